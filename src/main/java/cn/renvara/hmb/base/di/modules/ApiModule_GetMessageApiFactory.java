/*
 * Wraps ApiModule.getMessageApi() as a Factory. Every get() goes back to the module, and a null
 * service stops with a NullPointerException. The static proxy reaches the module method without
 * that null check.
 */
package cn.renvara.hmb.base.di.modules;

import com.bralano.data.net.api.MessageApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for {@link ApiModule#getMessageApi()}.
 */
public final class ApiModule_GetMessageApiFactory implements Factory<MessageApi> {
  private final ApiModule module;

  public ApiModule_GetMessageApiFactory(ApiModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MessageApi get() {
    return Preconditions.checkNotNull(
        module.getMessageApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageApi> create(ApiModule module) {
    return new ApiModule_GetMessageApiFactory(module);
  }

  /** Proxies {@link ApiModule#getMessageApi()}. */
  public static MessageApi proxyGetMessageApi(ApiModule instance) {
    return instance.getMessageApi();
  }
}
