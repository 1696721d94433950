/*
 * Binds a layout that has an included toolbar and a progress layout, but no variables of its own.
 * Its only dirty state is the toolbar bit 0x1 and the full-rebind bit 0x2. Each binding pass just
 * runs the included toolbar's pending bindings, and invalidation and pending checks are also
 * forwarded to the toolbar.
 */
package cn.renvara.hmb.base.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActivitySimpleWeexBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots are used: the root in 0, the included toolbar in 1, and the id-only progress
        // layout in 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {1},
            new int[] {cn.renvara.hmb.base.R.layout.include_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.renvara.hmb.base.R.id.progress_layout, 2);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final com.github.zalmefen.uikit.ProgressLayout progressLayout;
    public final cn.renvara.hmb.base.databinding.IncludeToolbarBinding toolbar;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySimpleWeexBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed local field, the toolbar with id 0, which onFieldChange routes to
        // onChangeToolbar.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressLayout = (com.github.zalmefen.uikit.ProgressLayout) bindings[2];
        this.toolbar = (cn.renvara.hmb.base.databinding.IncludeToolbarBinding) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2, the full-rebind bit. The toolbar is
                // invalidated separately because it tracks its own flags.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if either this binding or the toolbar still has dirty bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id falls through and returns false.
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
            // Only _all, the whole toolbar binding, marks this binding dirty.
            case cn.renvara.hmb.base.BR._all: {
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
        // Flags are read and cleared under the lock, but no view here depends on them. The pass
        // exists only to run the toolbar's bindings.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        this.toolbar.executePendingBindings();
    }

    /**
     * The overloads without a component delegate to the versions that take one, passing the
     * default component.
     */
    public static ActivitySimpleWeexBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySimpleWeexBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySimpleWeexBinding>inflate(inflater, cn.renvara.hmb.R.layout.activity_simple_weex, root, attachToRoot, bindingComponent);
    }
    public static ActivitySimpleWeexBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySimpleWeexBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.renvara.hmb.R.layout.activity_simple_weex, null, false), bindingComponent);
    }
    public static ActivitySimpleWeexBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySimpleWeexBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's tag with a RuntimeException.
        if (!"layout/activity_simple_weex_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySimpleWeexBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
