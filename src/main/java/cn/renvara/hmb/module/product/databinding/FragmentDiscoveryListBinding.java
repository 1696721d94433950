/*
 * Binds the discovery list layout: a root frame holding a progress layout, a pull-to-refresh frame
 * and a list with a footer, all exposed as public fields that are found by id. It declares no
 * variables and observes nothing, so setVariable, onFieldChange and executeBindings never change a
 * view; callers drive the three widgets directly. Its only state is the dirty bit set by
 * invalidateAll, which executeBindings clears.
 */
package cn.renvara.hmb.module.product.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Holds the progress layout, pull-to-refresh frame and list of fragment_discovery_list.
 */
public class FragmentDiscoveryListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the three ids to array slots 1 to 3. Slot 0 is always the root frame.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.renvara.hmb.module.product.R.id.progress_layout, 1);
        sViewsWithIds.put(cn.renvara.hmb.module.product.R.id.ptr_frame_layout, 2);
        sViewsWithIds.put(cn.renvara.hmb.module.product.R.id.recycler_view, 3);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    public final cn.renvara.hmb.MrProgressLayout progressLayout;
    public final in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout;
    public final com.github.zalmefen.uikit.loadmore.RecyclerViewWithFooter recyclerView;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentDiscoveryListBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves no observed field slots.
        super(bindingComponent, root, 0);
        // An array of 4 covers the root plus the three id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Only the root's tag is cleared. The id-mapped children keep their tags because they were
        // not found by tag.
        this.mboundView0.setTag(null);
        this.progressLayout = (cn.renvara.hmb.MrProgressLayout) bindings[1];
        this.ptrFrameLayout = (in.srain.cube.views.ptr.PtrFrameLayout) bindings[2];
        this.recyclerView = (com.github.zalmefen.uikit.loadmore.RecyclerViewWithFooter) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. Its only effect is to make hasPendingBindings return true
                // until the next pass clears it.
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
        // Every id returns false because this layout binds no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so invalidateAll is the only thing that marks this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and zeroes the flags. There is no view to update, so the pass ends here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentDiscoveryListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDiscoveryListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentDiscoveryListBinding>inflate(inflater, cn.renvara.hmb.R.layout.fragment_discovery_list, root, attachToRoot, bindingComponent);
    }
    public static FragmentDiscoveryListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDiscoveryListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then requires the layout tag through bind.
        return bind(inflater.inflate(cn.renvara.hmb.R.layout.fragment_discovery_list, null, false), bindingComponent);
    }
    public static FragmentDiscoveryListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDiscoveryListBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's tag, including a null tag, makes bind throw rather
        // than return a binding.
        if (!"layout/fragment_discovery_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDiscoveryListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
