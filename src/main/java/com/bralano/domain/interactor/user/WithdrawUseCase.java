/*
 * Turns the typed amount into a BigDecimal and passes it to UserRepository.withdraw. UseCase runs
 * the call on the thread executor and delivers the WithdrawApiResult on the post-execution thread.
 */
package com.bralano.domain.interactor.user;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.model.user.WithdrawApiResult;
import com.bralano.domain.repository.UserRepository;

import java.math.BigDecimal;

import rx.Observable;

/**
 * Withdraws an amount, given as typed. A text that is no number is delivered as an error.
 */
public class WithdrawUseCase extends UseCase<WithdrawApiResult> {

    private final UserRepository userRepository;
    private String amount;

    public WithdrawUseCase(UserRepository userRepository, ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    public void setParam(String amount) {
        this.amount = amount;
    }

    @Override
    protected Observable<WithdrawApiResult> buildUseCaseObservable() {
        BigDecimal money;
        // Parsing happens inside execute() on the caller's thread. Wrapping NumberFormatException
        // in Observable.error sends it to the observer's onError instead of throwing from
        // execute(). For example, "12.50" becomes 12.50, while "12,50" reaches onError.
        try {
            money = new BigDecimal(amount);
        } catch (NumberFormatException e) {
            return Observable.error(e);
        }
        return userRepository.withdraw(money);
    }
}
