/*
 * Fills CardActivity's two injected use case fields from providers. The constructor or create
 * stores the providers, and injectMembers calls get on each one per injection. The static helpers
 * each set a single field from a provider passed in directly.
 */
package cn.renvara.hmb.module.user;

import com.bralano.domain.interactor.user.CardDetailsUseCase;
import com.bralano.domain.interactor.user.UnbindCardUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardActivity_MembersInjector implements MembersInjector<CardActivity> {
  private final Provider<CardDetailsUseCase> mCardDetailsProvider;

  private final Provider<UnbindCardUseCase> mUnbindCardProvider;

  public CardActivity_MembersInjector(
      Provider<CardDetailsUseCase> mCardDetailsProvider,
      Provider<UnbindCardUseCase> mUnbindCardProvider) {
    // These asserts only run when Java assertions are enabled; otherwise a null provider is stored
    // and throws a NullPointerException later, at get.
    assert mCardDetailsProvider != null;
    this.mCardDetailsProvider = mCardDetailsProvider;
    assert mUnbindCardProvider != null;
    this.mUnbindCardProvider = mUnbindCardProvider;
  }

  public static MembersInjector<CardActivity> create(
      Provider<CardDetailsUseCase> mCardDetailsProvider,
      Provider<UnbindCardUseCase> mUnbindCardProvider) {
    return new CardActivity_MembersInjector(mCardDetailsProvider, mUnbindCardProvider);
  }

  @Override
  public void injectMembers(CardActivity instance) {
    // A null target fails at once with a message instead of a bare dereference error.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mCardDetails = mCardDetailsProvider.get();
    instance.mUnbindCard = mUnbindCardProvider.get();
  }

  public static void injectMCardDetails(
      CardActivity instance, Provider<CardDetailsUseCase> mCardDetailsProvider) {
    instance.mCardDetails = mCardDetailsProvider.get();
  }

  public static void injectMUnbindCard(
      CardActivity instance, Provider<UnbindCardUseCase> mUnbindCardProvider) {
    instance.mUnbindCard = mUnbindCardProvider.get();
  }
}
