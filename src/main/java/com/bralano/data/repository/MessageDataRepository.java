/*
 * Wraps the message API for three calls: reading the new-message count, clearing it for one
 * message type, and loading a page of the inbox. Each result stream goes through
 * RepositoryUtils.extractData, so a null or non-success response reaches subscribers as an error
 * rather than as data.
 */
package com.bralano.data.repository;

import com.bralano.data.net.api.MessageApi;
import com.bralano.domain.model.MrResponse;
import com.bralano.domain.model.messagecenter.MessageListEntity;
import com.bralano.domain.model.messagecenter.NewMessageCountEntity;
import com.bralano.domain.repository.MessageRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class MessageDataRepository implements MessageRepository {

    /**
     * Null until field injection runs, so the methods below only work on instances built by the
     * injector.
     */
    @Inject
    protected MessageApi mApi;

    @Inject
    public MessageDataRepository() {
    }

    @Override
    public Observable<NewMessageCountEntity> showNewCount() {
        Observable<NewMessageCountEntity> observable = mApi.showNewCount();
        return RepositoryUtils.extractData(observable);
    }

    @Override
    public Observable<MrResponse> clearNewCount(int messageType) {
        Observable<MrResponse> observable = mApi.clearNewCount(messageType);
        return RepositoryUtils.extractData(observable);
    }

    @Override
    public Observable<MessageListEntity> getInbox(int pageNumber, String lastMaxId, int type) {
        // Arguments go to the API unchanged; lastMaxId and type are not checked here.
        Observable<MessageListEntity> observable = mApi.getInbox(pageNumber, lastMaxId, type);
        return RepositoryUtils.extractData(observable);
    }
}
