/*
 * Fills SettingActivity's three injected use-case fields from Providers. The constructor asserts
 * each provider is non-null, injectMembers throws NullPointerException for a null activity and
 * then calls get() once per provider, and the static inject methods each set a single field.
 */
package cn.renvara.hmb.module.setting;

import com.bralano.domain.interactor.third.RedirectOAuth;
import com.bralano.domain.interactor.third.UnbindAccountUseCase;
import com.bralano.domain.interactor.user.LogoutUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<LogoutUseCase> mLogoutProvider;

  private final Provider<RedirectOAuth> mRedirectOAuthProvider;

  private final Provider<UnbindAccountUseCase> mUnbindProvider;

  public SettingActivity_MembersInjector(
      Provider<LogoutUseCase> mLogoutProvider,
      Provider<RedirectOAuth> mRedirectOAuthProvider,
      Provider<UnbindAccountUseCase> mUnbindProvider) {
    // Assertions run only when enabled, so otherwise a null provider surfaces later as a
    // NullPointerException inside injectMembers.
    assert mLogoutProvider != null;
    this.mLogoutProvider = mLogoutProvider;
    assert mRedirectOAuthProvider != null;
    this.mRedirectOAuthProvider = mRedirectOAuthProvider;
    assert mUnbindProvider != null;
    this.mUnbindProvider = mUnbindProvider;
  }

  public static MembersInjector<SettingActivity> create(
      Provider<LogoutUseCase> mLogoutProvider,
      Provider<RedirectOAuth> mRedirectOAuthProvider,
      Provider<UnbindAccountUseCase> mUnbindProvider) {
    return new SettingActivity_MembersInjector(
        mLogoutProvider, mRedirectOAuthProvider, mUnbindProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks its provider again, so whether the activity receives a shared instance
    // depends on how that provider is scoped.
    instance.mLogout = mLogoutProvider.get();
    instance.mRedirectOAuth = mRedirectOAuthProvider.get();
    instance.mUnbind = mUnbindProvider.get();
  }

  /**
   * Unlike injectMembers, these static helpers do not check instance for null.
   */
  public static void injectMLogout(
      SettingActivity instance, Provider<LogoutUseCase> mLogoutProvider) {
    instance.mLogout = mLogoutProvider.get();
  }

  public static void injectMRedirectOAuth(
      SettingActivity instance, Provider<RedirectOAuth> mRedirectOAuthProvider) {
    instance.mRedirectOAuth = mRedirectOAuthProvider.get();
  }

  public static void injectMUnbind(
      SettingActivity instance, Provider<UnbindAccountUseCase> mUnbindProvider) {
    instance.mUnbind = mUnbindProvider.get();
  }
}
