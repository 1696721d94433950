/*
 * Creates QiniuDataRepository instances for injection, building each with the no-argument
 * constructor and returning it only after the stored members injector has assigned its API field.
 */
package com.bralano.data.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class QiniuDataRepository_Factory implements Factory<QiniuDataRepository> {
  private final MembersInjector<QiniuDataRepository> qiniuDataRepositoryMembersInjector;

  public QiniuDataRepository_Factory(
      MembersInjector<QiniuDataRepository> qiniuDataRepositoryMembersInjector) {
    assert qiniuDataRepositoryMembersInjector != null;
    this.qiniuDataRepositoryMembersInjector = qiniuDataRepositoryMembersInjector;
  }

  @Override
  public QiniuDataRepository get() {
    // This factory caches nothing, so each call yields a separate object.
    return MembersInjectors.injectMembers(
        qiniuDataRepositoryMembersInjector, new QiniuDataRepository());
  }

  public static Factory<QiniuDataRepository> create(
      MembersInjector<QiniuDataRepository> qiniuDataRepositoryMembersInjector) {
    return new QiniuDataRepository_Factory(qiniuDataRepositoryMembersInjector);
  }
}
