/*
 * Exposes RepositoryModule.provideProductRepository as a Factory<ProductRepository>. The module
 * and a ProductDataRepository provider are kept in final fields. Each get() resolves the provider,
 * passes its value through the module method and rejects null. create constructs the factory, and
 * the proxy method invokes the module method with a supplied instance and no checks.
 */
package cn.renvara.hmb.base.di.modules;

import com.bralano.data.repository.ProductDataRepository;
import com.bralano.domain.repository.ProductRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for {@link RepositoryModule#provideProductRepository(ProductDataRepository)}.
 */
public final class RepositoryModule_ProvideProductRepositoryFactory implements Factory<ProductRepository> {
  private final RepositoryModule module;
  private final Provider<ProductDataRepository> productDataRepositoryProvider;

  public RepositoryModule_ProvideProductRepositoryFactory(
      RepositoryModule module,
      Provider<ProductDataRepository> productDataRepositoryProvider) {
    // Null checks that apply only with assertions on.
    assert module != null;
    this.module = module;
    assert productDataRepositoryProvider != null;
    this.productDataRepositoryProvider = productDataRepositoryProvider;
  }

  @Override
  public ProductRepository get() {
    // The factory holds no instance of its own; each call delegates to the provider and then to
    // the module. A null result raises NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.provideProductRepository(productDataRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProductRepository> create(
      RepositoryModule module,
      Provider<ProductDataRepository> productDataRepositoryProvider) {
    return new RepositoryModule_ProvideProductRepositoryFactory(module, productDataRepositoryProvider);
  }

  /** Proxies {@link RepositoryModule#provideProductRepository(ProductDataRepository)}. */
  public static ProductRepository proxyProvideProductRepository(
      RepositoryModule instance,
      ProductDataRepository productDataRepository) {
    // Direct module call that skips the provider and the null check.
    return instance.provideProductRepository(productDataRepository);
  }
}
