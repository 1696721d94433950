/*
 * Dagger Factory that yields an ArticalCategoryUseCase by pulling a repository, a thread executor
 * and a post-execution thread from three providers and passing them to
 * ArticalModule.provideArticalCategory. A component obtains it through create(), and each get()
 * resolves the dependencies afresh and calls the module method again, so this class caches nothing
 * itself. proxyProvideArticalCategory makes the same module call with arguments the caller already
 * holds.
 */
package cn.renvara.hmb.base.di.modules;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.artical.ArticalCategoryUseCase;
import com.bralano.domain.repository.ArticalRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for {@link ArticalModule#provideArticalCategory(ArticalRepository, ThreadExecutor, PostExecutionThread)}.
 */
public final class ArticalModule_ProvideArticalCategoryFactory implements Factory<ArticalCategoryUseCase> {
  /**
   * Module whose provideArticalCategory method does the construction on every get().
   */
  private final ArticalModule module;

  private final Provider<ArticalRepository> articalRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ArticalModule_ProvideArticalCategoryFactory(
      ArticalModule module,
      Provider<ArticalRepository> articalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These checks run only when the JVM has assertions enabled; without them a null argument is
    // stored as is and surfaces as a NullPointerException the first time get() dereferences it.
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
  public ArticalCategoryUseCase get() {
    // Java evaluates the arguments left to right, so the repository provider is queried before the
    // executor and then the post-execution thread; if the module returns null, checkNotNull throws
    // a NullPointerException with the message below rather than handing null on.
    return Preconditions.checkNotNull(
        module.provideArticalCategory(
            articalRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor, returning the instance typed as Factory.
   */
  public static Factory<ArticalCategoryUseCase> create(
      ArticalModule module,
      Provider<ArticalRepository> articalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ArticalModule_ProvideArticalCategoryFactory(
        module, articalRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /** Proxies {@link ArticalModule#provideArticalCategory(ArticalRepository, ThreadExecutor, PostExecutionThread)}. */
  public static ArticalCategoryUseCase proxyProvideArticalCategory(
      ArticalModule instance,
      ArticalRepository articalRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // Calls the module method directly with the given objects, skipping both the providers and the
    // non-null check that get() applies.
    return instance.provideArticalCategory(articalRepository, threadExecutor, postExecutionThread);
  }
}
