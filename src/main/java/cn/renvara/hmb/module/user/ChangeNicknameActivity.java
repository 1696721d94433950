/*
 * Edits the user's nickname and saves it on the server. onCreate injects the ChangeNickname
 * interactor, binds a FormModel prefilled with the cached nickname, and wires in a Presenter. On
 * submit the Presenter sends the form's nickname, and on success the subscriber writes it into the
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
import cn.renvara.hmb.module.user.databinding.ActivityChangeNicknameBinding;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.github.zalmefen.ext.utils.ToastUtils;
import com.bralano.domain.interactor.user.ChangeNickname;
import com.bralano.domain.model.MrResponse;

import javax.inject.Inject;

@DeepLink("hmbb://change_nickname")
public class ChangeNicknameActivity extends MrActivity {

    @Inject
    ChangeNickname mChangeNickname;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection runs before the Presenter is bound, so a submit click always finds
        // mChangeNickname set.
        DaggerUserComponent.builder()
                .activityModule(getActivityModule())
                .applicationComponent(getApplicationComponent())
                .build()
                .inject(this);

        ActivityChangeNicknameBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_change_nickname);
        provideToolbar();
        mToolbarHelper.enableBack(this);
        // The form starts with the cached nickname, so submitting without edits sends the same
        // value back.
        binding.setModel(new FormModel(getUserSystem().getUserInfo().userInfo.nickname));
        binding.setPresenter(new Presenter());
    }

    @Override
    protected String pageName() {
        return "修改昵称";
    }

    /**
     * Holds the edited nickname; setNickname notifies the binding under BR.nickname.
     */
    public class FormModel extends BaseObservable {
        private String mNickname;

        public FormModel(String nickname) {
            mNickname = nickname;
        }

        @Bindable
        public String getNickname() {
            return mNickname;
        }

        public void setNickname(String nickname) {
            mNickname = nickname;
            notifyPropertyChanged(BR.nickname);
        }
    }

    public class Presenter {
        public void onCompleteClick(FormModel model) {
            // The nickname is sent as the form holds it, with no trimming or empty check here.
            mChangeNickname.setParam(model.getNickname());
            mChangeNickname.execute(new ChangeNicknameSubscriber(ChangeNicknameActivity.this, model.getNickname()));
        }
    }

    private final class ChangeNicknameSubscriber extends MrSubscriber<MrResponse> {
        /**
         * Captured at click time, so the cache receives the value that was sent, even if the field
         * changes before the response.
         */
        private String mNickname;

        ChangeNicknameSubscriber(Activity activity, String nickname) {
            super(activity);
            mNickname = nickname;
        }

        @Override
        public void onNext(MrResponse response) {
            ToastUtils.show(ChangeNicknameActivity.this, "修改成功");
            // The cache changes only inside onNext, after a successful response.
            getUserSystem().getUserInfo().userInfo.nickname = mNickname;
            finish();
        }
    }
}
