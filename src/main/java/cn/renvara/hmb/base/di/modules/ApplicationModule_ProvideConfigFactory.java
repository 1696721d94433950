/*
 * Adapts ApplicationModule.provideConfig() to a Factory. Since provideConfig() executes new
 * MrConfig(), this factory alone gives a fresh config on every get(). Only the scoping applied by
 * the component keeps a single one.
 */
package cn.renvara.hmb.base.di.modules;

import cn.renvara.hmb.base.MrConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for {@link ApplicationModule#provideConfig()}.
 */
public final class ApplicationModule_ProvideConfigFactory implements Factory<MrConfig> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideConfigFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MrConfig get() {
    return Preconditions.checkNotNull(
        module.provideConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MrConfig> create(ApplicationModule module) {
    return new ApplicationModule_ProvideConfigFactory(module);
  }

  /** Proxies {@link ApplicationModule#provideConfig()}. */
  public static MrConfig proxyProvideConfig(ApplicationModule instance) {
    return instance.provideConfig();
  }
}
