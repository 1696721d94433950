/*
 * Retrofit endpoints for products: a form-encoded request for one page of the product list, and a
 * parameterless request for the banner list.
 */
package com.bralano.data.net.api;

import com.bralano.domain.model.product.ProductBannerApiResult;
import com.bralano.domain.model.product.ProductListApiResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface ProductApi {

    @FormUrlEncoded
    @POST("product/list")
    Observable<ProductListApiResult> getProductList(@Field("page") int page);

    @POST("product/banners")
    Observable<ProductBannerApiResult> getBannerList();
}
