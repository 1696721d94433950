/*
 * Fetches one page of messages of a given type. setParam stores the page number, the last max id
 * and the type, and buildUseCaseObservable reads all three when it builds the repository call, so
 * setParam must come first.
 */
package com.bralano.domain.interactor.message;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.model.messagecenter.MessageListEntity;
import com.bralano.domain.repository.MessageRepository;

import rx.Observable;

/**
 * 获取消息列表
 */
public class GetInbox extends UseCase<MessageListEntity> {

    private final MessageRepository repository;

    public GetInbox(MessageRepository messageRepository, ThreadExecutor threadExecutor,
                          PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        repository = messageRepository;
    }

    /**
     * Without setParam these stay at their defaults: pageNumber and type are 0 and lastMaxId is
     * null. All three are passed to getInbox unchanged, and 0 is neither FIRST_PAGE nor any
     * message type constant.
     */
    private int pageNumber;
    private String lastMaxId;
    private int type;

    /**
     * set input params
     *
     * @param pageNumber 页码
     * @param lastMaxId  上一页最大id
     * @param type       消息类型，见 DomainConstants.TYPE_MESSAGE_LIST_*
     */
    public void setParam(int pageNumber, String lastMaxId, int type) {
        this.pageNumber = pageNumber;
        this.lastMaxId = lastMaxId;
        this.type = type;
    }

    @Override
    public Observable<MessageListEntity> buildUseCaseObservable() {
        return repository.getInbox(pageNumber, lastMaxId, type);
    }
}
