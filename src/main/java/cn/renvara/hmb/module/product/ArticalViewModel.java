/*
 * Turns the domain layer's article entities into flat, bindable view models, one per entity, by
 * copying fields straight across.
 */
package cn.renvara.hmb.module.product;

import android.databinding.BaseObservable;

import com.github.zalmefen.ext.component.logger.Logger;
import com.bralano.domain.model.artical.ArticalEntity;
import com.bralano.domain.model.artical.ArticalListEntity;

import java.util.ArrayList;
import java.util.List;

public class ArticalViewModel extends BaseObservable {
    private static final String TAG = "ArticalViewModel";

    public int id;
    public String title;
    public String description;
    public String imgUrl;
    public String linkUrl;
    public String viewCount;
    public String commentCount;

    public ArticalViewModel(ArticalEntity articalEntity) {
        id = articalEntity.id;
        title = articalEntity.title;
        description = articalEntity.description;
        // The entity's coverUrl is exposed here under the name imgUrl.
        imgUrl = articalEntity.coverUrl;
        linkUrl = articalEntity.linkUrl;
        viewCount = articalEntity.viewCount;
        commentCount = articalEntity.commentCount;
    }

    public static List<ArticalViewModel> parseFromData(ArticalListEntity articalListEntity) {
        List<ArticalViewModel> articals = new ArrayList<>();
        // A missing article list only logs a warning. The caller still gets a list, which is empty
        // here, so it can add the result without a null check.
        if(articalListEntity.article_list == null) {
            Logger.w(TAG, new IllegalArgumentException("Cannot construct " +
                    "a null value"));
        }else {
            // The order of the result follows article_list.
            for (ArticalEntity articalEntity : articalListEntity.article_list) {
                ArticalViewModel viewModel = new ArticalViewModel(articalEntity);
                articals.add(viewModel);
            }
        }
        return articals;
    }
}
