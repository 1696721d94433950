/*
 * Binds the discovery layout: a root linear layout, an included toolbar exposed as its own
 * binding, and a tab strip plus view pager exposed as public fields for the caller to set up. It
 * declares no variables. Its only bound work is keeping the toolbar binding in step by forwarding
 * invalidation, pending-binding checks and executePendingBindings to it. A whole-object change
 * reported by the toolbar marks bit 0x1 and schedules a rebind of this layout.
 */
package cn.renvara.hmb.module.product.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvara.hmb.module.product.BR;

/**
 * Binds fragment_discovery: the toolbar include at index 1, the category tabs and their pager.
 */
public class FragmentDiscoveryBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for all four bindings: root 0, toolbar 1, tabs 2 and pager 3. The include entry
        // places the toolbar layout inside the root, index 0, and stores its binding at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {1},
            new int[] {cn.renvara.hmb.module.product.R.layout.include_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Tabs and pager are found by id, so the constructor leaves their tags alone.
        sViewsWithIds.put(cn.renvara.hmb.module.product.R.id.tabs, 2);
        sViewsWithIds.put(cn.renvara.hmb.module.product.R.id.viewpager, 3);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final com.github.zalmefen.uikit.tablayout.SlidingTabLayout tabs;
    public final cn.renvara.hmb.base.databinding.IncludeToolbarBinding toolbar;
    public final android.support.v4.view.ViewPager viewpager;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentDiscoveryBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves one observed field slot, which onFieldChange treats as the toolbar under case
        // 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabs = (com.github.zalmefen.uikit.tablayout.SlidingTabLayout) bindings[2];
        // Index 1 holds the included layout's own binding object, not a plain view.
        this.toolbar = (cn.renvara.hmb.base.databinding.IncludeToolbarBinding) bindings[1];
        this.viewpager = (android.support.v4.view.ViewPager) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation. executeBindings never tests it, because every
                // pass only flushes the toolbar.
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the included binding so that the toolbar's views are rebound too.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, even when this binding's own flags
        // are zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id returns false.
        switch(variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((cn.renvara.hmb.base.databinding.IncludeToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(cn.renvara.hmb.base.databinding.IncludeToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change is handled. It sets 0x1 and returns true so a rebind is
            // scheduled; any other field id returns false and marks nothing.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are cleared but never tested; each pass does the same single step.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        this.toolbar.executePendingBindings();
    }

    public static FragmentDiscoveryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDiscoveryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentDiscoveryBinding>inflate(inflater, cn.renvara.hmb.R.layout.fragment_discovery, root, attachToRoot, bindingComponent);
    }
    public static FragmentDiscoveryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDiscoveryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.renvara.hmb.R.layout.fragment_discovery, null, false), bindingComponent);
    }
    public static FragmentDiscoveryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDiscoveryBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root inflated from another layout, or one with no tag, is rejected with a
        // RuntimeException.
        if (!"layout/fragment_discovery_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDiscoveryBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
