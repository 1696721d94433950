/*
 * One money log entry mapped by Gson from JSON keys. Ids and codes are ints, while money, labels
 * and the timestamp stay strings, so "40.00" keeps its two decimals.
 */
package com.bralano.domain.model.user;

import com.google.gson.annotations.SerializedName;

public class MoneyByMonthBean {
    /**
     * id : 97
     * uid : 29
     * type : 17
     * money : 40.00
     * action : 2
     * action_text : 收入
     * memos : 2015-06-12:分享文章奖(分享红包)
     * created_at : 2015-06-12 10:17:50
     * extra : {"from_nickname":"...","product_name":"测试红包"}
     */

    @SerializedName("id")
    public int id;
    @SerializedName("uid")
    public int uid;
    @SerializedName("type")
    public int type;
    /**
     * Kept as text; callers parse it if they need arithmetic.
     */
    @SerializedName("money")
    public String money;
    @SerializedName("action")
    public int action;
    @SerializedName("action_text")
    public String actionText;
    @SerializedName("memos")
    public String memos;
    @SerializedName("memos_inner")
    public String memosInner;
    @SerializedName("created_at")
    public String createdAt;
    /**
     * Null when the entry has no extra object; when present it names the sender and product.
     */
    @SerializedName("extra")
    public ExtraBean extra;

    public class ExtraBean {
        /**
         * product_name : 测试红包
         */

        @SerializedName("from_nickname")
        public String fromNickname;
        @SerializedName("product_name")
        public String productName;

    }


}
