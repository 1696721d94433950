/*
 * Runs a sign-up screen that either creates a new account or, when the launching intent carries a
 * session id, binds a new account to that session, choosing the mode once in onCreate. Form text
 * lives in a bindable FormModel, and the Presenter hands it to one of three injected use cases,
 * each reporting back through its own MrSubscriber subclass. Sending a verification code may
 * return a captcha image instead; the captcha dialog then stores the typed code and calls
 * onClickSendCode again with the saved session id. A successful send starts a 60-second countdown
 * that writes the remaining seconds into the binding, and both sign-up subscribers store the user,
 * post a LoginEvent, open the main page and close this screen.
 */
package cn.renvara.hmb.base.view.login;

import android.app.Activity;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import cn.renvara.hmb.base.MrConstants;
import cn.renvara.hmb.base.MrSubscriber;
import cn.renvara.hmb.base.R;
import cn.renvara.hmb.base.databinding.ActivityRegisterBinding;
import cn.renvara.hmb.base.di.components.DaggerLoginComponent;
import cn.renvara.hmb.base.di.modules.UserModule;
import cn.renvara.hmb.base.event.LoginEvent;
import cn.renvara.hmb.base.navigation.StayNavigator;
import cn.renvara.hmb.base.view.MrActivity;
import cn.renvara.hmb.base.widget.VCodeDialog;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.github.zalmefen.ext.utils.StringUtils;
import com.github.zalmefen.ext.utils.ToastUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.bralano.domain.interactor.third.BindAndRegisterAccount;
import com.bralano.domain.interactor.user.GetVerifyCode;
import com.bralano.domain.interactor.user.RegisterUseCase;
import com.bralano.domain.model.thirdparty.BindResult;
import com.bralano.domain.model.user.UserRegisterApiResult;
import com.bralano.domain.model.user.VerifyCode;
import com.bralano.domain.model.user.Vuser;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

/**
 * 注册页
 */
@DeepLink("hmbb://register")
public class RegisterActivity extends MrActivity {

    /**
     * These three use cases are filled by the inject call in onCreate and are null before it runs.
     */
    @Inject
    RegisterUseCase mRegisterUseCase;

    @Inject
    GetVerifyCode mSendVcode;

    @Inject
    BindAndRegisterAccount mBindAndRegisterAccount;

    Presenter mPresenter;

    FormModel mFormModel;

    private ActivityRegisterBinding mBinding;

    private Observable mObservable;

    /**
     * Builds a countdown that emits time, time-1 and so on down to 0, then completes. The interval
     * fires its first tick at once, and take(time+1) keeps 0 as well. For time=60 that is 61
     * values over about 60 seconds. The result is stored in mObservable so onDestroy can tell that
     * a countdown was started.
     */
    public Observable<Integer> countdown(final int time)
    {
        mObservable = Observable
                .interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<Long, Integer>() {
                    @Override
                    public Integer call(Long increaseTime) {
                        // Tick 0 gives 60 and tick 60 gives 0, so the label reaches 0 before
                        // completion.
                        return time - increaseTime.intValue();
                    }
                })
                .take(time+1);

        return mObservable;
    }

    private String mSessId;

    /**
     * Only used for the label shown before any code has been sent.
     */
    private int mSecond = 60;
    /**
     * Never changed here: the binding is flipped to its opposite while counting, and onCompleted
     * restores this value.
     */
    private boolean mIsSend = true;

    private Subscriber mSubscriber;

    /**
     * Each call makes a new subscriber and overwrites mSubscriber, so onDestroy only reaches the
     * latest countdown.
     */
    public Subscriber<Integer> subscriberShow()
    {
        mSubscriber = new Subscriber<Integer>() {
            @Override
            public void onCompleted() {
                // Runs after 0 has been shown, which puts the send button back into its ready
                // state.
                mBinding.setIsSend(mIsSend);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(Integer second) {
                mBinding.setSecond(second+"");
            }
        };

        return mSubscriber;
    }

    @Override
    protected String pageName() {
        return "注册";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check only succeeds once a countdown exists. It stops further ticks from writing
        // into the binding after the screen is gone.
        if (mObservable != null) {
            mSubscriber.unsubscribe();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist first, because every later step reads its views.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        provideToolbar();
        mToolbarHelper.enableBack(this);
        mToolbarHelper.hideDividerLine();
        mToolbarHelper.hideTitle();

        mBinding.setIsSend(mIsSend);
        mBinding.setSecond(mSecond+"");

        // The click lambda captures this local form model. mFormModel is only set when a code is
        // requested.
        FormModel formModel = new FormModel();
        mPresenter = new Presenter();
        mBinding.setModel(formModel);
        mBinding.setPresenter(mPresenter);

        // Null or empty means plain registration. Otherwise the button, banners and submit path
        // all switch to binding mode.
        mSessionId = getIntent().getStringExtra("session_id");
        mBinding.registerButton.setText(StringUtils.isEmpty(mSessionId) ? R.string.action_register: R.string.action_bind);
        mBinding.registerBanner.setVisibility(StringUtils.isEmpty(mSessionId) ? View.VISIBLE : View.GONE);
        mBinding.bindBanner.setVisibility(!StringUtils.isEmpty(mSessionId) ? View.VISIBLE : View.GONE);

        // Fills the use case fields. Any click handled before this would find them null.
        DaggerLoginComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .userModule(new UserModule())
                .build()
                .inject(this);

        // throttleFirst accepts one click and then ignores others for ON_CLICK_DURATION
        // milliseconds, so a double tap sends only one request.
        RxView.clicks(mBinding.registerButton)
                .throttleFirst(MrConstants.ON_CLICK_DURATION, TimeUnit.MILLISECONDS)
                .subscribe(unit -> mPresenter.onFormSubmit(formModel));

        // The sign-in text button just closes this screen, going back to whatever opened it.
        mToolbarHelper.initToolbarRightTextButton(getResources().getString(R.string.action_sign_in), v -> finish());

        RxView.clicks(mBinding.passwordEye)
                .subscribe(unit -> {
                    // A selected eye means the password is shown as plain text; otherwise it is
                    // masked.
                    mBinding.passwordEye.setSelected(!mBinding.passwordEye.isSelected());
                    if (mBinding.passwordEye.isSelected()) {
                        mBinding.registerPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    } else {
                        mBinding.registerPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // Puts the cursor back at the end of the text after the display mode changes.
                    mBinding.registerPassword.setSelection(mBinding.registerPassword.getText().length());
                });
    }

    public class FormModel extends BaseObservable {

        private String mAccount = "";
        private String mPassword = "";
        private String mVerifyCode = "";

        @Bindable
        public String getAccount() {
            return mAccount;
        }

        @Bindable
        public String getPassword() {
            return mPassword;
        }

        public void setPassword(String password) {
            mPassword = password;
        }

        public void setAccount(String account) {
            mAccount = account;
        }

        @Bindable
        public String getVerifyCode() {
            return mVerifyCode;
        }

        public void setVerifyCode(String verifyCode) {
            mVerifyCode = verifyCode;
        }
    }

    private String mSessionId;

    public class Presenter {

        public void onRegisterAgreementClick() {
            StayNavigator.navigateToAgreement(RegisterActivity.this);
        }

        /**
         * Saves the form so the captcha callback can resend the request with the same account.
         */
        public void onClickSendCode(FormModel formModel) {

            mFormModel = formModel;
            // mCaptchaCode is empty and mSessId is null on the first request. Both are filled only
            // after the server asks for an image captcha.
            mSendVcode.setParam(formModel.getAccount(), mCaptchaCode, "register");
            mSendVcode.setSessionId(mSessId);
            mSendVcode.execute(new SendVerifyCodeSubscriber(RegisterActivity.this));
        }

        /**
         * The session id chosen in onCreate decides between plain registration and
         * bind-and-register.
         */
        public void onFormSubmit(FormModel formModel) {
            if (StringUtils.isEmpty(mSessionId)) {
                mRegisterUseCase.setParam(formModel.getAccount(),
                        formModel.getPassword(),
                        formModel.getVerifyCode());
                mRegisterUseCase.execute(new RegisterSubscriber(RegisterActivity.this));
            } else {
                mBindAndRegisterAccount.setParam(formModel.getAccount(),
                        formModel.getPassword(),
                        formModel.getVerifyCode(), mSessionId);
                mBindAndRegisterAccount.execute(new BindRegisterSubscriber(RegisterActivity.this));
            }
        }
    }

    final class SendVerifyCodeSubscriber extends MrSubscriber<VerifyCode> {

        SendVerifyCodeSubscriber(Activity activity) {
            super(activity);
        }

        @Override
        public void onNext(VerifyCode vcode) {

            // An empty captcha means the code was sent. Anything else is a captcha image the user
            // must answer first.
            if (StringUtils.isEmpty(vcode.data.captcha)) {
                // Puts the button into its counting state until the countdown completes.
                mBinding.setIsSend(!mIsSend);
                countdown(60).subscribe(subscriberShow());
                ToastUtils.show(RegisterActivity.this, "发送成功，请查收");
                if (dialog != null) {
                    dialog.dismiss();
                }
            }else {

                // Kept so the resend carries the session that issued this captcha.
                mSessId = vcode.data.sessId;

                // The first captcha creates the dialog. Its callback stores the typed code and
                // repeats the send, so each wrong entry comes back here with a new image.
                if (mIsFirst) {
                    dialog = new VCodeDialog(RegisterActivity.this, vcode.data.captcha, code -> {
                        mCaptchaCode = code;
                        mPresenter.onClickSendCode(mFormModel);
                    });
                    dialog.show();
                    mIsFirst = false;
                }else {
                    dialog.setImgUrl(vcode.data.captcha);
                    // A repeat captcha means the previous entry was wrong.
                    dialog.setFailShow(true);
                    dialog.show();
                }
            }
        }
    }

    private boolean mIsFirst = true;

    private String mCaptchaCode = "";
    private VCodeDialog dialog = null;

    private final class RegisterSubscriber extends MrSubscriber<UserRegisterApiResult> {

        RegisterSubscriber(Activity activity) {
            super(activity);
        }

        @Override
        public void onNext(UserRegisterApiResult registerApiResult) {
            super.onNext(registerApiResult);
            // Saves the new user before posting LoginEvent, so listeners see the logged-in state
            // when they react.
            getUserSystem().setVuserWrapper(registerApiResult.data);
            EventBus.getDefault().post(new LoginEvent());
            StayNavigator.navigateToMainPage(RegisterActivity.this);
            finish();
        }
    }

    private final class BindRegisterSubscriber extends MrSubscriber<BindResult> {

        BindRegisterSubscriber(Activity activity) {
            super(activity);
        }

        @Override
        public void onNext(BindResult bindResult) {
            super.onNext(bindResult);
            // Builds the user from the uid and vuser fields of the bind result, then follows the
            // same login steps as plain registration.
            getUserSystem().setVuserWrapper(new Vuser(bindResult.data.uid,bindResult.data.vuser));
            EventBus.getDefault().post(new LoginEvent());
            StayNavigator.navigateToMainPage(RegisterActivity.this);
            finish();
        }
    }
}
