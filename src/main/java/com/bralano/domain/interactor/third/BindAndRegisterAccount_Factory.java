/*
 * Dagger factory producing BindAndRegisterAccount instances. On each get() it reads the
 * third-party repository, thread executor and post-execution thread from their providers and
 * builds a new BindAndRegisterAccount from them. It then runs the members injector on that object
 * and returns it. The providers are queried inside get() rather than in the constructor, so each
 * call sees whatever they hand out at that moment.
 */
package com.bralano.domain.interactor.third;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.repository.ThirdPartyRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BindAndRegisterAccount_Factory implements Factory<BindAndRegisterAccount> {
  private final MembersInjector<BindAndRegisterAccount> bindAndRegisterAccountMembersInjector;

  private final Provider<ThirdPartyRepository> thirdPartyRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public BindAndRegisterAccount_Factory(
      MembersInjector<BindAndRegisterAccount> bindAndRegisterAccountMembersInjector,
      Provider<ThirdPartyRepository> thirdPartyRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // The asserts reject null arguments only when assertions are enabled; in a normal run they are
    // no-ops.
    assert bindAndRegisterAccountMembersInjector != null;
    this.bindAndRegisterAccountMembersInjector = bindAndRegisterAccountMembersInjector;
    assert thirdPartyRepositoryProvider != null;
    this.thirdPartyRepositoryProvider = thirdPartyRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public BindAndRegisterAccount get() {
    // The result still needs setParam for its four inputs before its observable is built.
    return MembersInjectors.injectMembers(
        bindAndRegisterAccountMembersInjector,
        new BindAndRegisterAccount(
            thirdPartyRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }

  /**
   * Static wrapper over the constructor that returns the factory typed as its Factory interface.
   */
  public static Factory<BindAndRegisterAccount> create(
      MembersInjector<BindAndRegisterAccount> bindAndRegisterAccountMembersInjector,
      Provider<ThirdPartyRepository> thirdPartyRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new BindAndRegisterAccount_Factory(
        bindAndRegisterAccountMembersInjector,
        thirdPartyRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
