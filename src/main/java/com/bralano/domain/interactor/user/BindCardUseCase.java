/*
 * Holds a real name, card number and cert number given through setParam and, when the observable
 * is built, passes them to the user repository's bindCard call, which emits a
 * CardDetailsApiResult.
 */
package com.bralano.domain.interactor.user;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.model.user.CardDetailsApiResult;
import com.bralano.domain.repository.UserRepository;

import rx.Observable;

public class BindCardUseCase extends UseCase<CardDetailsApiResult> {

    private final UserRepository userRepository;
    private String realName;
    private String cardNo;
    private String certNo;

    public BindCardUseCase(UserRepository userRepository, ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    /**
     * Call this before the observable is built; any field never set reaches the repository as
     * null.
     */
    public void setParam(String realName, String cardNo, String certNo) {
        this.realName = realName;
        this.cardNo = cardNo;
        this.certNo = certNo;
    }

    @Override
    protected Observable<CardDetailsApiResult> buildUseCaseObservable() {
        // The fields are read at build time, so a later setParam call changes what the next build
        // sends.
        return userRepository.bindCard(realName, cardNo, certNo);
    }
}
