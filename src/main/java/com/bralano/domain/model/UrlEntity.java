/*
 * Pairs a title with a URL, each read from its same-named JSON key.
 */
package com.bralano.domain.model;

import com.google.gson.annotations.SerializedName;

public class UrlEntity {
    @SerializedName("title")
    public String title;
    @SerializedName("url")
    public String url;
}
