/*
 * Shows the user's bank card state and lets them unbind the card or open CardBindActivity to add
 * one. On create it injects its use cases, binds a CardInfoViewModel and a Presenter to the
 * layout, then fetches card details. Each later change (fetched details, unbind success, or a
 * result from the bind screen) rewrites the same view model and sets it on the binding again,
 * because the model's public fields send no change notifications. A successful unbind also clears
 * the cached card flag in ConfigManager and posts an UpdateUserInfoEvent.
 */
package cn.renvara.hmb.module.user;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import cn.renvara.hmb.base.MrSubscriber;
import cn.renvara.hmb.base.event.UpdateUserInfoEvent;
import cn.renvara.hmb.base.view.MrActivity;
import cn.renvara.hmb.module.user.databinding.ActivityCardBinding;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.github.zalmefen.ext.component.cache.sp.ConfigManager;
import com.bralano.domain.interactor.user.CardDetailsUseCase;
import com.bralano.domain.interactor.user.UnbindCardUseCase;
import com.bralano.domain.model.MrResponse;
import com.bralano.domain.model.user.CardDetailsApiResult;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@DeepLink("hmbb://card")
public class CardActivity extends MrActivity {

    /**
     * Request code for the bind screen; onActivityResult compares requestCode against it, which
     * unboxes this Integer.
     */
    public static Integer REQUEST_FLAG = 1;
    /**
     * Extra keys shared with CardBindActivity, which writes them into its result bundle.
     */
    public static String BANK_NAME = "bankname";
    public static String CARD_NO = "cardNo";

    private ActivityCardBinding mBinding;

    @Inject
    CardDetailsUseCase mCardDetails;
    @Inject
    UnbindCardUseCase mUnbindCard;
    CardInfoViewModel mInfo = new CardInfoViewModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come before the execute call below, because mCardDetails and mUnbindCard
        // stay null until then.
        DaggerUserComponent.builder()
                .activityModule(getActivityModule())
                .applicationComponent(getApplicationComponent())
                .build()
                .inject(this);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_card);
        mBinding.setInfo(mInfo);
        mBinding.setPresenter(new Presenter());
        provideToolbar();
        mToolbarHelper.setTitle(pageName());
        mToolbarHelper.enableBack(this);

        mCardDetails.execute(new CardDetailsSubscriber(this));
    }

    @Override
    protected String pageName() {
        return "银行卡绑定";
    }


    public class CardDetailsSubscriber extends MrSubscriber<CardDetailsApiResult> {

        CardDetailsSubscriber(Activity activity) {
            super(activity);
        }

        @Override
        public void onNext(CardDetailsApiResult response) {
            mInfo.setInfo(response.data);
            // Setting the model again and executing pending bindings makes the layout re-read the
            // plain fields at once, since setInfo does not notify.
            mBinding.setInfo(mInfo);
            mBinding.executePendingBindings();
        }
    }

    public class UnbindCardSubscriber extends MrSubscriber<MrResponse> {

        UnbindCardSubscriber(Activity activity) {
            super(activity);
        }

        @Override
        public void onNext(MrResponse response) {
            // A null entity takes setInfo's else branch, which sets isBind to false and clears the
            // card number and bank name.
            mInfo.setInfo(null);
            mBinding.setInfo(mInfo);
            mBinding.executePendingBindings();
            ConfigManager.putBoolean("bankcardStatus", false);
            EventBus.getDefault().post(new UpdateUserInfoEvent());
        }
    }

    public class Presenter {
        public void onClickUnbind() {
            mUnbindCard.execute(new UnbindCardSubscriber(CardActivity.this));
        }

        public void onClickToBind() {
            Intent intent = new Intent(CardActivity.this, CardBindActivity.class);
            startActivityForResult(intent, REQUEST_FLAG);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and non-null extras are checked; the result code is not read.
        if (requestCode == REQUEST_FLAG && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                mInfo.setInfo(true, bundle.getString(CARD_NO), bundle.getString(BANK_NAME));
                mBinding.setInfo(mInfo);
                mBinding.executePendingBindings();
            }
        }
    }
}
