/*
 * Sets HomeFragment's three use case fields, each from its own Provider kept by this object.
 * create is a static factory that calls the constructor. injectMembers throws NullPointerException
 * for a null fragment, then calls each provider's get() once, in the order message count, banner,
 * product. Each static inject method sets one field and does not check the instance, so a null
 * instance fails on the field write.
 */
package cn.renvara.hmb.module.product;

import com.bralano.domain.interactor.message.ShowNewCount;
import com.bralano.domain.interactor.product.BannerListUseCase;
import com.bralano.domain.interactor.product.ProductListUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<ShowNewCount> mNewCountProvider;
  private final Provider<BannerListUseCase> mBannerProvider;
  private final Provider<ProductListUseCase> mProductProvider;

  public HomeFragment_MembersInjector(
      Provider<ShowNewCount> mNewCountProvider,
      Provider<BannerListUseCase> mBannerProvider,
      Provider<ProductListUseCase> mProductProvider) {
    // Each assert is checked only when assertions are enabled. Otherwise a null provider is stored
    // and fails on its first get().
    assert mNewCountProvider != null;
    this.mNewCountProvider = mNewCountProvider;
    assert mBannerProvider != null;
    this.mBannerProvider = mBannerProvider;
    assert mProductProvider != null;
    this.mProductProvider = mProductProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<ShowNewCount> mNewCountProvider,
      Provider<BannerListUseCase> mBannerProvider,
      Provider<ProductListUseCase> mProductProvider) {
    return new HomeFragment_MembersInjector(mNewCountProvider, mBannerProvider, mProductProvider);
  }

  /**
   * Every call asks each provider again, so a repeat injection may replace the fragment's use case
   * objects.
   */
  @Override
  public void injectMembers(HomeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mNewCount = mNewCountProvider.get();
    instance.mBanner = mBannerProvider.get();
    instance.mProduct = mProductProvider.get();
  }

  public static void injectMNewCount(
      HomeFragment instance, Provider<ShowNewCount> mNewCountProvider) {
    instance.mNewCount = mNewCountProvider.get();
  }

  public static void injectMBanner(
      HomeFragment instance, Provider<BannerListUseCase> mBannerProvider) {
    instance.mBanner = mBannerProvider.get();
  }

  public static void injectMProduct(
      HomeFragment instance, Provider<ProductListUseCase> mProductProvider) {
    instance.mProduct = mProductProvider.get();
  }
}
