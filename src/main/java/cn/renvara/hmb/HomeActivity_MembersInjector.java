/*
 * Fills HomeActivity's two injected fields from providers. injectMembers sets both fields in one
 * call, and the static helpers each set a single field. HomeActivity calls inject(this) on
 * HomeComponent, and that call performs this injection.
 */
package cn.renvara.hmb;

import com.bralano.domain.interactor.system.Boot;
import com.bralano.domain.interactor.user.UpdatePushChannel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<Boot> mBootProvider;

  private final Provider<UpdatePushChannel> mUpdatePushChannelProvider;

  public HomeActivity_MembersInjector(
      Provider<Boot> mBootProvider, Provider<UpdatePushChannel> mUpdatePushChannelProvider) {
    // Java asserts only run when enabled, so a null provider can otherwise pass unnoticed until
    // get() is called.
    assert mBootProvider != null;
    this.mBootProvider = mBootProvider;
    assert mUpdatePushChannelProvider != null;
    this.mUpdatePushChannelProvider = mUpdatePushChannelProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<Boot> mBootProvider, Provider<UpdatePushChannel> mUpdatePushChannelProvider) {
    return new HomeActivity_MembersInjector(mBootProvider, mUpdatePushChannelProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // A null activity fails fast with a message instead of failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() returns whatever instance the provider supplies at injection time.
    instance.mBoot = mBootProvider.get();
    instance.mUpdatePushChannel = mUpdatePushChannelProvider.get();
  }

  public static void injectMBoot(HomeActivity instance, Provider<Boot> mBootProvider) {
    instance.mBoot = mBootProvider.get();
  }

  public static void injectMUpdatePushChannel(
      HomeActivity instance, Provider<UpdatePushChannel> mUpdatePushChannelProvider) {
    instance.mUpdatePushChannel = mUpdatePushChannelProvider.get();
  }
}
