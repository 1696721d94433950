/*
 * Binds the login layout's views to a LoginActivity.FormModel and a LoginActivity.Presenter.
 * Setters and model change notifications set bits in mDirtyFlags and request a rebind, and
 * executeBindings later reads and clears those bits to decide which views to update. Account and
 * password text flow both ways: the model's values are written into the two ClearEditText fields,
 * and text watchers copy user edits back into the model. Two click callbacks route through
 * _internalCallbackOnClick to the presenter. The included toolbar binding is invalidated and
 * executed in step with this one, and instances come only from the inflate and bind factories,
 * which end in the constructor.
 */
package cn.renvara.hmb.base.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.renvara.hmb.base.BR;
import cn.renvara.hmb.base.R;
import cn.renvara.hmb.base.bind.ViewBindingAdapter;
import cn.renvara.hmb.base.view.login.LoginActivity;

import com.github.zalmefen.uikit.ClearEditText;

public class ActivityLoginBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Both are filled in the static block; mapBindings uses them to place the included toolbar
     * binding and the id-found views into fixed slots of the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ClearEditText loginAccount;
    public final ImageView loginBanner;
    public final Button loginButton;
    public final ClearEditText loginPassword;
    public final TextView loginThirdParty;
    public final ImageView loginWechat;
    /**
     * Fired by the text watcher installed in executeBindings when the account field changes; it
     * pushes the typed text into the model, and the edit is dropped while no model is set.
     */
    private InverseBindingListener accountTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            final String account = TextViewBindingAdapter.getTextString(loginAccount);
            final LoginActivity.FormModel model = mModel;
            final boolean modelJavaLangObjectnull = model != null;
            if (modelJavaLangObjectnull) {
                model.setAccount(account);
            }
        }
    }
            ;
    /**
     * Same as the account listener, but writes the password field into the model's password.
     */
    private InverseBindingListener passwordTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            final String password = TextViewBindingAdapter.getTextString(loginPassword);
            final LoginActivity.FormModel model = mModel;
            final boolean modelJavaLangObjectnull = model != null;
            if (modelJavaLangObjectnull) {
                model.setPassword(password);
            }
        }
    }
            ;
    /**
     * Starts as -1 so every bit is set; bit meanings are in the flag mapping comment, and every
     * read and write of this field happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    private LoginActivity.FormModel mModel;
    private final RelativeLayout mboundView0;
    private final TextView mboundView3;
    private LoginActivity.Presenter mPresenter;
    /**
     * Source id 2, attached to loginWechat; mCallback41 is source id 1, attached to mboundView3,
     * and both end in _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback42;
    private final View.OnClickListener mCallback41;
    public final ImageView passwordEye;
    public final IncludeToolbarLoginBinding toolbar;

    /**
     * The 2 passed to super is the number of local field ids, 0 for the toolbar and 1 for the
     * model, matching onFieldChange. Only views in expression-bound slots (0 to 4) have their tags
     * cleared; slots 6 to 9 are found by id and keep theirs.
     */
    public ActivityLoginBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.loginAccount = (ClearEditText) bindings[1];
        this.loginAccount.setTag(null);
        this.loginBanner = (ImageView) bindings[6];
        this.loginButton = (Button) bindings[8];
        this.loginPassword = (ClearEditText) bindings[2];
        this.loginPassword.setTag(null);
        this.loginThirdParty = (TextView) bindings[9];
        this.loginWechat = (ImageView) bindings[4];
        this.loginWechat.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.passwordEye = (ImageView) bindings[7];
        this.toolbar = (IncludeToolbarLoginBinding) bindings[5];
        setRootTag(root);
        // listeners
        mCallback42 = new OnClickListener(this, 2);
        mCallback41 = new OnClickListener(this, 1);
        // Ensures the first executeBindings applies every binding and installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x20 is the one-time setup bit, and because the masks 0x2a
            // and 0x32 both include it, this alone also forces account and password to be re-read.
            mDirtyFlags = 0x20L;
        }
        // The toolbar has its own dirty state, so it must be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is either this binding's flags or the toolbar's.
        synchronized (this) {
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
        // Unknown variable ids leave nothing changed and return false.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((LoginActivity.FormModel) variable);
        } else if (BR.presenter == variableId) {
            setPresenter((LoginActivity.Presenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(LoginActivity.FormModel Model) {
        // Registers the model under local field id 1, so its property changes reach onFieldChange
        // case 1.
        updateRegistration(1, Model);
        this.mModel = Model;
        synchronized (this) {
            // Bit 0x2 lies in both 0x2a and 0x32, so a new model refreshes both text fields.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    public LoginActivity.FormModel getModel() {
        return mModel;
    }

    public void setPresenter(LoginActivity.Presenter Presenter) {
        // The presenter is not registered for changes, and bit 0x4 is in none of the masks checked
        // in executeBindings, so it changes no views; clicks read mPresenter when they happen.
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public LoginActivity.Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((IncludeToolbarLoginBinding) object, fieldId);
            case 1:
                return onChangeModel((LoginActivity.FormModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(IncludeToolbarLoginBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Only BR._all from the toolbar marks bit 0x1, and no mask in executeBindings tests
            // that bit.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeModel(LoginActivity.FormModel Model, int fieldId) {
        // BR._all, BR.account and BR.password set the model, model.account and model.password
        // bits. Other ids are ignored.
        switch (fieldId) {
            // For example, BR.account sets 0x8: 0x8 & 0x2a is non-zero and 0x8 & 0x32 is zero, so
            // only the account field is rewritten.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case BR.account: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case BR.password: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so changes arriving mid-binding set
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelAccount = null;
        cn.renvara.hmb.base.view.login.LoginActivity.FormModel model = mModel;
        cn.renvara.hmb.base.view.login.LoginActivity.Presenter presenter = mPresenter;
        java.lang.String modelPassword = null;

        // 0x3a covers the model, account, password and setup bits, the only ones that require
        // reading the model.
        if ((dirtyFlags & 0x3aL) != 0) {


            if (((dirtyFlags & 0x2aL) != 0)) {

                    // With a null model the value stays null, and that null is still written to
                    // the field.
                    if (model != null) {
                        // read model.account
                        modelAccount = model.getAccount();
                    }
            }
            if (((dirtyFlags & 0x32L) != 0)) {

                    if (model != null) {
                        // read model.password
                        modelPassword = model.getPassword();
                    }
            }
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            TextViewBindingAdapter.setText(this.loginAccount, modelAccount);
        }
        // Runs only after invalidateAll, so watchers and click listeners are installed once per
        // full invalidation, not on each model change.
        if ((dirtyFlags & 0x20L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.loginAccount, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, accountTextListener);
            TextViewBindingAdapter.setTextWatcher(this.loginPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordTextListener);
            ViewBindingAdapter.setOnClickListener(this.loginWechat, mCallback42);
            ViewBindingAdapter.setOnClickListener(this.mboundView3, mCallback41);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.loginPassword, modelPassword);
        }
        // The toolbar's bindings run in the same pass, after this binding's own.
        toolbar.executePendingBindings();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {

                        // localize variables for thread safety
                        // presenter != null
                        boolean presenterJavaLangObjectnull = false;
                        // presenter
                        cn.renvara.hmb.base.view.login.LoginActivity.Presenter presenter = mPresenter;
                        // model
                        cn.renvara.hmb.base.view.login.LoginActivity.FormModel model = mModel;



                        presenterJavaLangObjectnull = (presenter) != (null);
                        if (presenterJavaLangObjectnull) {



                            // The model is passed as it stands and may be null.
                            presenter.onForgetPasswordClick(model);
                        }
                break;
            }
            case 2: {

                        // localize variables for thread safety
                        // presenter != null
                        boolean presenterJavaLangObjectnull = false;
                        // presenter
                        cn.renvara.hmb.base.view.login.LoginActivity.Presenter presenter = mPresenter;


                        presenterJavaLangObjectnull = (presenter) != (null);
                        if (presenterJavaLangObjectnull) {


                            presenter.onWechatLogin();
                        }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): model
        flag 2 (0x4L): presenter
        flag 3 (0x8L): model.account
        flag 4 (0x10L): model.password
        flag 5 (0x20L): null
    flag mapping end*/
    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, cn.renvara.hmb.R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds the resulting root view.
        return bind(inflater.inflate(cn.renvara.hmb.R.layout.activity_login, null, false), bindingComponent);
    }
    public static ActivityLoginBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not mark it as the root of this layout, throwing a
        // RuntimeException before construction.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }
    static {
        // Ten slots in all: the root in slot 0 includes include_toolbar_login at slot 5, and the
        // four id-mapped views fill slots 6 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"include_toolbar_login"}, new int[] {5}, new int[] {R.layout.include_toolbar_login});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_banner, 6);
        sViewsWithIds.put(R.id.password_eye, 7);
        sViewsWithIds.put(R.id.login_button, 8);
        sViewsWithIds.put(R.id.login_third_party, 9);
    }
}
