/*
 * Bridges ThirdPartyModule.provideThirdLogin to Dagger's Factory<ThirdLogin>, so the ThirdLogin
 * use case is assembled from dependencies resolved lazily. The constructor, or create, records the
 * module and the providers for the repository, the worker executor and the post-execution thread.
 * On every get() those providers are resolved in argument order and the module creates a new
 * ThirdLogin, which must not be null. proxyProvideThirdLogin uses the same module method without
 * providers.
 */
package cn.renvara.hmb.base.di.modules;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.third.ThirdLogin;
import com.bralano.domain.repository.ThirdPartyRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ThirdPartyModule_ProvideThirdLoginFactory implements Factory<ThirdLogin> {
  private final ThirdPartyModule module;

  private final Provider<ThirdPartyRepository> thirdPartyRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ThirdPartyModule_ProvideThirdLoginFactory(
      ThirdPartyModule module,
      Provider<ThirdPartyRepository> thirdPartyRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These asserts work only with the assertion flag on; otherwise a null argument is stored and
    // fails later inside get().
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
  public ThirdLogin get() {
    // Each call goes back to all three providers and the module, so callers of get() receive a new
    // ThirdLogin every time. A null from the module would throw a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideThirdLogin(
            thirdPartyRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ThirdLogin> create(
      ThirdPartyModule module,
      Provider<ThirdPartyRepository> thirdPartyRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ThirdPartyModule_ProvideThirdLoginFactory(
        module, thirdPartyRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static ThirdLogin proxyProvideThirdLogin(
      ThirdPartyModule instance,
      ThirdPartyRepository thirdPartyRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // Returns whatever the module builds, without the null check that get() applies.
    return instance.provideThirdLogin(thirdPartyRepository, threadExecutor, postExecutionThread);
  }
}
