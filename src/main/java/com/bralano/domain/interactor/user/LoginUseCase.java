/*
 * Passes the stored account and password to UserRepository.login. UseCase runs the call on the
 * thread executor and delivers the UserLoginApiResult on the post-execution thread. setParam must
 * precede execute(), which reads the fields when building the call.
 */
package com.bralano.domain.interactor.user;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.model.user.UserLoginApiResult;
import com.bralano.domain.repository.UserRepository;

import rx.Observable;

/**
 * Logs in with an account (mobile or email) and password.
 */
public class LoginUseCase extends UseCase<UserLoginApiResult> {

    private final UserRepository userRepository;
    /**
     * Either a mobile number or an email. It goes into the repository's mobile parameter.
     */
    private String account;
    private String password;

    public LoginUseCase(UserRepository userRepository, ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    public void setParam(String account, String password) {
        this.account = account;
        this.password = password;
    }

    @Override
    protected Observable<UserLoginApiResult> buildUseCaseObservable() {
        return userRepository.login(account, password);
    }
}
