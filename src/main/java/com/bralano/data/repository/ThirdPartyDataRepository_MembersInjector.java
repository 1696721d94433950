/*
 * Fills ThirdPartyDataRepository's API field from a provider kept since construction.
 * injectMembers throws NullPointerException for a null target before asking the provider for a
 * value; injectMThirdPartyApi makes the same assignment using a provider given by the caller.
 */
package com.bralano.data.repository;

import com.bralano.data.net.api.ThirdPartyApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThirdPartyDataRepository_MembersInjector
    implements MembersInjector<ThirdPartyDataRepository> {
  private final Provider<ThirdPartyApi> mThirdPartyApiProvider;

  public ThirdPartyDataRepository_MembersInjector(
      Provider<ThirdPartyApi> mThirdPartyApiProvider) {
    assert mThirdPartyApiProvider != null;
    this.mThirdPartyApiProvider = mThirdPartyApiProvider;
  }

  public static MembersInjector<ThirdPartyDataRepository> create(
      Provider<ThirdPartyApi> mThirdPartyApiProvider) {
    return new ThirdPartyDataRepository_MembersInjector(mThirdPartyApiProvider);
  }

  @Override
  public void injectMembers(ThirdPartyDataRepository instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field access is possible because the field has package visibility and this class is
    // in the same package.
    instance.mThirdPartyApi = mThirdPartyApiProvider.get();
  }

  public static void injectMThirdPartyApi(
      ThirdPartyDataRepository instance, Provider<ThirdPartyApi> mThirdPartyApiProvider) {
    instance.mThirdPartyApi = mThirdPartyApiProvider.get();
  }
}
