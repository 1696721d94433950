/*
 * Turns ApiModule.getSystemApi() into a Factory. On each get() the module method runs again, and a
 * null result raises a NullPointerException. Caching to one instance is left to the scope of the
 * component holding this factory.
 */
package cn.renvara.hmb.base.di.modules;

import com.bralano.data.net.api.SystemApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for {@link ApiModule#getSystemApi()}.
 */
public final class ApiModule_GetSystemApiFactory implements Factory<SystemApi> {
  private final ApiModule module;

  public ApiModule_GetSystemApiFactory(ApiModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SystemApi get() {
    return Preconditions.checkNotNull(
        module.getSystemApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SystemApi> create(ApiModule module) {
    return new ApiModule_GetSystemApiFactory(module);
  }

  /** Proxies {@link ApiModule#getSystemApi()}. */
  public static SystemApi proxyGetSystemApi(ApiModule instance) {
    return instance.getSystemApi();
  }
}
