/*
 * Rebinds the user's mobile number using an SMS verification code, with a captcha dialog when the
 * server asks for one. onSendVerifyCode reads the new number from the text field and runs
 * GetVerifyCode. SendVerifyCodeSubscriber either starts a 60-second countdown or, when the
 * response carries a captcha, saves the session id and shows a VCodeDialog whose callback repeats
 * the send. onCompleteClick sends the number and code through BindMobile, and on success the
 * cached user info takes the new number. mSessId, mCaptchaCode and mFormModel carry state between
 * repeated sends.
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
import cn.renvara.hmb.module.user.databinding.ActivityChangeMobileBinding;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.github.zalmefen.ext.utils.StringUtils;
import com.github.zalmefen.ext.utils.ToastUtils;
import com.bralano.domain.interactor.user.BindMobile;
import com.bralano.domain.interactor.user.GetVerifyCode;
import com.bralano.domain.model.MrResponse;
import com.bralano.domain.model.user.VerifyCode;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

@DeepLink("hmbb://change_mobile")
public class ChangeMobileActivity extends MrActivity {

    @Inject
    BindMobile mBindMobile;

    @Inject
    GetVerifyCode mGetVerifyCode;

    private ActivityChangeMobileBinding mBinding;
    /**
     * Initial countdown text, shown before any code is sent.
     */
    private int mSecond = 60;
    /**
     * Never reassigned, so it stays true; sending a code flips the binding to its negation, and
     * the countdown's onCompleted restores it.
     */
    private Boolean mIsSend = true;
    private String mSessId;
    FormModel mFormModel;

    /**
     * Emits time, time-1, …, 0, the first value at once and then one per second. For time 60,
     * interval ticks 0..60 map to 60..0, and take(61) completes right after the 0.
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
                }) // The count (from high to low) is the counting time minus the time passed by
                .take(time + 1);
        return mObservable;
    }


    private Observable mObservable;
    private Subscriber mSubscriber;

    /**
     * Builds a new subscriber on each call and keeps only the latest in mSubscriber, which
     * onDestroy unsubscribes.
     */
    public Subscriber<Integer> subscriberShow() {
        mSubscriber = new Subscriber<Integer>() {
            @Override
            public void onCompleted() {
                // Restores the send state that onNext flipped when the code went out.
                mBinding.setIsSend(mIsSend);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override public void onNext(Integer second) {
                // Shows the remaining seconds as text.
                mBinding.setSecond(""+second);
            }
        };
        return mSubscriber;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DaggerUserComponent.builder()
                .activityModule(getActivityModule())
                .applicationComponent(getApplicationComponent())
                .build()
                .inject(this);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_change_mobile);
        provideToolbar();
        mToolbarHelper.enableBack(this);
        // Starts with an empty mobile; the real number is copied from the text field at send time.
        mFormModel = new FormModel("");
        mBinding.setModel(mFormModel);
        mPresenter = new Presenter();
        mBinding.setPresenter(mPresenter);
        // Sets up the send state and the "60" label before any countdown runs.
        mBinding.setIsSend(mIsSend);
        mBinding.setSecond("" + mSecond);
        // Shows the currently bound number from the cached user info.
        mBinding.setTip("当前绑定手机：" + getUserSystem().getUserInfo().userInfo.mobile);
    }

    @Override
    protected String pageName() {
        return "修改手机号码";
    }

    public class FormModel extends BaseObservable {
        private String mMobile;
        private String mVerifyCode;

        public FormModel(String mobile) {
            mMobile = mobile;
        }

        @Bindable
        public String getMobile() {
            return mMobile;
        }

        public void setMobile(String mobile) {
            mMobile = mobile;
            notifyPropertyChanged(BR.mobile);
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


    Presenter mPresenter;

    public class Presenter {
        public void onCompleteClick(FormModel model) {
            // The number and code come from the form model; the subscriber keeps its own copy of
            // the number for the cache.
            mBindMobile.setParam(model.getMobile(), model.getVerifyCode());
            mBindMobile.execute(new BindMobileSubscriber(ChangeMobileActivity.this, model.getMobile()));
        }

        public void onSendVerifyCode(FormModel model) {
            // Saving the model lets the captcha dialog's callback resend with the same form.
            mFormModel = model;
            // Copies the trimmed field text into the model, replacing any earlier value.
            model.setMobile(mBinding.textNewMobile.getText().toString().trim());
            // mCaptchaCode stays empty until the user types a captcha into the dialog.
            mGetVerifyCode.setParam(model.getMobile(), "mobile", mCaptchaCode, "bind");
            // Null on the first request; after a captcha response it holds the session id returned
            // with that captcha.
            mGetVerifyCode.setSessionId(mSessId);
            mGetVerifyCode.execute(new SendVerifyCodeSubscriber(ChangeMobileActivity.this));
        }
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // stop the running countdown
        if(mSubscriber != null){
            mSubscriber.unsubscribe();
        }
    }

    private final class BindMobileSubscriber extends MrSubscriber<MrResponse> {
        private String mMobile;

        BindMobileSubscriber(Activity activity, String mobile) {
            super(activity);
            mMobile = mobile;
        }

        @Override
        public void onNext(MrResponse response) {
            ToastUtils.show(ChangeMobileActivity.this, "修改成功");
            // The cache changes only after a successful bind.
            getUserSystem().getUserInfo().userInfo.mobile = mMobile;
            finish();
        }
    }

    /**
     * Once set by the dialog callback, the value is reused by every later send.
     */
    private String mCaptchaCode = "";
    private VCodeDialog dialog = null;
    /**
     * True until the first captcha dialog is created; later captcha responses reuse that dialog.
     */
    private boolean mIsFirst = true;

    final class SendVerifyCodeSubscriber extends MrSubscriber<VerifyCode> {

        SendVerifyCodeSubscriber(Activity activity) {
            super(activity);
        }

        @Override
        public void onNext(VerifyCode vcode) {
            // An empty captcha means the code was sent. The send state is flipped, a 60-second
            // countdown starts and any open captcha dialog closes.
            if (StringUtils.isEmpty(vcode.data.captcha)) {
                // Passes !mIsSend, which is false, to the binding; the countdown's onCompleted
                // sets it back.
                mBinding.setIsSend(!mIsSend);
                countdown(60).subscribe(subscriberShow());
                ToastUtils.show(ChangeMobileActivity.this, "发送成功，请查收");
                if (null != dialog) {
                    dialog.dismiss();
                }
            } else {
                // Keeps the session id so the resend after the captcha is entered is sent with it.
                mSessId = vcode.data.sessId;
                if (mIsFirst) {
                    // The callback stores the entered code and repeats the send with the saved
                    // form model.
                    dialog = new VCodeDialog(ChangeMobileActivity.this, vcode.data.captcha, code -> {
                        mCaptchaCode = code;
                        mPresenter.onSendVerifyCode(mFormModel);
                    });
                    dialog.show();
                    mIsFirst = false;
                } else {
                    // Later captcha responses reuse the dialog with a new image. A repeat captcha
                    // means the previous entry was wrong.
                    dialog.setImgUrl(vcode.data.captcha);
                    dialog.setFailShow(true);
                    dialog.show();
                }
            }
        }
    }


}
