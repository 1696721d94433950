/*
 * Wraps UserRepository.unbindCard() for UseCase: execute() runs the call on the thread executor
 * and delivers the MrResponse on the post-execution thread. No parameters are held, so nothing
 * must be set first.
 */
package com.bralano.domain.interactor.user;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.model.MrResponse;
import com.bralano.domain.repository.UserRepository;

import rx.Observable;

/**
 * Removes the bound card.
 */
public class UnbindCardUseCase extends UseCase<MrResponse> {

    private final UserRepository userRepository;

    public UnbindCardUseCase(UserRepository userRepository, ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    @Override
    protected Observable<MrResponse> buildUseCaseObservable() {
        return userRepository.unbindCard();
    }
}
