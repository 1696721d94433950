/*
 * Retrofit endpoints for articles: a paged list filtered by category id, and the category list.
 * Each request is made when the returned Observable is subscribed.
 */
package com.bralano.data.net.api;

import com.bralano.domain.model.artical.ArticalCategoryApiResult;
import com.bralano.domain.model.artical.ArticalListApiResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface ArticalApi {

    @FormUrlEncoded
    @POST("article/list")
    Observable<ArticalListApiResult> getArticalList(@Field("cate_id") int categoryId, @Field("page") int page);

    @POST("article/categories")
    Observable<ArticalCategoryApiResult> getArticalCategory();
}
