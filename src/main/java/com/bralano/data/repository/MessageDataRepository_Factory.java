/*
 * Supplies MessageDataRepository instances: get constructs one with the empty constructor and
 * returns it only after the stored members injector has assigned its API field, so callers of get
 * never see the field unset.
 */
package com.bralano.data.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MessageDataRepository_Factory implements Factory<MessageDataRepository> {
  private final MembersInjector<MessageDataRepository> messageDataRepositoryMembersInjector;

  public MessageDataRepository_Factory(
      MembersInjector<MessageDataRepository> messageDataRepositoryMembersInjector) {
    // Runs only with assertions enabled; without them a null injector is accepted here.
    assert messageDataRepositoryMembersInjector != null;
    this.messageDataRepositoryMembersInjector = messageDataRepositoryMembersInjector;
  }

  @Override
  public MessageDataRepository get() {
    return MembersInjectors.injectMembers(
        messageDataRepositoryMembersInjector, new MessageDataRepository());
  }

  public static Factory<MessageDataRepository> create(
      MembersInjector<MessageDataRepository> messageDataRepositoryMembersInjector) {
    return new MessageDataRepository_Factory(messageDataRepositoryMembersInjector);
  }
}
