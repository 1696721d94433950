/*
 * Binds the home layout: a root linear layout with an included toolbar, plus a progress layout, a
 * pull-to-refresh frame and a list with a footer exposed as public fields. No variables are
 * declared. The only bound work is forwarding invalidation, pending checks and
 * executePendingBindings to the toolbar binding. A whole-object change reported by the toolbar
 * sets bit 0x1 and schedules a rebind of this layout, and that rebind again just flushes the
 * toolbar.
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
 * Binds fragment_home: the toolbar include at index 1 and the pull-to-refresh product list.
 */
public class FragmentHomeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: root 0, toolbar 1, progress 2, pull-to-refresh 3 and list 4. The include
        // entry puts the toolbar inside the root, index 0, and stores its binding at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {1},
            new int[] {cn.renvara.hmb.module.product.R.layout.include_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views are found by id rather than by tag, so the constructor never clears
        // their tags.
        sViewsWithIds.put(cn.renvara.hmb.module.product.R.id.progress_layout, 2);
        sViewsWithIds.put(cn.renvara.hmb.module.product.R.id.ptr_frame_layout, 3);
        sViewsWithIds.put(cn.renvara.hmb.module.product.R.id.recycler_view, 4);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final cn.renvara.hmb.MrProgressLayout progressLayout;
    public final in.srain.cube.views.ptr.PtrFrameLayout ptrFrameLayout;
    public final com.github.zalmefen.uikit.loadmore.RecyclerViewWithFooter recyclerView;
    public final cn.renvara.hmb.base.databinding.IncludeToolbarBinding toolbar;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHomeBinding(DataBindingComponent bindingComponent, View root) {
        // One observed field slot, slot 0, is the toolbar in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressLayout = (cn.renvara.hmb.MrProgressLayout) bindings[2];
        this.ptrFrameLayout = (in.srain.cube.views.ptr.PtrFrameLayout) bindings[3];
        this.recyclerView = (com.github.zalmefen.uikit.loadmore.RecyclerViewWithFooter) bindings[4];
        // Index 1 is the included layout's binding object, so the cast is to a binding type rather
        // than to a view.
        this.toolbar = (cn.renvara.hmb.base.databinding.IncludeToolbarBinding) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, and nothing in executeBindings tests it.
                mDirtyFlags = 0x2L;
        }
        // Without this call, a full invalidation would leave the toolbar's own views stale.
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
        // A toolbar with pending work makes this binding report pending work even when its own
        // flags are zero.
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
            // Only a whole-object change from the toolbar sets 0x1 and returns true, which
            // schedules a rebind. Every other field id returns false.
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
            dirtyFlags = mDirtyFlags;
            // Clears the flags without testing them, because every pass does the same single step.
            mDirtyFlags = 0;
        }
        // Flushing the toolbar here keeps its views in step whenever this layout is rebound.
        this.toolbar.executePendingBindings();
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentHomeBinding>inflate(inflater, cn.renvara.hmb.R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }
    public static FragmentHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHomeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.renvara.hmb.R.layout.fragment_home, null, false), bindingComponent);
    }
    public static FragmentHomeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHomeBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must name this layout. A mismatch or a null tag throws a RuntimeException that
        // shows the tag.
        if (!"layout/fragment_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
