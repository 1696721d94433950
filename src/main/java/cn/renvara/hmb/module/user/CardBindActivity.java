/*
 * Collects card details through a bound CardInfoViewModel and submits them to BindCardUseCase. The
 * Presenter passes the model's realname, cardNo and certNo as parameters and executes the call. On
 * success the subscriber records the bound status in ConfigManager and posts an
 * UpdateUserInfoEvent. It then returns the bank name and card number to CardActivity in a result
 * bundle and finishes.
 */
package cn.renvara.hmb.module.user;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import cn.renvara.hmb.base.MrSubscriber;
import cn.renvara.hmb.base.event.UpdateUserInfoEvent;
import cn.renvara.hmb.base.view.MrActivity;
import cn.renvara.hmb.module.user.databinding.ActivityCardBindBinding;

import com.github.zalmefen.ext.component.cache.sp.ConfigManager;
import com.bralano.domain.interactor.user.BindCardUseCase;
import com.bralano.domain.model.user.CardDetailsApiResult;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class CardBindActivity extends MrActivity {
    @Inject
    BindCardUseCase mBindCard;

    ActivityCardBindBinding mBinding;

    CardInfoViewModel mCardInfo = new CardInfoViewModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection runs before any click can reach the Presenter, which is the only user of
        // mBindCard.
        DaggerUserComponent.builder()
                .activityModule(getActivityModule())
                .applicationComponent(getApplicationComponent())
                .build()
                .inject(this);


        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_card_bind);
        mBinding.setInfo(mCardInfo);
        mBinding.setPresenter(new Presenter());
        provideToolbar();
        mToolbarHelper.setTitle(pageName());
        mToolbarHelper.enableBack(this);
    }

    @Override
    protected String pageName() {
        return "添加银行卡";
    }

    public class Presenter {

        public void onClickBindCard(CardInfoViewModel info) {
            // Parameters are set on the use case right before execute, so each click sends the
            // model's current values.
            mBindCard.setParam(info.realname, info.cardNo, info.certNo);
            mBindCard.execute(new CardBindSubscriber(CardBindActivity.this));
        }
    }

    public class CardBindSubscriber extends MrSubscriber<CardDetailsApiResult> {

        CardBindSubscriber(Activity activity) {
            super(activity);
        }

        @Override
        public void onNext(CardDetailsApiResult response) {
            ConfigManager.putBoolean("bankcardStatus",true);
            EventBus.getDefault().post(new UpdateUserInfoEvent());
            Intent resultIntent = new Intent();
            Bundle bundle = new Bundle();
            // The keys come from CardActivity, so its onActivityResult can read these values back
            // into its own view model.
            bundle.putString(CardActivity.BANK_NAME, response.data.cardInfo.bankName);
            bundle.putString(CardActivity.CARD_NO, response.data.cardInfo.cardNo);
            resultIntent.putExtras(bundle);
            // CardActivity reads the extras whatever this result code is, matching only on its
            // request code.
            setResult(0, resultIntent);
            finish();
        }
    }
}
