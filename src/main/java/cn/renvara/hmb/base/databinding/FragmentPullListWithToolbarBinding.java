/*
 * Wraps the fragment_pull_list_with_toolbar layout: the constructor resolves its views and the
 * nested toolbar binding into fixed slots, and the one variable, marginTop, is applied as the top
 * margin of the list. Setters and invalidateAll only set bits in dirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock, applies the margin, then lets
 * the nested toolbar binding run its own pending work. The static inflate and bind methods are the
 * entry points; each ends in the constructor.
 */
package cn.renvara.hmb.base.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.renvara.hmb.base.BR;
import cn.renvara.hmb.base.R;
import cn.renvara.hmb.base.bind.ViewBindingAdapter;

import com.github.zalmefen.uikit.ProgressLayout;
import com.github.zalmefen.uikit.loadmore.RecyclerViewWithFooter;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class FragmentPullListWithToolbarBinding extends ViewDataBinding {

    /**
     * Slot 0 (the root) holds one include_toolbar layout whose binding is stored in slot 2; the
     * array size of 5 must match the count passed to mapBindings.
     */
    private static final IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = new IncludedLayouts(5);
        includes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{2}, new int[]{R.layout.include_toolbar});
        viewsWithIds = new SparseIntArray();
        // Views with ids but no expressions are given fixed slots here so that mapBindings can
        // place them in the array.
        viewsWithIds.put(R.id.progress_layout, 3);
        viewsWithIds.put(R.id.ptr_frame_layout, 4);
    }

    // views
    public final ProgressLayout progressLayout;
    public final PtrFrameLayout ptrFrameLayout;
    public final RecyclerViewWithFooter recyclerView;
    private final LinearLayout rootLayout;
    private final IncludeToolbarBinding includedToolbar;
    // variables
    private float marginTop;
    // runtime
    private long dirtyFlags = -1;

    public FragmentPullListWithToolbarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // Fills one array slot per view: 0 root, 1 the list, 2 the toolbar binding, 3 and 4 the
        // id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.includedToolbar = (IncludeToolbarBinding) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find this view.
        this.rootLayout.setTag(null);
        this.progressLayout = (ProgressLayout) bindings[3];
        this.ptrFrameLayout = (PtrFrameLayout) bindings[4];
        this.recyclerView = (RecyclerViewWithFooter) bindings[1];
        this.recyclerView.setTag(null);

        setRootTag(root);
        // Must stay after includedToolbar is assigned, because invalidateAll calls into it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means "rebind everything", so the margin is applied on the next pass even if
            // marginTop was never set.
            dirtyFlags = 0x2L;
        }
        // Without this the toolbar would keep stale values after a full refresh of the parent.
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts too, since executeBindings runs it.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.marginTop:
                // setMarginTop reports this id through notifyPropertyChanged. A null
                // value throws NullPointerException on unboxing, and a non-Float value throws
                // ClassCastException.
                setMarginTop((Float) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setMarginTop(float marginTop) {
        this.marginTop = marginTop;
        synchronized (this) {
            // Bit 0x1 marks only the margin as changed; any bits already set are kept.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.marginTop);
        super.requestRebind();
    }

    public float getMarginTop() {
        return marginTop;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and reset in one locked step, so a setter called during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field element values
        float marginTop = this.marginTop;

        // update view
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapter.setLayoutMarginTop(this.recyclerView, marginTop);
        }
        // Runs whether or not this binding had changes, because the toolbar tracks its own flags.
        includedToolbar.executePendingBindings();
    }

    public static FragmentPullListWithToolbarBinding inflate(LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPullListWithToolbarBinding inflate(LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentPullListWithToolbarBinding>inflate(inflater, R.layout.fragment_pull_list_with_toolbar, root, attachToRoot,
                bindingComponent);
    }

    public static FragmentPullListWithToolbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPullListWithToolbarBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the result is not attached and layout params from a parent
        // are not applied.
        return bind(inflater.inflate(R.layout.fragment_pull_list_with_toolbar, null, false), bindingComponent);
    }

    public static FragmentPullListWithToolbarBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPullListWithToolbarBinding bind(View view,
            DataBindingComponent bindingComponent) {
        // Rejects any view that is not the root of this layout, since the slot casts in the
        // constructor rely on its structure.
        if (!"layout/fragment_pull_list_with_toolbar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPullListWithToolbarBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): marginTop
        flag 1 (0x2L): null
    flag mapping end*/
}
