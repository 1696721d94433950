/*
 * Turns RepositoryModule.provideThirdPartyRepository into a Factory<ThirdPartyRepository>. It
 * holds the module plus a ThirdPartyDataRepository provider. Each get() resolves the provider,
 * hands the value to the module method, which returns it typed as the interface, and rejects null.
 * create builds the factory, while the static proxy calls the module method with an instance the
 * caller already has.
 */
package cn.renvara.hmb.base.di.modules;

import com.bralano.data.repository.ThirdPartyDataRepository;
import com.bralano.domain.repository.ThirdPartyRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for {@link RepositoryModule#provideThirdPartyRepository(ThirdPartyDataRepository)}.
 */
public final class RepositoryModule_ProvideThirdPartyRepositoryFactory implements Factory<ThirdPartyRepository> {
  private final RepositoryModule module;
  private final Provider<ThirdPartyDataRepository> thirdPartyDataRepositoryProvider;

  public RepositoryModule_ProvideThirdPartyRepositoryFactory(
      RepositoryModule module,
      Provider<ThirdPartyDataRepository> thirdPartyDataRepositoryProvider) {
    // Active only when the JVM runs with assertions enabled; otherwise nulls are stored silently.
    assert module != null;
    this.module = module;
    assert thirdPartyDataRepositoryProvider != null;
    this.thirdPartyDataRepositoryProvider = thirdPartyDataRepositoryProvider;
  }

  @Override
  public ThirdPartyRepository get() {
    // Each call asks the provider again and keeps nothing, so instance reuse comes only from the
    // provider. A null result throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideThirdPartyRepository(thirdPartyDataRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ThirdPartyRepository> create(
      RepositoryModule module,
      Provider<ThirdPartyDataRepository> thirdPartyDataRepositoryProvider) {
    return new RepositoryModule_ProvideThirdPartyRepositoryFactory(module, thirdPartyDataRepositoryProvider);
  }

  /** Proxies {@link RepositoryModule#provideThirdPartyRepository(ThirdPartyDataRepository)}. */
  public static ThirdPartyRepository proxyProvideThirdPartyRepository(
      RepositoryModule instance,
      ThirdPartyDataRepository thirdPartyDataRepository) {
    // Direct module call without provider lookup or null check.
    return instance.provideThirdPartyRepository(thirdPartyDataRepository);
  }
}
