/*
 * Lets the user switch their stored sex between two codes with a pair of radio buttons and send
 * the choice to the server. onCreate injects the ChangeSex interactor, binds a FormModel
 * preselected from the cached user info, and wires in a Presenter. The Presenter maps the checked
 * radio id to 1 or 2 and runs ChangeSex. On success the subscriber writes that code back into the
 * cached user info and closes the screen.
 */
package cn.renvara.hmb.module.user;

import android.app.Activity;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import cn.renvara.hmb.base.MrSubscriber;
import cn.renvara.hmb.base.view.MrActivity;
import cn.renvara.hmb.module.user.databinding.ActivityChangeGenderBinding;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.github.zalmefen.ext.utils.ToastUtils;
import com.bralano.domain.interactor.user.ChangeSex;
import com.bralano.domain.model.MrResponse;

import javax.inject.Inject;

@DeepLink("hmbb://change_gender")
public class ChangeGenderActivity extends MrActivity {

    /**
     * Filled by the user component's inject call in onCreate, so it is null before that call.
     */
    @Inject
    ChangeSex mChangeSex;

    private ActivityChangeGenderBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to run before the Presenter is bound, because a click on submit uses
        // mChangeSex.
        DaggerUserComponent.builder()
                .activityModule(getActivityModule())
                .applicationComponent(getApplicationComponent())
                .build()
                .inject(this);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_change_gender);
        mBinding.setPresenter(new Presenter());
        // A stored sex of 2 preselects the female button, and any other value falls back to male.
        mBinding.setModel(new FormModel(getUserSystem().getUserInfo().userInfo.sex == 2 ?
                mBinding.radioFemale.getId() : mBinding.radioMale.getId()));

        provideToolbar();
        mToolbarHelper.enableBack(this);
    }

    @Override
    protected String pageName() {
        return "修改性别";
    }

    /**
     * Holds the checked button's view id, not the sex code; onCompleteClick converts it when the
     * form is submitted.
     */
    public class FormModel extends BaseObservable {
        private int mCheckedButton;

        public FormModel(int checkedButton) {
            mCheckedButton = checkedButton;
        }

        @Bindable
        public int getCheckedButton() {
            return mCheckedButton;
        }

        public void setCheckedButton(int checkedButton) {
            mCheckedButton = checkedButton;
            // Notifies the binding so the radio group follows programmatic changes to the checked
            // id.
            notifyPropertyChanged(BR.checkedButton);
        }
    }

    public class Presenter {
        public void onCompleteClick(FormModel model) {
            int sex;
            // Any id other than the male button's becomes 2, so the request only ever carries 1 or
            // 2.
            if (model.getCheckedButton() == mBinding.radioMale.getId()) {
                sex = 1;
            } else {
                sex = 2;
            }
            mChangeSex.setParam(sex);
            mChangeSex.execute(new ChangeSexSubscriber(ChangeGenderActivity.this, sex));
        }
    }

    private final class ChangeSexSubscriber extends MrSubscriber<MrResponse> {
        /**
         * Kept so that the cache receives the exact code that was sent, not a value read again
         * from the form.
         */
        private int mNewSex;

        ChangeSexSubscriber(Activity activity, int sex) {
            super(activity);
            mNewSex = sex;
        }

        @Override
        public void onNext(MrResponse response) {
            ToastUtils.show(ChangeGenderActivity.this, "修改成功");
            // The cache changes only inside onNext, so a request that produces no response leaves
            // the cached sex as it was.
            getUserSystem().getUserInfo().userInfo.sex = mNewSex;
            finish();
        }
    }
}
