/*
 * Supplies ThirdPartyDataRepository instances: get creates one through the public no-argument
 * constructor and returns it after the stored members injector has set its package-private API
 * field.
 */
package com.bralano.data.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ThirdPartyDataRepository_Factory implements Factory<ThirdPartyDataRepository> {
  private final MembersInjector<ThirdPartyDataRepository> thirdPartyDataRepositoryMembersInjector;

  public ThirdPartyDataRepository_Factory(
      MembersInjector<ThirdPartyDataRepository> thirdPartyDataRepositoryMembersInjector) {
    // Only enforced when assertions are enabled.
    assert thirdPartyDataRepositoryMembersInjector != null;
    this.thirdPartyDataRepositoryMembersInjector = thirdPartyDataRepositoryMembersInjector;
  }

  @Override
  public ThirdPartyDataRepository get() {
    // Nothing is cached, so every call returns a distinct, fully injected object.
    return MembersInjectors.injectMembers(
        thirdPartyDataRepositoryMembersInjector, new ThirdPartyDataRepository());
  }

  public static Factory<ThirdPartyDataRepository> create(
      MembersInjector<ThirdPartyDataRepository> thirdPartyDataRepositoryMembersInjector) {
    return new ThirdPartyDataRepository_Factory(thirdPartyDataRepositoryMembersInjector);
  }
}
