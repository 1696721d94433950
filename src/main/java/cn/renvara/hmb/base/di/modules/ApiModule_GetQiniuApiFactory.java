/*
 * Lets a component obtain QiniuApi from ApiModule.getQiniuApi(). Every get() re-invokes the module
 * and turns a null return into a NullPointerException. The proxy method calls straight through
 * with no null check.
 */
package cn.renvara.hmb.base.di.modules;

import com.bralano.data.net.api.QiniuApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for {@link ApiModule#getQiniuApi()}.
 */
public final class ApiModule_GetQiniuApiFactory implements Factory<QiniuApi> {
  private final ApiModule module;

  public ApiModule_GetQiniuApiFactory(ApiModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public QiniuApi get() {
    return Preconditions.checkNotNull(
        module.getQiniuApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QiniuApi> create(ApiModule module) {
    return new ApiModule_GetQiniuApiFactory(module);
  }

  /** Proxies {@link ApiModule#getQiniuApi()}. */
  public static QiniuApi proxyGetQiniuApi(ApiModule instance) {
    return instance.getQiniuApi();
  }
}
