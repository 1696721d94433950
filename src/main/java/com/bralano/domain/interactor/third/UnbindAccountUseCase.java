/*
 * Use case that asks the third-party repository to unbind the account for one source and emits the
 * plain MrResponse it returns.
 */
package com.bralano.domain.interactor.third;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.model.MrResponse;
import com.bralano.domain.repository.ThirdPartyRepository;

import rx.Observable;

public class UnbindAccountUseCase extends UseCase<MrResponse> {

    private final ThirdPartyRepository thirdPartyRepository;
    /**
     * Set by setParam and read when the observable is built; calling setParam again lets the same
     * instance be reused for another source.
     */
    private String source;

    public UnbindAccountUseCase(ThirdPartyRepository thirdPartyRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.thirdPartyRepository = thirdPartyRepository;
    }

    public void setParam(String source) {
        this.source = source;
    }

    @Override
    public Observable<MrResponse> buildUseCaseObservable() {
        return thirdPartyRepository.unbindAccount(source);
    }
}
