/*
 * RecyclerView adapter for a list of articles. Each row is bound through generic setVariable calls
 * with the article, its position and this adapter as the click handler. A tap opens the article's
 * detail page by its id. Rows are appended with addArtical.
 */
package cn.renvara.hmb.module.product;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.renvara.hmb.base.navigation.StayNavigator;

import com.github.zalmefen.recyclerview.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

public class DiscoveryAdapter extends RecyclerView.Adapter<BindingViewHolder>
        implements ArticalBusiness {

    private List<ArticalViewModel> mArticals = new ArrayList<>();
    private final LayoutInflater mLayoutInflater;
    private Context context;

    public DiscoveryAdapter(Context context) {
        this.context = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // Gives the same result as size(), which is 0 for an empty list.
        return mArticals.isEmpty() ? 0 : mArticals.size();
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent,
                                                int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater,
                R.layout.item_discovery_artical, parent, false);
        return new BindingViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        ArticalViewModel artical = mArticals.get(position);
        // Variables are set by id, so the row layout must declare item, position and presentor, or
        // setVariable ignores them.
        holder.getBinding().setVariable(BR.item, artical);
        // The adapter position given here is the index that onClickArtical later uses to look up
        // mArticals.
        holder.getBinding().setVariable(BR.position, position);
        holder.getBinding().setVariable(BR.presentor, this);
        // Applies the bindings at once, so a recycled row shows its new article before it is drawn
        // rather than one frame later.
        holder.getBinding().executePendingBindings();
    }

    public void addArtical(List<ArticalViewModel> articalEntities) {
        mArticals.addAll(articalEntities);
        // Triggers a full refresh instead of an insert range.
        notifyDataSetChanged();
    }

    public void clear() {
        if(mArticals != null){
            // There is no notify call here, so the RecyclerView keeps its old rows until the next
            // notifyDataSetChanged, such as the one in addArtical.
            mArticals.clear();
        }
    }

    @Override
    public void onClickArtical(int position) {
        StayNavigator.navigateToDiscoverDetail(context, mArticals.get(position).id);
    }
}
