/*
 * Drives the card screen from a CardInfoViewModel and a CardActivity.Presenter. isBind decides
 * which of two sections is visible, bankName and cardNo fill two texts, and two buttons forward
 * clicks to the presenter. Each change sets a bit in mDirtyFlags. executeBindings takes and clears
 * the bits under the lock, derives both visibilities from a single boolean and refreshes the
 * included toolbar last. No watchers are attached, so nothing flows back from the views into the
 * model.
 */
package cn.renvara.hmb.module.user.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvara.hmb.module.user.BR;

public class ActivityCardBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Eight slots in total: the root and the six bound views at 0 to 6, and the toolbar
        // include at 7.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
                new String[]{"include_toolbar_login"},
                new int[]{7},
                new int[]{cn.renvara.hmb.module.user.R.layout.include_toolbar_login});
        sViewsWithIds = null;
    }

    public final cn.renvara.hmb.base.databinding.IncludeToolbarLoginBinding toolbar;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.LinearLayout mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.Button mboundView6;
    // variables
    private cn.renvara.hmb.module.user.CardInfoViewModel mInfo;
    private cn.renvara.hmb.module.user.CardActivity.Presenter mPresenter;
    // OnClickListener
    private final android.view.View.OnClickListener mUnbindCallback;
    private final android.view.View.OnClickListener mBindCallback;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCardBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // There are two observed slots, 0 for the toolbar and 1 for info, which match the cases in
        // onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.toolbar = (cn.renvara.hmb.base.databinding.IncludeToolbarLoginBinding) bindings[7];
        setRootTag(root);
        // listeners
        mUnbindCallback = new android.databinding.generated.callback.OnClickListener(this, 2);
        mBindCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 alone satisfies both the 0xa data mask and the listener block, so the pass
            // after this call rewrites everything.
            mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // hasPendingBindings also reports work still pending in the included toolbar.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only info and presenter belong to this layout. Any other id returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.info == variableId) {
            setInfo((cn.renvara.hmb.module.user.CardInfoViewModel) variable);
        } else if (BR.presenter == variableId) {
            setPresenter((cn.renvara.hmb.module.user.CardActivity.Presenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setInfo(cn.renvara.hmb.module.user.CardInfoViewModel Info) {
        // Moves registration slot 1 to the new model so that its all-properties notifications
        // reach onChangeInfo.
        updateRegistration(1, Info);
        this.mInfo = Info;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    public cn.renvara.hmb.module.user.CardInfoViewModel getInfo() {
        return mInfo;
    }

    public void setPresenter(cn.renvara.hmb.module.user.CardActivity.Presenter Presenter) {
        // The presenter bit 0x4 lies outside both masks in executeBindings, so setting the
        // presenter redraws nothing; it is read only when a button is clicked.
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public cn.renvara.hmb.module.user.CardActivity.Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the toolbar and slot 1 the info model; any other slot returns false and marks
        // nothing dirty.
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((cn.renvara.hmb.base.databinding.IncludeToolbarLoginBinding) object, fieldId);
            case 1:
                return onChangeInfo((cn.renvara.hmb.module.user.CardInfoViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(cn.renvara.hmb.base.databinding.IncludeToolbarLoginBinding Toolbar, int fieldId) {
        // Only an all-properties toolbar notification marks bit 0x1, and returning true lets the
        // base class schedule a rebind.
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Only the all-properties id, _all, refreshes this screen. A single-property notification,
     * including one for isBind, returns false.
     */
    private boolean onChangeInfo(cn.renvara.hmb.module.user.CardInfoViewModel Info, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are read and cleared under the lock, a setInfo that arrives during
            // this pass leaves new bits for the next pass.
            mDirtyFlags = 0;
        }
        // Both ints start at 0, which equals View.VISIBLE, but they are applied only inside the
        // same 0xa mask that assigns them.
        int isBindViewVISIBLEViewGONE = 0;
        int isBindViewGONEViewVISIBLE = 0;
        java.lang.String cardNoInfo = null;
        cn.renvara.hmb.module.user.CardInfoViewModel info = mInfo;
        java.lang.String bankNameInfo = null;
        cn.renvara.hmb.module.user.CardActivity.Presenter presenter = mPresenter;
        boolean isBindInfo = false;

        // Example: after setInfo the flags are 0x2, and 0x2 & 0xa = 0x2, so visibility and texts
        // are recomputed while the 0x8 listener block is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            // A null info leaves isBind false, so the unbound section shows and both texts are
            // written as null.
            if (info != null) {
                isBindInfo = info.isBind;
                cardNoInfo = info.cardNo;
                bankNameInfo = info.bankName;
            }

            if ((dirtyFlags & 0xaL) != 0) {
                if (isBindInfo) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }

            // With isBind true, mboundView1 gets GONE and mboundView3 gets VISIBLE; with false the
            // two are swapped, so exactly one of the two sections is shown.
            isBindViewGONEViewVISIBLE = ((isBindInfo) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            isBindViewVISIBLEViewGONE = ((isBindInfo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView1.setVisibility(isBindViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(isBindViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, bankNameInfo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, cardNoInfo);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Both listeners are attached only on a full invalidation: the button in mboundView2
            // starts binding and mboundView6 starts unbinding.
            cn.renvara.hmb.base.bind.ViewBindingAdapter.setOnClickListener(this.mboundView2, mBindCallback);
            cn.renvara.hmb.base.bind.ViewBindingAdapter.setOnClickListener(this.mboundView6, mUnbindCallback);
        }
        toolbar.executePendingBindings();
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case copies mPresenter into a local and skips the call when it is null, and an
        // unknown source id does nothing.
        switch (sourceId) {
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                cn.renvara.hmb.module.user.CardActivity.Presenter presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClickUnbind();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                cn.renvara.hmb.module.user.CardActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClickToBind();
                }
                break;
            }
        }
    }

    /**
     * Inflates the view and calls {@link #bind(android.view.View)}.
     */
    public static ActivityCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityCardBinding>inflate(inflater, cn.renvara.hmb.R.layout.activity_card, root, attachToRoot, bindingComponent);
    }

    public static ActivityCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCardBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.renvara.hmb.R.layout.activity_card, null, false), bindingComponent);
    }

    public static ActivityCardBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCardBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root has to carry this layout's tag, otherwise a RuntimeException names the tag it
        // found.
        if (!"layout/activity_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCardBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): info
        flag 2 (0x4L): presenter
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
