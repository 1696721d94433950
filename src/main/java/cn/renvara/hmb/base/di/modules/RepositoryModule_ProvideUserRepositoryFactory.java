/*
 * Dagger Factory that exposes a UserRepository by taking a UserDataRepository from its provider
 * and passing it to RepositoryModule.provideUserRepository on each get(). It stores only the
 * module and that one provider, so repeated get() calls repeat both the provider lookup and the
 * module call.
 */
package cn.renvara.hmb.base.di.modules;

import com.bralano.data.repository.UserDataRepository;
import com.bralano.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for {@link RepositoryModule#provideUserRepository(UserDataRepository)}.
 */
public final class RepositoryModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final RepositoryModule module;
  private final Provider<UserDataRepository> userDataRepositoryProvider;

  public RepositoryModule_ProvideUserRepositoryFactory(
      RepositoryModule module,
      Provider<UserDataRepository> userDataRepositoryProvider) {
    // Checked only when assertions are enabled; otherwise null is stored and fails inside get().
    assert module != null;
    this.module = module;
    assert userDataRepositoryProvider != null;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
  }

  @Override
  public UserRepository get() {
    // A null from the module method becomes a NullPointerException with the message below instead
    // of being returned.
    return Preconditions.checkNotNull(
        module.provideUserRepository(userDataRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserRepository> create(
      RepositoryModule module,
      Provider<UserDataRepository> userDataRepositoryProvider) {
    return new RepositoryModule_ProvideUserRepositoryFactory(module, userDataRepositoryProvider);
  }

  /** Proxies {@link RepositoryModule#provideUserRepository(UserDataRepository)}. */
  public static UserRepository proxyProvideUserRepository(
      RepositoryModule instance,
      UserDataRepository userDataRepository) {
    // Calls the module directly with a given UserDataRepository, bypassing the provider and the
    // null check.
    return instance.provideUserRepository(userDataRepository);
  }
}
