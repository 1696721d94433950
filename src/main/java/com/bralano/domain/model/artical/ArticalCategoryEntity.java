/*
 * Parses id as an int and name as a string from each category object.
 */
package com.bralano.domain.model.artical;

import com.google.gson.annotations.SerializedName;

/**
 * 首页文章二级分类
 */
public class ArticalCategoryEntity {
    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;
}
