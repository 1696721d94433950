/*
 * Models one message-center item: who sent it, when, its numeric type, the item it points to, and
 * the text to show. Gson fills the two nested classes from the target_info and content objects.
 */
package com.bralano.domain.model.messagecenter;

import com.google.gson.annotations.SerializedName;
import com.bralano.domain.model.user.UserInfoEntity;

import java.util.Date;

public class InboxEntity {

    /**
     * 消息列表数据结构
     */
    @SerializedName("id")
    public String id;
    /**
     * Gson must parse created_at into a Date, so the accepted format depends on how the Gson
     * instance is configured.
     */
    @SerializedName("created_at")
    public Date createdAt;
    @SerializedName("type")
    public int type;
    @SerializedName("sender_info")
    public UserInfoEntity senderInfo;

    /**
     * Describes the item a message refers to, with its own id, uid, link, text and cover image.
     */
    public static class TargetInfoBean {
        @SerializedName("id")
        public String id;
        @SerializedName("uid")
        public String uid;
        @SerializedName("url")
        public String url;
        @SerializedName("content")
        public String content;
        @SerializedName("cover_url")
        public String coverUrl;
    }

    @SerializedName("target_info")
    public TargetInfoBean targetInfo;

    /**
     * Text parts of a message: the nickname replied to, the body and a prompt line.
     */
    public static class ContentBean {
        @SerializedName("reply_nickname")
        public String replyNickname;
        @SerializedName("content")
        public String content;
        @SerializedName("prompt")
        public String prompt;
    }

    @SerializedName("content")
    public ContentBean content;
}
