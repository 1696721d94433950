/*
 * Wraps SystemModule.provideCheckUpgrade in Dagger's Factory<CheckUpgrade>, so a CheckUpgrade use
 * case is built from three dependencies supplied lazily by providers. The module and providers are
 * fixed at construction, either directly or through create. Each get() resolves the repository,
 * the worker executor and the post-execution thread, then delegates to the module and refuses a
 * null result. The static proxy method skips the providers and takes ready-made arguments.
 */
package cn.renvara.hmb.base.di.modules;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.system.CheckUpgrade;
import com.bralano.domain.repository.SystemRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemModule_ProvideCheckUpgradeFactory implements Factory<CheckUpgrade> {
  private final SystemModule module;

  private final Provider<SystemRepository> systemRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public SystemModule_ProvideCheckUpgradeFactory(
      SystemModule module,
      Provider<SystemRepository> systemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // With assertions disabled these checks vanish, so a null module or provider is accepted here
    // and only breaks later inside get().
    assert module != null;
    this.module = module;
    assert systemRepositoryProvider != null;
    this.systemRepositoryProvider = systemRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public CheckUpgrade get() {
    // Each invocation asks every provider again and calls the module afresh; this factory holds no
    // instance of its own. If provideCheckUpgrade yields null, a NullPointerException with the
    // given message is thrown instead of returning it.
    return Preconditions.checkNotNull(
        module.provideCheckUpgrade(
            systemRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CheckUpgrade> create(
      SystemModule module,
      Provider<SystemRepository> systemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new SystemModule_ProvideCheckUpgradeFactory(
        module, systemRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static CheckUpgrade proxyProvideCheckUpgrade(
      SystemModule instance,
      SystemRepository systemRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // This variant forwards whatever the module returns, null included, with no check.
    return instance.provideCheckUpgrade(systemRepository, threadExecutor, postExecutionThread);
  }
}
