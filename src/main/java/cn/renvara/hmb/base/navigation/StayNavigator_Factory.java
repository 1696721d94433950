/*
 * Supplies StayNavigator objects. Each get() builds one with the no-argument constructor and then
 * passes it to the members injector, which fills mUserSystem, so callers receive an instance ready
 * for navigateToLoginPage. The static create wraps a given injector in a new factory.
 */
package cn.renvara.hmb.base.navigation;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class StayNavigator_Factory implements Factory<StayNavigator> {
  private final MembersInjector<StayNavigator> stayNavigatorMembersInjector;

  public StayNavigator_Factory(MembersInjector<StayNavigator> stayNavigatorMembersInjector) {
    assert stayNavigatorMembersInjector != null;
    this.stayNavigatorMembersInjector = stayNavigatorMembersInjector;
  }

  @Override
  public StayNavigator get() {
    return MembersInjectors.injectMembers(
        stayNavigatorMembersInjector, new StayNavigator());
  }

  public static Factory<StayNavigator> create(
      MembersInjector<StayNavigator> stayNavigatorMembersInjector) {
    return new StayNavigator_Factory(stayNavigatorMembersInjector);
  }
}
