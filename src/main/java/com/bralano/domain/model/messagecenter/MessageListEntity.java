/*
 * Wraps one page of inbox messages in MrResponse; no_more flags that no further pages follow.
 */
package com.bralano.domain.model.messagecenter;

import com.google.gson.annotations.SerializedName;
import com.bralano.domain.model.MrResponse;

import java.util.List;

public class MessageListEntity extends MrResponse {
    @SerializedName("data")
    public DataBean data;

    public static class DataBean {
        @SerializedName("no_more")
        public boolean noMore;
        @SerializedName("msg_list")
        public List<InboxEntity> msgList;
    }
}
