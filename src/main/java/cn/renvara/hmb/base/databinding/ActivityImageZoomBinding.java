/*
 * Binds the activity_image_zoom layout to typed fields: the constructor maps views into a slot
 * array and keeps the root, pager and indicator. The layout declares no variables or observed
 * fields, so the dirty flag only records a pending rebind. The static factories reach the
 * constructor either through bind after a tag check or through DataBindingUtil.
 */
package cn.renvara.hmb.base.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Holds the image pager of activity_image_zoom and the text view under it for the page position.
 */
public class ActivityImageZoomBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers for views found by id; slot 0 is the root, so the pager is slot 1 and the
        // indicator slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.renvara.hmb.base.R.id.view_pager, 1);
        sViewsWithIds.put(cn.renvara.hmb.base.R.id.indicator, 2);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    public final android.widget.TextView indicator;
    public final android.support.v4.view.ViewPager viewPager;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityImageZoomBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 3 must be the highest slot plus one, here the indicator's 2 + 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's layout tag is cleared once mapping has read it, and setRootTag then attaches
        // this binding to the root.
        this.mboundView0.setTag(null);
        this.indicator = (android.widget.TextView) bindings[2];
        this.viewPager = (android.support.v4.view.ViewPager) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1, the single flag this binding has, is set; it stays set until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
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
        // No variables exist, so every id is refused with false.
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
        // Flags are read and cleared under the lock invalidateAll takes; with no variables there
        // is nothing else to apply.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityImageZoomBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityImageZoomBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityImageZoomBinding>inflate(inflater, cn.renvara.hmb.R.layout.activity_image_zoom, root, attachToRoot, bindingComponent);
    }
    public static ActivityImageZoomBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Without a parent the layout is inflated detached, then checked and bound by bind.
     */
    public static ActivityImageZoomBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.renvara.hmb.R.layout.activity_image_zoom, null, false), bindingComponent);
    }
    public static ActivityImageZoomBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityImageZoomBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from any other layout, or a root whose tag an earlier binding already cleared,
        // fails this check with RuntimeException.
        if (!"layout/activity_image_zoom_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityImageZoomBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
