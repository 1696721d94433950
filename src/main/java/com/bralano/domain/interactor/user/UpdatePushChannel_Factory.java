/*
 * Builds UpdatePushChannel instances for dependency injection: on every get it obtains a
 * repository, thread executor and post-execution thread from its providers, constructs the use
 * case with them in that order, then applies the members injector to the new object and returns
 * it. The static create method simply calls the constructor.
 */
package com.bralano.domain.interactor.user;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.repository.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UpdatePushChannel_Factory implements Factory<UpdatePushChannel> {
  private final MembersInjector<UpdatePushChannel> updatePushChannelMembersInjector;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public UpdatePushChannel_Factory(
      MembersInjector<UpdatePushChannel> updatePushChannelMembersInjector,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Assertions are off by default in the JVM, so without them a null argument is kept and fails
    // with NullPointerException when get first uses it.
    assert updatePushChannelMembersInjector != null;
    this.updatePushChannelMembersInjector = updatePushChannelMembersInjector;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public UpdatePushChannel get() {
    // A fresh UpdatePushChannel is built on each call and the providers are asked again every
    // time, so any sharing of the dependencies comes from the providers' scope.
    return MembersInjectors.injectMembers(
        updatePushChannelMembersInjector,
        new UpdatePushChannel(
            userRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }

  public static Factory<UpdatePushChannel> create(
      MembersInjector<UpdatePushChannel> updatePushChannelMembersInjector,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new UpdatePushChannel_Factory(
        updatePushChannelMembersInjector,
        userRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
