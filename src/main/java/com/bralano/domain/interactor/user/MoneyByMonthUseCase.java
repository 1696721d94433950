/*
 * Loads one month through UserRepository.moneyByMonth, using the label stored by setParam. UseCase
 * schedules it on the thread executor and delivers the result on the post-execution thread.
 */
package com.bralano.domain.interactor.user;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.model.user.MoneyByMonthApiResult;
import com.bralano.domain.repository.UserRepository;

import rx.Observable;

/**
 * Loads the money log of one month, named by a label from the month list.
 */
public class MoneyByMonthUseCase extends UseCase<MoneyByMonthApiResult> {

    private final UserRepository userRepository;
    /**
     * A label as returned by MonthUseCase's month list. It is null until setParam, which must run
     * before execute().
     */
    private String month;

    public MoneyByMonthUseCase(UserRepository userRepository, ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    public void setParam(String month) {
        this.month = month;
    }

    @Override
    protected Observable<MoneyByMonthApiResult> buildUseCaseObservable() {
        return userRepository.moneyByMonth(month);
    }
}
