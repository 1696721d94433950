/*
 * Data binding class for the item_single_type layout, whose root is a LinearLayout with no bound
 * expressions. The item and presenter setters store nothing, and their getters return null.
 * Instances come from the static inflate overloads, which inflate the layout, or from bind, which
 * wraps an existing view after checking its tag. The constructor maps the root, clears its tag and
 * calls invalidateAll, which sets a dirty flag and requests a rebind. executeBindings only clears
 * the flags, so hasPendingBindings is true from an invalidation until the next rebind.
 */
package com.github.zalmefen.recyclerview.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.github.zalmefen.recyclerview.BR;
import com.github.zalmefen.recyclerview.Dummy;

public class ItemSingleTypeBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no extra views carrying ids, mapBindings finds only the
        // root.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // every flag set until the first rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
    private final LinearLayout mboundView0;

    public ItemSingleTypeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count of 1 covers just the root view, so bindings[0] is the LinearLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This replaces the all-ones initial value with the single bit 0x4, which
            // executeBindings later clears back to zero.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Returns true for BR.item (10) and BR.presenter (19) without storing the value, and
            // false for any other id.
            switch (variableId) {
            case BR.item :
                return true;
            case BR.presenter :
                return true;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setItem(Dummy item) {

    }
    public Dummy getItem() {
        return null;
    }

    public void setPresenter(Dummy presenter) {
    }
    public Dummy getPresenter() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
            }
    }

    @NonNull
    public static ItemSingleTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSingleTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemSingleTypeBinding>inflate(inflater, com.github.zalmefen.recyclerview.R.layout.item_single_type, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSingleTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSingleTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check still applies.
        return bind(inflater.inflate(com.github.zalmefen.recyclerview.R.layout.item_single_type, null, false), bindingComponent);
    }
    @NonNull
    public static ItemSingleTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSingleTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout root is expected to carry the tag layout/item_single_type_0, and any other or
        // missing tag throws instead of binding the wrong view.
        if (!"layout/item_single_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSingleTypeBinding(bindingComponent, view);
    }
}
