/*
 * Dagger factory that builds BindAccount objects on demand. get() asks each of the three providers
 * for a value and feeds them to the BindAccount constructor in repository, executor,
 * post-execution-thread order. It then hands the new object to the members injector and returns
 * it. No instance is cached, so two get() calls yield two separate BindAccount objects.
 */
package com.bralano.domain.interactor.third;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.repository.ThirdPartyRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BindAccount_Factory implements Factory<BindAccount> {
  private final MembersInjector<BindAccount> bindAccountMembersInjector;

  private final Provider<ThirdPartyRepository> thirdPartyRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public BindAccount_Factory(
      MembersInjector<BindAccount> bindAccountMembersInjector,
      Provider<ThirdPartyRepository> thirdPartyRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These null checks exist only as asserts, so they are skipped unless the JVM enables
    // assertions.
    assert bindAccountMembersInjector != null;
    this.bindAccountMembersInjector = bindAccountMembersInjector;
    assert thirdPartyRepositoryProvider != null;
    this.thirdPartyRepositoryProvider = thirdPartyRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public BindAccount get() {
    // Account, password and session id are not supplied here, so the caller must still call
    // setParam on the result.
    return MembersInjectors.injectMembers(
        bindAccountMembersInjector,
        new BindAccount(
            thirdPartyRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }

  /**
   * Same as calling the constructor, but the result is typed as Factory<BindAccount>.
   */
  public static Factory<BindAccount> create(
      MembersInjector<BindAccount> bindAccountMembersInjector,
      Provider<ThirdPartyRepository> thirdPartyRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new BindAccount_Factory(
        bindAccountMembersInjector,
        thirdPartyRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
