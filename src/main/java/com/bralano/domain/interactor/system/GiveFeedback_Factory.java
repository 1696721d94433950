/*
 * Dagger factory for GiveFeedback. Each get() call reads the system repository, thread executor
 * and post-execution thread from their providers, constructs a new GiveFeedback with them, and
 * runs the members injector on it before returning it. The static create method is a thin wrapper
 * over the constructor that hides the concrete type behind the Factory interface.
 */
package com.bralano.domain.interactor.system;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.repository.SystemRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GiveFeedback_Factory implements Factory<GiveFeedback> {
  /**
   * Applied to each new object in get(), after construction.
   */
  private final MembersInjector<GiveFeedback> giveFeedbackMembersInjector;

  private final Provider<SystemRepository> systemRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GiveFeedback_Factory(
      MembersInjector<GiveFeedback> giveFeedbackMembersInjector,
      Provider<SystemRepository> systemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These asserts only fire when assertions are enabled at run time; without them a null
    // argument is stored unchecked.
    assert giveFeedbackMembersInjector != null;
    this.giveFeedbackMembersInjector = giveFeedbackMembersInjector;
    assert systemRepositoryProvider != null;
    this.systemRepositoryProvider = systemRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GiveFeedback get() {
    // The returned GiveFeedback has no feedback content yet: its setParam fields stay null until
    // the caller sets them.
    return MembersInjectors.injectMembers(
        giveFeedbackMembersInjector,
        new GiveFeedback(
            systemRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }

  public static Factory<GiveFeedback> create(
      MembersInjector<GiveFeedback> giveFeedbackMembersInjector,
      Provider<SystemRepository> systemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GiveFeedback_Factory(
        giveFeedbackMembersInjector,
        systemRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
