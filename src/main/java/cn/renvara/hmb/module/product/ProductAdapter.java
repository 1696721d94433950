/*
 * A RecyclerView adapter over a list of ProductViewModule rows that picks one of three data-bound
 * layouts from each row's viewType: 0 for a product, 1 for a code, 2 for a banner, with any other
 * value falling back to the product layout. Binding gives every row its item, its position and the
 * adapter itself as presenter, so the layouts can call onClickProduct with a position. addProduct
 * and addProducts append rows and report exact inserted ranges, while clear empties the list and
 * reports a full change. The constructor context is used for navigation and must be an MrActivity
 * when a code row is clicked.
 */
package cn.renvara.hmb.module.product;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.renvara.hmb.base.UiFactory;
import cn.renvara.hmb.base.navigation.StayNavigator;
import cn.renvara.hmb.base.view.MrActivity;
import cn.renvara.hmb.module.product.databinding.ItemHomeProductBannerBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.zalmefen.recyclerview.BindingViewHolder;
import com.bralano.domain.model.product.ProductBannerBean;
import com.youth.banner.loader.ImageLoaderInterface;

import java.util.ArrayList;
import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter<BindingViewHolder> implements ProductBusiness {

    private final LayoutInflater mLayoutInflater;
    private List<ProductViewModule> mProducts;
    /**
     * Kept for onClickProduct, which passes it to navigation and casts it to MrActivity for the
     * code dialog.
     */
    private Context context;

    public ProductAdapter(Context context) {
        this.mProducts = new ArrayList<>();
        this.context = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public int getItemCount() {
        return mProducts.isEmpty() ? 0 : mProducts.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The value returned here is the viewType that onCreateViewHolder switches on, so a row's
        // layout always matches its item's type.
        return mProducts.get(position).viewType;
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BindingViewHolder holder;
        // For example, a code row (viewType 1) inflates item_home_product_code, and an unknown
        // type such as 5 inflates the plain product layout.
        switch (viewType){
            case 0:
                holder = new BindingViewHolder<>(DataBindingUtil.inflate(mLayoutInflater, R.layout.item_home_product, parent, false));
                break;
            case 1:
                holder = new BindingViewHolder<>(DataBindingUtil.inflate(mLayoutInflater, R.layout.item_home_product_code, parent, false));
                break;
            case 2:
                holder = new BindingViewHolder<>(DataBindingUtil.inflate(mLayoutInflater, R.layout.item_home_product_banner, parent, false));
                break;
            default:
                holder = new BindingViewHolder<>(DataBindingUtil.inflate(mLayoutInflater, R.layout.item_home_product, parent, false));
                break;

        }

        return holder;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        ProductViewModule product = mProducts.get(position);
        holder.getBinding().setVariable(BR.item, product);
        holder.getBinding().setVariable(BR.position, position);
        holder.getBinding().setVariable(BR.presentor, this);
        // The cast below holds because viewType 2 is exactly the case in which onCreateViewHolder
        // inflated item_home_product_banner.
        if(product.viewType == 2){
            final List<ProductBannerBean> banners = product.banners;
            ((ItemHomeProductBannerBinding)holder.getBinding()).banner.setImages(banners).setImageLoader(new ImageLoaderInterface<SimpleDraweeView>() {
                @Override
                public void displayImage(Context context, Object path, SimpleDraweeView imageView) {
                    // The banner library hands each element of the images list back as path, so
                    // every path here is one of the ProductBannerBean objects passed to setImages.
                    ProductBannerBean bannerBean = (ProductBannerBean)path;
                    imageView.setImageURI(bannerBean.imgUrl);
                    // Each banner image opens its own deeplink, which is why onClickProduct does
                    // nothing for banner rows.
                    imageView.setOnClickListener(v -> StayNavigator.navigateToUrl(context,bannerBean.deeplink));
                }

                @Override
                public SimpleDraweeView createImageView(Context context) {
                    return new SimpleDraweeView(context);
                }
            })
            .setBannerStyle(1).setDelayTime(3000).start();
        }
        // Applies the three variables now rather than on the next frame, so a recycled holder
        // never shows the previous row's data.
        holder.getBinding().executePendingBindings();
    }

    public void addProduct(ProductViewModule productViewModule){
        mProducts.add(productViewModule);
        // The new row sits at the last index; for example, adding to a list of 3 makes the size 4
        // and notifies index 3.
        this.notifyItemInserted(mProducts.size() - 1);
    }

    public void addProducts(List<ProductViewModule> productEntities) {
        // The start index is read before addAll; with 5 existing rows and 3 new ones, this
        // notifies an insertion of 3 rows at index 5.
        int start = mProducts.size();
        mProducts.addAll(mProducts.size(), productEntities);
        this.notifyItemRangeInserted(start, productEntities.size());
    }

    public void clear() {
        if (mProducts != null) {
            mProducts.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public void onClickProduct(int position) {
        // The position comes from the bound layout and is looked up again in mProducts, so it must
        // still be valid when the click arrives.
        switch (mProducts.get(position).viewType){
            case 0:
                StayNavigator.navigateToUrl(context,mProducts.get(position).linkUrl);
                break;
            case 1:
                // This throws ClassCastException unless the adapter was built with an MrActivity
                // context.
                UiFactory.showCodeDialog((MrActivity) context,mProducts.get(position).code);
                break;
            case 2:
                break;
        }
    }
}
