/*
 * Holds one row of the product list as an observable model whose public fields are read by the
 * data-bound layouts and by ProductAdapter. Each constructor sets viewType: 0 for a product built
 * from a ProductListBean, 1 for an invitation code plus its text, and 2 for a list of banners.
 * Only the fields that match the row's type are filled. parseFromData turns a ProductListEntity's
 * productList into type-0 rows and returns an empty list, after logging a warning, when that list
 * is null.
 */
package cn.renvara.hmb.module.product;

import android.databinding.BaseObservable;

import com.github.zalmefen.ext.component.logger.Logger;
import com.bralano.domain.model.product.ProductBannerBean;
import com.bralano.domain.model.product.ProductListBean;
import com.bralano.domain.model.product.ProductListEntity;
import com.bralano.domain.model.user.UserInfoEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Product View Module
 */
public class ProductViewModule extends BaseObservable {
    private final static String TAG = "ProductViewModule";

    public int id;
    public String name;
    public String description;
    public String imgUrl;
    public String insCompanyText;
    public String rebateText;
    public boolean isBegin;
    public String price;
    public String qrcodeUrl;
    public String linkUrl;
    public int viewType;
    public UserInfoEntity.UserInfoBean.InvitationQrcode code;
    public String qrcodeText;
    public List<ProductBannerBean> banners;

    public ProductViewModule(ProductListBean entity) {
        this.id = entity.id;
        this.name = entity.name;
        this.description = entity.description;
        this.imgUrl = entity.coverUrl;
        this.insCompanyText = entity.insCompanyText;
        this.rebateText = entity.rebateText;
        // priceText must be non-null, with at least one character, or two when it contains 起.
        isBegin = entity.priceText.contains("起");
        // Drops the first character, and also the last one when isBegin is true; "¥100起" gives
        // price "100" with isBegin true, and "¥100" gives "100" with isBegin false.
        this.price = entity.priceText.substring(1, isBegin ? entity.priceText.length() - 1 : entity.priceText.length());
        this.qrcodeUrl = entity.qrcodeUrl;
        this.linkUrl = entity.linkUrl;
        this.viewType = 0;
    }

    public ProductViewModule(UserInfoEntity.UserInfoBean.InvitationQrcode entity, String qrcodeText) {
        this.code = entity;
        this.qrcodeText = qrcodeText;
        this.viewType = 1;
    }

    public ProductViewModule(List<ProductBannerBean> entity) {
        this.banners = entity;
        this.viewType = 2;
    }

    public static List<ProductViewModule> parseFromData(ProductListEntity entityList) {
        List<ProductViewModule> products = new ArrayList<>();
        if (entityList.productList == null) {
            // The null case is only logged, never thrown, so callers always receive a list.
            Logger.w(TAG, new IllegalArgumentException("Cannot construct a null value"));
            return products;
        }
        for (ProductListBean entity : entityList.productList) {
            products.add(new ProductViewModule(entity));
        }
        return products;
    }

}
