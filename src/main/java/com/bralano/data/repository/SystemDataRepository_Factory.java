/*
 * Produces SystemDataRepository objects: get makes a new one with the empty constructor, lets the
 * stored members injector set its API field, and returns that same instance.
 */
package com.bralano.data.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SystemDataRepository_Factory implements Factory<SystemDataRepository> {
  private final MembersInjector<SystemDataRepository> systemDataRepositoryMembersInjector;

  public SystemDataRepository_Factory(
      MembersInjector<SystemDataRepository> systemDataRepositoryMembersInjector) {
    // Effective only with assertions enabled; otherwise the constructor stores whatever it is
    // given, including null.
    assert systemDataRepositoryMembersInjector != null;
    this.systemDataRepositoryMembersInjector = systemDataRepositoryMembersInjector;
  }

  @Override
  public SystemDataRepository get() {
    return MembersInjectors.injectMembers(
        systemDataRepositoryMembersInjector, new SystemDataRepository());
  }

  public static Factory<SystemDataRepository> create(
      MembersInjector<SystemDataRepository> systemDataRepositoryMembersInjector) {
    return new SystemDataRepository_Factory(systemDataRepositoryMembersInjector);
  }
}
