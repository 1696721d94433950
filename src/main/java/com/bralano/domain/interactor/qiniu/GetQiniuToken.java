/*
 * Use case that obtains a Qiniu upload token from the Qiniu repository as an Observable. It takes
 * no parameters, so no setup call is needed before building, and the executors are only passed to
 * the UseCase superclass.
 */
package com.bralano.domain.interactor.qiniu;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.model.qiniu.QiniuToken;
import com.bralano.domain.repository.QiniuRepository;

import rx.Observable;

public class GetQiniuToken extends UseCase<QiniuToken> {

    private final QiniuRepository repository;

    public GetQiniuToken(QiniuRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    public Observable<QiniuToken> buildUseCaseObservable() {
        return repository.getQiniuUploadToken();
    }
}
