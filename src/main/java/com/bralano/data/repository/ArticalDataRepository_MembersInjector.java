/*
 * Fills the API field of an existing ArticalDataRepository from a provider. injectMembers rejects
 * a null target and asks the provider for a value on each call, while the static helper assigns
 * the same field from a provider passed in and keeps no state.
 */
package com.bralano.data.repository;

import com.bralano.data.net.api.ArticalApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticalDataRepository_MembersInjector
    implements MembersInjector<ArticalDataRepository> {
  private final Provider<ArticalApi> mArticalApiProvider;

  public ArticalDataRepository_MembersInjector(Provider<ArticalApi> mArticalApiProvider) {
    assert mArticalApiProvider != null;
    this.mArticalApiProvider = mArticalApiProvider;
  }

  public static MembersInjector<ArticalDataRepository> create(
      Provider<ArticalApi> mArticalApiProvider) {
    return new ArticalDataRepository_MembersInjector(mArticalApiProvider);
  }

  @Override
  public void injectMembers(ArticalDataRepository instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is written directly, which works because it is protected and this class shares its
    // package.
    instance.mArticalApi = mArticalApiProvider.get();
  }

  public static void injectMArticalApi(
      ArticalDataRepository instance, Provider<ArticalApi> mArticalApiProvider) {
    instance.mArticalApi = mArticalApiProvider.get();
  }
}
