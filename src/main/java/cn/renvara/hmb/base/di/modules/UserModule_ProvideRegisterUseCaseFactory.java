/*
 * Supplies RegisterUseCase objects by obtaining a UserRepository, a ThreadExecutor and a
 * PostExecutionThread from three providers and giving them to UserModule.provideRegisterUseCase.
 * The module and providers are captured once by the constructor, which create forwards to. Since
 * nothing is memoised, each get() performs the lookups and the module call again.
 */
package cn.renvara.hmb.base.di.modules;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.user.RegisterUseCase;
import com.bralano.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for {@link UserModule#provideRegisterUseCase(UserRepository, ThreadExecutor, PostExecutionThread)}.
 */
public final class UserModule_ProvideRegisterUseCaseFactory implements Factory<RegisterUseCase> {
  /**
   * Every get() calls into this module, so any state it holds is common to all RegisterUseCase
   * values this factory returns.
   */
  private final UserModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public UserModule_ProvideRegisterUseCaseFactory(
      UserModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These checks run only under enabled assertions. Otherwise a null argument is stored and
    // later fails as a NullPointerException within get().
    assert module != null;
    this.module = module;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public RegisterUseCase get() {
    // Java evaluates these arguments left to right, starting with the repository provider. If the
    // module returns null, checkNotNull throws a NullPointerException with the message below
    // rather than returning null.
    return Preconditions.checkNotNull(
        module.provideRegisterUseCase(
            userRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegisterUseCase> create(
      UserModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new UserModule_ProvideRegisterUseCaseFactory(
        module, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /** Proxies {@link UserModule#provideRegisterUseCase(UserRepository, ThreadExecutor, PostExecutionThread)}. */
  public static RegisterUseCase proxyProvideRegisterUseCase(
      UserModule instance,
      UserRepository userRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // Calls the module with the caller's arguments directly; no providers are consulted and a null
    // result is not rejected.
    return instance.provideRegisterUseCase(userRepository, threadExecutor, postExecutionThread);
  }
}
