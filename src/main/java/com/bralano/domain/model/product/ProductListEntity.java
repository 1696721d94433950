/*
 * A page of products with its totals; getAllPage turns them into a page count.
 */
package com.bralano.domain.model.product;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductListEntity {
    @SerializedName("total_count")
    public int totalCount;
    @SerializedName("page_size")
    public int pageSize;
    @SerializedName("product_list")
    public List<ProductListBean> productList;

    public int getAllPage() {
        // Rounds up, e.g. 101 products at 10 per page is 10.1, giving 11; pageSize 0 divides to
        // Infinity or NaN before the int cast.
        return (int) Math.ceil(1.0 * totalCount/pageSize);
    }

}
