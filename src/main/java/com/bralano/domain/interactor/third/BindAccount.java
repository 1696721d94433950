/*
 * Use case that passes an account, password and session id to the third-party repository's
 * bindAccount call and emits its BindResult. The three values live in fields set together by
 * setParam and are read only when buildUseCaseObservable runs. Any value that was never set is
 * passed on as null.
 */
package com.bralano.domain.interactor.third;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.model.thirdparty.BindResult;
import com.bralano.domain.repository.ThirdPartyRepository;

import javax.inject.Inject;

import rx.Observable;

public class BindAccount extends UseCase<BindResult> {

    private final ThirdPartyRepository thirdPartyRepository;
    private String account;
    private String password;
    /**
     * Session id supplied by the caller; this class neither creates nor checks it.
     */
    private String sessionId;

    @Inject
    public BindAccount(ThirdPartyRepository thirdPartyRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.thirdPartyRepository = thirdPartyRepository;
    }

    public void setParam(String account, String password, String sessionId) {
        this.account = account;
        this.password = password;
        this.sessionId = sessionId;
    }

    @Override
    public Observable<BindResult> buildUseCaseObservable() {
        return thirdPartyRepository.bindAccount(account, password, sessionId);
    }
}
