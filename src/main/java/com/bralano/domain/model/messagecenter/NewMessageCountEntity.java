/*
 * Holds unread counts per message kind and sums some of them into a badge total capped at 99.
 */
package com.bralano.domain.model.messagecenter;

import com.google.gson.annotations.SerializedName;
import com.bralano.domain.model.MrResponse;

/**
 * 消息数 实体
 */
public class NewMessageCountEntity extends MrResponse {

    @SerializedName("data")
    public MessageCount data;

    public class MessageCount {
        @SerializedName("new_sys_notice")
        public int newSystemNoticeCount;
        @SerializedName("new_like")
        public int newLikeCount;
        @SerializedName("new_comment")
        public int newComment;
        @SerializedName("new_fans")
        public int newFans;

        public int getMessageCount() {
            /**
             * 消息中心消息总数=赞数+评论数+系统通知数，最多99
             */
            int messageCount = newLikeCount + newSystemNoticeCount + newComment;
            if (messageCount > 99) {
                messageCount = 99;
            }
            return messageCount;
        }

    }
}
