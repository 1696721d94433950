/*
 * Dagger Factory that supplies a BindEmail by taking a UserRepository, a ThreadExecutor and a
 * PostExecutionThread from their providers and handing them to UserModule.provideBindEmail. It is
 * obtained through create(); each get() looks up all three providers again and re-invokes the
 * module method, so the factory holds no result between calls. proxyProvideBindEmail offers the
 * same module call for arguments that are already resolved.
 */
package cn.renvara.hmb.base.di.modules;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.user.BindEmail;
import com.bralano.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for {@link UserModule#provideBindEmail(UserRepository, ThreadExecutor, PostExecutionThread)}.
 */
public final class UserModule_ProvideBindEmailFactory implements Factory<BindEmail> {
  /**
   * Module whose provideBindEmail method builds the value on every get().
   */
  private final UserModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public UserModule_ProvideBindEmailFactory(
      UserModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These asserts run only with assertions enabled; otherwise a null argument is accepted and
    // fails later in get().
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
  public BindEmail get() {
    // Arguments are fetched left to right; a null result from the module is turned into a
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideBindEmail(
            userRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static method with the same effect as the constructor, returning a Factory.
   */
  public static Factory<BindEmail> create(
      UserModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new UserModule_ProvideBindEmailFactory(
        module, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /** Proxies {@link UserModule#provideBindEmail(UserRepository, ThreadExecutor, PostExecutionThread)}. */
  public static BindEmail proxyProvideBindEmail(
      UserModule instance,
      UserRepository userRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // Calls the module directly, skipping both the providers and the non-null check.
    return instance.provideBindEmail(userRepository, threadExecutor, postExecutionThread);
  }
}
