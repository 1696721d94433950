/*
 * Adapts SystemModule.provideBoot to Dagger's Factory<Boot> so the graph can ask for a Boot on
 * demand. The constructor or create captures the module and three providers. Each get() pulls a
 * SystemRepository, ThreadExecutor and PostExecutionThread from them and passes them to the module
 * method, which must not return null. proxyProvideBoot calls the same module method with values
 * already in hand.
 */
package cn.renvara.hmb.base.di.modules;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.system.Boot;
import com.bralano.domain.repository.SystemRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemModule_ProvideBootFactory implements Factory<Boot> {
  private final SystemModule module;

  private final Provider<SystemRepository> systemRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public SystemModule_ProvideBootFactory(
      SystemModule module,
      Provider<SystemRepository> systemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored silently and fails only when get() dereferences it.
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
  public Boot get() {
    // Nothing is cached here: every call resolves all three providers, left to right, and invokes
    // the module again. A null result makes checkNotNull throw a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideBoot(
            systemRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Boot> create(
      SystemModule module,
      Provider<SystemRepository> systemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new SystemModule_ProvideBootFactory(
        module, systemRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static Boot proxyProvideBoot(
      SystemModule instance,
      SystemRepository systemRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // Unlike get(), this path does not check the module's result for null.
    return instance.provideBoot(systemRepository, threadExecutor, postExecutionThread);
  }
}
