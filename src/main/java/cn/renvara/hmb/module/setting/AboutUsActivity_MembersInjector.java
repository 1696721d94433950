/*
 * Fills AboutUsActivity's injected CheckUpgrade field from a Provider. The instance method rejects
 * a null activity with NullPointerException, while the static helper sets the field without that
 * check. Each call asks the provider again, so whether the same object comes back depends on the
 * provider.
 */
package cn.renvara.hmb.module.setting;

import com.bralano.domain.interactor.system.CheckUpgrade;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutUsActivity_MembersInjector implements MembersInjector<AboutUsActivity> {
  private final Provider<CheckUpgrade> mCheckUpgradeProvider;

  public AboutUsActivity_MembersInjector(Provider<CheckUpgrade> mCheckUpgradeProvider) {
    // A Java assert only runs when assertions are enabled.
    assert mCheckUpgradeProvider != null;
    this.mCheckUpgradeProvider = mCheckUpgradeProvider;
  }

  public static MembersInjector<AboutUsActivity> create(
      Provider<CheckUpgrade> mCheckUpgradeProvider) {
    return new AboutUsActivity_MembersInjector(mCheckUpgradeProvider);
  }

  @Override
  public void injectMembers(AboutUsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mCheckUpgrade = mCheckUpgradeProvider.get();
  }

  public static void injectMCheckUpgrade(AboutUsActivity instance,
      Provider<CheckUpgrade> mCheckUpgradeProvider) {
    instance.mCheckUpgrade = mCheckUpgradeProvider.get();
  }
}
