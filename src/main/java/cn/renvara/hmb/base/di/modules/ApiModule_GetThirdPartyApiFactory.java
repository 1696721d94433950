/*
 * Bridges ApiModule.getThirdPartyApi() to the Factory interface. Every get() invokes the module
 * anew and refuses a null service with a NullPointerException. Holding the result as one shared
 * instance is the job of the component's @Singleton scope.
 */
package cn.renvara.hmb.base.di.modules;

import com.bralano.data.net.api.ThirdPartyApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for {@link ApiModule#getThirdPartyApi()}.
 */
public final class ApiModule_GetThirdPartyApiFactory implements Factory<ThirdPartyApi> {
  private final ApiModule module;

  public ApiModule_GetThirdPartyApiFactory(ApiModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ThirdPartyApi get() {
    return Preconditions.checkNotNull(
        module.getThirdPartyApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ThirdPartyApi> create(ApiModule module) {
    return new ApiModule_GetThirdPartyApiFactory(module);
  }

  /** Proxies {@link ApiModule#getThirdPartyApi()}. */
  public static ThirdPartyApi proxyGetThirdPartyApi(ApiModule instance) {
    return instance.getThirdPartyApi();
  }
}
