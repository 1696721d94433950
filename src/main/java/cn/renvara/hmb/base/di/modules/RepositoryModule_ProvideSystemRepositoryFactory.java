/*
 * Adapts RepositoryModule.provideSystemRepository into Factory<SystemRepository>. The factory
 * stores the module and a SystemDataRepository provider. Every get() resolves that provider, lets
 * the module return the object as SystemRepository, and throws if it is null. create constructs
 * the factory, and the proxy method performs the module call directly with a resolved instance.
 */
package cn.renvara.hmb.base.di.modules;

import com.bralano.data.repository.SystemDataRepository;
import com.bralano.domain.repository.SystemRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for {@link RepositoryModule#provideSystemRepository(SystemDataRepository)}.
 */
public final class RepositoryModule_ProvideSystemRepositoryFactory implements Factory<SystemRepository> {
  private final RepositoryModule module;
  private final Provider<SystemDataRepository> systemDataRepositoryProvider;

  public RepositoryModule_ProvideSystemRepositoryFactory(
      RepositoryModule module,
      Provider<SystemDataRepository> systemDataRepositoryProvider) {
    // These asserts take effect only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert systemDataRepositoryProvider != null;
    this.systemDataRepositoryProvider = systemDataRepositoryProvider;
  }

  @Override
  public SystemRepository get() {
    // Resolved on every call rather than stored; reuse depends on the provider. A null result
    // leads to NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideSystemRepository(systemDataRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SystemRepository> create(
      RepositoryModule module,
      Provider<SystemDataRepository> systemDataRepositoryProvider) {
    return new RepositoryModule_ProvideSystemRepositoryFactory(module, systemDataRepositoryProvider);
  }

  /** Proxies {@link RepositoryModule#provideSystemRepository(SystemDataRepository)}. */
  public static SystemRepository proxyProvideSystemRepository(
      RepositoryModule instance,
      SystemDataRepository systemDataRepository) {
    // Skips both the provider and the null check.
    return instance.provideSystemRepository(systemDataRepository);
  }
}
