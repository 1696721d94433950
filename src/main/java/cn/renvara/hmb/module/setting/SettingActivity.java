/*
 * Settings screen whose data-bound layout calls a Presenter to open other screens, clear the
 * Fresco image cache, log out, and bind or unbind third-party accounts. Binding flags come from
 * the user system, and each change builds a new BindViewModel from those flags and sets it on the
 * binding. To bind a provider, a click handler stores its AuthType in mAuthType and authenticate()
 * starts that provider's flow. Results come back through onActivityResult, which forwards to the
 * same provider, and onAuthSuccess, which sends the tokens to the server through RedirectOAuth.
 * The nested subscribers change local state only in onNext.
 */
package cn.renvara.hmb.module.setting;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import cn.renvara.hmb.base.MrSubscriber;
import cn.renvara.hmb.base.UiFactory;
import cn.renvara.hmb.base.event.LogoutEvent;
import cn.renvara.hmb.base.navigation.StayNavigator;
import cn.renvara.hmb.base.view.MrActivity;
import cn.renvara.hmb.module.setting.databinding.ActivitySettingBinding;
import cn.renvara.hmb.module.setting.di.DaggerSettingComponent;
import cn.renvara.hmb.module.setting.model.BindViewModel;
import cn.renvara.hmb.wxapi.WXEntryActivity;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.github.zalmefen.authorize.AuthCallback;
import com.github.zalmefen.authorize.AuthFactory;
import com.github.zalmefen.authorize.AuthResponse;
import com.github.zalmefen.authorize.AuthType;
import com.github.zalmefen.ext.component.logger.Logger;
import com.github.zalmefen.ext.utils.ToastUtils;
import com.bralano.data.exception.ResponseException;
import com.bralano.domain.interactor.third.RedirectOAuth;
import com.bralano.domain.interactor.third.UnbindAccountUseCase;
import com.bralano.domain.interactor.user.LogoutUseCase;
import com.bralano.domain.model.MrResponse;
import com.bralano.domain.model.thirdparty.UserOAuthApiResult;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@DeepLink({"hmbb://setting"})
public class SettingActivity extends MrActivity implements AuthCallback {
    private static final String TAG = "SettingActivity";

    @Inject
    LogoutUseCase mLogout;
    @Inject
    RedirectOAuth mRedirectOAuth;
    @Inject
    UnbindAccountUseCase mUnbind;

    private ActivitySettingBinding mBinding;
    private BindViewModel mBindViewModel;

    // Provider of the auth flow in progress; starts as NULL, is set by the bind handlers before
    // authenticate(), and onActivityResult and onAuthSuccess rely on it still naming that
    // provider.
    private AuthType mAuthType = AuthType.NULL;

    // Lets repeated clear-cache taps start only one background clear at a time; set on the UI
    // thread and reset by the worker thread when it finishes.
    private boolean mIsClearCache = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must run before any handler uses mLogout, mRedirectOAuth or mUnbind.
        DaggerSettingComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        // The first model takes all four flags from the user system, LinkedIn included.
        mBindViewModel = new BindViewModel(getUserSystem().isBindQQ(), getUserSystem().isBindWechat(),
                getUserSystem().isBindLinkedIn(), getUserSystem().isBindWeibo());
        mBinding.setBind(mBindViewModel);
        mBinding.setPresenter(new Presenter());

        provideToolbar();
        mToolbarHelper.setTitle(getResources().getString(R.string.setting));
        mToolbarHelper.enableBack(this);

        // When user info is present, the model is rebuilt with LinkedIn shown as unbound; the
        // other three flags are read again from the user system.
        if (getUserSystem().getUserInfo() != null) {
            mBindViewModel = new BindViewModel(getUserSystem().isBindQQ(), getUserSystem().isBindWechat(),
                    false, getUserSystem().isBindWeibo());
            mBinding.setBind(mBindViewModel);
        }
    }

    @Override
    protected String pageName() {
        return "设置";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the provider chosen by the last bind click, so mAuthType must not
        // change between authenticate() and this callback.
        AuthFactory.getAuth(mAuthType).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAuthSuccess(AuthResponse response) {
        Logger.d(TAG, "onAuthSuccess");
        // Passes the provider name and every token field of the response to the server call; the
        // result arrives in RedirectOAuthSubscriber.
        mRedirectOAuth.setParam(mAuthType.getName(), response.getCode(), response.getAccessToken(),
                response.getExpiresIn(), response.getRefreshToken(), response.getOpenId());
        mRedirectOAuth.execute(new RedirectOAuthSubscriber(this));
    }

    @Override
    public void onAuthFailed(String reason) {
        ToastUtils.show(this, reason);
    }

    @Override
    public void onAuthCancel() {
        Logger.d(TAG, "onAuthCancel");
    }

    private void authenticate() {
        AuthFactory.getAuth(mAuthType).auth(this, this);
    }

    // Handles the server reply to an unbind request; it is created only from the WeChat unbind
    // dialog.
    private final class UnBindAccountSubscriber extends MrSubscriber<MrResponse> {

        UnBindAccountSubscriber(Activity activity) {
            super(activity);
        }

        @Override
        public void onNext(MrResponse response) {
            super.onNext(response);
            // Only a success status clears the WeChat binding. Any other code leaves the UI
            // unchanged.
            if (response.getStatusCode() == ResponseException.STATUS_CODE_SUCCESS) {
                getUserSystem().setBindWechat(false);
                mBindViewModel = new BindViewModel(getUserSystem().isBindQQ(), getUserSystem().isBindWechat(),
                        false, getUserSystem().isBindWeibo());
                mBinding.setBind(mBindViewModel);
            }

        }
    }

    private final class RedirectOAuthSubscriber extends MrSubscriber<UserOAuthApiResult> {

        RedirectOAuthSubscriber(Activity activity) {
            super(activity);
        }

        @Override
        public void onNext(UserOAuthApiResult users) {
            super.onNext(users);
            // Sets the WeChat flag as bound, then builds a new model from the user system with
            // LinkedIn false.
            getUserSystem().setBindWechat(true);
            mBindViewModel = new BindViewModel(getUserSystem().isBindQQ(), getUserSystem().isBindWechat(),
                    false, getUserSystem().isBindWeibo());
            mBinding.setBind(mBindViewModel);
        }
    }

    private final class LogoutSubscriber extends MrSubscriber<MrResponse> {

        LogoutSubscriber(Activity activity) {
            super(activity);
        }

        @Override
        public void onNext(MrResponse response) {
            super.onNext(response);
            // Local session is cleared first, then the login page opens, LogoutEvent tells other
            // subscribers, and this screen finishes.
            getUserSystem().logout();
            getNavigator().navigateToLoginPage(SettingActivity.this);
            EventBus.getDefault().post(new LogoutEvent());
            finish();
        }
    }

    // Target of the layout's click bindings; as an inner class each handler reaches the activity's
    // fields and injected use cases.
    public class Presenter {
        public void onClickProfile() {
            StayNavigator.navigateToProfile(SettingActivity.this);
        }

        public void onClickAbout() {
            StayNavigator.navigateToAboutUs(SettingActivity.this);
        }

        public void onClickClearCache() {
            if (mIsClearCache) {
                return;
            } else {
                mIsClearCache = true;
            }
            // Clearing runs off the UI thread; the flag is reset only after clearCaches and the
            // toast, so a tap during the clear returns at the check above.
            Thread thread = new Thread(() -> {
                ImagePipeline imagePipeline = Fresco.getImagePipeline();
                imagePipeline.clearCaches();
                ToastUtils.show(SettingActivity.this, R.string.prompt_cache_cleaned);
                mIsClearCache = false;
            });
            thread.start();
        }

        public void onClickRank() {
            getNavigator().navigateToMarket(SettingActivity.this);
        }

        public void onClickAgreement() {
            StayNavigator.navigateToAgreement(SettingActivity.this);
        }

        public void onClickLogout() {
            // Local logout happens only in LogoutSubscriber.onNext, after the server call delivers
            // a response.
            mLogout.execute(new LogoutSubscriber(SettingActivity.this));
        }

        public void onClickChangePassword() {
            StayNavigator.navigateToResetPassword(SettingActivity.this);
        }

        public void onClickBindQQ() {
            // Tapping an already bound QQ does nothing; these handlers offer no unbind for QQ or
            // Weibo.
            if (!mBindViewModel.isBindQQ()) {
                mAuthType = AuthType.QQ;
                authenticate();
            }
        }

        public void onClickBindWechat() {
            // Set before either branch, so both the unbind request and the auth flow use the
            // WeChat name.
            mAuthType = AuthType.WECHAT;
            if (mBindViewModel.isBindWechat()) {
                // The unbind request is sent only when the dialog's confirm listener runs, and the
                // dialog is dismissed first.
                UiFactory.showUnbindDialog(SettingActivity.this, (dialog, which) -> {
                    dialog.dismiss();
                    mUnbind.setParam(mAuthType.getName());
                    mUnbind.execute(new UnBindAccountSubscriber(SettingActivity.this));
                });
            } else {
                // Registers this activity as the callback WXEntryActivity will use, before auth
                // starts; the QQ and Weibo handlers skip this step.
                WXEntryActivity.setCallback(SettingActivity.this);
                authenticate();
            }
        }

        public void onClickBindWeibo() {
            if (!mBindViewModel.isBindWeibo()) {
                mAuthType = AuthType.WEIBO;
                authenticate();
            }
        }
    }
}
