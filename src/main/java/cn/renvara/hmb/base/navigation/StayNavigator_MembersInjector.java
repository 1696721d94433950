/*
 * Fills StayNavigator's mUserSystem field from a UserSystem provider. injectMembers rejects a null
 * target with NullPointerException and takes a value from the provider on each call. The static
 * injectMUserSystem does the same single-field assignment without the null check. Direct field
 * assignment works because both classes are in the same package.
 */
package cn.renvara.hmb.base.navigation;

import cn.renvara.hmb.base.usersystem.UserSystem;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StayNavigator_MembersInjector implements MembersInjector<StayNavigator> {
  private final Provider<UserSystem> mUserSystemProvider;

  public StayNavigator_MembersInjector(Provider<UserSystem> mUserSystemProvider) {
    assert mUserSystemProvider != null;
    this.mUserSystemProvider = mUserSystemProvider;
  }

  public static MembersInjector<StayNavigator> create(Provider<UserSystem> mUserSystemProvider) {
    return new StayNavigator_MembersInjector(mUserSystemProvider);
  }

  @Override
  public void injectMembers(StayNavigator instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mUserSystem = mUserSystemProvider.get();
  }

  public static void injectMUserSystem(
      StayNavigator instance, Provider<UserSystem> mUserSystemProvider) {
    instance.mUserSystem = mUserSystemProvider.get();
  }
}
