/*
 * Turns ProductModule.provideBannerList into a Factory<BannerListUseCase> that the container can
 * call. It keeps the module and one Provider per argument. Each get() pulls the three
 * dependencies, hands them to the module method and checks the result for null. create builds the
 * factory from the same four inputs, while proxyProvideBannerList calls the module method with
 * already-resolved values, bypassing both the providers and the null check.
 */
package cn.renvara.hmb.base.di.modules;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.product.BannerListUseCase;
import com.bralano.domain.repository.ProductRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for {@link ProductModule#provideBannerList(ProductRepository, ThreadExecutor, PostExecutionThread)}.
 */
public final class ProductModule_ProvideBannerListFactory implements Factory<BannerListUseCase> {
  /**
   * Module instance whose provideBannerList does the actual construction.
   */
  private final ProductModule module;
  private final Provider<ProductRepository> productRepositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ProductModule_ProvideBannerListFactory(
      ProductModule module,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These null checks run only when the JVM has assertions enabled. Otherwise a null argument is
    // stored anyway and fails later, on the first get().
    assert module != null;
    this.module = module;
    assert productRepositoryProvider != null;
    this.productRepositoryProvider = productRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public BannerListUseCase get() {
    // Providers are queried on every call, in argument order (repository, executor, post-execution
    // thread). The module returns a new object each time, so this factory caches nothing. A null
    // result makes checkNotNull throw NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideBannerList(
            productRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that builds the factory from its module and providers.
   */
  public static Factory<BannerListUseCase> create(
      ProductModule module,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ProductModule_ProvideBannerListFactory(
        module, productRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /** Proxies {@link ProductModule#provideBannerList(ProductRepository, ThreadExecutor, PostExecutionThread)}. */
  public static BannerListUseCase proxyProvideBannerList(
      ProductModule instance,
      ProductRepository productRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // Bypasses the providers and the null check, so the caller supplies ready instances and gets
    // back whatever the module method returns.
    return instance.provideBannerList(productRepository, threadExecutor, postExecutionThread);
  }
}
