/*
 * Exposes RepositoryModule.provideQiniuRepository as a Factory<QiniuRepository>. It holds the
 * module and a QiniuDataRepository provider. Each get() resolves the provider, routes the value
 * through the module method and rejects a null result. create builds the factory, and the proxy
 * method calls the module method with a ready instance.
 */
package cn.renvara.hmb.base.di.modules;

import com.bralano.data.repository.QiniuDataRepository;
import com.bralano.domain.repository.QiniuRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for {@link RepositoryModule#provideQiniuRepository(QiniuDataRepository)}.
 */
public final class RepositoryModule_ProvideQiniuRepositoryFactory implements Factory<QiniuRepository> {
  private final RepositoryModule module;
  private final Provider<QiniuDataRepository> qiniuDataRepositoryProvider;

  public RepositoryModule_ProvideQiniuRepositoryFactory(
      RepositoryModule module,
      Provider<QiniuDataRepository> qiniuDataRepositoryProvider) {
    // Evaluated only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert qiniuDataRepositoryProvider != null;
    this.qiniuDataRepositoryProvider = qiniuDataRepositoryProvider;
  }

  @Override
  public QiniuRepository get() {
    // No caching at this level; each call asks the provider again. A null from the module triggers
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideQiniuRepository(qiniuDataRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QiniuRepository> create(
      RepositoryModule module,
      Provider<QiniuDataRepository> qiniuDataRepositoryProvider) {
    return new RepositoryModule_ProvideQiniuRepositoryFactory(module, qiniuDataRepositoryProvider);
  }

  /** Proxies {@link RepositoryModule#provideQiniuRepository(QiniuDataRepository)}. */
  public static QiniuRepository proxyProvideQiniuRepository(
      RepositoryModule instance,
      QiniuDataRepository qiniuDataRepository) {
    // Unchecked direct call with a caller-supplied repository.
    return instance.provideQiniuRepository(qiniuDataRepository);
  }
}
