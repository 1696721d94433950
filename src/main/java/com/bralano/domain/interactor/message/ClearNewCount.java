/*
 * Clears the new-message count for one message type. setParam stores the type, and
 * buildUseCaseObservable passes it to the repository's clearNewCount when the observable is built.
 */
package com.bralano.domain.interactor.message;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.model.MrResponse;
import com.bralano.domain.repository.MessageRepository;

import rx.Observable;

/**
 * 删除消息提示数字
 */
public class ClearNewCount extends UseCase<MrResponse> {

    private final MessageRepository repository;

    public ClearNewCount(MessageRepository messageRepository, ThreadExecutor threadExecutor,
                         PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        repository = messageRepository;
    }

    /**
     * If setParam is never called, this stays 0, which is not one of the TYPE_MESSAGE_LIST_*
     * values (1, 2, 3, 5).
     */
    private int type;

    /**
     * set input params
     *
     * @param type 消息类型，见 DomainConstants.TYPE_MESSAGE_LIST_*
     */
    public void setParam(int type) {
        this.type = type;
    }

    @Override
    public Observable<MrResponse> buildUseCaseObservable() {
        return repository.clearNewCount(type);
    }
}
