/*
 * Exposes ThirdPartyModule.provideBindAndRegisterAccount as Dagger's
 * Factory<BindAndRegisterAccount>. It stores the module and three providers, set once through the
 * constructor or create. When get() runs, it pulls a ThirdPartyRepository, a ThreadExecutor and a
 * PostExecutionThread from them and passes the values, in that order, to the module method, which
 * returns a newly constructed use case. The static proxy method calls the same module method but
 * takes the three dependencies directly rather than through providers.
 */
package cn.renvara.hmb.base.di.modules;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.third.BindAndRegisterAccount;
import com.bralano.domain.repository.ThirdPartyRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ThirdPartyModule_ProvideBindAndRegisterAccountFactory implements Factory<BindAndRegisterAccount> {
  private final ThirdPartyModule module;

  private final Provider<ThirdPartyRepository> thirdPartyRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ThirdPartyModule_ProvideBindAndRegisterAccountFactory(
      ThirdPartyModule module,
      Provider<ThirdPartyRepository> thirdPartyRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Without the JVM's assertion flag these checks do nothing, so a null argument is accepted
    // here and only surfaces as a NullPointerException once get() uses it.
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
  public BindAndRegisterAccount get() {
    // Every call re-resolves all three providers and builds a new use case through the module;
    // checkNotNull throws a NullPointerException with the message below if the module ever
    // returned null.
    return Preconditions.checkNotNull(
        module.provideBindAndRegisterAccount(
            thirdPartyRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BindAndRegisterAccount> create(
      ThirdPartyModule module,
      Provider<ThirdPartyRepository> thirdPartyRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ThirdPartyModule_ProvideBindAndRegisterAccountFactory(
        module, thirdPartyRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static BindAndRegisterAccount proxyProvideBindAndRegisterAccount(
      ThirdPartyModule instance,
      ThirdPartyRepository thirdPartyRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // Here the module's return value is passed straight back, with none of the null checking done
    // in get().
    return instance.provideBindAndRegisterAccount(thirdPartyRepository, threadExecutor, postExecutionThread);
  }
}
