/*
 * Fetches a NameCard through UserRepository.getNameCard, passing the stored user id as is. UseCase
 * schedules the call and delivers the reply on the post-execution thread.
 */
package com.bralano.domain.interactor.user;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.model.user.NameCard;
import com.bralano.domain.repository.UserRepository;

import rx.Observable;

/**
 * Loads a name card. The user id stays null unless set, which means the current user.
 */
public class GetNameCard extends UseCase<NameCard> {

    private final UserRepository userRepository;
    private String userId = null;

    public GetNameCard(UserRepository userRepository, ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    /**
     * The id persists across executions, so passing null again is the only way back to the current
     * user's card.
     */
    public void setParam(String userId) {
        this.userId = userId;
    }

    @Override
    protected Observable<NameCard> buildUseCaseObservable() {
        return userRepository.getNameCard(userId);
    }
}
