/*
 * Wraps UserRepository.treasure() for UseCase, which runs it on the thread executor and delivers
 * the TreasureApiResult on the post-execution thread. With no parameters it needs no setup, and
 * each execute() replaces the subscription that unsubscribe() cancels.
 */
package com.bralano.domain.interactor.user;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.model.user.TreasureApiResult;
import com.bralano.domain.repository.UserRepository;

import rx.Observable;

/**
 * Loads the balance and income summary.
 */
public class TreasureUseCase extends UseCase<TreasureApiResult> {

    private final UserRepository userRepository;

    public TreasureUseCase(UserRepository userRepository, ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    @Override
    protected Observable<TreasureApiResult> buildUseCaseObservable() {
        return userRepository.treasure();
    }
}
