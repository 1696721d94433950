/*
 * Runs a password reset screen. The user enters an account, asks for a verify code, types a new
 * password and submits. A code request may come back with a captcha image instead of sending a
 * code. In that case the response's session id and the captcha the user types into a dialog are
 * kept in fields and sent with the next request, which repeats until a code goes out. A sent code
 * starts a 60-second on-screen countdown, and a successful reset shows a toast and closes the
 * activity.
 */
package cn.renvara.hmb.module.user;

import android.app.Activity;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import cn.renvara.hmb.base.MrSubscriber;
import cn.renvara.hmb.base.view.MrActivity;
import cn.renvara.hmb.base.widget.VCodeDialog;
import cn.renvara.hmb.module.user.databinding.ActivityChangePasswordBinding;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.github.zalmefen.ext.utils.StringUtils;
import com.github.zalmefen.ext.utils.ToastUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.bralano.domain.interactor.user.GetVerifyCode;
import com.bralano.domain.interactor.user.ResetPassword;
import com.bralano.domain.model.MrResponse;
import com.bralano.domain.model.user.VerifyCode;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Only whether the tab parameter is empty matters; onCreate checks it to restyle the toolbar.
 */
@DeepLink("hmbb://change_password?tab=")
public class ChangePasswordActivity extends MrActivity {

    //网络请求
    @Inject
    GetVerifyCode mGetVerifyCode;
    @Inject
    ResetPassword mResetPassword;
    //显示
    private ActivityChangePasswordBinding mBinding;
    Presenter mPresenter;
    FormModel mFormModel;
    /**
     * Seeds the countdown label before any code is sent; countdown itself is started with the
     * literal 60.
     */
    private int mSecond = 60;
    /**
     * Never reassigned, so it stays true: a sent code shows the button state as false, and
     * onCompleted writes true back.
     */
    private Boolean mIsSend = true;
    /**
     * Empty until the user confirms the captcha dialog, then sent with each later code request.
     */
    private String mCaptchaCode = "";
    /**
     * Null until a captcha response arrives; it pairs the typed captcha with the image the server
     * issued.
     */
    private String mSessId;
    private Observable mObservable;
    /**
     * The latest countdown subscriber, kept so onDestroy can cancel it.
     */
    private Subscriber mSubscriber;
    /**
     * Built on the first captcha response and reused for every later one.
     */
    private VCodeDialog dialog = null;

    /**
     * Becomes false once the dialog exists, switching later captcha responses to the reuse branch.
     */
    private boolean mIsFirst = true;

    /**
     * 倒计时
     */
    public Observable<Integer> countdown(final int time) {
        // interval emits 0, 1, 2, … once a second starting at once, and map turns tick n into time
        // - n. take(time + 1) stops after the zero, so time = 60 gives 61 values, 60 down to 0,
        // then completion.
        mObservable = Observable.interval(0, 1, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).map(new Func1<Long, Integer>() {
            @Override
            public Integer call(Long increaseTime) {
                return time - increaseTime.intValue();
            }
        }).take(time + 1);
        return mObservable;
    }

    /**
     * 订阅
     */
    public Subscriber<Integer> subscriberShow() {
        mSubscriber = new Subscriber<Integer>() {
            @Override
            public void onCompleted() {
                // When the count finishes, the send control returns to its initial state.
                mBinding.setIsSend(mIsSend);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(Integer i) {
                // Each tick writes the remaining seconds as text, for example "59".
                mBinding.setSecond(i + "");
            }
        };
        return mSubscriber;
    }

    @Override
    protected String pageName() {
        return "修改密码";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must run before any click handler can reach mGetVerifyCode or mResetPassword.
        DaggerUserComponent.builder()
                .activityModule(getActivityModule())
                .applicationComponent(getApplicationComponent())
                .build().inject(this);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_change_password);
        provideToolbar();
        mToolbarHelper.enableBack(this);
        mToolbarHelper.setTitle("找回密码");

        mFormModel = new FormModel();
        mBinding.setModel(mFormModel);
        mPresenter = new Presenter();
        mBinding.setPresenter(mPresenter);
        // Initial screen state: send control enabled and label "60".
        mBinding.setIsSend(mIsSend);
        mBinding.setSecond(mSecond + "");

        /*
        * 输入密码可见
        */
        RxView.clicks(mBinding.passwordEye).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The eye's selected state decides visibility: selected shows plain text,
                // unselected masks it.
                mBinding.passwordEye.setSelected(!mBinding.passwordEye.isSelected());
                if (mBinding.passwordEye.isSelected()) {
                    mBinding.changePassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    mBinding.changePassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Swapping the transformation method moves the cursor, so it is put back at the
                // end of the text.
                mBinding.changePassword.setSelection(mBinding.changePassword.getText().length());
            }
        });

        Intent intent = getIntent();
        // Only deep-link launches whose tab parameter is missing or empty get the primary-colored
        // toolbar, white title, back icon and the 修改密码 title; other launches keep 找回密码.
        if (intent.getBooleanExtra(DeepLink.IS_DEEP_LINK, false)) {
            Bundle bundle = intent.getExtras();
            String index = bundle.getString("tab");
            if (StringUtils.isEmpty(index)) {
                mToolbarHelper.getToolbar().setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
                mToolbarHelper.getToolbarTitle().setTextColor(ContextCompat.getColor(this, R.color.white));
                mToolbarHelper.getToolbarBack().setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_action_back));
                mToolbarHelper.setTitle("修改密码");
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the most recent countdown so its callbacks stop writing to the binding after
        // destruction.
        if (mSubscriber != null)
            mSubscriber.unsubscribe();
    }

    /**
     * Backs the form fields; each setter fires notifyPropertyChanged with its BR id so the bound
     * views refresh.
     */
    public class FormModel extends BaseObservable {

        private String mAccount;

        private String mVerifyCode;

        private String mPassword;

        @Bindable
        public String getAccount() {
            return mAccount;
        }

        public void setAccount(String account) {
            mAccount = account;
            notifyPropertyChanged(BR.account);
        }

        @Bindable
        public String getVerifyCode() {
            return mVerifyCode;
        }

        public void setVerifyCode(String verifyCode) {
            mVerifyCode = verifyCode;
            notifyPropertyChanged(BR.verifyCode);
        }

        @Bindable
        public String getPassword() {
            return mPassword;
        }

        public void setPassword(String password) {
            mPassword = password;
            notifyPropertyChanged(BR.password);
        }
    }

    /**
     * Click handlers called from the layout with the bound FormModel.
     */
    public class Presenter {

        public void onCompleteClick(FormModel model) {
            // Argument order is account, new password, verify code.
            mResetPassword.setParam(model.getAccount(), model.getPassword(), model.getVerifyCode());
            mResetPassword.execute(new ResetPasswordSubscriber(ChangePasswordActivity.this));
        }

        public void onSendVerifyCode(FormModel model) {
            // Saved so the captcha dialog callback can resend with the same form.
            mFormModel = model;
            // mCaptchaCode is empty on the first request and holds the typed captcha on retries.
            mGetVerifyCode.setParam(model.getAccount(), mCaptchaCode, "changePassword");
            mGetVerifyCode.setSessionId(mSessId);
            mGetVerifyCode.execute(new ChangePasswordActivity.SendVerifyCodeSubscriber(ChangePasswordActivity.this));
        }

    }

    private final class ResetPasswordSubscriber extends MrSubscriber<MrResponse> {

        ResetPasswordSubscriber(Activity activity) {
            super(activity);
        }

        @Override
        public void onNext(MrResponse mrResponse) {
            // Only success is handled here; errors go through MrSubscriber.
            ToastUtils.show(ChangePasswordActivity.this, "修改成功");
            finish();
        }
    }

    final class SendVerifyCodeSubscriber extends MrSubscriber<VerifyCode> {

        SendVerifyCodeSubscriber(Activity activity) {
            super(activity);
        }

        @Override
        public void onNext(VerifyCode vcode) {
            // An empty captcha means the code was sent; a non-empty one is an image the user must
            // answer first.
            if (StringUtils.isEmpty(vcode.data.captcha)) {
                // Flips the send control to false (mIsSend stays true) until the countdown
                // completes.
                mBinding.setIsSend(!mIsSend);
                countdown(60).subscribe(subscriberShow());
                ToastUtils.show(ChangePasswordActivity.this, "发送成功，请查收");
                // Closes the dialog when a code goes out after a captcha round.
                if (dialog != null) {
                    dialog.dismiss();
                }
            } else {

                // Stored so the retry carries the session matching this captcha image.
                mSessId = vcode.data.sessId;
                //显示验证码
                if (mIsFirst) {
                    dialog = new VCodeDialog(ChangePasswordActivity.this, vcode.data.captcha, new VCodeDialog.VCodeDialogSureListener() {
                        @Override
                        public void onClick(String vcode) {
                            // Keeps the typed captcha and repeats the request with the saved form,
                            // which lands back in this onNext.
                            mCaptchaCode = vcode;
                            mPresenter.onSendVerifyCode(mFormModel);
                        }
                    });
                    dialog.show();
                    mIsFirst = false;
                } else {
                    dialog.setImgUrl(vcode.data.captcha);
                    // A repeat captcha means the previous entry was wrong.
                    dialog.setFailShow(true);
                    dialog.show();
                }
            }

        }
    }
}
