/*
 * Gson model of the profile configuration reply. Its data holds the industry tree and the
 * provinces with their cities, and each entry pairs an int id with a display name.
 */
package com.bralano.domain.model.user;

import com.google.gson.annotations.SerializedName;
import com.bralano.domain.model.MrResponse;

import java.util.List;

/**
 * Option lists for updateProfile: industries (two levels) and provinces with their cities.
 */
public class ProfileConfig extends MrResponse {

    @SerializedName("data")
    public DataBean data;

    public static class DataBean {
        @SerializedName("industries")
        public List<IndustryBean> industries;

        @SerializedName("provinces")
        public List<ProvinceBean> provinces;
    }

    public static class IndustryBean {
        @SerializedName("id")
        public int id;

        @SerializedName("name")
        public String name;

        /**
         * Typed as IndustryBean itself, so the JSON may nest further. A missing key leaves the
         * list null rather than empty, as with every list here.
         */
        @SerializedName("children")
        public List<IndustryBean> children;
    }

    public static class ProvinceBean {
        @SerializedName("id")
        public int id;

        @SerializedName("name")
        public String name;

        @SerializedName("cities")
        public List<CityBean> cities;
    }

    public static class CityBean {
        @SerializedName("id")
        public int id;

        @SerializedName("name")
        public String name;
    }
}
