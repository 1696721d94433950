/*
 * Adapts ApiModule.getArticalApi() to a Factory. Each get() calls the module method again and
 * turns a null result into a NullPointerException, so callers never receive null. Any reuse of the
 * service comes from the component's scope, not from this class.
 */
package cn.renvara.hmb.base.di.modules;

import com.bralano.data.net.api.ArticalApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for {@link ApiModule#getArticalApi()}.
 */
public final class ApiModule_GetArticalApiFactory implements Factory<ArticalApi> {
  private final ApiModule module;

  public ApiModule_GetArticalApiFactory(ApiModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ArticalApi get() {
    return Preconditions.checkNotNull(
        module.getArticalApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ArticalApi> create(ApiModule module) {
    return new ApiModule_GetArticalApiFactory(module);
  }

  /** Proxies {@link ApiModule#getArticalApi()}. */
  public static ArticalApi proxyGetArticalApi(ApiModule instance) {
    return instance.getArticalApi();
  }
}
