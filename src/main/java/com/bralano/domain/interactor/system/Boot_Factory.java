/*
 * Dagger factory that creates Boot instances. Each get() call pulls the repository, thread
 * executor and post-execution thread from their providers, calls the Boot constructor, and passes
 * the new object through the members injector before returning it. No instance is cached, so every
 * get() call builds a new Boot. The providers are read at that moment rather than in the
 * constructor.
 */
package com.bralano.domain.interactor.system;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.repository.SystemRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class Boot_Factory implements Factory<Boot> {
  private final MembersInjector<Boot> bootMembersInjector;

  private final Provider<SystemRepository> systemRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public Boot_Factory(
      MembersInjector<Boot> bootMembersInjector,
      Provider<SystemRepository> systemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These asserts reject null only when the JVM runs with assertions enabled; otherwise a null
    // argument is stored as is.
    assert bootMembersInjector != null;
    this.bootMembersInjector = bootMembersInjector;
    assert systemRepositoryProvider != null;
    this.systemRepositoryProvider = systemRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public Boot get() {
    return MembersInjectors.injectMembers(
        bootMembersInjector,
        new Boot(
            systemRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }

  /**
   * Static entry point that wraps the constructor and exposes the result only as the Factory
   * interface.
   */
  public static Factory<Boot> create(
      MembersInjector<Boot> bootMembersInjector,
      Provider<SystemRepository> systemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new Boot_Factory(
        bootMembersInjector,
        systemRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
