/*
 * Binds the dialog_alert layout to typed fields for its overlay, message, two buttons and divider,
 * read from a six-slot array. With no variables or observed fields, binding work reduces to
 * setting and clearing one dirty bit. Every static factory reaches the constructor either directly
 * through bind after a tag check or through DataBindingUtil.
 */
package cn.renvara.hmb.base.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Holds the views of dialog_alert: the dim overlay, the message and the two buttons with their divider.
 */
public class DialogAlertBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the root at 0: overlay 1, message 2, cancel 3, divider 4, ok 5; the
        // constructor reads each field from its slot.
        sViewsWithIds.put(cn.renvara.hmb.base.R.id.dialog_overlay, 1);
        sViewsWithIds.put(cn.renvara.hmb.base.R.id.dialog_message, 2);
        sViewsWithIds.put(cn.renvara.hmb.base.R.id.dialog_cancel, 3);
        sViewsWithIds.put(cn.renvara.hmb.base.R.id.dialog_divider, 4);
        sViewsWithIds.put(cn.renvara.hmb.base.R.id.dialog_ok, 5);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    public final android.widget.TextView dialogCancel;
    public final android.view.View dialogDivider;
    public final android.widget.TextView dialogMessage;
    public final android.widget.TextView dialogOk;
    public final android.view.View dialogOverlay;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogAlertBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: the highest id slot, 5, plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the root's layout tag after mapping means a second bind on the same root view
        // fails its tag check.
        this.mboundView0.setTag(null);
        this.dialogCancel = (android.widget.TextView) bindings[3];
        this.dialogDivider = (android.view.View) bindings[4];
        this.dialogMessage = (android.widget.TextView) bindings[2];
        this.dialogOk = (android.widget.TextView) bindings[5];
        this.dialogOverlay = (android.view.View) bindings[1];
        // Attaches this binding to the root, then invalidateAll flags a pending rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the one defined flag, 0x1, is set; hasPendingBindings reports true until
                // executeBindings resets it to zero.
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
        // Returns false for every id, since the dialog declares no variables.
        switch(variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The lock matches the one invalidateAll takes; after clearing, no views are updated.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static DialogAlertBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflation with a parent goes through DataBindingUtil with the dialog's layout id;
     * attachToRoot decides whether the dialog is added to that parent.
     */
    public static DialogAlertBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogAlertBinding>inflate(inflater, cn.renvara.hmb.R.layout.dialog_alert, root, attachToRoot, bindingComponent);
    }
    public static DialogAlertBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogAlertBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.renvara.hmb.R.layout.dialog_alert, null, false), bindingComponent);
    }
    public static DialogAlertBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogAlertBinding bind(View view, DataBindingComponent bindingComponent) {
        // Example: passing a view inflated from activity_image_zoom throws RuntimeException here,
        // since its tag names another layout.
        if (!"layout/dialog_alert_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogAlertBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
