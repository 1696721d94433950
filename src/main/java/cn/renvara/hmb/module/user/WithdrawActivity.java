/*
 * Shows a withdraw screen by reading the bank name, card number and available balance from the
 * launching Intent into a TreasureInfoViewModel, then binding that model and a Presenter to the
 * layout. A withdraw click runs the injected WithdrawUseCase only when an amount was entered, with
 * WithdrawSubscriber as the receiver of the response. That subscriber shows a dialog whose button
 * returns the response's money as RESULT_OK and closes the screen. Injection in onCreate has to
 * happen before any Presenter call, since withdraw uses the injected field.
 */
package cn.renvara.hmb.module.user;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import cn.renvara.hmb.base.MrSubscriber;
import cn.renvara.hmb.base.UiFactory;
import cn.renvara.hmb.base.navigation.StayNavigator;
import cn.renvara.hmb.base.view.MrActivity;
import cn.renvara.hmb.module.user.databinding.ActivityWithdrawBinding;

import com.bralano.domain.interactor.user.WithdrawUseCase;
import com.bralano.domain.model.user.WithdrawApiResult;

import javax.inject.Inject;

public class WithdrawActivity extends MrActivity {

    @Inject
    WithdrawUseCase mWithdraw;

    ActivityWithdrawBinding mBinding;
    TreasureInfoViewModel mTreasureInfo = new TreasureInfoViewModel();

    /**
     * These Intent extra keys are shared by both directions: MONEY is read on entry and written
     * again into the result Intent on success.
     */
    public static String BANK_NAME = "bankname";
    public static String CARD_NO = "cardNo";
    public static String MONEY = "money";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // mWithdraw is injected before the layout and Presenter exist, so no click can reach an
        // unset use case.
        DaggerUserComponent.builder()
                .activityModule(getActivityModule())
                .applicationComponent(getApplicationComponent())
                .build()
                .inject(this);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_withdraw);

        mTreasureInfo.setTreasureCardInfo(getIntent().getStringExtra(BANK_NAME),getIntent().getStringExtra(CARD_NO));
        // A missing MONEY extra comes back as null, and string concatenation then shows the text
        // "null" inside the label.
        mTreasureInfo.money = "可用余额：" + getIntent().getStringExtra(MONEY) + " 元";
        mBinding.setInfo(mTreasureInfo);
        mBinding.setPresenter(new Presenter());

        provideToolbar();
        mToolbarHelper.setTitle(pageName());
        mToolbarHelper.enableBack(this);
    }

    @Override
    protected String pageName() {
        return "提现";
    }

    public class WithdrawSubscriber extends MrSubscriber<WithdrawApiResult> {

        WithdrawSubscriber(Activity activity) {
            super(activity);
        }

        @Override
        public void onNext(final WithdrawApiResult response) {

            UiFactory.showWithdrawOKDialog(WithdrawActivity.this, response
                    .getStatusMessage(),new DialogInterface
                    .OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent resultIntent = new Intent();
                    // The result carries the money reported by the server response, not the amount
                    // that was typed in.
                    resultIntent.putExtra(MONEY,response.data.money);
                    setResult(Activity.RESULT_OK, resultIntent);
                    finish();
                }
            });

        }

    }

    public class Presenter {

        public void withdraw(TreasureInfoViewModel info){
            // An empty amount sends no request. setParam runs before execute, so the entered value
            // is in place when the request starts.
            if(info.withdraw.length()>0){
                mWithdraw.setParam(info.withdraw);
                mWithdraw.execute(new WithdrawSubscriber(WithdrawActivity.this));
            }
        }

        public void withdrawRule() {
            StayNavigator.navigateToWithdrawRule(WithdrawActivity.this);
        }
    }
}
