/*
 * Stores an email and a verify code given through setParam and builds an observable that passes
 * both to the user repository's bindEmail call, emitting an MrResponse.
 */
package com.bralano.domain.interactor.user;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.model.MrResponse;
import com.bralano.domain.repository.UserRepository;

import rx.Observable;

public class BindEmail extends UseCase<MrResponse> {

    private final UserRepository userRepository;
    private String email;
    private String verifyCode;

    public BindEmail(UserRepository userRepository, ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    /**
     * Call this before building; unset values go to the repository as null.
     */
    public void setParam(String email, String verifyCode) {
        this.email = email;
        this.verifyCode = verifyCode;
    }

    @Override
    public Observable<MrResponse> buildUseCaseObservable() {
        // Values are read on each build, so the most recent setParam call decides what is sent.
        return userRepository.bindEmail(email, verifyCode);
    }
}
