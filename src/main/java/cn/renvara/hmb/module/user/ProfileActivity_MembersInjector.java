/*
 * Fills the two use-case fields of ProfileActivity from providers. injectMembers sets both fields,
 * each with a fresh get() from its provider. The static methods each set one field from a provider
 * passed in on the call.
 */
package cn.renvara.hmb.module.user;

import com.bralano.domain.interactor.qiniu.GetQiniuToken;
import com.bralano.domain.interactor.user.ChangeAvatar;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
  private final Provider<GetQiniuToken> mGetQiniuTokenUseCaseProvider;
  private final Provider<ChangeAvatar> mChangeAvatarProvider;

  public ProfileActivity_MembersInjector(
      Provider<GetQiniuToken> mGetQiniuTokenUseCaseProvider,
      Provider<ChangeAvatar> mChangeAvatarProvider) {
    // These assertions reject null providers only when assertions are enabled.
    assert mGetQiniuTokenUseCaseProvider != null;
    this.mGetQiniuTokenUseCaseProvider = mGetQiniuTokenUseCaseProvider;
    assert mChangeAvatarProvider != null;
    this.mChangeAvatarProvider = mChangeAvatarProvider;
  }

  /**
   * Factory that simply calls the constructor.
   */
  public static MembersInjector<ProfileActivity> create(
      Provider<GetQiniuToken> mGetQiniuTokenUseCaseProvider,
      Provider<ChangeAvatar> mChangeAvatarProvider) {
    return new ProfileActivity_MembersInjector(
        mGetQiniuTokenUseCaseProvider, mChangeAvatarProvider);
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    // A null instance fails here, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are package-private, so this class in the same package can assign them directly.
    instance.mGetQiniuTokenUseCase = mGetQiniuTokenUseCaseProvider.get();
    instance.mChangeAvatar = mChangeAvatarProvider.get();
  }

  public static void injectMGetQiniuTokenUseCase(
      ProfileActivity instance, Provider<GetQiniuToken> mGetQiniuTokenUseCaseProvider) {
    instance.mGetQiniuTokenUseCase = mGetQiniuTokenUseCaseProvider.get();
  }

  public static void injectMChangeAvatar(
      ProfileActivity instance, Provider<ChangeAvatar> mChangeAvatarProvider) {
    instance.mChangeAvatar = mChangeAvatarProvider.get();
  }
}
