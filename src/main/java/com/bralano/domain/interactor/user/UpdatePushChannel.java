/*
 * Reports the push registration id and channel name through UserRepository.updatePushChannel.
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
 * Tells the server the push registration id and the push channel name.
 */
public class UpdatePushChannel extends UseCase<MrResponse> {

    private final UserRepository userRepository;
    private String pushChannelId;
    private String pushChannel;

    @Inject
    public UpdatePushChannel(UserRepository userRepository, ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    /**
     * Must run before execute(). The id comes first, matching the repository's parameter order.
     */
    public void setParam(String pushChannelId, String pushChannel) {
        this.pushChannelId = pushChannelId;
        this.pushChannel = pushChannel;
    }

    @Override
    protected Observable<MrResponse> buildUseCaseObservable() {
        return userRepository.updatePushChannel(pushChannelId, pushChannel);
    }
}
