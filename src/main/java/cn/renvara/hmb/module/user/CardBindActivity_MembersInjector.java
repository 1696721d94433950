/*
 * Sets CardBindActivity's single BindCardUseCase field from a stored provider. This happens either
 * through injectMembers, which rejects a null target, or through the static helper that takes the
 * provider as an argument. Each call performs a fresh get on the provider.
 */
package cn.renvara.hmb.module.user;

import com.bralano.domain.interactor.user.BindCardUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardBindActivity_MembersInjector implements MembersInjector<CardBindActivity> {
  private final Provider<BindCardUseCase> mBindCardProvider;

  public CardBindActivity_MembersInjector(Provider<BindCardUseCase> mBindCardProvider) {
    // Checked only when Java assertions are enabled.
    assert mBindCardProvider != null;
    this.mBindCardProvider = mBindCardProvider;
  }

  public static MembersInjector<CardBindActivity> create(
      Provider<BindCardUseCase> mBindCardProvider) {
    return new CardBindActivity_MembersInjector(mBindCardProvider);
  }

  @Override
  public void injectMembers(CardBindActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBindCard = mBindCardProvider.get();
  }

  public static void injectMBindCard(
      CardBindActivity instance, Provider<BindCardUseCase> mBindCardProvider) {
    instance.mBindCard = mBindCardProvider.get();
  }
}
