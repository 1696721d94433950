/*
 * Exposes ApiModule.getProductApi() through the Factory interface. Each get() repeats the module
 * call and rejects a null service with a NullPointerException. Nothing is cached here, so the
 * @Singleton scope in the component decides reuse.
 */
package cn.renvara.hmb.base.di.modules;

import com.bralano.data.net.api.ProductApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for {@link ApiModule#getProductApi()}.
 */
public final class ApiModule_GetProductApiFactory implements Factory<ProductApi> {
  private final ApiModule module;

  public ApiModule_GetProductApiFactory(ApiModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ProductApi get() {
    return Preconditions.checkNotNull(
        module.getProductApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProductApi> create(ApiModule module) {
    return new ApiModule_GetProductApiFactory(module);
  }

  /** Proxies {@link ApiModule#getProductApi()}. */
  public static ProductApi proxyGetProductApi(ApiModule instance) {
    return instance.getProductApi();
  }
}
