/*
 * Fills TreasureActivity's three use-case fields from providers. injectMembers sets all three,
 * each with a fresh get() from its provider, in the order treasure, month, money. Each static
 * method sets a single field from a provider passed in on the call. A null instance is refused
 * with NullPointerException before any field is set.
 */
package cn.renvara.hmb.module.user;

import com.bralano.domain.interactor.user.MoneyByMonthUseCase;
import com.bralano.domain.interactor.user.MonthUseCase;
import com.bralano.domain.interactor.user.TreasureUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TreasureActivity_MembersInjector implements MembersInjector<TreasureActivity> {
  private final Provider<TreasureUseCase> mTreasureProvider;
  private final Provider<MonthUseCase> mMonthProvider;
  private final Provider<MoneyByMonthUseCase> mMoneyProvider;

  public TreasureActivity_MembersInjector(
      Provider<TreasureUseCase> mTreasureProvider,
      Provider<MonthUseCase> mMonthProvider,
      Provider<MoneyByMonthUseCase> mMoneyProvider) {
    // Null providers are caught here only when assertions are enabled.
    assert mTreasureProvider != null;
    this.mTreasureProvider = mTreasureProvider;
    assert mMonthProvider != null;
    this.mMonthProvider = mMonthProvider;
    assert mMoneyProvider != null;
    this.mMoneyProvider = mMoneyProvider;
  }

  /**
   * Factory that simply calls the constructor.
   */
  public static MembersInjector<TreasureActivity> create(
      Provider<TreasureUseCase> mTreasureProvider,
      Provider<MonthUseCase> mMonthProvider,
      Provider<MoneyByMonthUseCase> mMoneyProvider) {
    return new TreasureActivity_MembersInjector(mTreasureProvider, mMonthProvider, mMoneyProvider);
  }

  @Override
  public void injectMembers(TreasureActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are package-private, so this class in the same package assigns them directly.
    instance.mTreasure = mTreasureProvider.get();
    instance.mMonth = mMonthProvider.get();
    instance.mMoney = mMoneyProvider.get();
  }

  public static void injectMTreasure(
      TreasureActivity instance, Provider<TreasureUseCase> mTreasureProvider) {
    instance.mTreasure = mTreasureProvider.get();
  }

  public static void injectMMonth(
      TreasureActivity instance, Provider<MonthUseCase> mMonthProvider) {
    instance.mMonth = mMonthProvider.get();
  }

  public static void injectMMoney(
      TreasureActivity instance, Provider<MoneyByMonthUseCase> mMoneyProvider) {
    instance.mMoney = mMoneyProvider.get();
  }
}
