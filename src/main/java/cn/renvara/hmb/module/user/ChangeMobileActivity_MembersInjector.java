/*
 * Sets the BindMobile and GetVerifyCode fields of a ChangeMobileActivity from two providers. The
 * constructor keeps both providers. injectMembers throws NullPointerException on a null target and
 * then fills both fields, BindMobile first. Each static helper fills one field from a provider
 * passed in, with no null check.
 */
package cn.renvara.hmb.module.user;

import com.bralano.domain.interactor.user.BindMobile;
import com.bralano.domain.interactor.user.GetVerifyCode;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeMobileActivity_MembersInjector implements MembersInjector<ChangeMobileActivity> {
  private final Provider<BindMobile> mBindMobileProvider;
  private final Provider<GetVerifyCode> mGetVerifyCodeProvider;

  public ChangeMobileActivity_MembersInjector(Provider<BindMobile> mBindMobileProvider, Provider<GetVerifyCode> mGetVerifyCodeProvider) {  
    // These asserts run only when assertions are enabled, so a null provider may otherwise go
    // unnoticed until injection.
    assert mBindMobileProvider != null;
    this.mBindMobileProvider = mBindMobileProvider;
    assert mGetVerifyCodeProvider != null;
    this.mGetVerifyCodeProvider = mGetVerifyCodeProvider;
  }

  public static MembersInjector<ChangeMobileActivity> create(Provider<BindMobile> mBindMobileProvider, Provider<GetVerifyCode> mGetVerifyCodeProvider) {  
      return new ChangeMobileActivity_MembersInjector(mBindMobileProvider, mGetVerifyCodeProvider);
  }

  @Override
  public void injectMembers(ChangeMobileActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call invokes get on both providers; whether instances are shared with other activities
    // depends on how those providers are scoped.
    instance.mBindMobile = mBindMobileProvider.get();
    instance.mGetVerifyCode = mGetVerifyCodeProvider.get();
  }

  /**
   * Fills only mBindMobile, leaving mGetVerifyCode as it was.
   */
  public static void injectMBindMobile(ChangeMobileActivity instance, Provider<BindMobile> mBindMobileProvider) {
    instance.mBindMobile = mBindMobileProvider.get();
  }

  public static void injectMGetVerifyCode(ChangeMobileActivity instance, Provider<GetVerifyCode> mGetVerifyCodeProvider) {
    instance.mGetVerifyCode = mGetVerifyCodeProvider.get();
  }
}
