/*
 * Adapts ThirdPartyModule.provideBindAccount to Dagger's Factory<BindAccount>. The constructor, or
 * create, captures the module together with providers for the ThirdPartyRepository, ThreadExecutor
 * and PostExecutionThread. Each get() resolves those three providers and hands the values to the
 * module, which constructs a new BindAccount. The result must be non-null. proxyProvideBindAccount
 * reaches the same module method with arguments the caller already holds.
 */
package cn.renvara.hmb.base.di.modules;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.third.BindAccount;
import com.bralano.domain.repository.ThirdPartyRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ThirdPartyModule_ProvideBindAccountFactory implements Factory<BindAccount> {
  private final ThirdPartyModule module;

  private final Provider<ThirdPartyRepository> thirdPartyRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ThirdPartyModule_ProvideBindAccountFactory(
      ThirdPartyModule module,
      Provider<ThirdPartyRepository> thirdPartyRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These asserts take effect only with assertions enabled; otherwise a null module or provider
    // is stored and fails later in get().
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
  public BindAccount get() {
    // The factory caches nothing: each call resolves the providers left to right and gets a fresh
    // BindAccount from the module. A null would raise a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        module.provideBindAccount(
            thirdPartyRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BindAccount> create(
      ThirdPartyModule module,
      Provider<ThirdPartyRepository> thirdPartyRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ThirdPartyModule_ProvideBindAccountFactory(
        module, thirdPartyRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static BindAccount proxyProvideBindAccount(
      ThirdPartyModule instance,
      ThirdPartyRepository thirdPartyRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // The direct route skips the null check that get() applies and returns the module's object as
    // is.
    return instance.provideBindAccount(thirdPartyRepository, threadExecutor, postExecutionThread);
  }
}
