/*
 * Dagger members injector for DiscoveryFragment. It keeps a provider for the category use case and
 * writes the value from its get() into the fragment's field on each injection.
 */
package cn.renvara.hmb.module.product;

import com.bralano.domain.interactor.artical.ArticalCategoryUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns the field directly, so mArticalCategory cannot be private and must stay visible within
 * this package.
 */
public final class DiscoveryFragment_MembersInjector implements MembersInjector<DiscoveryFragment> {
  private final Provider<ArticalCategoryUseCase> mArticalCategoryProvider;

  public DiscoveryFragment_MembersInjector(
      Provider<ArticalCategoryUseCase> mArticalCategoryProvider) {
    // The assert is checked only when JVM assertions are enabled; otherwise a null provider is
    // stored without complaint.
    assert mArticalCategoryProvider != null;
    this.mArticalCategoryProvider = mArticalCategoryProvider;
  }

  public static MembersInjector<DiscoveryFragment> create(
      Provider<ArticalCategoryUseCase> mArticalCategoryProvider) {
    return new DiscoveryFragment_MembersInjector(mArticalCategoryProvider);
  }

  @Override
  public void injectMembers(DiscoveryFragment instance) {
    // A null fragment fails here with a clear message instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether a new instance is returned depends on the
    // provider.
    instance.mArticalCategory = mArticalCategoryProvider.get();
  }

  /**
   * Static form that takes the provider for each call and does no null check on the instance.
   */
  public static void injectMArticalCategory(
      DiscoveryFragment instance, Provider<ArticalCategoryUseCase> mArticalCategoryProvider) {
    instance.mArticalCategory = mArticalCategoryProvider.get();
  }
}
