/*
 * Wraps activity_about_us: a root LinearLayout, a version TextView, an icon and an upgrade row
 * located by id, and an included toolbar that has its own binding. The one variable, the String
 * version, is written into the text view by executeBindings after setVersion marks bit 0x2.
 * invalidateAll and hasPendingBindings are passed on to the toolbar binding, and every pass ends
 * by running the toolbar's pending bindings, so both layouts refresh together.
 */
package cn.renvara.hmb.module.setting.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvara.hmb.module.setting.BR;

/**
 * Binds activity_about_us: the toolbar include at index 2, the version text and the icon and
 * upgrade row found by id.
 */
public class ActivityAboutUsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The IncludedLayouts size of 5 matches the slot count. The entry for slot 0, the root,
        // places its include_toolbar child in slot 2 as a binding object rather than a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {2},
            new int[] {cn.renvara.hmb.module.setting.R.layout.include_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The icon and the upgrade row carry no expression, so they are found by id and stored in
        // slots 3 and 4 for callers to use directly.
        sViewsWithIds.put(cn.renvara.hmb.module.setting.R.id.about_us_icon, 3);
        sViewsWithIds.put(cn.renvara.hmb.module.setting.R.id.about_us_check_upgrade, 4);
    }
    // views
    public final android.widget.RelativeLayout aboutUsCheckUpgrade;
    public final android.widget.ImageView aboutUsIcon;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    public final cn.renvara.hmb.base.databinding.IncludeToolbarBinding toolbar;
    // variables
    private java.lang.String mVersion;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAboutUsBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed slot, and onFieldChange treats that slot as the toolbar.
        super(bindingComponent, root, 1);
        // The slots are the root at 0, the version text at 1, the toolbar binding at 2, the icon
        // at 3 and the upgrade row at 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.aboutUsCheckUpgrade = (android.widget.RelativeLayout) bindings[4];
        this.aboutUsIcon = (android.widget.ImageView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.toolbar = (cn.renvara.hmb.base.databinding.IncludeToolbarBinding) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and lies inside mask 0x6, so the version text is
                // rewritten. The toolbar keeps its own flags and needs its own invalidateAll.
                mDirtyFlags = 0x4L;
        }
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
        // A pass is still pending while the toolbar has dirty flags, even if this binding's own
        // flags are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the version id is accepted. Any other id returns false, and a non-String value
        // throws ClassCastException.
        if (BR.version == variableId) {
            setVersion((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVersion(java.lang.String Version) {
        this.mVersion = Version;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.version);
        super.requestRebind();
    }
    public java.lang.String getVersion() {
        return mVersion;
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
            case BR._all: {
                synchronized(this) {
                        // The toolbar bit 0x1 lies outside mask 0x6. A toolbar change therefore
                        // leaves the version text alone, and the pass only reaches the toolbar
                        // through executePendingBindings at its end.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String version = mVersion;

        if ((dirtyFlags & 0x6L) != 0) {

            // Runs when the version changed or on a full refresh. For example, setVersion sets
            // 0x2, and 0x2 & 0x6 = 0x2 is nonzero, so the text is updated.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, version);
        }
        // The toolbar pass runs on every pass, whatever the flags, and after this layout's own
        // views, so the toolbar's pending changes are applied in the same pass.
        this.toolbar.executePendingBindings();
    }

    public static ActivityAboutUsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAboutUsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityAboutUsBinding>inflate(inflater, cn.renvara.hmb.R.layout.activity_about_us, root, attachToRoot, bindingComponent);
    }
    public static ActivityAboutUsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAboutUsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.renvara.hmb.R.layout.activity_about_us, null, false), bindingComponent);
    }
    public static ActivityAboutUsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAboutUsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root that still carries the marker tag is accepted. The constructor clears that
        // tag, so binding the same view twice throws.
        if (!"layout/activity_about_us_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAboutUsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): version
        flag 2 (0x4L): null
    flag mapping end*/
}
