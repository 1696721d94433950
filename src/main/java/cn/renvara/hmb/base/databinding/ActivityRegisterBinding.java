/*
 * Binds the registration layout to a FormModel, a Presenter, an isSend flag and a second string,
 * and keeps the account, code and password fields in sync in both directions. Setters and model
 * field changes OR bits into mDirtyFlags and request a rebind. executeBindings later takes a
 * snapshot of those bits, clears them, and updates only the views whose masks match. Typing in the
 * three edit fields runs inverse listeners that write the text back into the model. Two click
 * callbacks route through _internalCallbackOnClick to the presenter. The included toolbar binding
 * is invalidated, checked and executed along with this one.
 */
package cn.renvara.hmb.base.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvara.hmb.base.bind.ViewBindingAdapter;

/**
 * Implements the click listener interface so that both OnClickListener objects made in the
 * constructor call back into _internalCallbackOnClick with their own source id.
 */
public class ActivityRegisterBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen binding slots are used. Slot 0, the root, holds one included toolbar layout,
        // which is placed in slot 8.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_login"},
            new int[] {8},
            new int[] {cn.renvara.hmb.base.R.layout.include_toolbar_login});
        // These views have ids but no binding expressions. mapBindings puts them in slots 9 to 12
        // so the constructor can expose them as public fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.renvara.hmb.base.R.id.register_banner, 9);
        sViewsWithIds.put(cn.renvara.hmb.base.R.id.bind_banner, 10);
        sViewsWithIds.put(cn.renvara.hmb.base.R.id.password_eye, 11);
        sViewsWithIds.put(cn.renvara.hmb.base.R.id.register_button, 12);
    }
    // views
    public final android.widget.LinearLayout bindBanner;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView3;
    private final android.widget.LinearLayout mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.LinearLayout mboundView7;
    public final android.widget.ImageView passwordEye;
    public final com.github.zalmefen.uikit.ClearEditText registerAccount;
    public final android.widget.TextView registerBanner;
    public final android.widget.Button registerButton;
    public final com.github.zalmefen.uikit.ClearEditText registerCode;
    public final com.github.zalmefen.uikit.ClearEditText registerPassword;
    public final cn.renvara.hmb.base.databinding.IncludeToolbarLoginBinding toolbar;
    // variables
    private cn.renvara.hmb.base.view.login.RegisterActivity.FormModel mModel;
    private java.lang.Boolean mIsSend;
    private cn.renvara.hmb.base.view.login.RegisterActivity.Presenter mPresenter;
    private java.lang.String mSecond;
    // listeners
    private final android.view.View.OnClickListener mCallback28;
    /**
     * Source id 1. It is attached to mboundView3 and ends in presenter.onClickSendCode with the
     * current model.
     */
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Runs on each text change of registerAccount and copies the current text into model.account.
     * If no model is set, the text is dropped and nothing else happens.
     */
    private android.databinding.InverseBindingListener accountTextListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.account
            //         is model.setAccount((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(registerAccount);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            cn.renvara.hmb.base.view.login.RegisterActivity.FormModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setAccount(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern as the account listener, but it reads registerCode and writes model.verifyCode.
     * A null model ignores the edit.
     */
    private android.databinding.InverseBindingListener codeTextListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.verifyCode
            //         is model.setVerifyCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(registerCode);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            cn.renvara.hmb.base.view.login.RegisterActivity.FormModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setVerifyCode(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern again for registerPassword into model.password. A null model ignores the edit.
     */
    private android.databinding.InverseBindingListener passwordTextListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.password
            //         is model.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(registerPassword);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            cn.renvara.hmb.base.view.login.RegisterActivity.FormModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setPassword(callbackArg_0);
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The count 2 is the number of observed local fields: 0 for the toolbar and 1 for the model.
     * mapBindings walks the view tree once and fills the 13 slots. Bound views get their tags
     * cleared. invalidateAll at the end schedules the first full bind.
     */
    public ActivityRegisterBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.bindBanner = (android.widget.LinearLayout) bindings[10];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.passwordEye = (android.widget.ImageView) bindings[11];
        this.registerAccount = (com.github.zalmefen.uikit.ClearEditText) bindings[1];
        this.registerAccount.setTag(null);
        this.registerBanner = (android.widget.TextView) bindings[9];
        this.registerButton = (android.widget.Button) bindings[12];
        this.registerCode = (com.github.zalmefen.uikit.ClearEditText) bindings[2];
        this.registerCode.setTag(null);
        this.registerPassword = (com.github.zalmefen.uikit.ClearEditText) bindings[6];
        this.registerPassword.setTag(null);
        this.toolbar = (cn.renvara.hmb.base.databinding.IncludeToolbarLoginBinding) bindings[8];
        setRootTag(root);
        // listeners
        mCallback28 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback27 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x100 alone. Every mask tested in executeBindings
                // includes 0x100, so this one bit refreshes every view and attaches the listeners
                // and text watchers.
                mDirtyFlags = 0x100L;
        }
        // The included toolbar keeps its own dirty flags, so it has to be invalidated on its own.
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case cn.renvara.hmb.base.BR.isSend :
                setIsSend((java.lang.Boolean) variable);
                return true;
            case cn.renvara.hmb.base.BR.model :
                setModel((cn.renvara.hmb.base.view.login.RegisterActivity.FormModel) variable);
                return true;
            case cn.renvara.hmb.base.BR.presenter :
                setPresenter((cn.renvara.hmb.base.view.login.RegisterActivity.Presenter) variable);
                return true;
            case cn.renvara.hmb.base.BR.second :
                setSecond((java.lang.String) variable);
                return true;
        }
        return false;
    }

    public void setModel(cn.renvara.hmb.base.view.login.RegisterActivity.FormModel Model) {
        // Registers the new model as observed local field 1, so later property changes on it reach
        // onChangeModel. Bit 0x2 then makes the next pass re-read all three text fields.
        updateRegistration(1, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(cn.renvara.hmb.base.BR.model);
        super.requestRebind();
    }
    public cn.renvara.hmb.base.view.login.RegisterActivity.FormModel getModel() {
        return mModel;
    }
    /**
     * Sets only 0x4, the bit that drives the visibility of mboundView3 and mboundView4.
     */
    public void setIsSend(java.lang.Boolean IsSend) {
        this.mIsSend = IsSend;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(cn.renvara.hmb.base.BR.isSend);
        super.requestRebind();
    }
    public java.lang.Boolean getIsSend() {
        return mIsSend;
    }
    /**
     * Bit 0x8 appears in no mask in executeBindings. The click handler reads mPresenter at the
     * moment of the click, so a new presenter takes effect without any view update.
     */
    public void setPresenter(cn.renvara.hmb.base.view.login.RegisterActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(cn.renvara.hmb.base.BR.presenter);
        super.requestRebind();
    }
    public cn.renvara.hmb.base.view.login.RegisterActivity.Presenter getPresenter() {
        return mPresenter;
    }
    /**
     * Bit 0x10 refreshes only the text of mboundView5.
     */
    public void setSecond(java.lang.String Second) {
        this.mSecond = Second;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(cn.renvara.hmb.base.BR.second);
        super.requestRebind();
    }
    public java.lang.String getSecond() {
        return mSecond;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((cn.renvara.hmb.base.databinding.IncludeToolbarLoginBinding) object, fieldId);
            case 1 :
                return onChangeModel((cn.renvara.hmb.base.view.login.RegisterActivity.FormModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-toolbar change counts. Bit 0x1 is in no mask here, so the resulting pass does
     * nothing except run the toolbar's own bindings at the end of executeBindings.
     */
    private boolean onChangeToolbar(cn.renvara.hmb.base.databinding.IncludeToolbarLoginBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case cn.renvara.hmb.base.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModel(cn.renvara.hmb.base.view.login.RegisterActivity.FormModel Model, int fieldId) {
        // fieldId maps to flags this way: _all (whole object) sets 0x2, account sets 0x20,
        // verifyCode sets 0x40, password sets 0x80. Any other id returns false and causes no
        // rebind.
        switch (fieldId) {
            case cn.renvara.hmb.base.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case cn.renvara.hmb.base.BR.account: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case cn.renvara.hmb.base.BR.verifyCode: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case cn.renvara.hmb.base.BR.password: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit meanings: 0x1 toolbar, 0x2 model, 0x4 isSend, 0x8 presenter, 0x10 second, 0x20 account,
     * 0x40 verifyCode, 0x80 password, and 0x100 full rebind.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change made while the views update
        // therefore sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelAccountGetAccount = null;
        cn.renvara.hmb.base.view.login.RegisterActivity.FormModel model = mModel;
        int isSendViewGONEViewVISIBLE = 0;
        java.lang.Boolean isSend = mIsSend;
        java.lang.String modelVerifyCode = null;
        cn.renvara.hmb.base.view.login.RegisterActivity.Presenter presenter = mPresenter;
        java.lang.String modelPassword = null;
        java.lang.String second = mSecond;
        int isSendViewVISIBLEViewGONE = 0;

        // 0x1e2 groups every bit that needs a model read: 0x2, 0x20, 0x40, 0x80 and 0x100. Each
        // field is read only when its own bit, the model bit or 0x100 is set. For example, 0x40
        // alone reads just verifyCode.
        if ((dirtyFlags & 0x1e2L) != 0) {
            if ((dirtyFlags & 0x122L) != 0) {

                    if (model != null) {
                        // read model.account
                        modelAccountGetAccount = model.getAccount();
                    }
            }
            if ((dirtyFlags & 0x142L) != 0) {

                    if (model != null) {
                        // read model.verifyCode
                        modelVerifyCode = model.getVerifyCode();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (model != null) {
                        // read model.password
                        modelPassword = model.getPassword();
                    }
            }
        }
        if ((dirtyFlags & 0x104L) != 0) {

            if ((dirtyFlags & 0x104L) != 0) {
                if (isSend != null && isSend) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                }
            }

            // If isSend is null, both values stay 0, which is View.VISIBLE, so mboundView3 and
            // mboundView4 both show. True makes 3 VISIBLE and 4 GONE; false does the reverse.
            if (isSend != null) {
                // read isSend ? View.GONE : View.VISIBLE
                isSendViewGONEViewVISIBLE = isSend ? android.view.View.GONE : android.view.View.VISIBLE;
                // read isSend ? View.VISIBLE : View.GONE
                isSendViewVISIBLEViewGONE = isSend ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Click listeners and text watchers are attached only on a full rebind. The watchers call
        // the inverse listeners, which carry user edits back into the model.
        if ((dirtyFlags & 0x100L) != 0) {
            ViewBindingAdapter.setOnClickListener(this.mboundView3, mCallback27);
            ViewBindingAdapter.setOnClickListener(this.mboundView7, mCallback28);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.registerAccount, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accountTextListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.registerCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeTextListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.registerPassword, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordTextListener);
        }
        // Applies the two visibility values worked out above whenever isSend changes or a full
        // rebind runs.
        if ((dirtyFlags & 0x104L) != 0) {

            this.mboundView3.setVisibility(isSendViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(isSendViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, second);
        }
        // Runs for 0x20, 0x2 or 0x100. With no model, modelAccountGetAccount stays null and that
        // null is what gets set.
        if ((dirtyFlags & 0x122L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.registerAccount, modelAccountGetAccount);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.registerCode, modelVerifyCode);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.registerPassword, modelPassword);
        }
        // Runs the toolbar's pending bindings on every pass, whichever bits were set.
        this.toolbar.executePendingBindings();
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor. With no presenter,
        // a click does nothing. Case 1 passes the model as read at click time, which may be null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                cn.renvara.hmb.base.view.login.RegisterActivity.Presenter presenter = mPresenter;
                // model
                cn.renvara.hmb.base.view.login.RegisterActivity.FormModel model = mModel;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {





                    presenter.onClickSendCode(model);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                cn.renvara.hmb.base.view.login.RegisterActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onRegisterAgreementClick();
                }
                break;
            }
        }
    }

    /**
     * The overloads without a component use the default one. Inflating with a parent goes through
     * DataBindingUtil. Inflating without a parent inflates the layout detached and then calls
     * bind.
     */
    public static ActivityRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityRegisterBinding>inflate(inflater, cn.renvara.hmb.R.layout.activity_register, root, attachToRoot, bindingComponent);
    }
    public static ActivityRegisterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRegisterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.renvara.hmb.R.layout.activity_register, null, false), bindingComponent);
    }
    public static ActivityRegisterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRegisterBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from any other layout has a different tag
        // and is rejected with a RuntimeException.
        if (!"layout/activity_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRegisterBinding(bindingComponent, view);
    }
}
