/*
 * Wraps UserRepository.monthList() for UseCase, running it on the thread executor and delivering
 * the TreasureMonthApiResult on the post-execution thread. Its labels are the values
 * MoneyByMonthUseCase takes as its month, and it needs no setup before execute().
 */
package com.bralano.domain.interactor.user;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.model.user.TreasureMonthApiResult;
import com.bralano.domain.repository.UserRepository;

import rx.Observable;

/**
 * Loads the labels of the months that have money log entries.
 */
public class MonthUseCase extends UseCase<TreasureMonthApiResult> {

    private final UserRepository userRepository;

    public MonthUseCase(UserRepository userRepository, ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    @Override
    protected Observable<TreasureMonthApiResult> buildUseCaseObservable() {
        return userRepository.monthList();
    }
}
