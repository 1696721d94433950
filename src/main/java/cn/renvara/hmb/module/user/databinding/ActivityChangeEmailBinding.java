/*
 * Binds the change-email screen: five variables (model, tip, isSend, presenter, second) drive a
 * verification-code field, a new-email field, a tip label, a seconds label and a pair of views
 * toggled by isSend. Typing in the code field is written back into the model. Each setter or model
 * notification sets a bit in mDirtyFlags and requests a rebind; executeBindings later snapshots
 * and clears those bits and refreshes only the views whose masks match. Clicks on the two buttons
 * reach the presenter through numbered callbacks, passing the current model. The included toolbar
 * binding is invalidated, checked and executed together with this one.
 */
package cn.renvara.hmb.module.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvara.hmb.module.user.BR;

/**
 * Implementing OnClickListener.Listener lets both button listeners funnel into
 * _internalCallbackOnClick, which tells them apart by the source id each was created with.
 */
public class ActivityChangeEmailBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine view slots in total; slot 0 (the root) includes the toolbar layout, whose binding
        // is placed in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {8},
            new int[] {cn.renvara.hmb.module.user.R.layout.include_toolbar});
        // No view is located by resource id here; every bound view is reached through its binding
        // tag in mapBindings.
        sViewsWithIds = null;
    }
    // views
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    @android.support.annotation.NonNull
    private final android.widget.EditText editVerifyCode;
    @android.support.annotation.NonNull
    private final cn.renvara.hmb.base.databinding.IncludeToolbarBinding toolbarBinding;
    @android.support.annotation.NonNull
    private final android.widget.TextView sendCodeButton;
    @android.support.annotation.NonNull
    private final android.widget.TextView tipText;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout sendCodeLayout;
    @android.support.annotation.NonNull
    private final android.widget.TextView secondText;
    @android.support.annotation.NonNull
    private final android.widget.Button completeButton;
    @android.support.annotation.NonNull
    public final android.widget.EditText textNewEmail;
    // variables
    private cn.renvara.hmb.module.user.ChangeEmailActivity.FormModel mModel;
    /**
     * Each variable owns one dirty bit: model 0x1, tip 0x2, isSend 0x4, presenter 0x8 and second
     * 0x10. The model's email and verifyCode properties add 0x20 and 0x40, and 0x80 stands for a
     * full rebind.
     */
    private java.lang.String mTip;
    /**
     * A boxed Boolean, so it may be null; both toggled views then receive visibility 0, which is
     * the value of View.VISIBLE, so both are shown.
     */
    private java.lang.Boolean mIsSend;
    /**
     * Its bit 0x8 matches no mask in executeBindings; the click callback reads this field at click
     * time instead.
     */
    private cn.renvara.hmb.module.user.ChangeEmailActivity.Presenter mPresenter;
    private java.lang.String mSecond;
    // listeners
    private final View.OnClickListener mCallbackComplete;
    private final View.OnClickListener mCallbackSendCode;
    /**
     * Inverse binding for the code field: on every text change the field's current text is copied
     * into the model with setVerifyCode, and it is dropped while no model is set.
     */
    private android.databinding.InverseBindingListener verifyCodeWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.verifyCode
            //         is model.setVerifyCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(editVerifyCode);
            boolean modelJavaLangObjectNull = false;
            // model
            cn.renvara.hmb.module.user.ChangeEmailActivity.FormModel model = mModel;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setVerifyCode(callbackArg_0);
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces this with 0x80
     * before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityChangeEmailBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The last argument reserves one observable slot, which setModel and onFieldChange use as
        // local field 0 for the model.
        super(bindingComponent, root, 1);
        // Walks the view tree once and fills nine slots by binding tag, with the included
        // toolbar's binding placed in slot 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.editVerifyCode = (android.widget.EditText) bindings[6];
        // Each tagged view has its binding tag cleared once it is captured; the toolbar binding is
        // not a view and gets no such call.
        this.editVerifyCode.setTag(null);
        this.toolbarBinding = (cn.renvara.hmb.base.databinding.IncludeToolbarBinding) bindings[8];
        this.sendCodeButton = (android.widget.TextView) bindings[3];
        this.sendCodeButton.setTag(null);
        this.tipText = (android.widget.TextView) bindings[1];
        this.tipText.setTag(null);
        this.sendCodeLayout = (android.widget.LinearLayout) bindings[4];
        this.sendCodeLayout.setTag(null);
        this.secondText = (android.widget.TextView) bindings[5];
        this.secondText.setTag(null);
        this.completeButton = (android.widget.Button) bindings[7];
        this.completeButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textNewEmail = (android.widget.EditText) bindings[2];
        this.textNewEmail.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallbackComplete = new OnClickListener(this, 2);
        mCallbackSendCode = new OnClickListener(this, 1);
        // Runs after every field above is assigned, so the first executeBindings pass can use all
        // views and listeners for a full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any pending bits are replaced by 0x80, which
                // every mask in executeBindings includes, so all views are refreshed.
                mDirtyFlags = 0x80L;
        }
        // The invalidation also reaches the included toolbar, so its views are refreshed on the
        // next pass too.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, even when this binding's own flags
        // are zero.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stays true only for the five declared variables; any other id returns false, so a caller
        // can tell whether the value was applied.
        boolean variableSet = true;
        // model
        if (BR.model == variableId) {
            setModel((cn.renvara.hmb.module.user.ChangeEmailActivity.FormModel) variable);
        }
        // tip
        else if (BR.tip == variableId) {
            setTip((java.lang.String) variable);
        }
        // isSend
        else if (BR.isSend == variableId) {
            setIsSend((java.lang.Boolean) variable);
        }
        // presenter
        else if (BR.presenter == variableId) {
            setPresenter((cn.renvara.hmb.module.user.ChangeEmailActivity.Presenter) variable);
        }
        // second
        else if (BR.second == variableId) {
            setSecond((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@android.support.annotation.Nullable cn.renvara.hmb.module.user.ChangeEmailActivity.FormModel Model) {
        // Moves observation from the previous model to the new one, or to none when null, so
        // notifications from a replaced model no longer mark this binding dirty.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        // Setters only mark and schedule; the views change later, inside executeBindings, not
        // during this call.
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public cn.renvara.hmb.module.user.ChangeEmailActivity.FormModel getModel() {
        return mModel;
    }
    public void setTip(@android.support.annotation.Nullable java.lang.String Tip) {
        this.mTip = Tip;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.tip);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public java.lang.String getTip() {
        return mTip;
    }
    public void setIsSend(@android.support.annotation.Nullable java.lang.Boolean IsSend) {
        this.mIsSend = IsSend;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isSend);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public java.lang.Boolean getIsSend() {
        return mIsSend;
    }
    public void setPresenter(@android.support.annotation.Nullable cn.renvara.hmb.module.user.ChangeEmailActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public cn.renvara.hmb.module.user.ChangeEmailActivity.Presenter getPresenter() {
        return mPresenter;
    }
    public void setSecond(@android.support.annotation.Nullable java.lang.String Second) {
        this.mSecond = Second;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.second);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public java.lang.String getSecond() {
        return mSecond;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the model, is observed; a change reported for any other slot marks
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((cn.renvara.hmb.module.user.ChangeEmailActivity.FormModel) object, fieldId);
        }
        return false;
    }
    /**
     * Local field 0 is the model. _all means every property changed and marks the whole model
     * dirty; verifyCode and email mark their own bits. Any other id returns false and schedules
     * nothing.
     */
    private boolean onChangeModel(cn.renvara.hmb.module.user.ChangeEmailActivity.FormModel Model, int fieldId) {
        // all properties
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // verifyCode
        else if (fieldId == BR.verifyCode) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // email
        else if (fieldId == BR.email) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the lock, so a setter that runs while the
            // bindings below execute sets fresh bits and causes another pass.
            mDirtyFlags = 0;
        }
        // isSend
        java.lang.Boolean isSend = mIsSend;
        // tip
        java.lang.String tip = mTip;
        // model
        cn.renvara.hmb.module.user.ChangeEmailActivity.FormModel model = mModel;
        // presenter
        cn.renvara.hmb.module.user.ChangeEmailActivity.Presenter presenter = mPresenter;
        // model.verifyCode
        java.lang.String modelVerifyCode = null;
        // model.email
        java.lang.String modelEmail = null;
        // second
        java.lang.String second = mSecond;
        // isSend ? GONE : VISIBLE
        int isSendGONEVISIBLE = 0;
        // isSend ? VISIBLE : GONE
        int isSendVISIBLEGONE = 0;
        // isSend != null ? (isSend ? GONE : VISIBLE) : 0
        int isSendJavaLangObjectNullGONEVISIBLEVISIBLE = 0;
        // isSend != null ? (isSend ? VISIBLE : GONE) : 0
        int isSendJavaLangObjectNullVISIBLEGONEGONE = 0;

        // Flags 0x04 (isSend) and 0x80 (full rebind) gate the visibility pair. sendCodeButton and
        // sendCodeLayout take opposite values, so exactly one of them shows: true shows the
        // button, false shows the layout. A null isSend is left to the null check below.
        if ((dirtyFlags & 0x84L) != 0 && isSend != null) {
                // read isSend ? VISIBLE : GONE
                isSendVISIBLEGONE = ((isSend) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isSend ? GONE : VISIBLE
                isSendGONEVISIBLE = ((isSend) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0xe1 combines model (0x1), email (0x20), verifyCode (0x40) and full rebind (0x80); the
        // inner masks then read only the property needed. Example: a verifyCode notification sets
        // 0x40, which matches 0xc1 but not 0xa1, so only getVerifyCode runs and textNewEmail is
        // not touched.
        if ((dirtyFlags & 0xe1L) != 0) {

                if ((dirtyFlags & 0xc1L) != 0 && model != null) {
                    // read model.verifyCode
                    modelVerifyCode = model.getVerifyCode();
                }
                if ((dirtyFlags & 0xa1L) != 0 && model != null) {
                    // read model.email
                    modelEmail = model.getEmail();
                }
        }
        // Uses the same mask as the earlier visibility block; a non-null isSend takes the values
        // computed there, and a null one yields 0 for both views.
        if ((dirtyFlags & 0x84L) != 0) {

                // read isSend != null ? (isSend ? GONE : VISIBLE) : 0
                isSendJavaLangObjectNullGONEVISIBLEVISIBLE = ((isSend) != (null))
                    ? (isSendGONEVISIBLE)
                    : (0);
                // read isSend != null ? (isSend ? VISIBLE : GONE) : 0
                isSendJavaLangObjectNullVISIBLEGONEGONE = ((isSend) != (null))
                    ? (isSendVISIBLEGONE)
                    : (0);
        }

        // Listeners and the text watcher never change after construction, so they are attached
        // only on a full rebind.
        if ((dirtyFlags & 0x80L) != 0) {
            cn.renvara.hmb.base.bind.ViewBindingAdapter.setOnClickListener(this.sendCodeButton, mCallbackSendCode);
            // Only the inverse listener is supplied and the three callback hooks are null, so a
            // text change does nothing except push the code into the model.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editVerifyCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, verifyCodeWatcher);
            cn.renvara.hmb.base.bind.ViewBindingAdapter.setOnClickListener(this.completeButton, mCallbackComplete);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.sendCodeButton.setVisibility(isSendJavaLangObjectNullVISIBLEGONEGONE);
            this.sendCodeLayout.setVisibility(isSendJavaLangObjectNullGONEVISIBLEVISIBLE);
        }
        // A model swap (0x1) or a verifyCode notification (0x40) rewrites the code field; with no
        // model the text set is null.
        if ((dirtyFlags & 0xc1L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editVerifyCode, modelVerifyCode);
        }
        // tip (0x2) and second (0x10) are plain variables, and each refreshes only its own label.
        if ((dirtyFlags & 0x82L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, tip);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, second);
        }
        // Email notifications (0x20) and model swaps update the new-email field; it has no inverse
        // listener, so typing in it is not written back into the model.
        if ((dirtyFlags & 0xa1L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textNewEmail, modelEmail);
        }
        // The toolbar's pending bindings run after this layout's own views on every pass, whatever
        // bits were set.
        toolbarBinding.executePendingBindings();
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        cn.renvara.hmb.module.user.ChangeEmailActivity.Presenter presenter = mPresenter;
        // model
        cn.renvara.hmb.module.user.ChangeEmailActivity.FormModel model = mModel;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        // Presenter and model are read at click time: a click before setPresenter does nothing,
        // and the model passed may be null.
        switch(sourceId) {
            case 2: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onCompleteClick(model);
                }
                break;
            }
            case 1: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onSendVerifyCode(model);
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component argument use the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityChangeEmailBinding>inflate(inflater, cn.renvara.hmb.R.layout.activity_change_email, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then goes through bind, so the tag
        // check applies.
        return bind(inflater.inflate(cn.renvara.hmb.R.layout.activity_change_email, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityChangeEmailBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChangeEmailBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view's tag must name this layout; a view inflated from any other layout fails
        // with a RuntimeException instead of being bound.
        if (!"layout/activity_change_email_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChangeEmailBinding(bindingComponent, view);
    }
}
