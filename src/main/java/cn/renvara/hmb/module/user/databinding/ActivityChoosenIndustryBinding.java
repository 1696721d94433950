/*
 * Binds a screen with two image views, a text view and an included toolbar to a presenter, turning
 * taps on the three views into presenter calls. invalidateAll sets bit 0x4. executeBindings acts
 * on that bit alone and attaches the three click listeners. The presenter is read only when a
 * click arrives, not while binding. The toolbar binding is invalidated, checked for pending work
 * and flushed together with this one.
 */
package cn.renvara.hmb.module.user.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.view.View;

import cn.renvara.hmb.base.bind.ViewBindingAdapter;
import cn.renvara.hmb.base.databinding.IncludeToolbarLoginBinding;
import cn.renvara.hmb.module.user.BR;
import cn.renvara.hmb.module.user.ChoosenIndustryActivity;

/**
 * Implements OnClickListener.Listener so the three click listeners share one dispatcher, told
 * apart by source id.
 */
public class ActivityChoosenIndustryBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The toolbar include is stored at index 4 of the five binding slots. sViewsWithIds is
        // null because no view is captured by id alone.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_login"},
            new int[] {4},
            new int[] {cn.renvara.hmb.module.user.R.layout.include_toolbar_login});
        sViewsWithIds = null;
    }
    // views
    public final cn.renvara.hmb.base.widget.MrDraweeView imageDrive;
    public final cn.renvara.hmb.base.widget.MrDraweeView imageExpress;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView3;
    public final IncludeToolbarLoginBinding toolbar;
    private ChoosenIndustryActivity.Presenter mPresenter;
    // listeners
    private final View.OnClickListener mCallback44;
    private final View.OnClickListener mCallback43;
    private final View.OnClickListener mCallback45;

    /**
     * Marks bit 0x2, which executeBindings does not test. Clicks read mPresenter at click time, so
     * the new presenter is used from the next tap without any view being rebound.
     */
    public void setPresenter(ChoosenIndustryActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public ChoosenIndustryActivity.Presenter getPresenter() {
        return mPresenter;
    }

    /**
     * Only local field 0, the toolbar, is handled; any other id returns false and requests no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((IncludeToolbarLoginBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object toolbar change sets 0x1. That bit keeps hasPendingBindings true until the
     * next pass clears it.
     */
    private boolean onChangeToolbar(IncludeToolbarLoginBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock. Listeners are attached only when 0x4 is
     * present, that is, after invalidateAll, so later presenter changes leave the listeners as
     * they are.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.renvara.hmb.module.user.ChoosenIndustryActivity.Presenter presenter = mPresenter;
        if ((dirtyFlags & 0x4L) != 0) {

            ViewBindingAdapter.setOnClickListener(this.imageDrive, mCallback43);
            ViewBindingAdapter.setOnClickListener(this.imageExpress, mCallback44);
            ViewBindingAdapter.setOnClickListener(this.mboundView3, mCallback45);
        }
        toolbar.executePendingBindings();
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Presenter != null
        boolean PresenterJavaLangObjectNull = false;
        // Presenter != null
        boolean PresenterJavaLangObjectNull1 = false;
        // Presenter
        cn.renvara.hmb.module.user.ChoosenIndustryActivity.Presenter Presenter = mPresenter;
        // Presenter
        cn.renvara.hmb.module.user.ChoosenIndustryActivity.Presenter Presenter1 = mPresenter;
        // Presenter != null
        boolean PresenterJavaLangObjectNull3 = false;
        // Presenter
        cn.renvara.hmb.module.user.ChoosenIndustryActivity.Presenter Presenter4 = mPresenter;

        // Ids come from the constructor: 1 is imageDrive calling onClickDrive, 2 is imageExpress
        // calling onClickExpress, and 3 is mboundView3 calling onClickChoosen. Each case checks
        // its own copy of mPresenter and does nothing when it is null.
        switch(sourceId) {
            case 3: {

                PresenterJavaLangObjectNull3 = (Presenter1) != (null);
                if (PresenterJavaLangObjectNull3) {


                    // Presenter.onClickChoosen()

                    Presenter1.onClickChoosen();
                }
                break;
            }
            case 2: {

                PresenterJavaLangObjectNull1 = (Presenter) != (null);
                if (PresenterJavaLangObjectNull1) {


                    // Presenter.onClickExpress()

                    Presenter.onClickExpress();
                }
                break;
            }
            case 1: {

                PresenterJavaLangObjectNull = (Presenter4) != (null);
                if (PresenterJavaLangObjectNull) {


                    // Presenter.onClickDrive()

                    Presenter4.onClickDrive();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The 1 passed to super reserves local field id 0 for the toolbar. mapBindings fills five
     * slots, and the indices read below must match the include table, which puts the toolbar at 4.
     * Bound views have their tags cleared. The listeners get source ids 1 to 3 for the dispatcher.
     */
    public ActivityChoosenIndustryBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.imageDrive = (cn.renvara.hmb.base.widget.MrDraweeView) bindings[1];
        this.imageDrive.setTag(null);
        this.imageExpress = (cn.renvara.hmb.base.widget.MrDraweeView) bindings[2];
        this.imageExpress.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.toolbar = (IncludeToolbarLoginBinding) bindings[4];
        setRootTag(root);
        // listeners
        mCallback44 = new OnClickListener(this, 2);
        mCallback43 = new OnClickListener(this, 1);
        mCallback45 = new OnClickListener(this, 3);
        invalidateAll();
    }

    /**
     * Assigns 0x4 outright, dropping any 0x1 or 0x2 bits, which need no work of their own. It then
     * invalidates the toolbar and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * True if this layout has any dirty bit set or the toolbar binding has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the presenter id is accepted. Any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        switch (variableId) {
            case BR.presenter :
                // The cast throws ClassCastException if the object is not a
                // ChoosenIndustryActivity.Presenter.
                setPresenter((ChoosenIndustryActivity.Presenter) variable);
                variableSet= true;
                break;
            default :
                variableSet = false;
                break;
        }
            return variableSet;
    }

    /**
     * Inflates through DataBindingUtil with the default component; attachToRoot decides whether
     * the view is added to root.
     */
    public static ActivityChoosenIndustryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChoosenIndustryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityChoosenIndustryBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.renvara.hmb.R.layout.activity_choosen_industry, root, attachToRoot, bindingComponent);
    }
    public static ActivityChoosenIndustryBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, then passes the view to bind for the tag check.
     */
    public static ActivityChoosenIndustryBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.renvara.hmb.R.layout.activity_choosen_industry, null, false), bindingComponent);
    }
    public static ActivityChoosenIndustryBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects any view whose tag is not this layout's marker, throwing a RuntimeException that
     * names the tag found.
     */
    public static ActivityChoosenIndustryBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_choosen_industry_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChoosenIndustryBinding(bindingComponent, view);
    }
}
