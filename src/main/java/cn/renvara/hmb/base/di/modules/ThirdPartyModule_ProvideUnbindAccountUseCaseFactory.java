/*
 * Makes ThirdPartyModule.provideUnbindAccountUseCase available as Dagger's
 * Factory<UnbindAccountUseCase>. The module and the providers for ThirdPartyRepository,
 * ThreadExecutor and PostExecutionThread are captured once, through the constructor or create. A
 * call to get() resolves the three providers in argument order and passes their values to the
 * module, which constructs a new UnbindAccountUseCase, and rejects a null result. The static proxy
 * method performs the same construction for a caller that already holds the dependencies,
 * bypassing the providers.
 */
package cn.renvara.hmb.base.di.modules;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.third.UnbindAccountUseCase;
import com.bralano.domain.repository.ThirdPartyRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ThirdPartyModule_ProvideUnbindAccountUseCaseFactory implements Factory<UnbindAccountUseCase> {
  private final ThirdPartyModule module;

  private final Provider<ThirdPartyRepository> thirdPartyRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ThirdPartyModule_ProvideUnbindAccountUseCaseFactory(
      ThirdPartyModule module,
      Provider<ThirdPartyRepository> thirdPartyRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These checks depend on the JVM's assertion flag. With it off, a null module or provider
    // slips through here and only fails when get() first dereferences it.
    assert module != null;
    this.module = module;
    assert thirdPartyRepositoryProvider != null;
    this.thirdPartyRepositoryProvider = thirdPartyRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public UnbindAccountUseCase get() {
    // No instance is remembered: every get() re-resolves the providers and asks the module for a
    // new unbind use case. A null from the module would make checkNotNull throw a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideUnbindAccountUseCase(
            thirdPartyRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UnbindAccountUseCase> create(
      ThirdPartyModule module,
      Provider<ThirdPartyRepository> thirdPartyRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ThirdPartyModule_ProvideUnbindAccountUseCaseFactory(
        module, thirdPartyRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static UnbindAccountUseCase proxyProvideUnbindAccountUseCase(
      ThirdPartyModule instance,
      ThirdPartyRepository thirdPartyRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // Unlike get(), this passes the module's result back with no null check.
    return instance.provideUnbindAccountUseCase(thirdPartyRepository, threadExecutor, postExecutionThread);
  }
}
