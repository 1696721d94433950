/*
 * Use case that sends an account, password, verification code and session id to the third-party
 * repository's bindAndRegisterAccount call and emits the BindResult. The four values are kept in
 * fields set together by setParam and are read only when buildUseCaseObservable runs. A field that
 * was never set is passed on as null.
 */
package com.bralano.domain.interactor.third;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.model.thirdparty.BindResult;
import com.bralano.domain.repository.ThirdPartyRepository;

import javax.inject.Inject;

import rx.Observable;

public class BindAndRegisterAccount extends UseCase<BindResult> {

    private final ThirdPartyRepository thirdPartyRepository;
    private String account;
    private String password;
    /**
     * The one input that BindAccount does not take; the other inputs match it.
     */
    private String verifyCode;
    private String sessionId;

    @Inject
    public BindAndRegisterAccount(ThirdPartyRepository thirdPartyRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.thirdPartyRepository = thirdPartyRepository;
    }

    public void setParam(String account, String password, String verifyCode, String sessionId) {
        this.account = account;
        this.password = password;
        this.verifyCode = verifyCode;
        this.sessionId = sessionId;
    }

    @Override
    public Observable<BindResult> buildUseCaseObservable() {
        return thirdPartyRepository.bindAndRegisterAccount(account, password, verifyCode, sessionId);
    }
}
