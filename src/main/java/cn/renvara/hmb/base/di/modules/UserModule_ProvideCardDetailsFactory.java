/*
 * Dagger Factory that yields a CardDetailsUseCase by pulling a UserRepository, a ThreadExecutor
 * and a PostExecutionThread from three providers and handing them to
 * UserModule.provideCardDetails. A component gets it through create(), and each get() resolves the
 * providers afresh and calls the module method again, so no value is kept between calls.
 * proxyProvideCardDetails makes the same module call with arguments the caller passes in directly.
 */
package cn.renvara.hmb.base.di.modules;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.user.CardDetailsUseCase;
import com.bralano.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for {@link UserModule#provideCardDetails(UserRepository, ThreadExecutor, PostExecutionThread)}.
 */
public final class UserModule_ProvideCardDetailsFactory implements Factory<CardDetailsUseCase> {
  /**
   * Module whose provideCardDetails method builds the result on each get().
   */
  private final UserModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public UserModule_ProvideCardDetailsFactory(
      UserModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Runs only with assertions enabled; without them a null argument is stored and surfaces as a
    // NullPointerException inside get().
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
  public CardDetailsUseCase get() {
    // Arguments are evaluated left to right, user repository first; if the module returns null,
    // checkNotNull throws a NullPointerException with the message below rather than returning it.
    return Preconditions.checkNotNull(
        module.provideCardDetails(
            userRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor, returning the object as a Factory.
   */
  public static Factory<CardDetailsUseCase> create(
      UserModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new UserModule_ProvideCardDetailsFactory(
        module, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /** Proxies {@link UserModule#provideCardDetails(UserRepository, ThreadExecutor, PostExecutionThread)}. */
  public static CardDetailsUseCase proxyProvideCardDetails(
      UserModule instance,
      UserRepository userRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // Calls provideCardDetails directly with the given objects, bypassing providers and the null
    // check.
    return instance.provideCardDetails(userRepository, threadExecutor, postExecutionThread);
  }
}
