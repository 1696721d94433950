/*
 * Sends the avatar key stored by setParam through UserRepository.changeAvatar. UseCase schedules
 * the call on the thread executor and yields the ChangeAvatarEntity reply on the post-execution
 * thread.
 */
package com.bralano.domain.interactor.user;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.model.user.ChangeAvatarEntity;
import com.bralano.domain.repository.UserRepository;

import rx.Observable;

/**
 * Sets the avatar; the parameter is the key of the uploaded file.
 */
public class ChangeAvatar extends UseCase<ChangeAvatarEntity> {

    private final UserRepository userRepository;
    /**
     * Read when execute() builds the call, so setParam must come first. If it is left unset, null
     * is passed to the repository.
     */
    private String avatar;

    public ChangeAvatar(UserRepository userRepository, ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    public void setParam(String avatar) {
        this.avatar = avatar;
    }

    @Override
    protected Observable<ChangeAvatarEntity> buildUseCaseObservable() {
        return userRepository.changeAvatar(avatar);
    }
}
