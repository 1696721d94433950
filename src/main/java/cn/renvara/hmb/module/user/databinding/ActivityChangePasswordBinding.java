/*
 * Binds a change-password form to a form model, a presenter and two plain values, keeping three
 * text fields, a countdown label, two visibility toggles and an included toolbar in step with
 * them. Setters and model change events only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and redraws just the views
 * whose masks match. Typing flows the other way: text watchers attached on the first pass call the
 * matching model setter. Clicks on the send and complete views go through _internalCallbackOnClick
 * to whichever presenter is set when the click happens.
 */
package cn.renvara.hmb.module.user.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;

import cn.renvara.hmb.base.bind.ViewBindingAdapter;
import cn.renvara.hmb.base.databinding.IncludeToolbarLoginBinding;
import cn.renvara.hmb.module.user.BR;
import cn.renvara.hmb.module.user.ChangePasswordActivity;
import cn.renvara.hmb.module.user.R;

/**
 * Implements OnClickListener.Listener so both click listeners share one dispatcher, told apart by
 * a small source id.
 */
public class ActivityChangePasswordBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * The include table attaches the toolbar layout under root slot 0 and stores its binding at
     * index 8 of the ten slots that mapBindings fills.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_login"},
            new int[] {8},
            new int[] {cn.renvara.hmb.module.user.R.layout.include_toolbar_login});
        // Lists views that have an id but no binding expression; passwordEye is placed at index 9
        // so it can be exposed without being bound.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.password_eye, 9);
    }
    // views
    public final android.widget.EditText changePassword;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.EditText mboundView1;
    private final android.widget.EditText mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.LinearLayout mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.Button mboundView7;
    public final android.widget.ImageView passwordEye;
    public final IncludeToolbarLoginBinding toolbar;
    /**
     * The four variables below are read by executeBindings and by the click and text callbacks;
     * each setter marks its own dirty bit.
     */
    private ChangePasswordActivity.Presenter mPresenter;
    private ChangePasswordActivity.FormModel mModel;
    private String mSecond;
    private Boolean mIsSend;
    // listeners
    private final View.OnClickListener mCallback35;
    private final View.OnClickListener mCallback34;

    public void setTip(String Tip) {
    }
    public String getTip() {
        return null;
    }

    /**
     * Registers the model as observable field 1, so its property events reach onChangeModel, then
     * marks bit 0x2. Every model-backed mask (0x302, 0x242 and 0x282) contains that bit, so all
     * three text fields are re-read on the next pass.
     */
    public void setModel(ChangePasswordActivity.FormModel Model) {
        updateRegistration(1, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public ChangePasswordActivity.FormModel getModel() {
        return mModel;
    }
    /**
     * Marks bit 0x8. Only the 0x208 mask tests it, so a change redraws the two visibility toggles
     * and nothing else.
     */
    public void setIsSend(Boolean IsSend) {
        this.mIsSend = IsSend;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isSend);
        super.requestRebind();
    }
    public Boolean getIsSend() {
        return mIsSend;
    }
    /**
     * Marks bit 0x10, which no mask in executeBindings tests. The click dispatcher reads
     * mPresenter when a click arrives, so a new presenter takes effect without any view being
     * redrawn.
     */
    public void setPresenter(ChangePasswordActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public ChangePasswordActivity.Presenter getPresenter() {
        return mPresenter;
    }
    /**
     * Marks bit 0x20, which the 0x220 mask picks up to rewrite the mboundView5 label.
     */
    public void setSecond(String Second) {
        this.mSecond = Second;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.second);
        super.requestRebind();
    }
    public String getSecond() {
        return mSecond;
    }

    /**
     * Routes change events by the local field id given at registration: 0 is the toolbar and 1 is
     * the model. Returning true means a bit was set and a rebind is wanted; false means the event
     * is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((IncludeToolbarLoginBinding) object, fieldId);
            case 1 :
                return onChangeModel((ChangePasswordActivity.FormModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change of the toolbar sets a bit (0x1). executeBindings does not test
     * that bit; its last step flushes the toolbar binding directly.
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
     * Field events other than the four handled cases return false and cause no rebind.
     */
    private boolean onChangeModel(ChangePasswordActivity.FormModel Model, int fieldId) {
        switch (fieldId) {
            // _all stands for the whole object, so every model field is refreshed through 0x2.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // Each field id maps to its own bit, so only the matching EditText is rewritten:
            // verifyCode drives 0x80, account 0x40 and password 0x100.
            case BR.verifyCode: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case BR.account: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case BR.password: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Copying mDirtyFlags and zeroing it inside the lock means a setter running during this pass
     * sets a fresh bit and gets its own later pass, so its change is not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelPassword = null;
        java.lang.String modelVerifyCode = null;
        int isSendViewVISIBLEViewGONE = 0;
        boolean isSend = false;
        cn.renvara.hmb.module.user.ChangePasswordActivity.FormModel model = mModel;
        int isSendViewGONEViewVISIBLE = 0;
        java.lang.String second = mSecond;
        java.lang.String modelAccount = null;
        java.lang.Boolean isSend1 = mIsSend;
        cn.renvara.hmb.module.user.ChangePasswordActivity.Presenter presenter = mPresenter;


        // Mask 0x208 matches an isSend change (0x8) or a full invalidation (0x200).
        if ((dirtyFlags & 0x208L) != 0) {

                if (isSend1 != null) {
                    // read isSend
                    isSend = isSend1;
                }
            if((dirtyFlags & 0x208L) != 0) {
                if(isSend) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }


                // both views stay visible while isSend is unset
                if (isSend1 != null) {
                    // read isSend ? View.VISIBLE : View.GONE
                    isSendViewVISIBLEViewGONE = ((isSend) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read isSend ? View.GONE : View.VISIBLE
                    isSendViewGONEViewVISIBLE = ((isSend) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        // Mask 0x3c2 covers the model object (0x2), its account (0x40), verifyCode (0x80) and
        // password (0x100) fields, plus full invalidation (0x200). A null model leaves the strings
        // null, and null is then passed to setText. Example: a BR.account event sets 0x40. That
        // matches 0x3c2 and 0x242 but neither 0x302 nor 0x282, so only getAccount is called and
        // only mboundView1 is rewritten.
        if ((dirtyFlags & 0x3c2L) != 0) {
            if ((dirtyFlags & 0x302L) != 0) {

                    if (model != null) {
                        // read Model.password
                        modelPassword = model.getPassword();
                    }
            }
            if ((dirtyFlags & 0x242L) != 0) {


                    if (model != null) {
                        // read Model.account
                        modelAccount = model.getAccount();
                    }
            }
            if ((dirtyFlags & 0x282L) != 0) {


                    if (model != null) {
                        // read Model.verifyCode
                        modelVerifyCode = model.getVerifyCode();
                    }
            }
        }


        // The password is written into changePassword when the model or its password changed, or
        // on full invalidation.
        if ((dirtyFlags & 0x302L) != 0) {

            TextViewBindingAdapter.setText(this.changePassword, modelPassword);
        }
        // Bit 0x200 is set only by invalidateAll. The text watchers and click listeners are
        // therefore attached on the first pass after construction and after any later
        // invalidateAll, not on ordinary value changes. Each watcher triggers an inverse listener
        // defined below that copies the typed text into the model.
        if ((dirtyFlags & 0x200L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.changePassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, changePasswordModelPasswordAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1modelAccountAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2modelVerifyCodeAttrChanged);
            ViewBindingAdapter.setOnClickListener(this.mboundView3, mCallback34);
            ViewBindingAdapter.setOnClickListener(this.mboundView7, mCallback35);
        }
        if ((dirtyFlags & 0x242L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, modelAccount);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, modelVerifyCode);
        }
        // When isSend is true, mboundView3 is shown and mboundView4 hidden; when it is false, the
        // reverse.
        if ((dirtyFlags & 0x208L) != 0) {

            this.mboundView3.setVisibility(isSendViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(isSendViewGONEViewVISIBLE);
        }
        // Mask 0x220: the label is rewritten when second changes (0x20) or on full invalidation.
        if ((dirtyFlags & 0x220L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, second);
        }
        // Flushing the included toolbar here keeps its bindings in step with this layout's pass.
        toolbar.executePendingBindings();
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Presenter != null
        boolean presenterJavaLangObjectNull = false;
        // Presenter
        cn.renvara.hmb.module.user.ChangePasswordActivity.Presenter presenter = mPresenter;
        // Model
        cn.renvara.hmb.module.user.ChangePasswordActivity.FormModel model = mModel;

        // Source id 1 belongs to mCallback34 on mboundView3 and id 2 to mCallback35 on the
        // mboundView7 button, as set in the constructor. A null presenter makes the click do
        // nothing. The model is passed as it is, so the presenter can receive null.
        switch(sourceId) {
            case 2: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Presenter.onCompleteClick(Model)

                    presenter.onCompleteClick(model);
                }
                break;
            }
            case 1: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Presenter.onSendVerifyCode(Model)

                    presenter.onSendVerifyCode(model);
                }
                break;
            }
        }
    }
    /**
     * Runs when the changePassword text changes. It reads the model current at that moment and, if
     * the model is non-null, calls setPassword with the text; typing before a model is set is not
     * stored anywhere.
     */
    private InverseBindingListener changePasswordModelPasswordAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of Model.password
                //         is Model.setPassword((java.lang.String) callbackArg_0)
                // localize variables for thread safety
                // Model
                cn.renvara.hmb.module.user.ChangePasswordActivity.FormModel model = mModel;
                // Model != null
                boolean modelJavaLangObjectNull = false;
                // changePassword.getTextString()
                java.lang.String changePasswordGetTextString = null;


                // Model != null
                modelJavaLangObjectNull = (model) != (null);
                // changePassword.getTextString()
                changePasswordGetTextString = TextViewBindingAdapter.getTextString(changePassword);
                if (modelJavaLangObjectNull) {




                    model.setPassword(changePasswordGetTextString);
                }
            }
        };
    /**
     * Same pattern as the password listener: text from mboundView1 goes into setAccount, but only
     * when a model is set.
     */
    private InverseBindingListener mboundView1modelAccountAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of Model.account
                //         is Model.setAccount((java.lang.String) callbackArg_0)
                // localize variables for thread safety
                // Model
                cn.renvara.hmb.module.user.ChangePasswordActivity.FormModel model = mModel;
                // Model != null
                boolean modelJavaLangObjectNull = false;
                // mboundView1.getTextString()
                java.lang.String mboundView1GetTextString = null;


                // mboundView1.getTextString()
                mboundView1GetTextString = TextViewBindingAdapter.getTextString(mboundView1);
                // Model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.setAccount(mboundView1GetTextString);
                }
            }
        };
    /**
     * Same pattern: text from mboundView2 goes into setVerifyCode, but only when a model is set.
     */
    private InverseBindingListener mboundView2modelVerifyCodeAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of Model.verifyCode
                //         is Model.setVerifyCode((java.lang.String) callbackArg_0)
                // localize variables for thread safety
                // Model
                cn.renvara.hmb.module.user.ChangePasswordActivity.FormModel model = mModel;
                // mboundView2.getTextString()
                java.lang.String mboundView2GetTextString = null;
                // Model != null
                boolean modelJavaLangObjectNull = false;


                // mboundView2.getTextString()
                mboundView2GetTextString = TextViewBindingAdapter.getTextString(mboundView2);
                // Model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.setVerifyCode(mboundView2GetTextString);
                }
            }
        };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The 2 passed to super reserves local field ids 0 and 1, which onFieldChange uses.
     * mapBindings fills ten slots from the tagged views, the include table and the id table, and
     * the indices read below must match those tables. Clearing each bound view's tag removes the
     * marker used to find it; passwordEye, found by id, keeps its tag. invalidateAll at the end
     * replaces the all-ones initial flags with 0x200.
     */
    public ActivityChangePasswordBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.changePassword = (android.widget.EditText) bindings[6];
        this.changePassword.setTag(null);

        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.passwordEye = (android.widget.ImageView) bindings[9];
        this.toolbar = (IncludeToolbarLoginBinding) bindings[8];
        setRootTag(root);
        // listeners
        mCallback35 = new OnClickListener(this, 2);
        mCallback34 = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Assigns exactly 0x200 instead of OR-ing it in. Every mask in executeBindings includes 0x200,
     * so the next pass redraws all views and attaches the listeners. The toolbar is invalidated as
     * well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this layout has any dirty bit set or the toolbar binding has pending
     * work.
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

    /**
     * Dispatches a variable id to its typed setter; an object of the wrong type fails on the cast
     * with ClassCastException. Unknown ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case BR.model :
                setModel((ChangePasswordActivity.FormModel) variable);
                variableSet= true;
                break;
            case BR.isSend :
                setIsSend((Boolean) variable);
                variableSet= true;
                break;
            case BR.presenter :
                setPresenter((ChangePasswordActivity.Presenter) variable);
                variableSet= true;
                break;
            case BR.second :
                setSecond((String) variable);
                variableSet= true;
                break;
            case BR.tip :
                return true;
            default :
                variableSet = false;
                break;
        }
            return variableSet;
    }

    /**
     * Inflates through DataBindingUtil with the default component; attachToRoot decides whether
     * the new view is added to root.
     */
    public static ActivityChangePasswordBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChangePasswordBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityChangePasswordBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.renvara.hmb.R.layout.activity_change_password, root, attachToRoot, bindingComponent);
    }
    public static ActivityChangePasswordBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, then passes the view to bind, which checks its tag.
     */
    public static ActivityChangePasswordBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.renvara.hmb.R.layout.activity_change_password, null, false), bindingComponent);
    }
    public static ActivityChangePasswordBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects a view whose tag is not this layout's marker and throws a RuntimeException naming
     * the actual tag.
     */
    public static ActivityChangePasswordBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_change_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChangePasswordBinding(bindingComponent, view);
    }
}
