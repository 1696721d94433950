/*
 * Fills WithdrawActivity's mWithdraw from a Provider. create wraps the provider, and injectMembers
 * takes one value from it for each activity it is handed.
 */
package cn.renvara.hmb.module.user;

import com.bralano.domain.interactor.user.WithdrawUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawActivity_MembersInjector implements MembersInjector<WithdrawActivity> {
  private final Provider<WithdrawUseCase> mWithdrawProvider;

  public WithdrawActivity_MembersInjector(Provider<WithdrawUseCase> mWithdrawProvider) {  
    // This check runs only when JVM assertions are enabled.
    assert mWithdrawProvider != null;
    this.mWithdrawProvider = mWithdrawProvider;
  }

  public static MembersInjector<WithdrawActivity> create(Provider<WithdrawUseCase> mWithdrawProvider) {  
      return new WithdrawActivity_MembersInjector(mWithdrawProvider);
  }

  @Override
  public void injectMembers(WithdrawActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } 
    instance.mWithdraw = mWithdrawProvider.get();
  }

  /**
   * Writes the field from a caller-supplied provider, with no null check on instance.
   */
  public static void injectMWithdraw(WithdrawActivity instance, Provider<WithdrawUseCase> mWithdrawProvider) {  
    instance.mWithdraw = mWithdrawProvider.get();
  }
}
