/*
 * Data binding for one feedback image item: a FrameLayout root that holds a MrDraweeView for the
 * photo path and an ImageView found by id. Setting photo, either directly or through setVariable,
 * sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets 0x2. executeBindings copies
 * and clears the flags under the lock, then passes the path to the image view when either bit is
 * set.
 */
package cn.renvara.hmb.module.setting.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvara.hmb.module.setting.BR;

/**
 * Shows the picked photo from its local path. The delete mark is found by id.
 */
public class ItemFeedbackImageBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the delete view has an id mapping. Index 2 is its slot in the array that
        // mapBindings returns; slots 0 and 1 are the tagged root and image views.
        sViewsWithIds.put(cn.renvara.hmb.module.setting.R.id.feedback_image_delete, 2);
    }
    // views
    public final android.widget.ImageView feedbackImageDelete;
    private final android.widget.FrameLayout mboundView0;
    private final cn.renvara.hmb.base.widget.MrDraweeView mboundView1;
    // variables
    private java.lang.String mPhoto;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemFeedbackImageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects the views into an array by index, with 3 as the view count; the casts below
        // depend on that slot order.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.feedbackImageDelete = (android.widget.ImageView) bindings[2];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tags on the root and image views are cleared once they have been mapped to their
        // slots.
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.renvara.hmb.base.widget.MrDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the first executeBindings sets the image from mPhoto even if
        // setPhoto is never called; mPhoto is null then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so the all-ones initial value becomes 0x2, the
                // one flag besides photo's.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other variable id is ignored, and the method reports this by returning false.
        if (BR.photo == variableId) {
            setPhoto((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPhoto(java.lang.String Photo) {
        this.mPhoto = Photo;
        synchronized(this) {
            // The bit is ORed in under the same lock that executeBindings uses to read and clear
            // the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.photo);
        super.requestRebind();
    }
    public java.lang.String getPhoto() {
        return mPhoto;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy, then clear, under the lock; any flag set after this point is kept for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String photo = mPhoto;

        // The mask 0x3 covers both photo (0x1) and full invalidation (0x2). For example, after
        // setPhoto alone the flags are 0x1, and 0x1 & 0x3 = 0x1, so the path is applied.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setLocalUrl(photo);
        }
    }

    public static ItemFeedbackImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemFeedbackImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemFeedbackImageBinding>inflate(inflater, cn.renvara.hmb.R.layout.item_feedback_image, root, attachToRoot, bindingComponent);
    }
    public static ItemFeedbackImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemFeedbackImageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // This inflates without a parent, then goes through bind, so the layout's root tag is
        // checked there as well.
        return bind(inflater.inflate(cn.renvara.hmb.R.layout.item_feedback_image, null, false), bindingComponent);
    }
    public static ItemFeedbackImageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemFeedbackImageBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of item_feedback_image must carry this tag; any other view throws
        // RuntimeException before a binding is built.
        if (!"layout/item_feedback_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFeedbackImageBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): photo
        flag 1 (0x2L): null
    flag mapping end*/
}
