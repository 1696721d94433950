/*
 * Supplies GetNameCard objects to the dependency graph. It keeps a UserModule plus providers for a
 * UserRepository, a ThreadExecutor and a PostExecutionThread, and on each get() it resolves those
 * three providers and hands the results to UserModule.provideGetNameCard. Nothing is cached here,
 * so every get() repeats the module call.
 */
package cn.renvara.hmb.base.di.modules;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.user.GetNameCard;
import com.bralano.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for {@link UserModule#provideGetNameCard(UserRepository, ThreadExecutor, PostExecutionThread)}.
 */
public final class UserModule_ProvideGetNameCardFactory implements Factory<GetNameCard> {
  /**
   * Target of every get() call; any state this module keeps is shared by all results this factory
   * returns.
   */
  private final UserModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public UserModule_ProvideGetNameCardFactory(
      UserModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These asserts run only when the JVM has assertions enabled. Without that, a null argument is
    // stored and surfaces as a NullPointerException on the first get().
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
  public GetNameCard get() {
    // Java evaluates the arguments left to right, so the repository is fetched before the executor
    // and the post-execution thread. If the module returns null, checkNotNull throws a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideGetNameCard(
            userRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetNameCard> create(
      UserModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new UserModule_ProvideGetNameCardFactory(
        module, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /** Proxies {@link UserModule#provideGetNameCard(UserRepository, ThreadExecutor, PostExecutionThread)}. */
  public static GetNameCard proxyProvideGetNameCard(
      UserModule instance,
      UserRepository userRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // Skips the providers and the null check done by get(), so a null from the module reaches the
    // caller unchanged.
    return instance.provideGetNameCard(userRepository, threadExecutor, postExecutionThread);
  }
}
