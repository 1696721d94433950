/*
 * Holds one article entry from a list response: id, title, cover and link URLs, counts and
 * description.
 */
package com.bralano.domain.model.artical;

import com.google.gson.annotations.SerializedName;

public class ArticalEntity {

    @SerializedName("id")
    public int id;
    @SerializedName("title")
    public String title;
    @SerializedName("cover_url")
    public String coverUrl;
    @SerializedName("link_url")
    public String linkUrl;
    /**
     * view_count and comment_count are kept as strings, so they must be parsed before any numeric
     * use.
     */
    @SerializedName("view_count")
    public String viewCount;
    @SerializedName("comment_count")
    public String commentCount;
    @SerializedName("description")
    public String description;

}
