/*
 * Writes a provider's value into QiniuDataRepository's API field. The instance method guards
 * against a null target before writing; the static method takes its provider as an argument and
 * writes the field with no guard.
 */
package com.bralano.data.repository;

import com.bralano.data.net.api.QiniuApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QiniuDataRepository_MembersInjector
    implements MembersInjector<QiniuDataRepository> {
  private final Provider<QiniuApi> mQiniuApiProvider;

  public QiniuDataRepository_MembersInjector(Provider<QiniuApi> mQiniuApiProvider) {
    assert mQiniuApiProvider != null;
    this.mQiniuApiProvider = mQiniuApiProvider;
  }

  public static MembersInjector<QiniuDataRepository> create(Provider<QiniuApi> mQiniuApiProvider) {
    return new QiniuDataRepository_MembersInjector(mQiniuApiProvider);
  }

  @Override
  public void injectMembers(QiniuDataRepository instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every injection rather than once at construction.
    instance.mQiniuApi = mQiniuApiProvider.get();
  }

  public static void injectMQiniuApi(
      QiniuDataRepository instance, Provider<QiniuApi> mQiniuApiProvider) {
    instance.mQiniuApi = mQiniuApiProvider.get();
  }
}
