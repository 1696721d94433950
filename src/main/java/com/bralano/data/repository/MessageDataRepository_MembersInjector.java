/*
 * Assigns MessageDataRepository's API field from a provider, taking a value from it each time
 * injection runs. The instance method refuses a null target with a NullPointerException, while the
 * static helper takes the provider as an argument and keeps nothing.
 */
package com.bralano.data.repository;

import com.bralano.data.net.api.MessageApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageDataRepository_MembersInjector
    implements MembersInjector<MessageDataRepository> {
  private final Provider<MessageApi> mApiProvider;

  public MessageDataRepository_MembersInjector(Provider<MessageApi> mApiProvider) {
    assert mApiProvider != null;
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<MessageDataRepository> create(Provider<MessageApi> mApiProvider) {
    return new MessageDataRepository_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(MessageDataRepository instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mApi = mApiProvider.get();
  }

  public static void injectMApi(
      MessageDataRepository instance, Provider<MessageApi> mApiProvider) {
    // No explicit null check here; a null instance still fails with a NullPointerException on the
    // field write.
    instance.mApi = mApiProvider.get();
  }
}
