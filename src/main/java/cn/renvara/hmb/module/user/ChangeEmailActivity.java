/*
 * Changes the account's email in two stages: first request a verification code for the new
 * address, then submit the address and code. Sending reads the address from the text field into
 * FormModel and calls GetVerifyCode. If the reply carries a captcha image, a VCodeDialog collects
 * the user's answer, and the request is resent with that answer and the returned session id. If
 * there is no captcha, the code was sent and a 60 second countdown starts. Completing calls
 * BindEmail; on success it writes the new address into the cached user info and finishes.
 */
package cn.renvara.hmb.module.user;

import android.app.Activity;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import cn.renvara.hmb.base.MrSubscriber;
import cn.renvara.hmb.base.view.MrActivity;
import cn.renvara.hmb.base.widget.VCodeDialog;
import cn.renvara.hmb.module.user.databinding.ActivityChangeEmailBinding;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.github.zalmefen.ext.utils.StringUtils;
import com.github.zalmefen.ext.utils.ToastUtils;
import com.bralano.domain.interactor.user.BindEmail;
import com.bralano.domain.interactor.user.GetVerifyCode;
import com.bralano.domain.model.MrResponse;
import com.bralano.domain.model.user.VerifyCode;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

@DeepLink("hmbb://change_email")
public class ChangeEmailActivity extends MrActivity {

    private ActivityChangeEmailBinding mBinding;
    /**
     * Set by countdown and checked in onDestroy to tell whether a countdown subscription exists to
     * cancel.
     */
    private Observable mObservable;
    private String mSessId;
    private Subscriber mSubscriber;
    @Inject
    BindEmail mBindEmail;
    @Inject
    GetVerifyCode mGetVerifyCode;
    FormModel mFormModel;
    Presenter mPresenter;

    /**
     * Initial value shown in the countdown label before any code is sent.
     */
    private int mSecond = 60;
    /**
     * Never reassigned: the binding gets its negation while the countdown runs, and gets this
     * value back on completion.
     */
    private Boolean mIsSend = true;
    private String mCaptchaCode = "";//验证码

    private VCodeDialog dialog = null;
    /**
     * Switches captcha handling from creating the dialog to updating its image once the first
     * captcha reply has been shown.
     */
    private boolean mIsFirst = true;

    /**
     * Emits time, time-1 and so on down to 0, once per second on the main thread. Interval fires
     * tick 0 immediately, and take(time + 1) stops after the value 0, so countdown(60) emits 61
     * values over about 60 seconds and then completes.
     */
    public Observable<Integer> countdown(int time) {
        mObservable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<Long, Integer>() {
                    @Override
                    public Integer call(Long increaseTime) {
                        return time - increaseTime.intValue();
                    }
                })
                .take(time + 1);
        return mObservable;
    }

    public Subscriber<Integer> subscriberShow() {
        mSubscriber = new Subscriber<Integer>() {
            @Override
            public void onCompleted() {
                // On completion the binding's isSend is set back to the value held in mIsSend,
                // undoing the negation applied when the countdown started.
                mBinding.setIsSend(mIsSend);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(Integer i) {
                mBinding.setSecond("" + i);
            }
        };
        return mSubscriber;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_change_email);

        provideToolbar();
        mToolbarHelper.enableBack(this);

        mFormModel = new FormModel("");
        mBinding.setTip("当前绑定邮箱：" + getUserSystem().getUserInfo().userInfo.email);
        mBinding.setModel(mFormModel);
        mBinding.setIsSend(mIsSend);
        mBinding.setSecond("" + mSecond);
        mPresenter = new Presenter();
        mBinding.setPresenter(mPresenter);

        // Injection comes after the layout setup; the injected use cases are only used from
        // Presenter clicks, which cannot run before onCreate returns.
        DaggerUserComponent.builder()
                .activityModule(getActivityModule())
                .applicationComponent(getApplicationComponent())
                .build()
                .inject(this);
    }

    @Override
    protected String pageName() {
        return "修改邮箱";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mSubscriber is assigned in the same statement that sets mObservable, so a non-null
        // observable means there is a subscription to drop.
        if (mObservable != null) {
            // stop the running countdown
            mSubscriber.unsubscribe();
        }
    }

    public class FormModel extends BaseObservable {
        private String mEmail;
        private String mVerifyCode;

        public FormModel(String email) {
            mEmail = email;
        }

        @Bindable
        public String getEmail() {
            return mEmail;
        }

        public void setEmail(String email) {
            mEmail = email;
            notifyPropertyChanged(BR.email);
        }

        @Bindable
        public String getVerifyCode() {
            return mVerifyCode;
        }

        public void setVerifyCode(String verifyCode) {
            mVerifyCode = verifyCode;
            notifyPropertyChanged(BR.verifyCode);
        }
    }

    public class Presenter {

        public void onCompleteClick(FormModel model) {
            mBindEmail.setParam(model.getEmail(), model.getVerifyCode());
            mBindEmail.execute(new BindEmailSubscriber(ChangeEmailActivity.this, model.getEmail()));
        }

        public void onSendVerifyCode(FormModel model) {
            // Storing the model lets the captcha dialog's callback resend the request with the
            // same form.
            mFormModel = model;
            model.setEmail(mBinding.textNewEmail.getText().toString().trim());
            // mCaptchaCode is empty on the first request and holds the dialog entry on resends;
            // mSessId is null until a captcha reply supplies it.
            mGetVerifyCode.setParam(model.getEmail(), "email", mCaptchaCode, "bind");
            mGetVerifyCode.setSessionId(mSessId);
            mGetVerifyCode.execute(new SendVerifyCodeSubscriber(ChangeEmailActivity.this));
        }
    }


    private final class BindEmailSubscriber extends MrSubscriber<MrResponse> {

        private String mNewEmail;

        BindEmailSubscriber(Activity activity, String newEmail) {
            super(activity);
            mNewEmail = newEmail;
        }

        @Override
        public void onNext(MrResponse response) {
            ToastUtils.show(ChangeEmailActivity.this, "修改成功");
            // Changing the cached user info in place lets screens that read it, such as this one's
            // tip, show the new address without reloading.
            getUserSystem().getUserInfo().userInfo.email = mNewEmail;
            finish();
        }
    }

    /**
     * 获取验证码
     */
    final class SendVerifyCodeSubscriber extends MrSubscriber<VerifyCode> {

        SendVerifyCodeSubscriber(Activity activity) {
            super(activity);
        }

        @Override
        public void onNext(VerifyCode vcode) {
            // An empty captcha field means the code was sent; a non-empty one carries a captcha
            // image that must be answered first.
            if (StringUtils.isEmpty(vcode.data.captcha)) {
                mBinding.setIsSend(!mIsSend);
                countdown(60).subscribe(subscriberShow());
                ToastUtils.show(ChangeEmailActivity.this, "发送成功，请查收");
                if (dialog != null) {
                    dialog.dismiss();
                }
            } else {
                mSessId = vcode.data.sessId;
                if (mIsFirst) {
                    dialog = new VCodeDialog(ChangeEmailActivity.this, vcode.data.captcha,
                            new VCodeDialog.VCodeDialogSureListener() {
                                @Override
                                public void onClick(String entry) {
                                    mCaptchaCode = entry;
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
