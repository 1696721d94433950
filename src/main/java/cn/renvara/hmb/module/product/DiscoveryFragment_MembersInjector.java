package cn.renvara.hmb.module.product;

import com.bralano.domain.interactor.artical.ArticalCategoryUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns the field directly, so mArticalId cannot be private and must stay visible within this
 * package.
 */
public final class DiscoveryFragment_MembersInjector implements MembersInjector<DiscoveryFragment> {
  private final Provider<ArticalCategoryUseCase> mArticalIdProvider;

  public DiscoveryFragment_MembersInjector(Provider<ArticalCategoryUseCase> mArticalIdProvider) {
    assert mArticalIdProvider != null;
    this.mArticalIdProvider = mArticalIdProvider;
  }

  public static MembersInjector<DiscoveryFragment> create(
      Provider<ArticalCategoryUseCase> mArticalIdProvider) {
    return new DiscoveryFragment_MembersInjector(mArticalIdProvider);
  }

  @Override
  public void injectMembers(DiscoveryFragment instance) {
    // A null instance throws here rather than being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mArticalId = mArticalIdProvider.get();
  }

  /**
   * Unlike injectMembers, this does not check instance for null.
   */
  public static void injectMArticalId(
      DiscoveryFragment instance, Provider<ArticalCategoryUseCase> mArticalIdProvider) {
    instance.mArticalId = mArticalIdProvider.get();
  }
}
