/*
 * Completes a profile by passing the avatar key, nickname and sex to UserRepository.perfect.
 * UseCase runs the call on the thread executor and delivers the MrResponse on the post-execution
 * thread.
 */
package com.bralano.domain.interactor.user;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.model.MrResponse;
import com.bralano.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * Completes a new profile with avatar key, nickname and sex.
 */
public class PerfectProfile extends UseCase<MrResponse> {

    private final UserRepository userRepository;
    private String avatar;
    private String nickname;
    /**
     * Stays 0 if setParam is never called, and 0 is then sent like any other value.
     */
    private int sex;

    @Inject
    public PerfectProfile(UserRepository userRepository, ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    public void setParam(String avatar, String nickname, int sex) {
        this.avatar = avatar;
        this.nickname = nickname;
        this.sex = sex;
    }

    @Override
    protected Observable<MrResponse> buildUseCaseObservable() {
        return userRepository.perfect(avatar, nickname, sex);
    }
}
