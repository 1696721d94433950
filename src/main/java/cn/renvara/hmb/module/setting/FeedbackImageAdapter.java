/*
 * Drives the feedback screen's horizontal image list. Picked photos appear as image tiles, and an
 * add tile follows only while no photo is picked. Clicks on a tile, on its delete button or on the
 * add tile go to the listener, if one is set. The screen supplies the photo list through
 * setPhotoInfo, and item count and view type are both derived from that list's size.
 */
package cn.renvara.hmb.module.setting;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.github.zalmefen.recyclerview.BindingViewHolder;

import java.util.Collections;
import java.util.List;

public class FeedbackImageAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    /**
     * The view type follows position: any position below the photo count is an image, and any
     * position at or past it is the add tile.
     */
    private static final int VIEW_TYPE_IMAGE = 1;
    private static final int VIEW_TYPE_ADD = 2;
    private final LayoutInflater mLayoutInflater;
    private List<PhotoInfo> mPhotoCollection;
    private OnItemClickListener mOnItemClickListener;

    public FeedbackImageAdapter(Context context) {
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Starting with an empty list gives a count of one, so the add tile shows before any
        // photos are set.
        mPhotoCollection = Collections.emptyList();
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding;
        // Any view type other than the image type inflates the add-tile layout.
        if (viewType == VIEW_TYPE_IMAGE) {
            binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.item_feedback_image, parent, false);
        } else {
            binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.item_feedback_image_add, parent, false);
        }
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        if (getItemViewType(position) == VIEW_TYPE_IMAGE) {
            final PhotoInfo item = mPhotoCollection.get(position);
            // The photo path is bound to the layout's photo variable, and executePendingBindings
            // applies it now rather than on the next frame.
            holder.getBinding().setVariable(BR.photo, item.getPhotoPath());
            holder.getBinding().executePendingBindings();

            // The listener is read at click time, so a listener set after binding still receives
            // the click.
            holder.itemView.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onImageClicked(item);
                }
            });

            // The delete button lives inside the image layout, so it is looked up only for image
            // items.
            holder.itemView.findViewById(R.id.feedback_image_delete).setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onDeleteClicked(item);
                }
            });
        } else {
            holder.itemView.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onAddImageClicked();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // For example, zero photos give a count of 0 + 1 = 1, and the single item is the add tile.
        // One photo gives a count of 1 with no add tile, because canAdd is then false.
        int size = mPhotoCollection.size();
        if (canAdd()) {
            size++;
        }
        return size;
    }

    @Override
    public int getItemViewType(int position) {
        return position >= mPhotoCollection.size() ? VIEW_TYPE_ADD : VIEW_TYPE_IMAGE;
    }

    @Override
    public long getItemId(int position) {
        // Item ids equal positions, so ids shift whenever the list changes.
        return position;
    }

    /**
     * The list is stored as given and the whole adapter is refreshed. A later change to that list
     * shows only after another notify.
     */
    public void setPhotoInfo(List<PhotoInfo> photoInfo) {
        mPhotoCollection = photoInfo;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    private boolean canAdd() {
        // Caps picking at one photo: the add tile shows only while the list is empty.
        return mPhotoCollection.size() < 1;
    }

    public interface OnItemClickListener {
        void onImageClicked(PhotoInfo photoInfo);

        void onDeleteClicked(PhotoInfo photoInfo);

        void onAddImageClicked();
    }
}
