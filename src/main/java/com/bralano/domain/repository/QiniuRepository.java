/*
 * Contract for fetching an upload token as an Observable.
 */
package com.bralano.domain.repository;

import com.bralano.domain.model.qiniu.QiniuToken;

import rx.Observable;

public interface QiniuRepository {

  Observable<QiniuToken> getQiniuUploadToken();
}
