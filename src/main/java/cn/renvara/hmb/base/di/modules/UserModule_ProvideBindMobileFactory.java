/*
 * Dagger Factory that produces a BindMobile by reading a UserRepository, a ThreadExecutor and a
 * PostExecutionThread from three providers and passing them to UserModule.provideBindMobile.
 * Components build it via create(), and each get() asks every provider again and calls the module
 * method again, so this class caches nothing. proxyProvideBindMobile runs the same module call
 * with caller-supplied arguments.
 */
package cn.renvara.hmb.base.di.modules;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.user.BindMobile;
import com.bralano.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for {@link UserModule#provideBindMobile(UserRepository, ThreadExecutor, PostExecutionThread)}.
 */
public final class UserModule_ProvideBindMobileFactory implements Factory<BindMobile> {
  /**
   * Module instance whose provideBindMobile method creates each result.
   */
  private final UserModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public UserModule_ProvideBindMobileFactory(
      UserModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Effective only with assertions enabled; otherwise nulls are stored and only fail once get()
    // dereferences them.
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
  public BindMobile get() {
    // The user repository is resolved first, then the executor and the post-execution thread; a
    // null from provideBindMobile makes checkNotNull throw a NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideBindMobile(
            userRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor, exposed statically and typed as Factory.
   */
  public static Factory<BindMobile> create(
      UserModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new UserModule_ProvideBindMobileFactory(
        module, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /** Proxies {@link UserModule#provideBindMobile(UserRepository, ThreadExecutor, PostExecutionThread)}. */
  public static BindMobile proxyProvideBindMobile(
      UserModule instance,
      UserRepository userRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // Direct pass-through to the module method, with no provider lookups and no null check.
    return instance.provideBindMobile(userRepository, threadExecutor, postExecutionThread);
  }
}
