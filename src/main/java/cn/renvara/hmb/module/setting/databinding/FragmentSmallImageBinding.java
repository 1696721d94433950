/*
 * Maps the small image fragment layout into six slots and exposes the image, text, container and
 * two plain views as fields. There are no variables, listeners or included layouts. invalidateAll
 * sets bit 0x1 and requests a rebind, and executeBindings only clears the bits. The binding
 * therefore serves as typed view lookup, and hasPendingBindings turns false after the first pass.
 */
package cn.renvara.hmb.module.setting.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import cn.renvara.hmb.module.setting.R;

public class FragmentSmallImageBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. Five views are found by id in slots 1 to 5, and the root is found
        // by its tag in slot 0.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 1);
        sViewsWithIds.put(R.id.ll, 2);
        sViewsWithIds.put(R.id.img, 3);
        sViewsWithIds.put(R.id.text, 4);
        sViewsWithIds.put(R.id.view2, 5);
    }
    // views
    public final cn.renvara.hmb.base.widget.MrDraweeView img;
    public final android.widget.LinearLayout ll;
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView text;
    public final android.view.View view;
    public final android.view.View view2;

    private long mDirtyFlags = -1L;
    public FragmentSmallImageBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Indices here must match the slots in sViewsWithIds. Only the root was located by tag, so
        // only its tag is cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.img = (cn.renvara.hmb.base.widget.MrDraweeView) bindings[3];
        this.ll = (android.widget.LinearLayout) bindings[2];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.text = (android.widget.TextView) bindings[4];
        this.view = (android.view.View) bindings[1];
        this.view2 = (android.view.View) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. It exists so that hasPendingBindings reports work until a
                // pass has run.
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

    public boolean setVariable(int variableId, Object variable) {
            // No variables are declared for this layout, so every id is refused with false.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given zero local fields, so no change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bits is all a pass does, since no view depends on any value.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Overloads with a ViewGroup inflate through DataBindingUtil into that parent. The others
     * inflate detached and then call bind.
     */
    public static FragmentSmallImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSmallImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentSmallImageBinding>inflate(inflater, cn.renvara.hmb.R.layout.fragment_small_image, root, attachToRoot, bindingComponent);
    }
    public static FragmentSmallImageBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSmallImageBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.renvara.hmb.R.layout.fragment_small_image, null, false), bindingComponent);
    }
    public static FragmentSmallImageBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSmallImageBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. Anything else throws a RuntimeException
        // before any slot is cast.
        if (!"layout/fragment_small_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSmallImageBinding(bindingComponent, view);
    }
  /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
