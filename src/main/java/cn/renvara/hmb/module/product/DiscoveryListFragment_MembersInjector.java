/*
 * Sets DiscoveryListFragment's mArticalList field from a Provider it keeps. injectMembers throws
 * NullPointerException for a null fragment and calls get() once per injection. The static
 * injectMArticalList sets the same field without that null check.
 */
package cn.renvara.hmb.module.product;

import com.bralano.domain.interactor.artical.ArticalListUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscoveryListFragment_MembersInjector
    implements MembersInjector<DiscoveryListFragment> {
  private final Provider<ArticalListUseCase> mArticalListProvider;

  public DiscoveryListFragment_MembersInjector(
      Provider<ArticalListUseCase> mArticalListProvider) {
    // The assert is checked only when assertions are enabled. Otherwise a null provider is stored
    // and fails later, when get() is called.
    assert mArticalListProvider != null;
    this.mArticalListProvider = mArticalListProvider;
  }

  public static MembersInjector<DiscoveryListFragment> create(
      Provider<ArticalListUseCase> mArticalListProvider) {
    return new DiscoveryListFragment_MembersInjector(mArticalListProvider);
  }

  @Override
  public void injectMembers(DiscoveryListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mArticalList = mArticalListProvider.get();
  }

  public static void injectMArticalList(
      DiscoveryListFragment instance, Provider<ArticalListUseCase> mArticalListProvider) {
    instance.mArticalList = mArticalListProvider.get();
  }
}
