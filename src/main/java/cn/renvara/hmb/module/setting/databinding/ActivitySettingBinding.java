/*
 * Binds the settings layout to two variables: a BindViewModel that supplies the WeChat binding
 * status, and a presenter that receives clicks on eight rows or buttons. Dirty bits track what
 * must be redrawn: 0x1 for the model, 0x2 for the presenter and 0x4 for full invalidation.
 * executeBindings takes and clears these bits under the object lock. It rewrites the status text
 * and color when the model changed or everything was invalidated, and it installs the eight click
 * listeners only on full invalidation. The model is observed through local field 0, so its change
 * notifications arrive in onFieldChange and set bit 0x1 again. Clicks read the current presenter
 * when they fire.
 */
package cn.renvara.hmb.module.setting.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.view.View;

import cn.renvara.hmb.module.setting.BR;
import cn.renvara.hmb.module.setting.R;

public class ActivitySettingBinding extends ViewDataBinding implements OnClickListener.Listener{

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots in total. The view in slot 0 (contentLayout) holds the include_toolbar
        // layout, and that layout's binding goes into slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {10},
            new int[] {R.layout.include_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The WeChat image is found by id, in slot 11, after the tagged slots 0–9 and the include.
        sViewsWithIds.put(R.id.setting_bind_wechat_image, 11);
    }
    // views
    private final cn.renvara.hmb.base.databinding.IncludeToolbarBinding includeToolbar;
    private final android.widget.RelativeLayout aboutItem;
    private final android.widget.RelativeLayout agreementItem;
    private final android.widget.TextView bindWechatStatus;
    private final android.widget.RelativeLayout clearCacheItem;
    private final android.widget.LinearLayout contentLayout;
    private final android.widget.TextView logoutButton;
    private final android.widget.RelativeLayout passwordItem;
    private final android.widget.RelativeLayout profileItem;
    private final android.widget.RelativeLayout rankItem;
    public final android.widget.RelativeLayout settingBindWechat;
    public final android.widget.ImageView settingBindWechatImage;
    // variables
    private cn.renvara.hmb.module.setting.model.BindViewModel mBind;
    private cn.renvara.hmb.module.setting.SettingActivity.Presenter mPresenter;
    // listeners
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Bits 0x1, 0x2 and 0x4 are kept in this field. Bits 0x8 to 0x40 are only ever ORed into the
     * local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    public ActivitySettingBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, which setBind fills through updateRegistration(0,
        // ...).
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        // The include binding and the id-only image have no tag cleared. Every other view was
        // found by its tag and has it reset to null.
        this.includeToolbar = (cn.renvara.hmb.base.databinding.IncludeToolbarBinding) bindings[10];
        this.aboutItem = (android.widget.RelativeLayout) bindings[7];
        this.aboutItem.setTag(null);
        this.agreementItem = (android.widget.RelativeLayout) bindings[6];
        this.agreementItem.setTag(null);
        this.bindWechatStatus = (android.widget.TextView) bindings[4];
        this.bindWechatStatus.setTag(null);
        this.clearCacheItem = (android.widget.RelativeLayout) bindings[5];
        this.clearCacheItem.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.logoutButton = (android.widget.TextView) bindings[9];
        this.logoutButton.setTag(null);
        this.passwordItem = (android.widget.RelativeLayout) bindings[2];
        this.passwordItem.setTag(null);
        this.profileItem = (android.widget.RelativeLayout) bindings[1];
        this.profileItem.setTag(null);
        this.rankItem = (android.widget.RelativeLayout) bindings[8];
        this.rankItem.setTag(null);
        this.settingBindWechat = (android.widget.RelativeLayout) bindings[3];
        this.settingBindWechat.setTag(null);
        this.settingBindWechatImage = (android.widget.ImageView) bindings[11];
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 6);
        mCallback5 = new OnClickListener(this, 5);
        mCallback8 = new OnClickListener(this, 8);
        mCallback7 = new OnClickListener(this, 7);
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 4);
        mCallback3 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks that executeBindings tests, 0x4 and 0x5. One
                // invalidation therefore installs the listeners and also redraws the status text
                // and color.
                mDirtyFlags = 0x4L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            // Each id matches its setter's notifyPropertyChanged call.
            case BR.bind :
                setBind((cn.renvara.hmb.module.setting.model.BindViewModel) variable);
                break;
            case BR.presenter :
                setPresenter((cn.renvara.hmb.module.setting.SettingActivity.Presenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBind(cn.renvara.hmb.module.setting.model.BindViewModel Bind) {
        // Registers this binding as the observer of the new model in local field 0, replacing any
        // earlier registration. The model's later change notifications come back through
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Bind);
        this.mBind = Bind;
        synchronized(this) {
            // Setting bit 0x1 makes the next pass re-read isBindWechat from the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bind);
        super.requestRebind();
    }
    public cn.renvara.hmb.module.setting.model.BindViewModel getBind() {
        return mBind;
    }
    public void setPresenter(cn.renvara.hmb.module.setting.SettingActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No view in executeBindings reads the presenter. This bit only triggers a pass, and
            // clicks pick up the new presenter by reading mPresenter when they fire.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public cn.renvara.hmb.module.setting.SettingActivity.Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, so any other id falls through to false.
                return onChangeBind((cn.renvara.hmb.module.setting.model.BindViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBind(cn.renvara.hmb.module.setting.model.BindViewModel Bind, int fieldId) {
        switch (fieldId) {
            // _all is the change-all id. Any other field id returns false and leaves the
            // status untouched.
            case BR._all: {
                synchronized(this) {
                    // Marks the model dirty so the next pass re-reads isBindWechat. Returning true
                    // tells the caller a rebind is needed.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.renvara.hmb.module.setting.model.BindViewModel bind = mBind;
        boolean bindBindWeChat = false;
        java.lang.String bindWechatStatusString = null;
        int bindWechatStatusAndroidColorTextColorHintBindWechatStatusAndroidColorColorPrimary = 0;
        cn.renvara.hmb.module.setting.SettingActivity.Presenter presenter = mPresenter;

        // True when the model changed (0x1) or everything was invalidated (0x4). With a null
        // model, bindBindWeChat stays false, which selects the unbound text and colorPrimary.
        if ((dirtyFlags & 0x5L) != 0) {



                if (bind != null) {
                    // read bind.isBindWechat()
                    bindBindWeChat = bind.isBindWechat();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(bindBindWeChat) {
                        // These bits record in the local copy which branch was taken. No test
                        // below reads them.
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

            if (bindBindWeChat) {
                    // Example: isBindWechat() returning true gives the setting_binded string in
                    // textColorHint. Returning false gives setting_unbind in colorPrimary. Both
                    // strings and colors are resolved through bindWechatStatus's own resources.
                    bindWechatStatusString = bindWechatStatus.getResources().getString(R.string.setting_binded);
            }
            else {
                    bindWechatStatusString = bindWechatStatus.getResources().getString(R.string.setting_unbind);
            }
            if (bindBindWeChat) {
                        bindWechatStatusAndroidColorTextColorHintBindWechatStatusAndroidColorColorPrimary = android.databinding.DynamicUtil.getColorFromResource(bindWechatStatus, R.color.textColorHint);
            }
            else {
                        bindWechatStatusAndroidColorTextColorHintBindWechatStatusAndroidColorColorPrimary = android.databinding.DynamicUtil.getColorFromResource(bindWechatStatus, R.color.colorPrimary);
            }
        }
        // Full invalidation is the only case that re-sets the click listeners. They do not depend
        // on either variable.
        if ((dirtyFlags & 0x4L) != 0) {

            cn.renvara.hmb.base.bind.ViewBindingAdapter.setOnClickListener(this.aboutItem, mCallback6);
            cn.renvara.hmb.base.bind.ViewBindingAdapter.setOnClickListener(this.agreementItem, mCallback5);
            cn.renvara.hmb.base.bind.ViewBindingAdapter.setOnClickListener(this.clearCacheItem, mCallback4);
            cn.renvara.hmb.base.bind.ViewBindingAdapter.setOnClickListener(this.logoutButton, mCallback8);
            cn.renvara.hmb.base.bind.ViewBindingAdapter.setOnClickListener(this.passwordItem, mCallback2);
            cn.renvara.hmb.base.bind.ViewBindingAdapter.setOnClickListener(this.profileItem, mCallback1);
            cn.renvara.hmb.base.bind.ViewBindingAdapter.setOnClickListener(this.rankItem, mCallback7);
            cn.renvara.hmb.base.bind.ViewBindingAdapter.setOnClickListener(this.settingBindWechat, mCallback3);
        }
        // Uses the same mask as the block that computed these values. Outside that mask the locals
        // still hold null and 0, and writing them would blank the status.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.bindWechatStatus, bindWechatStatusString);
            this.bindWechatStatus.setTextColor(bindWechatStatusAndroidColorTextColorHintBindWechatStatusAndroidColorColorPrimary);
        }
        // The included toolbar's pending bindings run on every pass of this binding.
        includeToolbar.executePendingBindings();
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 6: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                cn.renvara.hmb.module.setting.SettingActivity.Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // callback: () -> void
                    presenter.onClickAbout();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                cn.renvara.hmb.module.setting.SettingActivity.Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // callback: () -> void
                    presenter.onClickAgreement();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                cn.renvara.hmb.module.setting.SettingActivity.Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // callback: () -> void
                    presenter.onClickLogout();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                cn.renvara.hmb.module.setting.SettingActivity.Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // callback: () -> void
                    presenter.onClickRank();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                cn.renvara.hmb.module.setting.SettingActivity.Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // callback: () -> void
                    presenter.onClickChangePassword();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                cn.renvara.hmb.module.setting.SettingActivity.Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // callback: () -> void
                    presenter.onClickProfile();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                cn.renvara.hmb.module.setting.SettingActivity.Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // callback: () -> void
                    presenter.onClickClearCache();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                cn.renvara.hmb.module.setting.SettingActivity.Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // callback: () -> void
                    presenter.onClickBindWechat();
                }
                break;
            }
        }
    }
    /**
     * Overloads with a ViewGroup inflate through DataBindingUtil into that parent. The others
     * inflate detached and go through bind. Variants without a component use the default one.
     */
    public static ActivitySettingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySettingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivitySettingBinding>inflate(inflater, cn.renvara.hmb.R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }
    public static ActivitySettingBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySettingBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.renvara.hmb.R.layout.activity_setting, null, false), bindingComponent);
    }
    public static ActivitySettingBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySettingBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any root view that is not tagged for this layout by throwing a RuntimeException,
        // before the constructor casts any slot.
        if (!"layout/activity_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySettingBinding(bindingComponent, view);
    }
  /* flag mapping
        flag 0 (0x1L): bind
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
        flag 3 (0x8L), flag 5 (0x20L): !bind.isBindWechat()
        flag 4 (0x10L), flag 6 (0x40L): bind.isBindWechat()
    flag mapping end*/
}
