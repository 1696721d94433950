/*
 * Shows the about screen: it sets the version text, injects the upgrade check and wires two
 * clicks. The check-upgrade button is throttled and runs CheckUpgrade only when no check is in
 * flight. mIsChecking is set before execute and cleared by CheckUpgradeSubscriber on either
 * result. Repeated taps on the icon count up mMagicNumber and, past ten, switch the server
 * environment and log the user out.
 */
package cn.renvara.hmb.module.setting;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import cn.renvara.hmb.base.MrConstants;
import cn.renvara.hmb.base.MrSubscriber;
import cn.renvara.hmb.base.UiFactory;
import cn.renvara.hmb.base.view.MrActivity;
import cn.renvara.hmb.module.setting.databinding.ActivityAboutUsBinding;
import cn.renvara.hmb.module.setting.di.DaggerSettingComponent;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.github.zalmefen.ext.Ext;
import com.github.zalmefen.ext.utils.ToastUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.bralano.data.net.MrService;
import com.bralano.domain.interactor.system.CheckUpgrade;
import com.bralano.domain.model.system.BootEntity;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

@DeepLink("hmbb://about")
public class AboutUsActivity extends MrActivity {

    private static final String TAG = "AboutUsActivity";

    @Inject
    CheckUpgrade mCheckUpgrade;

    /**
     * Stops checks from overlapping; only the subscriber's onError or onNext clears it.
     */
    private boolean mIsChecking = false;
    private int mMagicNumber = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAboutUsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_about_us);
        provideToolbar();
        setTitle(R.string.setting_about_us);
        mToolbarHelper.enableBack(this);
        // Injection finishes before the click stream below is wired, so checkUpgrade always finds
        // mCheckUpgrade set.
        DaggerSettingComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build().inject(this);

        //checkUpgrade click
        RxView.clicks(binding.aboutUsCheckUpgrade)
                .throttleFirst(MrConstants.ON_CLICK_DURATION, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> checkUpgrade());

        // toggle environment by magic number
        binding.aboutUsIcon.setOnClickListener(v -> {
            mMagicNumber++;
            // The toggle fires on the eleventh tap, since the count must exceed 10. The counter
            // then goes back to 0, so the next toggle needs eleven more taps.
            if (mMagicNumber > 10) {
                MrService.toggleEnvironment();
                getUserSystem().logout();
                // isDevEnvironment is read after the toggle, so the toast names the environment
                // now in use.
                ToastUtils.show(this, getResources().getString(R.string.toggle_server, MrService.isDevEnvironment ? "DEV" : "PROD"));
                mMagicNumber = 0;
            }
        });
        // The version name and builder number are joined by a dot, e.g. 1.2 and 5 give 1.2.5.
        binding.setVersion(Ext.g().getVersionName() + "." + Ext.g().getBuilderNumber());
    }

    @Override
    protected String pageName() {
        return "关于我们";
    }

    private void checkUpgrade() {
        if (!mIsChecking) {
            mIsChecking = true;
            mCheckUpgrade.execute(new CheckUpgradeSubscriber(this));
        }
    }

    private final class CheckUpgradeSubscriber extends MrSubscriber<BootEntity> {
        public CheckUpgradeSubscriber(Activity activity) {
            super(activity);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mIsChecking = false;
        }

        @Override
        public void onNext(BootEntity resultEntity) {
            super.onNext(resultEntity);
            // A null upgrade field shows the up-to-date toast; any other value hands the whole
            // entity to the upgrade dialog.
            if (resultEntity.data.upgrade == null) {
                ToastUtils.show(AboutUsActivity.this, R.string.prompt_newest);
            } else {
                UiFactory.showUpgradeDialog(AboutUsActivity.this, resultEntity);
            }
            // Cleared after the toast or dialog so the next button press can start a new check.
            mIsChecking = false;
        }
    }
}
