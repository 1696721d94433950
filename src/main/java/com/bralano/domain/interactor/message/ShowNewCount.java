/*
 * Fetches the new-message counts. It takes no parameters, so nothing needs setting before use. The
 * repository is kept for buildUseCaseObservable, and the executor and post-execution thread go to
 * the UseCase base class.
 */
package com.bralano.domain.interactor.message;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.model.messagecenter.NewMessageCountEntity;
import com.bralano.domain.repository.MessageRepository;

import rx.Observable;

/**
 * 获取消息提示数字
 */
public class ShowNewCount extends UseCase<NewMessageCountEntity> {

    private final MessageRepository repository;

    public ShowNewCount(MessageRepository messageRepository, ThreadExecutor threadExecutor,
                         PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        repository = messageRepository;
    }

    /**
     * Each build returns a fresh call to the repository's showNewCount.
     */
    @Override
    public Observable<NewMessageCountEntity> buildUseCaseObservable() {
        return repository.showNewCount();
    }
}
