/*
 * Passes the nickname from setParam to UserRepository.changeNickname. UseCase runs the call on the
 * thread executor and delivers the MrResponse on the post-execution thread.
 */
package com.bralano.domain.interactor.user;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.model.MrResponse;
import com.bralano.domain.repository.UserRepository;

import rx.Observable;

/**
 * Changes the user's nickname.
 */
public class ChangeNickname extends UseCase<MrResponse> {

    private final UserRepository userRepository;
    private String nickname;

    public ChangeNickname(UserRepository userRepository, ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    /**
     * Call before execute(), because buildUseCaseObservable reads the field at that moment. A
     * value set afterwards waits for the next execution.
     */
    public void setParam(String nickname) {
        this.nickname = nickname;
    }

    @Override
    protected Observable<MrResponse> buildUseCaseObservable() {
        return userRepository.changeNickname(nickname);
    }
}
