/*
 * Retrofit endpoints for the message inbox: fetch a page of messages, read the new-message counts,
 * and reset the new count for one message type.
 */
package com.bralano.data.net.api;

import com.bralano.domain.model.MrResponse;
import com.bralano.domain.model.messagecenter.MessageListEntity;
import com.bralano.domain.model.messagecenter.NewMessageCountEntity;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface MessageApi {

    @FormUrlEncoded
    @POST("message/inbox")
    Observable<MessageListEntity> getInbox(@Field("page") int page, @Field("last_max_id") String lastMaxMsgId, @Field("type") int type);

    /**
     * Returns only the generic MrResponse status, with no message data.
     */
    @FormUrlEncoded
    @POST("message/clearNewCount")
    Observable<MrResponse> clearNewCount(@Field("type") int type);

    @POST("message/showNewCount")
    Observable<NewMessageCountEntity> showNewCount();
}
