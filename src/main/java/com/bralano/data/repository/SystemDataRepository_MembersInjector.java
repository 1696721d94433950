/*
 * Injects SystemDataRepository's API field from a provider. injectMembers fails fast with a
 * NullPointerException on a null target, then takes a value from the provider; the static
 * injectMSystemApi performs the same write with a caller-supplied provider.
 */
package com.bralano.data.repository;

import com.bralano.data.net.api.SystemApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemDataRepository_MembersInjector
    implements MembersInjector<SystemDataRepository> {
  private final Provider<SystemApi> mSystemApiProvider;

  public SystemDataRepository_MembersInjector(Provider<SystemApi> mSystemApiProvider) {
    assert mSystemApiProvider != null;
    this.mSystemApiProvider = mSystemApiProvider;
  }

  public static MembersInjector<SystemDataRepository> create(
      Provider<SystemApi> mSystemApiProvider) {
    return new SystemDataRepository_MembersInjector(mSystemApiProvider);
  }

  @Override
  public void injectMembers(SystemDataRepository instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mSystemApi = mSystemApiProvider.get();
  }

  public static void injectMSystemApi(
      SystemDataRepository instance, Provider<SystemApi> mSystemApiProvider) {
    // Unlike injectMembers this has no explicit null check, so the error for a null instance comes
    // from the field access itself.
    instance.mSystemApi = mSystemApiProvider.get();
  }
}
