/*
 * Drives a login screen that accepts either account and password or WeChat sign-in, and on success
 * stores the user and moves to the main page. onCreate injects the two use cases, binds a
 * FormModel and Presenter to the layout, and wires the login button, the register button and the
 * password-eye toggle. Password login runs LoginUseCase with a LoginSubscriber. WeChat login makes
 * this activity the AuthCallback, and onAuthSuccess passes the returned tokens to RedirectOAuth
 * with a RedirectOAuthSubscriber. Both subscribers save the user, post a LoginEvent and finish.
 * onCreate and onResume also leave the screen when a user is already stored.
 */
package cn.renvara.hmb.base.view.login;

import android.app.Activity;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import cn.renvara.hmb.base.MrConstants;
import cn.renvara.hmb.base.MrSubscriber;
import cn.renvara.hmb.base.R;
import cn.renvara.hmb.base.databinding.ActivityLoginBinding;
import cn.renvara.hmb.base.di.components.DaggerLoginComponent;
import cn.renvara.hmb.base.di.modules.UserModule;
import cn.renvara.hmb.base.event.LoginEvent;
import cn.renvara.hmb.base.navigation.StayNavigator;
import cn.renvara.hmb.base.view.MrActivity;
import cn.renvara.hmb.wxapi.WXEntryActivity;

import com.github.zalmefen.authorize.AuthCallback;
import com.github.zalmefen.authorize.AuthFactory;
import com.github.zalmefen.authorize.AuthResponse;
import com.github.zalmefen.authorize.AuthType;
import com.github.zalmefen.ext.component.logger.Logger;
import com.github.zalmefen.ext.utils.StringUtils;
import com.github.zalmefen.ext.utils.ToastUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.bralano.domain.interactor.third.RedirectOAuth;
import com.bralano.domain.interactor.user.LoginUseCase;
import com.bralano.domain.model.thirdparty.UserOAuthApiResult;
import com.bralano.domain.model.user.UserLoginApiResult;
import com.bralano.domain.model.user.Vuser;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * As the AuthCallback, this activity receives onAuthSuccess, onAuthFailed and onAuthCancel after
 * onWechatLogin starts the WeChat flow.
 */
public class LoginActivity extends MrActivity implements AuthCallback {

    private static final String TAG = "LoginActivity";

    /**
     * Filled by the injection in onCreate, and must be set before any presenter method or
     * onDestroy uses it.
     */
    @Inject
    LoginUseCase mLoginUseCase;
    @Inject
    RedirectOAuth mRedirectOAuth;
    /**
     * Assigned in onCreate, then read by the click handlers and by setPasswordError.
     */
    private ActivityLoginBinding mBinding;

    /**
     * Form state read by the layout through the bindable getters. Both fields start as empty
     * strings rather than null.
     */
    public class FormModel extends BaseObservable {
        private String mAccount = "";
        private String mPassword = "";

        @Bindable
        public String getAccount() {
            return mAccount;
        }

        @Bindable
        public String getPassword() {
            return mPassword;
        }

        public void setPassword(String password) {
            this.mPassword = password;
        }

        public void setAccount(String account) {
            this.mAccount = account;
        }
    }


    /**
     * Click handlers called from the layout and the toolbar; each one acts on the outer activity
     * through LoginActivity.this.
     */
    public class Presenter {
        public void onFormSubmit(FormModel formModel) {
            // Parameters go on the shared use case first, so setParam must run before execute.
            mLoginUseCase.setParam(formModel.getAccount(), formModel.getPassword());
            mLoginUseCase.execute(new LoginSubscriber(LoginActivity.this));
        }

        public void onForgetPasswordClick(FormModel formModel) {
            StayNavigator.navigateToResetPassword(LoginActivity.this, "1");
        }

        public void onRegisterClick(FormModel formModel) {
            Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
            // RegisterActivity gets the "user" extra only when an account has been typed.
            if (StringUtils.isNotEmpty(formModel.mAccount)) {
                intent.putExtra("user", formModel.mAccount);
            }
            startActivity(intent);
        }

        public void onWechatLogin() {
            // WXEntryActivity is given this activity as its callback before the auth request
            // starts.
            WXEntryActivity.setCallback(LoginActivity.this);
            AuthFactory.getAuth(AuthType.WECHAT).auth(LoginActivity.this, LoginActivity.this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first because everything below may reach mLoginUseCase or
        // mRedirectOAuth.
        DaggerLoginComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .userModule(new UserModule())
                .build()
                .inject(this);

        // A stored user means no login is needed, so the activity opens the main page and
        // finishes.
        if (!StringUtils.isEmpty(getUserSystem().getVuser())) {
            getNavigator().navigateToMainPage(this);
            finish();
        }
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        provideToolbar();
        mToolbarHelper.enableBack(this);
        mToolbarHelper.hideDividerLine();

        final FormModel formModel = new FormModel();
        final Presenter presenter = new Presenter();
        mBinding.setModel(formModel);
        mBinding.setPresenter(presenter);

        // The toolbar's right button opens registration with the same formModel, so a typed
        // account is forwarded.
        mToolbarHelper.initToolbarRightTextButton(getResources().getString
                (R.string.title_user_register), v -> presenter.onRegisterClick(formModel));

        // throttleFirst keeps the first click and drops later ones for
        // MrConstants.ON_CLICK_DURATION ms, so rapid taps start one login request per window.
        RxView.clicks(mBinding.loginButton)
                .throttleFirst(MrConstants.ON_CLICK_DURATION, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> presenter.onFormSubmit(formModel));

        // Toggle between showing and hiding the password text
        RxView.clicks(mBinding.passwordEye).subscribe(aVoid -> {
            // The eye's selected state decides the mode: selected shows the password as plain
            // text, and unselected masks it.
            mBinding.passwordEye.setSelected(!mBinding.passwordEye.isSelected());
            if (mBinding.passwordEye.isSelected()) {
                mBinding.loginPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                mBinding.loginPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // After the switch, the cursor goes back to the end of the password text.
            mBinding.loginPassword.setSelection(mBinding.loginPassword.getText().length());
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The check runs again on every resume, which covers a user who was stored after onCreate
        // ran.
        if (!StringUtils.isEmpty(getUserSystem().getVuser())) {
            Logger.d(TAG, getUserSystem().getVuser() + " has login, go to guide");
            getNavigator().navigateToMainPage(this);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result goes to the WeChat auth object, whatever its requestCode.
        AuthFactory.getAuth(AuthType.WECHAT).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAuthSuccess(AuthResponse response) {
        Logger.d(TAG, "onAuthSuccess");

        // Sends the platform name and each token field from the response to RedirectOAuth. Its
        // subscriber reads uid and vuser from the result data.
        mRedirectOAuth.setParam(AuthType.WECHAT.getName(), response.getCode(), response
                .getAccessToken(), response.getExpiresIn(), response.getRefreshToken(), response
                .getOpenId());
        mRedirectOAuth.execute(new RedirectOAuthSubscriber(this));
    }

    @Override
    public void onAuthFailed(String reason) {
        // The failure reason is shown as a toast, and the user stays on this screen.
        ToastUtils.show(this, reason);
    }

    @Override
    public void onAuthCancel() {
        Logger.d(TAG, "onAuthCancel");

    }

    @Override
    protected void onDestroy() {
        // Both use cases are unsubscribed before super.onDestroy runs.
        mRedirectOAuth.unsubscribe();
        mLoginUseCase.unsubscribe();
        super.onDestroy();
    }

    /**
     * Makes all bound views rebind from the current model.
     */
    private void setPasswordError(boolean hasError) {
        mBinding.invalidateAll();
    }

    /**
     * Handles a password-login result; only onNext is overridden, and the activity is passed to
     * MrSubscriber.
     */
    private final class LoginSubscriber extends MrSubscriber<UserLoginApiResult> {
        LoginSubscriber(Activity activity) {
            super(activity);
        }

        @Override
        public void onNext(UserLoginApiResult loginApiResult) {
            setPasswordError(false);
            // EventBus's default post delivers to synchronous subscribers at once, and the user is
            // stored before the event so those listeners can read it. The activity then opens the
            // main page and finishes, so going back does not return to login.
            getUserSystem().setVuserWrapper(loginApiResult.data);
            EventBus.getDefault().post(new LoginEvent());
            StayNavigator.navigateToMainPage(LoginActivity.this);
            finish();
        }

    }

    /**
     * Handles the result of RedirectOAuth after WeChat authorization succeeds.
     */
    private final class RedirectOAuthSubscriber extends MrSubscriber<UserOAuthApiResult> {

        RedirectOAuthSubscriber(Activity activity) {
            super(activity);
        }

        @Override
        public void onNext(UserOAuthApiResult authApiResult) {
            setPasswordError(false);
            // Builds the stored Vuser from the uid and vuser in the response data, rather than
            // storing the data object directly.
            getUserSystem().setVuserWrapper(new Vuser(authApiResult.data.uid, authApiResult
                    .data.vuser));
            EventBus.getDefault().post(new LoginEvent());
            StayNavigator.navigateToMainPage(LoginActivity.this);
            finish();
        }

    }

    /**
     * Supplies the page name to the base activity.
     */
    @Override
    protected String pageName() {
        return "登录";
    }
}
