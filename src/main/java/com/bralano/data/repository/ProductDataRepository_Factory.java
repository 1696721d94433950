/*
 * Provides ProductDataRepository objects to the injector: each get call creates a new instance and
 * hands it to the stored members injector, which sets its API field before the instance is
 * returned.
 */
package com.bralano.data.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ProductDataRepository_Factory implements Factory<ProductDataRepository> {
  /**
   * Held for the factory's whole life and reused on every get call, so each instance is injected
   * the same way.
   */
  private final MembersInjector<ProductDataRepository> productDataRepositoryMembersInjector;

  public ProductDataRepository_Factory(
      MembersInjector<ProductDataRepository> productDataRepositoryMembersInjector) {
    assert productDataRepositoryMembersInjector != null;
    this.productDataRepositoryMembersInjector = productDataRepositoryMembersInjector;
  }

  @Override
  public ProductDataRepository get() {
    return MembersInjectors.injectMembers(
        productDataRepositoryMembersInjector, new ProductDataRepository());
  }

  public static Factory<ProductDataRepository> create(
      MembersInjector<ProductDataRepository> productDataRepositoryMembersInjector) {
    return new ProductDataRepository_Factory(productDataRepositoryMembersInjector);
  }
}
