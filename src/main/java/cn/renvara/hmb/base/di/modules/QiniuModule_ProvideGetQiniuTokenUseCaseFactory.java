/*
 * Wraps QiniuModule.provideGetQiniuTokenUseCase as a Factory<GetQiniuToken>. The module and three
 * providers are held in final fields. Each get() resolves the repository, executor and
 * post-execution thread, passes them to the module method and rejects a null result. create builds
 * the factory, and the proxy method calls the module method with values supplied by the caller.
 */
package cn.renvara.hmb.base.di.modules;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.qiniu.GetQiniuToken;
import com.bralano.domain.repository.QiniuRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for {@link QiniuModule#provideGetQiniuTokenUseCase(QiniuRepository, ThreadExecutor, PostExecutionThread)}.
 */
public final class QiniuModule_ProvideGetQiniuTokenUseCaseFactory implements Factory<GetQiniuToken> {
  /**
   * Module holding the provider method that constructs GetQiniuToken.
   */
  private final QiniuModule module;
  private final Provider<QiniuRepository> qiniuRepositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public QiniuModule_ProvideGetQiniuTokenUseCaseFactory(
      QiniuModule module,
      Provider<QiniuRepository> qiniuRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Assertion-based checks that run only with assertions enabled. With them disabled, a null
    // here only shows up when get() dereferences it.
    assert module != null;
    this.module = module;
    assert qiniuRepositoryProvider != null;
    this.qiniuRepositoryProvider = qiniuRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetQiniuToken get() {
    // Arguments are resolved left to right on each call, and the module constructs a fresh
    // GetQiniuToken every time, so this factory holds no instance. A null from the module makes
    // checkNotNull throw NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideGetQiniuTokenUseCase(
            qiniuRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static construction route taking the same four inputs as the constructor.
   */
  public static Factory<GetQiniuToken> create(
      QiniuModule module,
      Provider<QiniuRepository> qiniuRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new QiniuModule_ProvideGetQiniuTokenUseCaseFactory(
        module, qiniuRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /** Proxies {@link QiniuModule#provideGetQiniuTokenUseCase(QiniuRepository, ThreadExecutor, PostExecutionThread)}. */
  public static GetQiniuToken proxyProvideGetQiniuTokenUseCase(
      QiniuModule instance,
      QiniuRepository qiniuRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // Calls the module method with caller-supplied instances, skipping the providers and the null
    // check.
    return instance.provideGetQiniuTokenUseCase(qiniuRepository, threadExecutor, postExecutionThread);
  }
}
