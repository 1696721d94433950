/*
 * Lets the user pick one or both of two industries, drive (id 1) and express (id 2), and save the
 * choice. The choice is kept both in the selected state of two image views and in ids, and every
 * toggle updates both together. When no user info is cached, a name card is fetched first, and
 * back navigation stays blocked until user info exists. Saving sends ids, copies them into the
 * cached user info when present, posts ChoosenEvent and finishes.
 */
package cn.renvara.hmb.module.user;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import cn.renvara.hmb.base.MrObserver;
import cn.renvara.hmb.base.MrSubscriber;
import cn.renvara.hmb.base.event.ChoosenEvent;
import cn.renvara.hmb.base.view.MrActivity;
import cn.renvara.hmb.module.user.databinding.ActivityChoosenIndustryBinding;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.github.zalmefen.ext.utils.ToastUtils;
import com.bralano.domain.interactor.user.ChoosenIndustry;
import com.bralano.domain.interactor.user.GetNameCard;
import com.bralano.domain.model.MrResponse;
import com.bralano.domain.model.user.NameCard;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@DeepLink(value = "hmbb://choosen")
public class ChoosenIndustryActivity extends MrActivity {

    ActivityChoosenIndustryBinding mBinding;

    //网络请求
    @Inject
    ChoosenIndustry mChoosen;
    @Inject
    GetNameCard mGetNameCard;
    /**
     * Selected industry ids, kept in step with the two image views by the Presenter toggles.
     */
    List<Integer> ids = new ArrayList<>();

    NameCardSubscriber mNameCardSubscriber;

    @Override
    protected String pageName() {
        return "产品选择";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DaggerUserComponent.builder()
                .activityModule(getActivityModule())
                .applicationComponent(getApplicationComponent())
                .build().inject(this);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_choosen_industry);
        mBinding.setPresenter(new Presenter());
        mBinding.imageDrive.setSelected(false);
        mBinding.imageExpress.setSelected(false);
        ids = new ArrayList<>();

        provideToolbar();
        mToolbarHelper.setTitle(pageName());
        // With no cached user, the name card is fetched and the back control is left disabled.
        if (getUserSystem().getUserInfo() == null) {
            mNameCardSubscriber = new NameCardSubscriber(this);
            mGetNameCard.execute(mNameCardSubscriber);
        } else {
            mToolbarHelper.enableBack(this);
            // Arrays.asList gives a fixed-size list, so the copy into an ArrayList is what lets
            // the toggles add and remove.
            ids = new ArrayList<>(Arrays.asList(getUserSystem().getUserInfo().userInfo.industryIds));
            mBinding.imageDrive.setSelected(ids.contains(1));
            mBinding.imageExpress.setSelected(ids.contains(2));
        }
    }

    /**
     * Back presses are ignored until user info exists, so the first selection cannot be skipped.
     */
    @Override
    public void onBackPressed() {
        if (getUserSystem().getUserInfo() != null) {
            super.onBackPressed();
        }
    }

    private class NameCardSubscriber extends MrObserver<NameCard> {

        public NameCardSubscriber(Activity activity) {
            super(activity);
        }

        @Override
        public void onNext(NameCard nameCard) {
            super.onNext(nameCard);
            // A null payload leaves the screen unchanged and back stays blocked.
            if (nameCard.data != null) {
                getUserSystem().setUserInfo(nameCard.data);
                mToolbarHelper.enableBack(ChoosenIndustryActivity.this);
                ids = new ArrayList<>(Arrays.asList(ChoosenIndustryActivity.this.getUserSystem().getUserInfo().userInfo.industryIds));
                mBinding.imageDrive.setSelected(ids.contains(1));
                mBinding.imageExpress.setSelected(ids.contains(2));
                // Applies the selection changes to the views immediately instead of on the next
                // frame.
                mBinding.executePendingBindings();
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }
    }

    private final class ChoosenIndustrySubscriber extends MrSubscriber<MrResponse> {

        ChoosenIndustrySubscriber(Activity activity) {
            super(activity);
        }

        @Override
        public void onNext(MrResponse mrResponse) {
            // The cached copy is updated only when user info is present.
            if (getUserSystem().getUserInfo() != null) {
                getUserSystem().getUserInfo().userInfo.industryIds = ids.toArray(new Integer[ids.size()]);
            }
            EventBus.getDefault().post(new ChoosenEvent());
            finish();
        }
    }

    public class Presenter {

        public void onClickDrive() {
            mBinding.imageDrive.setSelected(!mBinding.imageDrive.isSelected());
            if (mBinding.imageDrive.isSelected()) {
                ids.add(1);
            } else {
                // The cast picks remove(Object) and deletes the value 1; remove(int) would delete
                // by index 1 instead.
                ids.remove((Integer) 1);
            }
        }

        public void onClickExpress() {
            mBinding.imageExpress.setSelected(!mBinding.imageExpress.isSelected());
            if (mBinding.imageExpress.isSelected()) {
                ids.add(2);
            } else {
                ids.remove((Integer) 2);
            }
        }

        public void onClickChoosen() {
            // An empty selection is refused with a toast and nothing is sent.
            if (ids.size() > 0) {
                mChoosen.setParam(ids.toArray(new Integer[ids.size()]));
                mChoosen.execute(new ChoosenIndustrySubscriber(ChoosenIndustryActivity.this));
            } else {
                ToastUtils.show(ChoosenIndustryActivity.this, "选了产品才能体验~");
            }
        }

    }
}
