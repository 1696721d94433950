/*
 * Binding holder for one home tab indicator from item_home_tab. It resolves the icon and label
 * views by id once and exposes them as final fields, so callers set the image and text themselves.
 * The layout has no variables or expressions, so the flag methods only report a pending rebind,
 * and executeBindings just clears it. Every inflate overload ends in bind(), or in the library's
 * inflate for this layout, and reaches the constructor.
 */
package cn.renvara.hmb.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Holds the icon and label of one home tab indicator.
 */
public class ItemHomeTabBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root row, the icon takes slot 1 and the label takes slot 2. The
        // constructor reads the same indices back.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.renvara.hmb.R.id.tab_icon, 1);
        sViewsWithIds.put(cn.renvara.hmb.R.id.tab_text, 2);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.ImageView tabIcon;
    public final android.widget.TextView tabText;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemHomeTabBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 3 slots: the root, the icon and the label.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout marker tag that bind() verified, before setRootTag attaches this
        // binding to the root.
        this.mboundView0.setTag(null);
        this.tabIcon = (android.widget.ImageView) bindings[1];
        this.tabText = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the one flag dirty and asks for a rebind. hasPendingBindings answers true
                // from here until executeBindings resets the flags.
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
        // Every variable id falls through, since the layout declares none, and false means the
        // variable was not set.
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
            // Taking and zeroing the flags under the lock is the entire rebind, since neither view
            // has a bound expression.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ItemHomeTabBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeTabBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The overloads that take a root and attachToRoot inflate through the library, so with
        // attachToRoot true the row is added to that root as part of the call.
        return DataBindingUtil.<ItemHomeTabBinding>inflate(inflater, cn.renvara.hmb.R.layout.item_home_tab, root, attachToRoot, bindingComponent);
    }
    public static ItemHomeTabBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeTabBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates the tab row with no parent, so the caller must attach the returned root itself.
        return bind(inflater.inflate(cn.renvara.hmb.R.layout.item_home_tab, null, false), bindingComponent);
    }
    public static ItemHomeTabBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeTabBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from item_home_tab carries this tag. Any other view, such as one
        // from a different layout, throws and shows the tag it found.
        if (!"layout/item_home_tab_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeTabBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
