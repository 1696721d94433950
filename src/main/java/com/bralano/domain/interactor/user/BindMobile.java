/*
 * Builds the bindMobile repository call from the mobile and code stored by setParam.
 * UseCase.execute() subscribes it on the thread executor and delivers the MrResponse on the
 * post-execution thread.
 */
package com.bralano.domain.interactor.user;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.model.MrResponse;
import com.bralano.domain.repository.UserRepository;

import rx.Observable;

/**
 * Binds a new mobile number with the verify code sent to it.
 */
public class BindMobile extends UseCase<MrResponse> {

    private final UserRepository userRepository;
    private String mobile;
    private String verifyCode;

    public BindMobile(UserRepository userRepository, ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    /**
     * Must precede execute(), which reads both fields when it builds the call. A later setParam
     * only affects the next execute().
     */
    public void setParam(String mobile, String verifyCode) {
        this.mobile = mobile;
        this.verifyCode = verifyCode;
    }

    @Override
    protected Observable<MrResponse> buildUseCaseObservable() {
        return userRepository.bindMobile(mobile, verifyCode);
    }
}
