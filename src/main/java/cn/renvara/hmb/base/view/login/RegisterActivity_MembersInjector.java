/*
 * Sets RegisterActivity's three use case fields from three providers. The constructor and create
 * take one provider per field. injectMembers fills all three at once, and the static inject
 * methods each fill a single field. Each field gets whatever its provider's get() returns at the
 * time of injection.
 */
package cn.renvara.hmb.base.view.login;

import com.bralano.domain.interactor.third.BindAndRegisterAccount;
import com.bralano.domain.interactor.user.GetVerifyCode;
import com.bralano.domain.interactor.user.RegisterUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<RegisterUseCase> mRegisterUseCaseProvider;
  private final Provider<GetVerifyCode> mSendVcodeProvider;
  private final Provider<BindAndRegisterAccount> mBindAndRegisterAccountProvider;

  public RegisterActivity_MembersInjector(
      Provider<RegisterUseCase> mRegisterUseCaseProvider,
      Provider<GetVerifyCode> mSendVcodeProvider,
      Provider<BindAndRegisterAccount> mBindAndRegisterAccountProvider) {  
    // An assert is only checked when the JVM runs with assertions enabled; otherwise a null
    // provider is stored and fails later at get().
    assert mRegisterUseCaseProvider != null;
    this.mRegisterUseCaseProvider = mRegisterUseCaseProvider;
    assert mSendVcodeProvider != null;
    this.mSendVcodeProvider = mSendVcodeProvider;
    assert mBindAndRegisterAccountProvider != null;
    this.mBindAndRegisterAccountProvider = mBindAndRegisterAccountProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<RegisterUseCase> mRegisterUseCaseProvider,
      Provider<GetVerifyCode> mSendVcodeProvider,
      Provider<BindAndRegisterAccount> mBindAndRegisterAccountProvider) {
    return new RegisterActivity_MembersInjector(mRegisterUseCaseProvider, mSendVcodeProvider, mBindAndRegisterAccountProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    // Rejects a null activity with a clear message before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether get() returns a fresh or a shared instance depends on how the provider was bound.
    instance.mRegisterUseCase = mRegisterUseCaseProvider.get();
    instance.mSendVcode = mSendVcodeProvider.get();
    instance.mBindAndRegisterAccount = mBindAndRegisterAccountProvider.get();
  }

  /**
   * Sets only this one field, using the same get() call as injectMembers.
   */
  public static void injectMRegisterUseCase(
      RegisterActivity instance, Provider<RegisterUseCase> mRegisterUseCaseProvider) {
    instance.mRegisterUseCase = mRegisterUseCaseProvider.get();
  }

  public static void injectMSendVcode(
      RegisterActivity instance, Provider<GetVerifyCode> mSendVcodeProvider) {
    instance.mSendVcode = mSendVcodeProvider.get();
  }

  public static void injectMBindAndRegisterAccount(
      RegisterActivity instance,
      Provider<BindAndRegisterAccount> mBindAndRegisterAccountProvider) {
    instance.mBindAndRegisterAccount = mBindAndRegisterAccountProvider.get();
  }
}
