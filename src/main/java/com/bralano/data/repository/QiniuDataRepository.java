/*
 * Requests an upload token from the injected API and passes the stream through
 * RepositoryUtils.extractData, so a null or non-success reply arrives as an error instead of a
 * token.
 */
package com.bralano.data.repository;

import com.bralano.data.net.api.QiniuApi;
import com.bralano.domain.model.qiniu.QiniuToken;
import com.bralano.domain.repository.QiniuRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class QiniuDataRepository implements QiniuRepository {

    @Inject
    protected QiniuApi mQiniuApi;

    @Inject
    public QiniuDataRepository() {
    }

    @Override
    public Observable<QiniuToken> getQiniuUploadToken() {
        Observable<QiniuToken> observable = mQiniuApi.getQiniuUploadToken();
        return RepositoryUtils.extractData(observable);
    }
}
