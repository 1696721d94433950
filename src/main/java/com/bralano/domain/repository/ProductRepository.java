/*
 * Product repository contract returning Observables: one page of products by page number, and the
 * banner list.
 */
package com.bralano.domain.repository;

import com.bralano.domain.model.product.ProductBannerApiResult;
import com.bralano.domain.model.product.ProductListApiResult;

import rx.Observable;

/**
 * 产品
 */
public interface ProductRepository {

    Observable<ProductListApiResult> getProductList(int pageNumber);

    Observable<ProductBannerApiResult> getBannerList();
}
