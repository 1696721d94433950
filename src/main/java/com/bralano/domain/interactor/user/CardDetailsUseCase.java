/*
 * Wraps UserRepository.cardDetails() as a UseCase: execute() builds the call, runs it on the
 * thread executor and delivers the CardDetailsApiResult on the post-execution thread. With no
 * parameters it can be executed again at any time, and unsubscribe() cancels only the most recent
 * execution.
 */
package com.bralano.domain.interactor.user;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.model.user.CardDetailsApiResult;
import com.bralano.domain.repository.UserRepository;

import rx.Observable;

/**
 * Loads the bound card, if any.
 */
public class CardDetailsUseCase extends UseCase<CardDetailsApiResult> {

    private final UserRepository userRepository;

    public CardDetailsUseCase(UserRepository userRepository, ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    @Override
    protected Observable<CardDetailsApiResult> buildUseCaseObservable() {
        return userRepository.cardDetails();
    }
}
