/*
 * Shows the user's balance, bound card and monthly money log. onCreate starts two requests: one
 * fills mTreasureInfo with the summary, and the other loads the month list. The month-list result
 * picks the month at mSelectedPosition and then requests that month's log for the adapter. Picking
 * a month in the dialog, or returning from withdrawal, reruns the log request for
 * mTreasureInfo.month. Withdrawal needs a bound card; without one the user is sent to card binding
 * first, and both screens report back through onActivityResult using the request codes and extra
 * keys declared here.
 */
package cn.renvara.hmb.module.user;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.renvara.hmb.base.MrSubscriber;
import cn.renvara.hmb.base.UiFactory;
import cn.renvara.hmb.base.event.UpdateUserInfoEvent;
import cn.renvara.hmb.base.navigation.StayNavigator;
import cn.renvara.hmb.base.view.MrActivity;
import cn.renvara.hmb.base.widget.MonthDialog;
import cn.renvara.hmb.base.widget.MonthOrderDialog;
import cn.renvara.hmb.module.user.databinding.ActivityTreasureBinding;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.github.zalmefen.ext.component.cache.sp.ConfigManager;
import com.bralano.domain.interactor.user.MoneyByMonthUseCase;
import com.bralano.domain.interactor.user.MonthUseCase;
import com.bralano.domain.interactor.user.TreasureUseCase;
import com.bralano.domain.model.user.MoneyByMonthApiResult;
import com.bralano.domain.model.user.TreasureApiResult;
import com.bralano.domain.model.user.TreasureMonthApiResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@DeepLink("hmbb://treasure")
public class TreasureActivity extends MrActivity {

  /**
   * These are boxed Integers, so comparing them with the int request code unboxes them.
   */
  public static Integer REQUEST_BIND_FLAG = 1;
  public static Integer REQUEST_WITHDRAW_FLAG = 2;
  /**
   * Extra keys used both for the intent sent to WithdrawActivity and for reading the bundles that
   * come back in onActivityResult.
   */
  public static String BANK_NAME = "bankname";
  public static String CARD_NO = "cardNo";
  public static String MONEY = "money";

  ActivityTreasureBinding mBinding;
  TreasureMoneyAdapter mAdapter;

  @Inject
  MoneyByMonthUseCase mMoney;
  @Inject
  MonthUseCase mMonth;
  @Inject
  TreasureUseCase mTreasure;

  /**
   * One view model holds the summary, card, month and balance; it is changed in place and set on
   * the binding again to refresh the view.
   */
  TreasureInfoViewModel mTreasureInfo = new TreasureInfoViewModel();
  /**
   * Stays null until MonthSubscriber fills it; the month dialog and its callback read it.
   */
  List<String> mMonthList = null;
  /**
   * Index into mMonthList; 0 picks the first month on the first load, and the month dialog
   * overwrites it.
   */
  int mSelectedPosition = 0;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    DaggerUserComponent.builder()
        .activityModule(getActivityModule())
        .applicationComponent(getApplicationComponent())
        .build().inject(this);

    mBinding = DataBindingUtil.setContentView(this, R.layout.activity_treasure);
    mBinding.setInfo(mTreasureInfo);
    mBinding.setPresenter(new Presenter());
    // Applies the bindings now instead of on the next frame.
    mBinding.executePendingBindings();

    provideToolbar();
    mToolbarHelper.setTitle(pageName());
    mToolbarHelper.hideDividerLine();
    mToolbarHelper.enableBack(this);

    mBinding.recyclerView.setVerticalLinearLayout();
    mAdapter = new TreasureMoneyAdapter(this);
    mBinding.recyclerView.setAdapter(mAdapter);
    mBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
      @Override
      public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Leaves a 2-pixel gap below each row, since item offsets are in pixels.
        outRect.bottom = 2;
      }
    });
    // These two requests run independently; the log request is only made once the month list
    // arrives, because it needs a month.
    mTreasure.execute(new TreasureInfoSubscriber(this));
    mMonth.execute(new MonthSubscriber(this));
  }

  @Override
  protected String pageName() {
    return "我的财富";
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A card-binding result copies the returned bank name and card number into the card info;
    // missing data or extras leave it unchanged.
    if (requestCode == REQUEST_BIND_FLAG) {
      if (data != null) {
        Bundle bundle = data.getExtras();
        if (bundle != null) {
          mTreasureInfo.setTreasureCardInfo(bundle.getString(BANK_NAME), bundle.getString(CARD_NO));
        }
      }
    } else if (requestCode == REQUEST_WITHDRAW_FLAG) {
      if (data != null) {
        Bundle bundle =data.getExtras();
        if (bundle != null) {
          // The returned balance string replaces the shown amount, is stored under "rich" in
          // config, and is announced with UpdateUserInfoEvent. The log for the current month is
          // then reloaded.
          mTreasureInfo.setTreasureInfo(bundle.getString(MONEY));
          mBinding.setInfo(mTreasureInfo);
          ConfigManager.putString("rich",bundle.getString(MONEY));
          EventBus.getDefault().post(new UpdateUserInfoEvent());
          mMoney.setParam(mTreasureInfo.month);
          mMoney.execute(new MoneySubscriber(this));
        }
      }
    }
  }

  public class Presenter {

    public void onClickWithdraw() {
      // With no card bound, a dialog offers card binding instead of withdrawal.
      if (mTreasureInfo.cardInfo == null) {
        UiFactory.showBindCardDialog(TreasureActivity.this, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            Intent intent = new Intent(TreasureActivity.this, CardBindActivity.class);
            startActivityForResult(intent, REQUEST_BIND_FLAG);
          }
        });
      } else {
        Intent intent = new Intent(TreasureActivity.this, WithdrawActivity.class);
        intent.putExtra(BANK_NAME, mTreasureInfo.cardInfo.bankName);
        intent.putExtra(CARD_NO, mTreasureInfo.cardInfo.cardNo);
        // The current balance goes along with the card, so the withdraw screen receives all three
        // extras.
        intent.putExtra(MONEY, mTreasureInfo.money);
        startActivityForResult(intent, REQUEST_WITHDRAW_FLAG);
      }
    }

    public void onClickMonth() {
      MonthDialog dialog = null;
      if (dialog == null) {
        // The dialog opens at mSelectedPosition. On confirm with position 2, for example, the
        // third month becomes mTreasureInfo.month, the binding refreshes, and that month's log is
        // requested.
        dialog = new MonthDialog(TreasureActivity.this, mMonthList, mSelectedPosition, new MonthDialog.DialogSureListener() {
          @Override
          public void onClick(int position) {
            mSelectedPosition = position;
            mTreasureInfo.month = mMonthList.get(mSelectedPosition);
            mBinding.setInfo(mTreasureInfo);
            mBinding.executePendingBindings();
            mMoney.setParam(mTreasureInfo.month);
            mMoney.execute(new MoneySubscriber(TreasureActivity.this));
          }
        });
        dialog.show();
      } else {
        dialog.setPosition(mSelectedPosition);
        dialog.show();
      }
    }

    public void onClickMonthOrder() {
      MonthOrderDialog dialog = null;
      if (dialog == null) {
        dialog = new MonthOrderDialog(TreasureActivity.this);
        dialog.show();
      } else {
        dialog.show();
      }
    }

    public void onClickHomePage() {
      StayNavigator.navigateToMainPage(TreasureActivity.this);
      // Posts the Integer 0 on the default bus after starting navigation to the main page.
      EventBus.getDefault().post(0);
    }

  }

  public class MonthSubscriber extends MrSubscriber<TreasureMonthApiResult> {

    MonthSubscriber(Activity activity) {
      super(activity);
    }

    @Override
    public void onNext(TreasureMonthApiResult response) {
      // The array is copied into an ArrayList; mSelectedPosition, which is 0 on the first load,
      // picks the starting month from it.
      mMonthList = new ArrayList<>(Arrays.asList(response.data.monthList));
      mTreasureInfo.month = mMonthList.get(mSelectedPosition);
      mBinding.setInfo(mTreasureInfo);
      mBinding.executePendingBindings();
      mMoney.setParam(mTreasureInfo.month);
      mMoney.execute(new MoneySubscriber(TreasureActivity.this));
    }
  }

  public class MoneySubscriber extends MrSubscriber<MoneyByMonthApiResult> {

    MoneySubscriber(Activity activity) {
      super(activity);
    }

    @Override
    public void onNext(MoneyByMonthApiResult response) {
      // A null log list shows the empty layout. Any non-null list, even an empty one, shows the
      // list and replaces the adapter's rows.
      if (response.data.logList != null) {
        mBinding.recyclerView.setVisibility(View.VISIBLE);
        mBinding.layoutEmpty.setVisibility(View.GONE);
        mAdapter.clear();
        List<TreasureInfoViewModel> moneyViewModels = TreasureInfoViewModel.parseFromData(response.data.logList);
        mAdapter.addMoney(moneyViewModels);
      } else {
        mBinding.recyclerView.setVisibility(View.GONE);
        mBinding.layoutEmpty.setVisibility(View.VISIBLE);
      }
    }
  }

  public class TreasureInfoSubscriber extends MrSubscriber<TreasureApiResult> {

    TreasureInfoSubscriber(Activity activity) {
      super(activity);
    }

    @Override
    public void onNext(TreasureApiResult response) {
      // Fills the shared view model from the summary response, then rebinds it at once.
      mTreasureInfo.setTreasureInfo(response);
      mBinding.setInfo(mTreasureInfo);
      mBinding.executePendingBindings();
    }
  }
}
