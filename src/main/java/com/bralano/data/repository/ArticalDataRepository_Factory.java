/*
 * Builds an ArticalDataRepository for dependency injection: get creates a new instance with the
 * no-argument constructor, then has the stored members injector fill its API field before
 * returning it.
 */
package com.bralano.data.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ArticalDataRepository_Factory implements Factory<ArticalDataRepository> {
  private final MembersInjector<ArticalDataRepository> articalDataRepositoryMembersInjector;

  public ArticalDataRepository_Factory(
      MembersInjector<ArticalDataRepository> articalDataRepositoryMembersInjector) {
    // Checked only when the JVM runs with assertions enabled; otherwise nothing here rejects a
    // null injector.
    assert articalDataRepositoryMembersInjector != null;
    this.articalDataRepositoryMembersInjector = articalDataRepositoryMembersInjector;
  }

  @Override
  public ArticalDataRepository get() {
    return MembersInjectors.injectMembers(
        articalDataRepositoryMembersInjector, new ArticalDataRepository());
  }

  public static Factory<ArticalDataRepository> create(
      MembersInjector<ArticalDataRepository> articalDataRepositoryMembersInjector) {
    return new ArticalDataRepository_Factory(articalDataRepositoryMembersInjector);
  }
}
