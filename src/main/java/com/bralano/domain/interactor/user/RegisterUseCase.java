/*
 * Registers through UserRepository.register with the mobile, password and verify code stored by
 * setParam. UseCase runs the call on the thread executor and delivers the UserRegisterApiResult on
 * the post-execution thread.
 */
package com.bralano.domain.interactor.user;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.model.user.UserRegisterApiResult;
import com.bralano.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * Registers an account with the verify code sent for the scene "register".
 */
public class RegisterUseCase extends UseCase<UserRegisterApiResult> {

    private final UserRepository userRepository;
    private String mobile;
    private String password;
    private String verifyCode;

    @Inject
    public RegisterUseCase(UserRepository userRepository, ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    /**
     * All three are read when execute() builds the call, so this must come first.
     */
    public void setParam(String mobile, String password, String verifyCode) {
        this.mobile = mobile;
        this.password = password;
        this.verifyCode = verifyCode;
    }

    @Override
    protected Observable<UserRegisterApiResult> buildUseCaseObservable() {
        return userRepository.register(mobile, password, verifyCode);
    }
}
