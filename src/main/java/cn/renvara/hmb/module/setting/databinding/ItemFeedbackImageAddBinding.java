/*
 * Wraps item_feedback_image_add, whose only mapped view is its root FrameLayout. An instance comes
 * from an inflate overload or from bind, marks itself dirty once in the constructor, and a binding
 * pass then only clears the flags. There are no includes, variables or observed fields, so nothing
 * else ever marks it dirty.
 */
package cn.renvara.hmb.module.setting.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The add tile of the feedback image list; only the root is bound.
 */
public class ItemFeedbackImageAddBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null because the layout has no include and no view located by id; the
        // single slot comes from the root's tag.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemFeedbackImageAddBinding(DataBindingComponent bindingComponent, View root) {
        // 0 observed slots, which is why onFieldChange returns false for any input.
        super(bindingComponent, root, 0);
        // The array holds one slot, the root at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. After the next pass clears it, nothing but another
                // invalidateAll sets it again.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true between an invalidation and the following pass, and false after that.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The switch has no case, so every variable id returns false.
        switch(variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are cleared under the lock; with no bound values, nothing else happens in
            // the pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ItemFeedbackImageAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemFeedbackImageAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemFeedbackImageAddBinding>inflate(inflater, cn.renvara.hmb.R.layout.item_feedback_image_add, root, attachToRoot, bindingComponent);
    }
    public static ItemFeedbackImageAddBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemFeedbackImageAddBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes through bind so the marker tag is checked.
        return bind(inflater.inflate(cn.renvara.hmb.R.layout.item_feedback_image_add, null, false), bindingComponent);
    }
    public static ItemFeedbackImageAddBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemFeedbackImageAddBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root that still carries this layout's marker tag is accepted. The constructor
        // clears that tag, so a second bind on the same view throws RuntimeException.
        if (!"layout/item_feedback_image_add_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFeedbackImageAddBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
