/*
 * Collects an account, captcha code, scene and optional type and session id, then asks the user
 * repository to send a verify code, emitting a VerifyCode. The type decides the overload: the
 * empty default picks the four-argument call, any other value the five-argument one.
 */
package com.bralano.domain.interactor.user;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.model.user.VerifyCode;
import com.bralano.domain.repository.UserRepository;

import rx.Observable;

/**
 * Use case for get verify code
 */
public class GetVerifyCode extends UseCase<VerifyCode> {

    private final UserRepository userRepository;
    private String captchaCode;
    private String account;
    /**
     * Null unless setSessionId is called; either overload receives it unchanged.
     */
    private String sessionId = null;
    /**
     * Only the four-argument setParam changes this, and nothing resets it, so after setParam("a",
     * "sms", "1234", "login") a later setParam("a", "1234", "login") still builds the
     * five-argument call with "sms".
     */
    private String type = "";
    private String scene;

    public GetVerifyCode(UserRepository userRepository, ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    public void setParam(String account, String captchaCode, String scene) {
        this.captchaCode = captchaCode;
        this.account = account;
        this.scene = scene;
    }

    public void setParam(String account, String type, String captchaCode, String scene) {
        this.captchaCode = captchaCode;
        this.account = account;
        this.type = type;
        this.scene = scene;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public Observable<VerifyCode> buildUseCaseObservable() {
        // A null type, possible through the four-argument setParam, makes equals throw
        // NullPointerException here.
        return type.equals("")
                ? userRepository.sendVerifyCode(account, captchaCode, scene, sessionId)
                : userRepository.sendVerifyCode(account, type, captchaCode, scene, sessionId);
    }
}
