/*
 * One page of articles plus the totals needed to count pages.
 */
package com.bralano.domain.model.artical;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ArticalListEntity {
    @SerializedName("total_count")
    public int total_count;
    @SerializedName("page_size")
    public int page_size;
    @SerializedName("article_list")
    public List<ArticalEntity> article_list;

    public int getAllPage() {
        // Rounds up total over size, e.g. 45 at 20 per page is 2.25, so 3; the 1.0 forces double
        // division, and page_size 0 gives Infinity or NaN before the int cast.
        return (int) Math.ceil(1.0 * this.total_count / this.page_size);
    }

}
