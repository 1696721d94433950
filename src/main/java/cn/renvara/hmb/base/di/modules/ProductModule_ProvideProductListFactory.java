/*
 * Adapts ProductModule.provideProductList to the Factory<ProductListUseCase> interface. The
 * factory stores the module together with providers for the repository, executor and
 * post-execution thread. On each get() it resolves those three values, passes them to the module
 * method and refuses a null result. The static create method constructs the factory, and
 * proxyProvideProductList invokes the module method directly with values the caller has already
 * resolved.
 */
package cn.renvara.hmb.base.di.modules;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.product.ProductListUseCase;
import com.bralano.domain.repository.ProductRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for {@link ProductModule#provideProductList(ProductRepository, ThreadExecutor, PostExecutionThread)}.
 */
public final class ProductModule_ProvideProductListFactory implements Factory<ProductListUseCase> {
  /**
   * Module whose provideProductList builds each ProductListUseCase.
   */
  private final ProductModule module;
  private final Provider<ProductRepository> productRepositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ProductModule_ProvideProductListFactory(
      ProductModule module,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Enforced only under enabled assertions; with them off, a null provider surfaces as a
    // NullPointerException inside get().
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
  public ProductListUseCase get() {
    // Every call resolves all three providers afresh and receives a new ProductListUseCase from
    // the module, so repeated get() calls yield distinct objects. A null return raises
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideProductList(
            productRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a factory instance; it is equivalent to calling the constructor with the same
   * arguments.
   */
  public static Factory<ProductListUseCase> create(
      ProductModule module,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ProductModule_ProvideProductListFactory(
        module, productRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /** Proxies {@link ProductModule#provideProductList(ProductRepository, ThreadExecutor, PostExecutionThread)}. */
  public static ProductListUseCase proxyProvideProductList(
      ProductModule instance,
      ProductRepository productRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // Direct call with resolved arguments: no provider lookup and no null check on the result.
    return instance.provideProductList(productRepository, threadExecutor, postExecutionThread);
  }
}
