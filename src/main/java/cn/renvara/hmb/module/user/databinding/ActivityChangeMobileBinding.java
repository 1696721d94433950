/*
 * Binds the change-mobile screen's views to a form model, a presenter and three plain values (tip,
 * second, isSend). Each setter, or each model property change, ORs a bit into mDirtyFlags and asks
 * for a rebind. executeBindings takes and clears those bits under the lock, then updates only the
 * views whose bits are set. The verify-code EditText writes typed text back into the model through
 * an inverse listener. The send-code and complete views pass their clicks through
 * _internalCallbackOnClick to the presenter. Instances come from the static inflate and bind
 * methods, which check the root view's layout tag before building the binding.
 */
package cn.renvara.hmb.module.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvara.hmb.base.bind.ViewBindingAdapter;
import cn.renvara.hmb.module.user.BR;

/**
 * Data binding class for activity_change_mobile.
 */
public class ActivityChangeMobileBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots in all; the include_toolbar layout under root index 0 takes slot 8,
        // which the constructor casts to IncludeToolbarBinding.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {8},
            new int[] {cn.renvara.hmb.module.user.R.layout.include_toolbar});
        // A null map means no views are looked up by id alone; every bound view comes from its tag
        // in mapBindings.
        sViewsWithIds = null;
    }
    // views
    private final cn.renvara.hmb.base.databinding.IncludeToolbarBinding mboundView0;
    private final android.widget.LinearLayout mboundView01;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView3;
    private final android.widget.LinearLayout mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.EditText mboundView6;
    private final android.widget.Button mboundView7;
    public final android.widget.EditText textNewMobile;
    // variables
    private cn.renvara.hmb.module.user.ChangeMobileActivity.FormModel mModel;
    private cn.renvara.hmb.module.user.ChangeMobileActivity.Presenter mPresenter;
    /**
     * mSecond is shown in mboundView5. mTip is shown in mboundView1. mIsSend picks which of
     * mboundView3 and mboundView4 is visible.
     */
    private java.lang.String mSecond;
    private java.lang.String mTip;
    private java.lang.Boolean mIsSend;
    // listeners
    private final android.view.View.OnClickListener mCompleteClickListener;
    private final android.view.View.OnClickListener mSendCodeClickListener;
    /**
     * Reads mboundView6's current text and stores it as the model's verify code; with no model
     * set, the typed text is dropped.
     */
    private android.databinding.InverseBindingListener mboundView6AndroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.verifyCode
            //         is model.setVerifyCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // model
            cn.renvara.hmb.module.user.ChangeMobileActivity.FormModel model = mModel;
            // model.setVerifyCode((java.lang.String) callbackArg_0)
            boolean modelJavaLangObjectNull = false;
            modelJavaLangObjectNull = (model) != (null);



            if (modelJavaLangObjectNull) {

                model.setVerifyCode(callbackArg_0);
            }
        }
    };
    // Dirty flag
    private long mDirtyFlags = -1L;
    public ActivityChangeMobileBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The third argument, 1, is the number of observed local fields; it matches the single
        // model slot 0 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 1);
        // Collects the 9 tagged views into an array indexed by tag number; index 2 is the
        // new-mobile EditText and index 8 is the toolbar include.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (cn.renvara.hmb.base.databinding.IncludeToolbarBinding) bindings[8];
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // The binding tags have served their purpose once the views are mapped, so they are
        // cleared.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.textNewMobile = (android.widget.EditText) bindings[2];
        this.textNewMobile.setTag(null);
        setRootTag(root);
        // listeners
        mCompleteClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        mSendCodeClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Forces the first executeBindings to write every view and attach the listeners.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 alone is enough, because every mask in executeBindings (0xe1, 0xa1,
                // 0xc1, 0x82, 0x84, 0x90, 0x80) includes it.
                mDirtyFlags = 0x80L;
        }
        // The toolbar include is invalidated as well, so it rebinds in the same pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in the toolbar include counts too, even when this binding's own bits
            // are clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for ids this layout does not declare. A value of the wrong type for a known id
     * fails its cast with ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((cn.renvara.hmb.module.user.ChangeMobileActivity.FormModel) variable);
        }
        else if (BR.second == variableId) {
            setSecond((java.lang.String) variable);
        }
        else if (BR.tip == variableId) {
            setTip((java.lang.String) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((cn.renvara.hmb.module.user.ChangeMobileActivity.Presenter) variable);
        }
        else if (BR.isSend == variableId) {
            setIsSend((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(cn.renvara.hmb.module.user.ChangeMobileActivity.FormModel Model) {
        // Moves the slot-0 observer to the new model, so that model's property notifications reach
        // onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is in the 0xa1 and 0xc1 masks, so a new model makes both its mobile and its
            // verifyCode be read and shown again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public cn.renvara.hmb.module.user.ChangeMobileActivity.FormModel getModel() {
        return mModel;
    }
    /**
     * tip, isSend, presenter and second are not registered for observation; their views change
     * only when these setters are called again.
     */
    public void setTip(java.lang.String Tip) {
        this.mTip = Tip;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.tip);
        super.requestRebind();
    }
    public java.lang.String getTip() {
        return mTip;
    }
    public void setIsSend(java.lang.Boolean IsSend) {
        this.mIsSend = IsSend;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isSend);
        super.requestRebind();
    }
    public java.lang.Boolean getIsSend() {
        return mIsSend;
    }
    public void setPresenter(cn.renvara.hmb.module.user.ChangeMobileActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public cn.renvara.hmb.module.user.ChangeMobileActivity.Presenter getPresenter() {
        return mPresenter;
    }
    public void setSecond(java.lang.String Second) {
        this.mSecond = Second;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.second);
        super.requestRebind();
    }
    public java.lang.String getSecond() {
        return mSecond;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the model. Returning true makes the binding schedule a rebind for the bits
        // onChangeModel has set.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((cn.renvara.hmb.module.user.ChangeMobileActivity.FormModel) object, fieldId);
        }
        return false;
    }
    /**
     * _all means the whole model changed. mobile and verifyCode set the model.mobile (0x20) and
     * model.verifyCode (0x40) bits. Any other field returns false and causes no rebind.
     */
    private boolean onChangeModel(cn.renvara.hmb.module.user.ChangeMobileActivity.FormModel Model, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.mobile: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case BR.verifyCode: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step. A change that arrives during this
        // pass sets fresh bits and gets a later rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMobile = null;
        java.lang.String tip = mTip;
        java.lang.Boolean isSend = mIsSend;
        java.lang.String modelVerifyCode = null;
        cn.renvara.hmb.module.user.ChangeMobileActivity.Presenter presenter = mPresenter;
        cn.renvara.hmb.module.user.ChangeMobileActivity.FormModel model = mModel;
        java.lang.String second = mSecond;
        int mboundView3Visibility = 0;
        int mboundView4Visibility = 0;

        // Mask 0xe1 is model, model.mobile, model.verifyCode and invalidateAll; the model getters
        // are called only when one of these is set.
        if ((dirtyFlags & 0xe1L) != 0) {
            // Mask 0xa1 excludes 0x40, so a verifyCode-only change (0x40) neither reads the mobile
            // nor touches textNewMobile.
            if ((dirtyFlags & 0xa1L) != 0
                        && model != null) {
                    // read model.mobile
                    modelMobile = model.getMobile();
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                if (model != null) {
                    // read model.verifyCode
                    modelVerifyCode = model.getVerifyCode();
                }
            }
        }
        // Mask 0x82 is tip or invalidateAll.
        if ((dirtyFlags & 0x82L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, tip);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // A null isSend is left to the null check below.
            if((dirtyFlags & 0x84L) != 0 && isSend != null) {
                if(isSend) {
                        dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                }
            }
            // When isSend is null both ints keep their initial 0, which equals View.VISIBLE, so
            // both mboundView3 and mboundView4 are shown.
            if (isSend != null) {
                // mboundView3 is shown and mboundView4 hidden while isSend is true
                mboundView4Visibility = (isSend) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                mboundView3Visibility = (isSend) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }

        // The visibilities are written whenever isSend or invalidateAll is dirty, including the
        // null case above.
        if ((dirtyFlags & 0x84L) != 0) {
            this.mboundView3.setVisibility(mboundView3Visibility);
            this.mboundView4.setVisibility(mboundView4Visibility);
        }
        // The listener objects are final, so they are attached only on an invalidateAll pass.
        // Presenter changes need no reattach because the callbacks read mPresenter when a click
        // happens.
        if ((dirtyFlags & 0x80L) != 0) {
            ViewBindingAdapter.setOnClickListener(this.mboundView3, mSendCodeClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6AndroidTextAttrChanged);
            ViewBindingAdapter.setOnClickListener(this.mboundView7, mCompleteClickListener);
        }
        // Mask 0x90 is second or invalidateAll.
        if ((dirtyFlags & 0x90L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, second);
        }
        // A verifyCode change (0x40) writes the model value back into mboundView6.
        if ((dirtyFlags & 0xc1L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelVerifyCode);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textNewMobile, modelMobile);
        }
        // sub-binding executePendingBindings
        mboundView0.executePendingBindings();
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case reads mPresenter and mModel at click time. A null presenter makes the click do
        // nothing; a null model is passed to the presenter as it is.
        switch(sourceId) {
            case 1: {
                // presenter
                cn.renvara.hmb.module.user.ChangeMobileActivity.Presenter presenter = mPresenter;
                // model
                cn.renvara.hmb.module.user.ChangeMobileActivity.FormModel model = mModel;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // callback: android.view.View.OnClickListener
                    presenter.onSendVerifyCode(model);
                }
                break;
            }
            case 2: {
                // model
                cn.renvara.hmb.module.user.ChangeMobileActivity.FormModel model = mModel;
                // presenter
                cn.renvara.hmb.module.user.ChangeMobileActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // callback: android.view.View.OnClickListener
                    presenter.onCompleteClick(model);
                }
                break;
            }
        }
    }

    /**
     * This overload and the overloads below fall back to DataBindingUtil's default component when
     * none is given.
     */
    public static ActivityChangeMobileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChangeMobileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityChangeMobileBinding) DataBindingUtil.inflate(inflater, cn.renvara.hmb.R.layout.activity_change_mobile, root, attachToRoot, bindingComponent);
    }

    public static ActivityChangeMobileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChangeMobileBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, then goes through bind, so the tag check below
        // applies.
        return bind(inflater.inflate(cn.renvara.hmb.R.layout.activity_change_mobile, null, false), bindingComponent);
    }

    public static ActivityChangeMobileBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChangeMobileBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, or one with no tag, raises a
        // RuntimeException that reports the tag it found.
        if (!"layout/activity_change_mobile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChangeMobileBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): tip
        flag 2 (0x4L): isSend
        flag 3 (0x8L): presenter
        flag 4 (0x10L): second
        flag 5 (0x20L): model.mobile
        flag 6 (0x40L): model.verifyCode
        flag 7 (0x80L): invalidateAll
        flags 8-11 (0x100L-0x800L): isSend branches
    flag mapping end*/
}
