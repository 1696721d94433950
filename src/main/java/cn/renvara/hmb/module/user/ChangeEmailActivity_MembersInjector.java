/*
 * Fills ChangeEmailActivity's BindEmail and GetVerifyCode fields from providers held since
 * construction. injectMembers sets both in one call and rejects a null target. The two static
 * helpers each set one field from a provider passed by the caller.
 */
package cn.renvara.hmb.module.user;

import com.bralano.domain.interactor.user.BindEmail;
import com.bralano.domain.interactor.user.GetVerifyCode;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeEmailActivity_MembersInjector
    implements MembersInjector<ChangeEmailActivity> {
  private final Provider<BindEmail> mBindEmailProvider;

  private final Provider<GetVerifyCode> mGetVerifyCodeProvider;

  public ChangeEmailActivity_MembersInjector(
      Provider<BindEmail> mBindEmailProvider, Provider<GetVerifyCode> mGetVerifyCodeProvider) {
    // The asserts check the providers only when Java assertions are enabled; otherwise a null
    // provider shows up as a NullPointerException at the first get.
    assert mBindEmailProvider != null;
    this.mBindEmailProvider = mBindEmailProvider;
    assert mGetVerifyCodeProvider != null;
    this.mGetVerifyCodeProvider = mGetVerifyCodeProvider;
  }

  public static MembersInjector<ChangeEmailActivity> create(
      Provider<BindEmail> mBindEmailProvider, Provider<GetVerifyCode> mGetVerifyCodeProvider) {
    return new ChangeEmailActivity_MembersInjector(mBindEmailProvider, mGetVerifyCodeProvider);
  }

  @Override
  public void injectMembers(ChangeEmailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get again, so whether instances are shared depends on the provider
    // supplied.
    instance.mBindEmail = mBindEmailProvider.get();
    instance.mGetVerifyCode = mGetVerifyCodeProvider.get();
  }

  public static void injectMBindEmail(
      ChangeEmailActivity instance, Provider<BindEmail> mBindEmailProvider) {
    instance.mBindEmail = mBindEmailProvider.get();
  }

  public static void injectMGetVerifyCode(
      ChangeEmailActivity instance, Provider<GetVerifyCode> mGetVerifyCodeProvider) {
    instance.mGetVerifyCode = mGetVerifyCodeProvider.get();
  }
}
