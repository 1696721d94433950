/*
 * Fills the two @Inject fields of ChangePasswordActivity, mResetPassword and mGetVerifyCode, from
 * Dagger providers. injectMembers sets both fields in one call, while the two static helpers each
 * set a single field. Every injection asks its provider again through get().
 */
package cn.renvara.hmb.module.user;

import com.bralano.domain.interactor.user.GetVerifyCode;
import com.bralano.domain.interactor.user.ResetPassword;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordActivity_MembersInjector implements MembersInjector<ChangePasswordActivity> {
  private final Provider<ResetPassword> mResetPasswordProvider;
  private final Provider<GetVerifyCode> mGetVerifyCodeProvider;

  public ChangePasswordActivity_MembersInjector(Provider<ResetPassword> mResetPasswordProvider,
      Provider<GetVerifyCode> mGetVerifyCodeProvider) {
    // Java assert statements run only when assertions are enabled at runtime.
    assert mResetPasswordProvider != null;
    this.mResetPasswordProvider = mResetPasswordProvider;
    assert mGetVerifyCodeProvider != null;
    this.mGetVerifyCodeProvider = mGetVerifyCodeProvider;
  }

  public static MembersInjector<ChangePasswordActivity> create(
      Provider<ResetPassword> mResetPasswordProvider,
      Provider<GetVerifyCode> mGetVerifyCodeProvider) {
    return new ChangePasswordActivity_MembersInjector(
        mResetPasswordProvider, mGetVerifyCodeProvider);
  }

  @Override
  public void injectMembers(ChangePasswordActivity instance) {
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mResetPassword = mResetPasswordProvider.get();
    instance.mGetVerifyCode = mGetVerifyCodeProvider.get();
  }

  public static void injectMResetPassword(
      ChangePasswordActivity instance, Provider<ResetPassword> mResetPasswordProvider) {
    instance.mResetPassword = mResetPasswordProvider.get();
  }

  public static void injectMGetVerifyCode(
      ChangePasswordActivity instance, Provider<GetVerifyCode> mGetVerifyCodeProvider) {
    instance.mGetVerifyCode = mGetVerifyCodeProvider.get();
  }
}
