/*
 * Fills ChoosenIndustryActivity's two @Inject fields, mChoosen and mGetNameCard, from Dagger
 * providers. injectMembers sets both fields in one call, and the two static helpers each set a
 * single field. Every injection calls get() on its provider again.
 */
package cn.renvara.hmb.module.user;

import com.bralano.domain.interactor.user.ChoosenIndustry;
import com.bralano.domain.interactor.user.GetNameCard;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChoosenIndustryActivity_MembersInjector
    implements MembersInjector<ChoosenIndustryActivity> {
  private final Provider<ChoosenIndustry> mChoosenProvider;
  private final Provider<GetNameCard> mGetNameCardProvider;

  public ChoosenIndustryActivity_MembersInjector(
      Provider<ChoosenIndustry> mChoosenProvider, Provider<GetNameCard> mGetNameCardProvider) {
    // These asserts take effect only when Java assertions are enabled.
    assert mChoosenProvider != null;
    this.mChoosenProvider = mChoosenProvider;
    assert mGetNameCardProvider != null;
    this.mGetNameCardProvider = mGetNameCardProvider;
  }

  public static MembersInjector<ChoosenIndustryActivity> create(
      Provider<ChoosenIndustry> mChoosenProvider, Provider<GetNameCard> mGetNameCardProvider) {
    return new ChoosenIndustryActivity_MembersInjector(mChoosenProvider, mGetNameCardProvider);
  }

  @Override
  public void injectMembers(ChoosenIndustryActivity instance) {
    // A null target fails fast, before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mChoosen = mChoosenProvider.get();
    instance.mGetNameCard = mGetNameCardProvider.get();
  }

  public static void injectMChoosen(
      ChoosenIndustryActivity instance, Provider<ChoosenIndustry> mChoosenProvider) {
    instance.mChoosen = mChoosenProvider.get();
  }

  public static void injectMGetNameCard(
      ChoosenIndustryActivity instance, Provider<GetNameCard> mGetNameCardProvider) {
    instance.mGetNameCard = mGetNameCardProvider.get();
  }
}
