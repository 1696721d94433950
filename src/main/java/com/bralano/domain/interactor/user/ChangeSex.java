/*
 * Passes a sex value chosen through setParam to the user repository's changeSex call and emits the
 * MrResponse it returns.
 */
package com.bralano.domain.interactor.user;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.model.MrResponse;
import com.bralano.domain.repository.UserRepository;

import rx.Observable;

public class ChangeSex extends UseCase<MrResponse> {

    private final UserRepository userRepository;
    /**
     * Defaults to 0 if setParam is never called, and no range check is made before the value
     * reaches the repository.
     */
    private int sex;

    public ChangeSex(UserRepository userRepository, ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    public void setParam(int sex) {
        this.sex = sex;
    }

    @Override
    public Observable<MrResponse> buildUseCaseObservable() {
        return userRepository.changeSex(sex);
    }
}
