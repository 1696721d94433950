/*
 * Sets the ChangeSex field of a ChangeGenderActivity from a provider. injectMembers throws
 * NullPointerException on a null target and then assigns provider.get(). The static helper assigns
 * the same field from a provider passed in, with no null check.
 */
package cn.renvara.hmb.module.user;

import com.bralano.domain.interactor.user.ChangeSex;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeGenderActivity_MembersInjector implements MembersInjector<ChangeGenderActivity> {
  private final Provider<ChangeSex> mChangeSexProvider;

  public ChangeGenderActivity_MembersInjector(Provider<ChangeSex> mChangeSexProvider) {  
    // This check runs only when assertions are enabled.
    assert mChangeSexProvider != null;
    this.mChangeSexProvider = mChangeSexProvider;
  }

  public static MembersInjector<ChangeGenderActivity> create(Provider<ChangeSex> mChangeSexProvider) {  
      return new ChangeGenderActivity_MembersInjector(mChangeSexProvider);
  }

  @Override
  public void injectMembers(ChangeGenderActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mChangeSex = mChangeSexProvider.get();
  }

  public static void injectMChangeSex(ChangeGenderActivity instance, Provider<ChangeSex> mChangeSexProvider) {
    instance.mChangeSex = mChangeSexProvider.get();
  }
}
