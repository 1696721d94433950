/*
 * Binds the change-nickname screen's EditText and button to a form model and a presenter, with an
 * included toolbar. Setting the model, or the model reporting a nickname change, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then copies the nickname into the EditText.
 * An inverse text listener copies each edit back into the model's nickname. The button's click
 * goes to the presenter's onCompleteClick with the current model. The static inflate and bind
 * methods build the binding after checking the root view's layout tag.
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
 * Data binding class for activity_change_nickname.
 */
public class ActivityChangeNicknameBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots; include_toolbar under root index 0 takes slot 3, which the
        // constructor casts to IncludeToolbarBinding.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {3},
            new int[] {cn.renvara.hmb.module.user.R.layout.include_toolbar});
        sViewsWithIds = null;
    }
    // views
    private final cn.renvara.hmb.base.databinding.IncludeToolbarBinding mboundView0;
    private final android.widget.LinearLayout mboundView01;
    private final android.widget.EditText mboundView1;
    private final android.widget.Button mboundView2;
    // variables
    private cn.renvara.hmb.module.user.ChangeNicknameActivity.FormModel mModel;
    private cn.renvara.hmb.module.user.ChangeNicknameActivity.Presenter mPresenter;
    // listeners
    private final android.view.View.OnClickListener mCompleteClickListener;
    /**
     * Copies each text edit in mboundView1 into the model's nickname; when no model is set, the
     * edit is discarded.
     */
    private android.databinding.InverseBindingListener mboundView1AndroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.nickname
            //         is model.setNickname((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // model
            cn.renvara.hmb.module.user.ChangeNicknameActivity.FormModel model = mModel;
            // model.setNickname((java.lang.String) callbackArg_0)
            boolean modelJavaLangObjectNull = false;
            modelJavaLangObjectNull = (model) != (null);



            if (modelJavaLangObjectNull) {

                model.setNickname(callbackArg_0);
            }
        }
    };
    // Dirty flag
    private long mDirtyFlags = -1L;
    public ActivityChangeNicknameBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The single observed local field is slot 0, the model.
        super(bindingComponent, root, 1);
        // Index 1 is the nickname EditText, index 2 is the complete button and index 3 is the
        // toolbar include.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (cn.renvara.hmb.base.databinding.IncludeToolbarBinding) bindings[3];
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCompleteClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in both masks used by executeBindings (0xd and 0x8), so it refreshes
                // the nickname text and attaches the text watcher and the click listener.
                mDirtyFlags = 0x8L;
        }
        // The toolbar include is invalidated alongside, so it rebinds too.
        mboundView0.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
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
     * Only model and presenter belong to this layout. Any other id returns false.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((cn.renvara.hmb.module.user.ChangeNicknameActivity.FormModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((cn.renvara.hmb.module.user.ChangeNicknameActivity.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(cn.renvara.hmb.module.user.ChangeNicknameActivity.FormModel Model) {
        // The slot-0 observer now follows this model, so its nickname notifications reach
        // onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is in mask 0xd, so a new model refreshes the nickname text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public cn.renvara.hmb.module.user.ChangeNicknameActivity.FormModel getModel() {
        return mModel;
    }
    public void setPresenter(cn.renvara.hmb.module.user.ChangeNicknameActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is in no mask in executeBindings, so a presenter change updates no view;
            // clicks read mPresenter when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public cn.renvara.hmb.module.user.ChangeNicknameActivity.Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists. A true result makes the binding schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((cn.renvara.hmb.module.user.ChangeNicknameActivity.FormModel) object, fieldId);
        }
        return false;
    }
    /**
     * _all marks the whole model. nickname marks the nickname bit (0x4). Other fields return false.
     */
    private boolean onChangeModel(cn.renvara.hmb.module.user.ChangeNicknameActivity.FormModel Model, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.nickname: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen together under the lock, so changes made during the pass
        // set new bits for a later rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelNickname = null;
        cn.renvara.hmb.module.user.ChangeNicknameActivity.FormModel model = mModel;
        cn.renvara.hmb.module.user.ChangeNicknameActivity.Presenter presenter = mPresenter;

        // Mask 0xd is model (0x1), nickname (0x4) or invalidateAll (0x8). For example, a nickname
        // notification sets 0x4, and 0x4 & 0xd is nonzero, so the getter runs.
        if ((dirtyFlags & 0xdL) != 0) {
            if (model != null) {
                // read model.nickname
                modelNickname = model.getNickname();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With no model set, modelNickname stays null and null is passed as the EditText's
            // text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelNickname);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The watcher and the listener are final, so they are attached once, on the
            // invalidateAll pass.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1AndroidTextAttrChanged);
            ViewBindingAdapter.setOnClickListener(this.mboundView2, mCompleteClickListener);
        }
        // sub-binding executePendingBindings
        mboundView0.executePendingBindings();
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
            // model
            cn.renvara.hmb.module.user.ChangeNicknameActivity.FormModel model = mModel;
            // presenter
            cn.renvara.hmb.module.user.ChangeNicknameActivity.Presenter presenter = mPresenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = (presenter) != (null);
            // A null presenter makes the click do nothing; the model, which may be null, is passed
            // to the presenter as it is.
            if (presenterJavaLangObjectNull) {


                // callback: android.view.View.OnClickListener
                presenter.onCompleteClick(model);
            }
    }

    /**
     * These inflate overloads use DataBindingUtil's default component when none is given.
     */
    public static ActivityChangeNicknameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChangeNicknameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityChangeNicknameBinding) DataBindingUtil.inflate(inflater, cn.renvara.hmb.R.layout.activity_change_nickname, root, attachToRoot, bindingComponent);
    }

    public static ActivityChangeNicknameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChangeNicknameBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the result to bind, which
        // checks its tag.
        return bind(inflater.inflate(cn.renvara.hmb.R.layout.activity_change_nickname, null, false), bindingComponent);
    }

    public static ActivityChangeNicknameBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChangeNicknameBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this layout's tag raises a RuntimeException that reports the tag it has.
        if (!"layout/activity_change_nickname_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChangeNicknameBinding(bindingComponent, view);
    }
}
