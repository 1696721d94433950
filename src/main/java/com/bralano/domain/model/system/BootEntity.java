/*
 * Parses the startup response: a config block with a support phone number, the client IP, and
 * upgrade details. Each nested class mirrors one JSON object, so data.upgrade.apkUrl follows the
 * same path as the JSON.
 */
package com.bralano.domain.model.system;

import com.google.gson.annotations.SerializedName;
import com.bralano.domain.model.MrResponse;

public class BootEntity extends MrResponse {

    @SerializedName("data")
    public DataBean data;

    public static class DataBean {

        @SerializedName("config")
        public ConfigBean config;
        @SerializedName("ip")
        public String ip;
        @SerializedName("upgrade")
        public UpgradeBean upgrade;

        public static class ConfigBean {
            @SerializedName("cs_phone")
            public String csPhone;
        }

        public static class UpgradeBean {
            @SerializedName("version_no")
            public String versionNo;
            @SerializedName("upgrade_tips")
            public String upgradeTips;
            /**
             * The upgrade type arrives as a bare int, and version_no stays a string; neither is
             * interpreted in this class.
             */
            @SerializedName("upgrade_type")
            public int upgradeType;
            @SerializedName("apk_url")
            public String apkUrl;
        }
    }
}
