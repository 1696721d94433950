/*
 * Connects the card-binding form to a CardInfoViewModel and a CardBindActivity.Presenter in both
 * directions. Three EditTexts display realname, cardNo and certNo, and watchers copy typed text
 * back into those same fields. Each change sets a bit in mDirtyFlags. executeBindings takes and
 * clears the bits under the lock and updates only the views whose bits are set. The button goes
 * through a shared click callback to the presenter together with the current info, and the
 * included toolbar binding is refreshed at the end of every pass.
 */
package cn.renvara.hmb.module.user.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvara.hmb.module.user.BR;

public class ActivityCardBindBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    /**
     * The single include sits on the root (index 0) and places the toolbar layout's binding in
     * bindings slot 5.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[]{"include_toolbar_login"},
                new int[]{5},
                new int[]{cn.renvara.hmb.module.user.R.layout.include_toolbar_login});
        sViewsWithIds = null;
    }

    public final cn.renvara.hmb.base.databinding.IncludeToolbarLoginBinding toolbar;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.EditText mboundView1;
    private final android.widget.EditText mboundView2;
    private final android.widget.EditText mboundView3;
    private final android.widget.Button mboundView4;
    // variables
    private cn.renvara.hmb.module.user.CardInfoViewModel mInfo;
    private cn.renvara.hmb.module.user.CardBindActivity.Presenter mPresenter;
    // listeners
    private android.databinding.InverseBindingListener mRealnameWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mInfo.realname
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            cn.renvara.hmb.module.user.CardInfoViewModel info = mInfo;
            // mInfo != null
            boolean infoJavaLangObjectNull = false;

            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {
                info.realname = callbackArg_0;
            }
        }
    };
    private android.databinding.InverseBindingListener mCardNoWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mInfo.cardNo
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // mInfo != null
            boolean infoJavaLangObjectNull = false;
            cn.renvara.hmb.module.user.CardInfoViewModel info = mInfo;

            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {
                info.cardNo = callbackArg_0;
            }
        }
    };
    private android.databinding.InverseBindingListener mCertNoWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mInfo.certNo
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // mInfo != null
            boolean infoJavaLangObjectNull = false;
            cn.renvara.hmb.module.user.CardInfoViewModel info = mInfo;

            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {
                info.certNo = callbackArg_0;
            }
        }
    };
    // OnClickListener
    private final android.view.View.OnClickListener mBindCardCallback;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCardBindBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observed slots: 0 for the toolbar and 1 for info, which are the
        // cases onFieldChange handles.
        super(bindingComponent, root, 2);
        // Slots 0 to 4 are the root and the four bound views and slot 5 is the toolbar. Each
        // setTag(null) below clears the tag used for mapping, and a view of the wrong type fails
        // at its cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.toolbar = (cn.renvara.hmb.base.databinding.IncludeToolbarLoginBinding) bindings[5];
        setRootTag(root);
        // listeners
        mBindCardCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Starting from bit 0x8 makes the first executeBindings both set the texts and attach the
        // click listener and all three watchers.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags rather than ORing into them, and 0x8 alone selects both
            // blocks in executeBindings because the text mask 0xa includes it.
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
        // Pending work inside the included toolbar also counts as pending for this binding.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The variable ids for info and presenter are the same ids passed to
     * notifyPropertyChanged. Any other id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.info == variableId) {
            setInfo((cn.renvara.hmb.module.user.CardInfoViewModel) variable);
        } else if (BR.presenter == variableId) {
            setPresenter((cn.renvara.hmb.module.user.CardBindActivity.Presenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setInfo(cn.renvara.hmb.module.user.CardInfoViewModel Info) {
        // Moves registration slot 1 to the new model so that its notifications arrive in
        // onChangeInfo.
        updateRegistration(1, Info);
        this.mInfo = Info;
        synchronized (this) {
            // Example: the flags become 0x2, and 0x2 & 0xa = 0x2, so the next pass rewrites the
            // three texts. It skips the 0x8 block, so the listeners are not attached again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    public cn.renvara.hmb.module.user.CardInfoViewModel getInfo() {
        return mInfo;
    }

    public void setPresenter(cn.renvara.hmb.module.user.CardBindActivity.Presenter Presenter) {
        // The presenter has no observed slot, and 0x4 is outside both masks, so changing it
        // updates no view; it is read only when the button is clicked.
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public cn.renvara.hmb.module.user.CardBindActivity.Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot: 0 is the toolbar and 1 is the info model, and any other
        // slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((cn.renvara.hmb.base.databinding.IncludeToolbarLoginBinding) object, fieldId);
            case 1:
                return onChangeInfo((cn.renvara.hmb.module.user.CardInfoViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(cn.renvara.hmb.base.databinding.IncludeToolbarLoginBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Only an all-properties notification from the toolbar marks bit 0x1; returning true
            // lets the base class schedule a rebind.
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
     * Only _all, the all-properties id, marks info dirty. A notification naming one property
     * returns false and leaves the three texts unchanged.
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
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoRealname = null;
        java.lang.String infoCardNo = null;
        java.lang.String infoCertNo = null;
        cn.renvara.hmb.module.user.CardInfoViewModel info = mInfo;
        cn.renvara.hmb.module.user.CardBindActivity.Presenter presenter = mPresenter;

        // Mask 0xa is info (0x2) or invalidate all (0x8). With a null info the three strings stay
        // null and are written to the fields as null.
        if ((dirtyFlags & 0xaL) != 0 && info != null) {
                // read mInfo.realname
                infoRealname = info.realname;
                // read mInfo.cardNo
                infoCardNo = info.cardNo;
                // read mInfo.certNo
                infoCertNo = info.certNo;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // TextViewBindingAdapter.setText compares against the current text first, so a value
            // that a watcher has just copied back does not trigger another write.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, infoRealname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, infoCardNo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, infoCertNo);
        }
        // This block runs only on a full invalidation and attaches the click callback and the
        // three watchers, so setInfo alone never attaches them again.
        if ((dirtyFlags & 0x8L) != 0) {
            cn.renvara.hmb.base.bind.ViewBindingAdapter.setOnClickListener(this.mboundView4, mBindCardCallback);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mRealnameWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mCardNoWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mCertNoWatcher);
        }
        // The toolbar is refreshed on every pass, even when none of this binding's own bits were
        // set.
        toolbar.executePendingBindings();
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        cn.renvara.hmb.module.user.CardBindActivity.Presenter presenter = mPresenter;
        cn.renvara.hmb.module.user.CardInfoViewModel info = mInfo;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        // A click is ignored while no presenter is set; info is passed on as it is, null included.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onClickBindCard(info);
        }
    }

    /**
     * Inflates the view and calls {@link #bind(android.view.View)}.
     */
    public static ActivityCardBindBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCardBindBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityCardBindBinding>inflate(inflater, cn.renvara.hmb.R.layout.activity_card_bind, root, attachToRoot, bindingComponent);
    }

    public static ActivityCardBindBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCardBindBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, and bind then checks the root tag before building
        // the binding.
        return bind(inflater.inflate(cn.renvara.hmb.R.layout.activity_card_bind, null, false), bindingComponent);
    }

    public static ActivityCardBindBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCardBindBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root has to carry this layout's tag, so a view from another layout is rejected with
        // a RuntimeException that names the tag it found.
        if (!"layout/activity_card_bind_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCardBindBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): info
        flag 2 (0x4L): presenter
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
