/*
 * Sets the ChangeNickname field of a ChangeNicknameActivity from a provider. injectMembers throws
 * NullPointerException on a null target and then assigns provider.get(). The static helper fills
 * the same field from a provider passed in, with no null check.
 */
package cn.renvara.hmb.module.user;

import com.bralano.domain.interactor.user.ChangeNickname;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeNicknameActivity_MembersInjector implements MembersInjector<ChangeNicknameActivity> {
  private final Provider<ChangeNickname> mChangeNicknameProvider;

  public ChangeNicknameActivity_MembersInjector(Provider<ChangeNickname> mChangeNicknameProvider) {  
    // This check runs only when assertions are enabled.
    assert mChangeNicknameProvider != null;
    this.mChangeNicknameProvider = mChangeNicknameProvider;
  }

  public static MembersInjector<ChangeNicknameActivity> create(Provider<ChangeNickname> mChangeNicknameProvider) {  
      return new ChangeNicknameActivity_MembersInjector(mChangeNicknameProvider);
  }

  @Override
  public void injectMembers(ChangeNicknameActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A new get call is made on each injection, so every activity instance asks the provider
    // separately.
    instance.mChangeNickname = mChangeNicknameProvider.get();
  }

  public static void injectMChangeNickname(ChangeNicknameActivity instance, Provider<ChangeNickname> mChangeNicknameProvider) {
    instance.mChangeNickname = mChangeNicknameProvider.get();
  }
}
