/*
 * Article repository contract that lists a category's articles one page at a time and fetches the
 * categories, both as Observables.
 */
package com.bralano.domain.repository;

import com.bralano.domain.model.artical.ArticalCategoryApiResult;
import com.bralano.domain.model.artical.ArticalListApiResult;

import rx.Observable;

/**
 * 文章repo
 */
public interface ArticalRepository {

  Observable<ArticalListApiResult> getArticalList(int categoryId, int pageNumber);

  Observable<ArticalCategoryApiResult> getArticalCategory();
}
