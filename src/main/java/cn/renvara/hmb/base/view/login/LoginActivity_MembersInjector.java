/*
 * Fills LoginActivity's two injected fields from providers. injectMembers sets both fields after a
 * null check, and the two static helpers each set a single field. Every assignment takes its value
 * from the provider's get.
 */
package cn.renvara.hmb.base.view.login;

import com.bralano.domain.interactor.third.RedirectOAuth;
import com.bralano.domain.interactor.user.LoginUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all") // Use with Dagger 2 generated code.
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  /**
   * Both providers are kept from construction; the asserts reject null only when assertions are
   * enabled.
   */
  private final Provider<RedirectOAuth> mRedirectOAuthProvider;
  private final Provider<LoginUseCase> mLoginUseCaseProvider;

  public LoginActivity_MembersInjector(
      Provider<RedirectOAuth> mRedirectOAuthProvider,
      Provider<LoginUseCase> mLoginUseCaseProvider) {
    assert mRedirectOAuthProvider != null;
    this.mRedirectOAuthProvider = mRedirectOAuthProvider;
    assert mLoginUseCaseProvider != null;
    this.mLoginUseCaseProvider = mLoginUseCaseProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<RedirectOAuth> mRedirectOAuthProvider,
      Provider<LoginUseCase> mLoginUseCaseProvider) {
    return new LoginActivity_MembersInjector(
        mRedirectOAuthProvider, mLoginUseCaseProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // A null instance gets a NullPointerException with a message before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // mRedirectOAuth is assigned before mLoginUseCase. Both fields are package-private, so this
    // class in the same package can set them directly.
    instance.mRedirectOAuth = mRedirectOAuthProvider.get();
    instance.mLoginUseCase = mLoginUseCaseProvider.get();
  }

  public static void injectMRedirectOAuth(
      LoginActivity instance, Provider<RedirectOAuth> mRedirectOAuthProvider) {
    instance.mRedirectOAuth = mRedirectOAuthProvider.get();
  }

  public static void injectMLoginUseCase(
      LoginActivity instance, Provider<LoginUseCase> mLoginUseCaseProvider) {
    instance.mLoginUseCase = mLoginUseCaseProvider.get();
  }
}
