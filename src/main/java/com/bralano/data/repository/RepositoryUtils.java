/*
 * Holds the shared check that every repository here applies to its API streams, turning each
 * response into either data or an error.
 */
package com.bralano.data.repository;

import com.github.zalmefen.ext.component.logger.Logger;
import com.bralano.data.exception.NetworkConnectionException;
import com.bralano.data.exception.ResponseException;
import com.bralano.domain.model.MrResponse;

import rx.Observable;

public class RepositoryUtils {
    private static final String TAG = "RepositoryUtils";

    /**
     * 通过判断返回数据结果确定是否继续输出数据.
     */
    public static <T extends MrResponse> Observable<T> extractData(Observable<T> response) {
        // Each emitted response is checked on its own: null becomes NetworkConnectionException, a
        // status other than STATUS_CODE_SUCCESS is logged and becomes a ResponseException carrying
        // the response, and anything else is re-emitted; errors from the source stream pass
        // through unchanged.
        return response
                .flatMap(t -> {
                    if (t == null) {
                        return Observable.error(new NetworkConnectionException());
                    }
                    if (t.getStatusCode() != ResponseException.STATUS_CODE_SUCCESS) {
                        Logger.e(TAG, t);
                        return Observable.error(new ResponseException(t));
                    }

                    return Observable.just(t);
                });
    }
}
