/*
 * Adapts RepositoryModule.provideMessageRepository to Factory<MessageRepository>. The factory
 * keeps the module and a provider of MessageDataRepository. On each get() it resolves that
 * provider, hands the object to the module method, which returns it typed as the interface, and
 * throws if the result is null. create and the static proxy offer construction and a direct,
 * unchecked call.
 */
package cn.renvara.hmb.base.di.modules;

import com.bralano.data.repository.MessageDataRepository;
import com.bralano.domain.repository.MessageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for {@link RepositoryModule#provideMessageRepository(MessageDataRepository)}.
 */
public final class RepositoryModule_ProvideMessageRepositoryFactory implements Factory<MessageRepository> {
  private final RepositoryModule module;
  private final Provider<MessageDataRepository> messageDataRepositoryProvider;

  public RepositoryModule_ProvideMessageRepositoryFactory(
      RepositoryModule module,
      Provider<MessageDataRepository> messageDataRepositoryProvider) {
    // Checked only when assertions are enabled at run time.
    assert module != null;
    this.module = module;
    assert messageDataRepositoryProvider != null;
    this.messageDataRepositoryProvider = messageDataRepositoryProvider;
  }

  @Override
  public MessageRepository get() {
    // The provider is consulted on every call, so whether the same instance comes back depends on
    // the provider. A null leads to NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideMessageRepository(messageDataRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageRepository> create(
      RepositoryModule module,
      Provider<MessageDataRepository> messageDataRepositoryProvider) {
    return new RepositoryModule_ProvideMessageRepositoryFactory(module, messageDataRepositoryProvider);
  }

  /** Proxies {@link RepositoryModule#provideMessageRepository(MessageDataRepository)}. */
  public static MessageRepository proxyProvideMessageRepository(
      RepositoryModule instance,
      MessageDataRepository messageDataRepository) {
    // Calls the module directly with a caller-resolved repository, without the null check.
    return instance.provideMessageRepository(messageDataRepository);
  }
}
