/*
 * Binds the product image share layout to its views and to a presentor object. The constructor
 * maps the layout into seven slots, stores the views in fields, creates two click listeners and
 * calls invalidateAll. executeBindings then takes and clears the dirty bits under the object lock,
 * installs both listeners when bit 0x2 is set, and runs the included toolbar's pending bindings. A
 * click is routed through _internalCallbackOnClick by its source id and calls the presentor that
 * mPresentor holds at that moment. Setting the presentor later does not reinstall the listeners.
 */
package cn.renvara.hmb.module.setting.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.view.View;

import cn.renvara.hmb.module.setting.BR;
import cn.renvara.hmb.module.setting.R;

public class ActivityProductImgShareBinding extends ViewDataBinding implements OnClickListener.Listener{

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots match the seven entries of the bindings array. setIncludes(1, ...) declares
        // that the view in slot 1 (contentLayout) contains an include_toolbar layout, and that its
        // binding goes into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"include_toolbar"},
            new int[] {4},
            new int[] {R.layout.include_toolbar});
        // These views are found by id instead of by tag. Their slots, 5 and 6, come after the
        // tagged slots 0–3 and the include at slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 5);
        sViewsWithIds.put(R.id.tab_layout, 6);
    }
    // views
    private final android.widget.ScrollView scrollView;
    private final android.widget.LinearLayout contentLayout;
    private final cn.renvara.hmb.base.databinding.IncludeToolbarBinding includeToolbar;
    private final android.widget.TextView shareText;
    private final android.widget.TextView downText;
    public final com.github.zalmefen.uikit.tablayout.SlidingTabLayout tabLayout;
    public final android.support.v4.view.ViewPager viewPager;
    // variables
    private cn.renvara.hmb.module.setting.ProductImgShareActivity.Presentor mPresentor;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this value with
     * 0x2, so the first binding pass installs the listeners.
     */
    private long mDirtyFlags = -1L;
    public ActivityProductImgShareBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The casts below depend on each index matching the slot numbers declared in sIncludes and
        // sViewsWithIds. A wrong index would give a ClassCastException or the wrong view.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        // Only views located by tag have their tag cleared. The views found by id (tabLayout,
        // viewPager) and the included toolbar binding keep theirs.
        this.scrollView.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.includeToolbar = (cn.renvara.hmb.base.databinding.IncludeToolbarBinding) bindings[4];
        this.shareText = (android.widget.TextView) bindings[2];
        this.shareText.setTag(null);
        this.downText = (android.widget.TextView) bindings[3];
        this.downText.setTag(null);
        this.tabLayout = (com.github.zalmefen.uikit.tablayout.SlidingTabLayout) bindings[6];
        this.viewPager = (android.support.v4.view.ViewPager) bindings[5];
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // This has to come after the listeners are created, because the pass it requests hands
        // mCallback1 and mCallback2 to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are assigned, not ORed, so this leaves only 0x2. That is the one bit
                // executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        // Marks the included toolbar dirty too, so its bindings rerun in the same pass.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any bit is set here or the included toolbar reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // The presentor's variable id matches the id passed to notifyPropertyChanged.
            case BR.presentor :
                // Any other id returns false, which tells the caller this layout has no such
                // variable.
                setPresentor((cn.renvara.hmb.module.setting.ProductImgShareActivity.Presentor) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setPresentor(cn.renvara.hmb.module.setting.ProductImgShareActivity.Presentor Presentor) {
        this.mPresentor = Presentor;
        synchronized(this) {
            // Bit 0x1 has no branch in executeBindings, so this rebind changes no view. Clicks
            // still reach the new presentor because the callbacks read mPresentor when they fire.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presentor);
        super.requestRebind();
    }
    public cn.renvara.hmb.module.setting.ProductImgShareActivity.Presentor getPresentor() {
        return mPresentor;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given zero local fields, so no observable is ever registered
        // and there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared under the same lock the setters use. A bit set while
            // views are being updated therefore survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.renvara.hmb.module.setting.ProductImgShareActivity.Presentor Presentor = mPresentor;
        if ((dirtyFlags & 0x2L) != 0) {

            cn.renvara.hmb.base.bind.ViewBindingAdapter.setOnClickListener(this.shareText, mCallback1);
            cn.renvara.hmb.base.bind.ViewBindingAdapter.setOnClickListener(this.downText, mCallback2);
        }
        // Runs even when no bit was set here, so toolbar changes are applied on every pass of this
        // binding.
        includeToolbar.executePendingBindings();
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // presentor != null
                boolean presentorJavaLangObjectNull = false;
                // presentor
                cn.renvara.hmb.module.setting.ProductImgShareActivity.Presentor presentor = mPresentor;



                presentorJavaLangObjectNull = (presentor) != (null);
                if (presentorJavaLangObjectNull) {
                    // callback: () -> void
                    presentor.clickDown();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // presentor != null
                boolean presentorJavaLangObjectNull = false;
                // presentor
                cn.renvara.hmb.module.setting.ProductImgShareActivity.Presentor presentor = mPresentor;



                presentorJavaLangObjectNull = (presentor) != (null);
                if (presentorJavaLangObjectNull) {
                    // callback: () -> void
                    presentor.clickShare();
                }
                break;
            }
        }
    }
    /**
     * Overloads that take a ViewGroup inflate through DataBindingUtil with that parent. Overloads
     * without one inflate a detached view and pass it to bind. Variants without a component use
     * the default component.
     */
    public static ActivityProductImgShareBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityProductImgShareBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityProductImgShareBinding>inflate(inflater, cn.renvara.hmb.R.layout.activity_product_img_share, root, attachToRoot, bindingComponent);
    }
    public static ActivityProductImgShareBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityProductImgShareBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.renvara.hmb.R.layout.activity_product_img_share, null, false), bindingComponent);
    }
    public static ActivityProductImgShareBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityProductImgShareBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root view tagged for this layout is accepted. Any other view, or an untagged one,
        // throws a RuntimeException before any slot is cast.
        if (!"layout/activity_product_img_share_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityProductImgShareBinding(bindingComponent, view);
    }
  /* flag mapping
        flag 0 (0x1L): presentor
        flag 1 (0x2L): null
    flag mapping end*/
}
