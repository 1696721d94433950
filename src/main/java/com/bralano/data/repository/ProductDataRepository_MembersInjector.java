/*
 * Sets ProductDataRepository's API field from a provider held since construction. injectMembers
 * throws NullPointerException for a null target and otherwise asks the provider for a value on
 * each call; injectMProductApi does the same assignment with a provider passed in.
 */
package com.bralano.data.repository;

import com.bralano.data.net.api.ProductApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductDataRepository_MembersInjector
    implements MembersInjector<ProductDataRepository> {
  private final Provider<ProductApi> mProductApiProvider;

  public ProductDataRepository_MembersInjector(Provider<ProductApi> mProductApiProvider) {
    // This check runs only when assertions are enabled, so otherwise a null provider can be stored
    // and fail at the first injection.
    assert mProductApiProvider != null;
    this.mProductApiProvider = mProductApiProvider;
  }

  public static MembersInjector<ProductDataRepository> create(
      Provider<ProductApi> mProductApiProvider) {
    return new ProductDataRepository_MembersInjector(mProductApiProvider);
  }

  @Override
  public void injectMembers(ProductDataRepository instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mProductApi = mProductApiProvider.get();
  }

  public static void injectMProductApi(
      ProductDataRepository instance, Provider<ProductApi> mProductApiProvider) {
    instance.mProductApi = mProductApiProvider.get();
  }
}
