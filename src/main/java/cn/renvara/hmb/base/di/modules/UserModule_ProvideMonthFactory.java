/*
 * Produces MonthUseCase instances by resolving a UserRepository, a ThreadExecutor and a
 * PostExecutionThread from stored providers and passing them to UserModule.provideMonth. The
 * constructor or create sets up the module and providers once. Every get() repeats both the
 * provider lookups and the module call, since this factory keeps no earlier result.
 */
package cn.renvara.hmb.base.di.modules;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.user.MonthUseCase;
import com.bralano.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for {@link UserModule#provideMonth(UserRepository, ThreadExecutor, PostExecutionThread)}.
 */
public final class UserModule_ProvideMonthFactory implements Factory<MonthUseCase> {
  /**
   * Target of all get() calls, so whatever state it carries is shared by every MonthUseCase
   * produced here.
   */
  private final UserModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public UserModule_ProvideMonthFactory(
      UserModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These asserts only fire when assertions are enabled. A null slipping past them causes a
    // NullPointerException on the first get().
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
  public MonthUseCase get() {
    // The arguments are evaluated in order, so the repository provider runs before the executor
    // and post-execution thread providers. A null from provideMonth becomes a NullPointerException
    // with the message below.
    return Preconditions.checkNotNull(
        module.provideMonth(
            userRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MonthUseCase> create(
      UserModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new UserModule_ProvideMonthFactory(
        module, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /** Proxies {@link UserModule#provideMonth(UserRepository, ThreadExecutor, PostExecutionThread)}. */
  public static MonthUseCase proxyProvideMonth(
      UserModule instance,
      UserRepository userRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // Skips provider lookup and the non-null check that get() applies.
    return instance.provideMonth(userRepository, threadExecutor, postExecutionThread);
  }
}
