/*
 * Serves UserApi from ApiModule.getUserApi() as a Factory. Each get() calls the module afresh and
 * rejects a null service with a NullPointerException. The static proxy gives the raw call without
 * the check.
 */
package cn.renvara.hmb.base.di.modules;

import com.bralano.data.net.api.UserApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for {@link ApiModule#getUserApi()}.
 */
public final class ApiModule_GetUserApiFactory implements Factory<UserApi> {
  private final ApiModule module;

  public ApiModule_GetUserApiFactory(ApiModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public UserApi get() {
    return Preconditions.checkNotNull(
        module.getUserApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserApi> create(ApiModule module) {
    return new ApiModule_GetUserApiFactory(module);
  }

  /** Proxies {@link ApiModule#getUserApi()}. */
  public static UserApi proxyGetUserApi(ApiModule instance) {
    return instance.getUserApi();
  }
}
