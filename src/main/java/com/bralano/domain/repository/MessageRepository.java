package com.bralano.domain.repository;

import com.bralano.domain.model.MrResponse;
import com.bralano.domain.model.messagecenter.MessageListEntity;
import com.bralano.domain.model.messagecenter.NewMessageCountEntity;

import rx.Observable;

/**
 * 消息相关repo
 */
public interface MessageRepository {

  /**
   * lastMaxId is the largest message id of the page before.
   */
  Observable<MessageListEntity> getInbox(int pageNumber, String lastMaxId, int type);

  /**
   * Returns only the base response; no payload is parsed.
   */
  Observable<MrResponse> clearNewCount(int type);

  Observable<NewMessageCountEntity> showNewCount();
}
