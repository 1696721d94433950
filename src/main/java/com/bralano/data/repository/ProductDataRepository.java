/*
 * Reads the banner list and a numbered page of products from the injected product API. Both
 * streams are filtered by RepositoryUtils.extractData, which passes a response through only when
 * its status code equals the success code.
 */
package com.bralano.data.repository;

import com.bralano.data.net.api.ProductApi;
import com.bralano.domain.model.product.ProductBannerApiResult;
import com.bralano.domain.model.product.ProductListApiResult;
import com.bralano.domain.repository.ProductRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class ProductDataRepository implements ProductRepository {

    @Inject
    protected ProductApi mProductApi;

    @Inject
    public ProductDataRepository() {
    }

    @Override
    public Observable<ProductBannerApiResult> getBannerList() {
        Observable<ProductBannerApiResult> observable = mProductApi.getBannerList();
        return RepositoryUtils.extractData(observable);
    }

    @Override
    public Observable<ProductListApiResult> getProductList(int pageNumber) {
        // The page number is forwarded unchanged; no range check happens here.
        Observable<ProductListApiResult> observable = mProductApi.getProductList(pageNumber);
        return RepositoryUtils.extractData(observable);
    }
}
