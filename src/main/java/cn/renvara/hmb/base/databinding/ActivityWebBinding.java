/*
 * Binds a web screen layout holding an included toolbar, a progress layout, a web view and a
 * progress bar, with no variables and no observed fields. Dirty state is the single full-rebind
 * bit 0x1. Each pass only forwards to the included toolbar binding, which is stored as
 * mboundView0, while the root is stored as mboundView01.
 */
package cn.renvara.hmb.base.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActivityWebBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots are used: root 0, included toolbar 1, and the id-only views progress layout
        // 2, web view 3 and progress bar 4.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {1},
            new int[] {cn.renvara.hmb.base.R.layout.include_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.renvara.hmb.base.R.id.progress_layout, 2);
        sViewsWithIds.put(cn.renvara.hmb.base.R.id.web_view, 3);
        sViewsWithIds.put(cn.renvara.hmb.base.R.id.web_progress, 4);
    }
    // views
    private final cn.renvara.hmb.base.databinding.IncludeToolbarBinding mboundView0;
    private final android.widget.RelativeLayout mboundView01;
    public final cn.renvara.hmb.MrProgressLayout progressLayout;
    public final android.widget.ProgressBar webProgress;
    public final android.webkit.WebView webView;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityWebBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, so onFieldChange has no case to handle and always returns
        // false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // The include sits in slot 1 even though its field name ends in 0. The root view is slot 0
        // and is stored as mboundView01.
        this.mboundView0 = (cn.renvara.hmb.base.databinding.IncludeToolbarBinding) bindings[1];
        this.mboundView01 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.progressLayout = (cn.renvara.hmb.MrProgressLayout) bindings[2];
        this.webProgress = (android.widget.ProgressBar) bindings[4];
        this.webView = (android.webkit.WebView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses. The toolbar is invalidated on its own
                // because it has separate flags.
                mDirtyFlags = 0x1L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while either this binding's bit or the toolbar's bits are still pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected with false.
        switch(variableId) {
        }
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clears the bit under the lock. Nothing here reads it, and the pass only executes the
            // toolbar's bindings.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        this.mboundView0.executePendingBindings();
    }

    public static ActivityWebBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWebBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityWebBinding>inflate(inflater, cn.renvara.hmb.R.layout.activity_web, root, attachToRoot, bindingComponent);
    }
    public static ActivityWebBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWebBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.renvara.hmb.R.layout.activity_web, null, false), bindingComponent);
    }
    public static ActivityWebBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWebBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's tag is accepted; anything else throws a
        // RuntimeException before a binding is built.
        if (!"layout/activity_web_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWebBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
