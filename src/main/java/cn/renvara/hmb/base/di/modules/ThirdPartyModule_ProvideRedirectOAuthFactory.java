/*
 * Wraps ThirdPartyModule.provideRedirectOAuth in Dagger's Factory<RedirectOAuth>, supplying it
 * with a ThirdPartyRepository, ThreadExecutor and PostExecutionThread obtained from providers. The
 * module and providers are fixed when the factory is built, either by the constructor or by
 * create. Each get() resolves them, lets the module construct a new RedirectOAuth and insists the
 * result is non-null. proxyProvideRedirectOAuth offers the same construction with the dependencies
 * passed in explicitly.
 */
package cn.renvara.hmb.base.di.modules;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.third.RedirectOAuth;
import com.bralano.domain.repository.ThirdPartyRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ThirdPartyModule_ProvideRedirectOAuthFactory implements Factory<RedirectOAuth> {
  private final ThirdPartyModule module;

  private final Provider<ThirdPartyRepository> thirdPartyRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ThirdPartyModule_ProvideRedirectOAuthFactory(
      ThirdPartyModule module,
      Provider<ThirdPartyRepository> thirdPartyRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Only enforced when the JVM runs with assertions enabled; otherwise nulls are kept and break
    // the first get().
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
  public RedirectOAuth get() {
    // Nothing is retained between calls: the three providers are asked again and the module builds
    // another RedirectOAuth. A null result would make checkNotNull throw a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        module.provideRedirectOAuth(
            thirdPartyRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RedirectOAuth> create(
      ThirdPartyModule module,
      Provider<ThirdPartyRepository> thirdPartyRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ThirdPartyModule_ProvideRedirectOAuthFactory(
        module, thirdPartyRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static RedirectOAuth proxyProvideRedirectOAuth(
      ThirdPartyModule instance,
      ThirdPartyRepository thirdPartyRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // This static route bypasses the providers and the non-null check that get() performs.
    return instance.provideRedirectOAuth(thirdPartyRepository, threadExecutor, postExecutionThread);
  }
}
