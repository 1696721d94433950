/*
 * Use case that starts a third-party login for the source given through setParam and emits the
 * ThirdLoginResult returned by the third-party repository.
 */
package com.bralano.domain.interactor.third;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.model.thirdparty.ThirdLoginResult;
import com.bralano.domain.repository.ThirdPartyRepository;

import rx.Observable;

public class ThirdLogin extends UseCase<ThirdLoginResult> {

    private final ThirdPartyRepository thirdPartyRepository;
    /**
     * Source string passed unchanged to thirdLogin; it is null if setParam was never called, and a
     * later setParam call overwrites it.
     */
    private String source;

    public ThirdLogin(ThirdPartyRepository thirdPartyRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.thirdPartyRepository = thirdPartyRepository;
    }

    public void setParam(String source) {
        this.source = source;
    }

    @Override
    public Observable<ThirdLoginResult> buildUseCaseObservable() {
        return thirdPartyRepository.thirdLogin(source);
    }
}
