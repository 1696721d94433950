/*
 * Binding holder for the fragment_one_image layout. It finds the one image view under the root
 * frame and exposes it as a final field. No variables or expressions exist, so the dirty flag only
 * says whether a rebind is pending, and a rebind just clears it. Callers reach the constructor
 * through the inflate or bind factories, and bind checks the root's layout tag first.
 */
package cn.renvara.hmb.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Holds the single full-size image view of fragment_one_image.
 */
public class FragmentOneImageBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 of the bindings array is the root frame, so the image, the only view with an id,
        // takes slot 1.
        sViewsWithIds.put(cn.renvara.hmb.R.id.img, 1);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    public final android.widget.ImageView img;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentOneImageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 2 is the slot count: the root frame plus the image.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Removes the layout marker tag that bind() verified, before setRootTag attaches this
        // binding to the root.
        this.mboundView0.setTag(null);
        this.img = (android.widget.ImageView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag listed in the mapping below. requestRebind then schedules
                // executeBindings, which resets it to zero.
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
        // No variables exist for this layout, so every id is refused with false.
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
            // Clearing the flags under the lock is all a rebind does, because nothing is bound to
            // the image.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentOneImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentOneImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentOneImageBinding>inflate(inflater, cn.renvara.hmb.R.layout.fragment_one_image, root, attachToRoot, bindingComponent);
    }
    public static FragmentOneImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentOneImageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The root is inflated unattached, and the tag check in bind() still applies to it.
        return bind(inflater.inflate(cn.renvara.hmb.R.layout.fragment_one_image, null, false), bindingComponent);
    }
    public static FragmentOneImageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentOneImageBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root not inflated from fragment_one_image, including one whose tag is null, fails
        // with a RuntimeException that shows the tag it found.
        if (!"layout/fragment_one_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentOneImageBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
