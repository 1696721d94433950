/*
 * Turns SystemModule.provideGiveFeedback into Dagger's Factory<GiveFeedback>, feeding it a
 * SystemRepository, ThreadExecutor and PostExecutionThread taken from injected providers. The four
 * collaborators are captured once, through the constructor or create, and stay final. Each get()
 * resolves the three providers in argument order, calls the module and rejects a null result.
 * proxyProvideGiveFeedback reaches the same module method with explicit arguments instead of
 * providers.
 */
package cn.renvara.hmb.base.di.modules;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.system.GiveFeedback;
import com.bralano.domain.repository.SystemRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemModule_ProvideGiveFeedbackFactory implements Factory<GiveFeedback> {
  private final SystemModule module;

  private final Provider<SystemRepository> systemRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public SystemModule_ProvideGiveFeedbackFactory(
      SystemModule module,
      Provider<SystemRepository> systemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // The null checks depend on the JVM's assertion flag; without it, nulls pass through and fail
    // only when get() first uses the field.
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
  public GiveFeedback get() {
    // Providers are consulted on every call and nothing is remembered, so repeated get() calls run
    // provideGiveFeedback repeatedly. A null module result turns into a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(
        module.provideGiveFeedback(
            systemRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GiveFeedback> create(
      SystemModule module,
      Provider<SystemRepository> systemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new SystemModule_ProvideGiveFeedbackFactory(
        module, systemRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GiveFeedback proxyProvideGiveFeedback(
      SystemModule instance,
      SystemRepository systemRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // No null check is applied on this route, in contrast to get().
    return instance.provideGiveFeedback(systemRepository, threadExecutor, postExecutionThread);
  }
}
