/*
 * Sets a new password through UserRepository.resetPassword, whose three values match the fields of
 * UserApi.changePassword. UseCase runs the call on the thread executor and delivers the MrResponse
 * on the post-execution thread.
 */
package com.bralano.domain.interactor.user;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.model.MrResponse;
import com.bralano.domain.repository.UserRepository;

import rx.Observable;

/**
 * Sets a new password with the verify code sent for the scene "changePassword".
 */
public class ResetPassword extends UseCase<MrResponse> {

    private final UserRepository userRepository;
    private String mobile;
    private String password;
    private String verifyCode;

    public ResetPassword(UserRepository userRepository, ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    /**
     * Stores the account, new password and code for the next execute(). Without this call, all
     * three stay null when the call is built.
     */
    public void setParam(String mobile, String password, String verifyCode) {
        this.mobile = mobile;
        this.password = password;
        this.verifyCode = verifyCode;
    }

    @Override
    protected Observable<MrResponse> buildUseCaseObservable() {
        return userRepository.resetPassword(mobile, password, verifyCode);
    }
}
