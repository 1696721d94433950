/*
 * Requests an upload token for the Qiniu storage service from the server.
 */
package com.bralano.data.net.api;

import com.bralano.domain.model.qiniu.QiniuToken;

import retrofit2.http.POST;

import rx.Observable;

public interface QiniuApi {

    @POST("user/getQiniuUpToken")
    Observable<QiniuToken> getQiniuUploadToken();
}
