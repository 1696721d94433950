/*
 * Fills the three use-case fields of a UserFragment from Dagger providers. injectMembers pulls one
 * value from each provider on every call, so each injection gets whatever the providers return at
 * that moment. The static methods do the same for one field at a time, taking the provider as an
 * argument.
 */
package cn.renvara.hmb.module.user;

import com.bralano.domain.interactor.qiniu.GetQiniuToken;
import com.bralano.domain.interactor.user.ChangeAvatar;
import com.bralano.domain.interactor.user.GetNameCard;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserFragment_MembersInjector implements MembersInjector<UserFragment> {
  private final Provider<GetNameCard> mGetNameCardProvider;
  private final Provider<GetQiniuToken> mGetQiniuTokenUseCaseProvider;
  private final Provider<ChangeAvatar> mChangeAvatarProvider;

  public UserFragment_MembersInjector(Provider<GetNameCard> mGetNameCardProvider, Provider<GetQiniuToken> mGetQiniuTokenUseCaseProvider, Provider<ChangeAvatar> mChangeAvatarProvider) {  
    // Null providers are rejected here only when the JVM runs with assertions enabled.
    assert mGetNameCardProvider != null;
    this.mGetNameCardProvider = mGetNameCardProvider;
    assert mGetQiniuTokenUseCaseProvider != null;
    this.mGetQiniuTokenUseCaseProvider = mGetQiniuTokenUseCaseProvider;
    assert mChangeAvatarProvider != null;
    this.mChangeAvatarProvider = mChangeAvatarProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<UserFragment> create(Provider<GetNameCard> mGetNameCardProvider, Provider<GetQiniuToken> mGetQiniuTokenUseCaseProvider, Provider<ChangeAvatar> mChangeAvatarProvider) {  
      return new UserFragment_MembersInjector(mGetNameCardProvider, mGetQiniuTokenUseCaseProvider, mChangeAvatarProvider);
  }

  @Override
  public void injectMembers(UserFragment instance) {
    // A null target fails at once with an explicit message, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGetNameCard = mGetNameCardProvider.get();
    instance.mGetQiniuTokenUseCase = mGetQiniuTokenUseCaseProvider.get();
    instance.mChangeAvatar = mChangeAvatarProvider.get();
  }

  /**
   * Sets a single field from the given provider, without the null check that injectMembers makes.
   */
  public static void injectMGetNameCard(UserFragment instance, Provider<GetNameCard> mGetNameCardProvider) {
    instance.mGetNameCard = mGetNameCardProvider.get();
  }

  public static void injectMGetQiniuTokenUseCase(UserFragment instance, Provider<GetQiniuToken> mGetQiniuTokenUseCaseProvider) {
    instance.mGetQiniuTokenUseCase = mGetQiniuTokenUseCaseProvider.get();
  }

  public static void injectMChangeAvatar(UserFragment instance, Provider<ChangeAvatar> mChangeAvatarProvider) {
    instance.mChangeAvatar = mChangeAvatarProvider.get();
  }
}
