/*
 * User profile payload, where the outer user_info key wraps a bean of identity, contact, location
 * and wallet fields, an invitation QR block and third-party binding flags. Gson fills each field
 * by its JSON key, so a missing int reads 0 and a missing string or object reads null.
 */
package com.bralano.domain.model.user;

import com.google.gson.annotations.SerializedName;

/**
 * 用户信息
 */
public class UserInfoEntity {

    @SerializedName("user_info")
    public UserInfoBean userInfo;

    public static class UserInfoBean {
        /**
         * sex : 1
         * money : 101895.11
         * has_bind_bankcard : 0
         * interesting_ins : [3,14,23]
         * invitation_qrcode : {"title":"我的二维码","desc":"扫二维码，加我为好友","url":"..."}
         * has_binded_third : {"Weibo":1,"Weixin":2,"QQ":1}
         */

        @SerializedName("uid")
        public int uid;
        @SerializedName("nickname")
        public String nickname;
        @SerializedName("headimgurl")
        public String headimgurl;
        @SerializedName("mobile")
        public String mobile;
        @SerializedName("email")
        public String email;
        @SerializedName("sex")
        public int sex;
        @SerializedName("money")
        public String money;
        @SerializedName("country")
        public String country;
        @SerializedName("province")
        public String province;
        @SerializedName("city")
        public String city;
        /**
         * Read as an int flag; the sample shows 0, and a missing key also gives 0.
         */
        @SerializedName("has_bind_bankcard")
        public int hasBindBankcard;
        /**
         * The JSON key interesting_ins lands here; the sample [3,14,23] becomes an array of three
         * Integers.
         */
        @SerializedName("interesting_ins")
        public Integer[] industryIds;
        @SerializedName("invitation_qrcode")
        public InvitationQrcode invitationQrcode;
        @SerializedName("invitation_url")
        public String invitationUrl;
        /**
         * Null when the response has no has_binded_third object, so check for null before reading
         * its ints.
         */
        @SerializedName("has_binded_third")
        public HasBindedThirdBean hasBindedThird;
        @SerializedName("contacts_count")
        public int contactsCount;

        public static class InvitationQrcode {
            /**
             * title : 我的二维码
             * desc : 扫二维码，加我为好友
             */

            @SerializedName("title")
            public String title;
            @SerializedName("desc")
            public String desc;
            @SerializedName("url")
            public String url;
        }

        /**
         * Each platform key maps to an int; the sample shows the values 1 and 2, which are read as
         * given.
         */
        public static class HasBindedThirdBean {
            /**
             * Weibo : 1
             * Weixin : 2
             * QQ : 1
             */

            @SerializedName("Weibo")
            public int Weibo;
            @SerializedName("Weixin")
            public int Weixin;
            @SerializedName("QQ")
            public int QQ;
        }
    }
}
