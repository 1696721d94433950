/*
 * Wraps RepositoryModule.provideArticalRepository as a Factory<ArticalRepository>. It stores the
 * module and the provider of ArticalDataRepository. Each get() fetches the data repository, passes
 * it through the module method and rejects a null result. create builds the factory, and the proxy
 * method calls the module method directly with an already-resolved instance.
 */
package cn.renvara.hmb.base.di.modules;

import com.bralano.data.repository.ArticalDataRepository;
import com.bralano.domain.repository.ArticalRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for {@link RepositoryModule#provideArticalRepository(ArticalDataRepository)}.
 */
public final class RepositoryModule_ProvideArticalRepositoryFactory implements Factory<ArticalRepository> {
  private final RepositoryModule module;
  private final Provider<ArticalDataRepository> articalDataRepositoryProvider;

  public RepositoryModule_ProvideArticalRepositoryFactory(
      RepositoryModule module,
      Provider<ArticalDataRepository> articalDataRepositoryProvider) {
    // Active only with assertions enabled.
    assert module != null;
    this.module = module;
    assert articalDataRepositoryProvider != null;
    this.articalDataRepositoryProvider = articalDataRepositoryProvider;
  }

  @Override
  public ArticalRepository get() {
    // Nothing is cached here; any reuse comes from what the data repository provider returns. A
    // null result causes NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideArticalRepository(articalDataRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ArticalRepository> create(
      RepositoryModule module,
      Provider<ArticalDataRepository> articalDataRepositoryProvider) {
    return new RepositoryModule_ProvideArticalRepositoryFactory(module, articalDataRepositoryProvider);
  }

  /** Proxies {@link RepositoryModule#provideArticalRepository(ArticalDataRepository)}. */
  public static ArticalRepository proxyProvideArticalRepository(
      RepositoryModule instance,
      ArticalDataRepository articalDataRepository) {
    // Straight pass-through: no provider and no null check.
    return instance.provideArticalRepository(articalDataRepository);
  }
}
