/*
 * Yields MoneyByMonthUseCase objects by pulling a UserRepository, a ThreadExecutor and a
 * PostExecutionThread from injected providers and calling UserModule.provideMoneyByMonth with
 * them. Construction, directly or via create, fixes the module and providers. After that, every
 * get() resolves the providers and calls the module anew, because no result is cached in this
 * class.
 */
package cn.renvara.hmb.base.di.modules;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.user.MoneyByMonthUseCase;
import com.bralano.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for {@link UserModule#provideMoneyByMonth(UserRepository, ThreadExecutor, PostExecutionThread)}.
 */
public final class UserModule_ProvideMoneyByMonthFactory implements Factory<MoneyByMonthUseCase> {
  /**
   * Each get() delegates here; state held by this module is shared by every MoneyByMonthUseCase
   * this factory creates.
   */
  private final UserModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public UserModule_ProvideMoneyByMonthFactory(
      UserModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Enforced only with assertions enabled. Otherwise a null module or provider is accepted and
    // later throws a NullPointerException from get().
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
  public MoneyByMonthUseCase get() {
    // Providers are called left to right: repository, executor, post-execution thread. If the
    // module yields null, checkNotNull throws a NullPointerException using the message below.
    return Preconditions.checkNotNull(
        module.provideMoneyByMonth(
            userRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor, but returns the Factory interface type.
   */
  public static Factory<MoneyByMonthUseCase> create(
      UserModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new UserModule_ProvideMoneyByMonthFactory(
        module, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /** Proxies {@link UserModule#provideMoneyByMonth(UserRepository, ThreadExecutor, PostExecutionThread)}. */
  public static MoneyByMonthUseCase proxyProvideMoneyByMonth(
      UserModule instance,
      UserRepository userRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // Bypasses the stored providers and the null check, so the caller supplies every dependency
    // and receives the module's result unchanged.
    return instance.provideMoneyByMonth(userRepository, threadExecutor, postExecutionThread);
  }
}
