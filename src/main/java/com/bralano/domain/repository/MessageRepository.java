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
   * type is a String here but an int in clearNewCount, so callers must convert.
   */
  Observable<MessageListEntity> getInbox(int id, String type, int page);

  /**
   * Returns only the base response; no payload is parsed.
   */
  Observable<MrResponse> clearNewCount(int type);

  Observable<NewMessageCountEntity> showNewCount();
}
