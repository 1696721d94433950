/*
 * Fetches article categories and paged article lists from the injected API. Each stream passes
 * through RepositoryUtils.extractData, so subscribers receive only responses whose status code
 * marks success, and any other outcome arrives as an error.
 */
package com.bralano.data.repository;

import com.bralano.data.net.api.ArticalApi;
import com.bralano.domain.model.artical.ArticalCategoryApiResult;
import com.bralano.domain.model.artical.ArticalListApiResult;
import com.bralano.domain.repository.ArticalRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class ArticalDataRepository implements ArticalRepository {

    /**
     * Set by field injection after the empty constructor runs; until then it is null and every
     * method below would throw.
     */
    @Inject
    protected ArticalApi mArticalApi;

    @Inject
    public ArticalDataRepository() {
    }

    @Override
    public Observable<ArticalCategoryApiResult> getArticalCategory() {
        Observable<ArticalCategoryApiResult> observable =
                mArticalApi.getArticalCategory();
        return RepositoryUtils.extractData(observable);
    }

    @Override
    public Observable<ArticalListApiResult> getArticalList(int categoryId, int pageNumber) {
        Observable<ArticalListApiResult> observable =
                mArticalApi.getArticalList(categoryId, pageNumber);
        return RepositoryUtils.extractData(observable);
    }
}
