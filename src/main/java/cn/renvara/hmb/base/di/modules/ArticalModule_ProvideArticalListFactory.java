/*
 * Dagger Factory that supplies an ArticalListUseCase by fetching an ArticalRepository, a
 * ThreadExecutor and a PostExecutionThread from their providers and handing them to
 * ArticalModule.provideArticalList. Components build it with create(); every get() asks the
 * providers again and calls the module method again, so nothing is cached in this class.
 * proxyProvideArticalList performs the same module call with already resolved arguments.
 */
package cn.renvara.hmb.base.di.modules;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.artical.ArticalListUseCase;
import com.bralano.domain.repository.ArticalRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for {@link ArticalModule#provideArticalList(ArticalRepository, ThreadExecutor, PostExecutionThread)}.
 */
public final class ArticalModule_ProvideArticalListFactory implements Factory<ArticalListUseCase> {
  /**
   * Module instance whose provideArticalList method builds each result.
   */
  private final ArticalModule module;

  private final Provider<ArticalRepository> articalRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ArticalModule_ProvideArticalListFactory(
      ArticalModule module,
      Provider<ArticalRepository> articalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Effective only with assertions enabled; otherwise a null module or provider is accepted here
    // and only fails with a NullPointerException once get() uses it.
    assert module != null;
    this.module = module;
    assert articalRepositoryProvider != null;
    this.articalRepositoryProvider = articalRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ArticalListUseCase get() {
    // The providers are called in argument order, repository then executor then post-execution
    // thread; a null return from the module method is turned into a NullPointerException carrying
    // the message below.
    return Preconditions.checkNotNull(
        module.provideArticalList(
            articalRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same effect as the constructor, exposed as a static method returning the Factory type.
   */
  public static Factory<ArticalListUseCase> create(
      ArticalModule module,
      Provider<ArticalRepository> articalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ArticalModule_ProvideArticalListFactory(
        module, articalRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /** Proxies {@link ArticalModule#provideArticalList(ArticalRepository, ThreadExecutor, PostExecutionThread)}. */
  public static ArticalListUseCase proxyProvideArticalList(
      ArticalModule instance,
      ArticalRepository articalRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // Direct pass-through to the module, with no provider lookups and no null check on the result.
    return instance.provideArticalList(articalRepository, threadExecutor, postExecutionThread);
  }
}
