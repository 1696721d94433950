/*
 * Wraps the item_home_product_banner layout so callers get its banner view as a typed field
 * without looking it up. An instance comes from one of the static inflate overloads or from bind,
 * and the constructor collects the root and the banner with mapBindings and then marks itself
 * dirty. No variable or observed field feeds a view, so a binding pass only clears the dirty
 * flags.
 */
package cn.renvara.hmb.module.product.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Holds the banner of the first home list row. It declares no variables, so setVariable returns false.
 */
public class ItemHomeProductBannerBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The banner id is put in slot 1 and the root takes slot 0, which is why the constructor
        // asks mapBindings for 2 slots.
        sViewsWithIds.put(cn.renvara.hmb.module.product.R.id.banner, 1);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    public final com.youth.banner.Banner banner;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemHomeProductBannerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings returns one array entry per slot, and each is cast to the type the layout is
        // expected to hold; a different view type in the layout fails here with
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's layout marker tag is cleared once it has been mapped; setRootTag then links
        // the root view back to this binding.
        this.mboundView0.setTag(null);
        this.banner = (com.youth.banner.Banner) bindings[1];
        setRootTag(root);
        // Runs the invalidation in the constructor so that the first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag (flag 0, "null" in the mapping below); any nonzero value
                // makes hasPendingBindings report true.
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
            // The flags are read and cleared under the same lock that invalidateAll uses, so a bit
            // set concurrently is either consumed here or left for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ItemHomeProductBannerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeProductBannerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemHomeProductBannerBinding>inflate(inflater, cn.renvara.hmb.R.layout.item_home_product_banner, root, attachToRoot, bindingComponent);
    }
    public static ItemHomeProductBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeProductBannerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the marker tag is checked like any
        // other view.
        return bind(inflater.inflate(cn.renvara.hmb.R.layout.item_home_product_banner, null, false), bindingComponent);
    }
    public static ItemHomeProductBannerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeProductBannerBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root that still carries this layout's marker tag is accepted. Because the
        // constructor clears that tag, calling bind a second time on the same view throws a
        // RuntimeException that reports the tag found.
        if (!"layout/item_home_product_banner_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeProductBannerBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
