/*
 * Binds the withdraw screen's layout to a TreasureInfoViewModel and a WithdrawActivity.Presenter.
 * Setters and observable-change callbacks set bits in mDirtyFlags and request a rebind, and
 * executeBindings later reads those bits and pushes the model's bank name, card number, withdraw
 * amount and money into the views. Edits to the EditText flow back into info.withdraw through an
 * inverse listener. Clicks on the button and the last TextView are routed by source id to the
 * presenter. The included toolbar binding is invalidated and executed together with this one.
 */
package cn.renvara.hmb.module.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvara.hmb.base.databinding.IncludeToolbarLoginBinding;
import cn.renvara.hmb.module.user.BR;
import cn.renvara.hmb.module.user.TreasureInfoViewModel;

public class ActivityWithdrawBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    /**
     * Layout index 0 includes include_toolbar_login, and its binding is stored in bindings slot 7
     * of the 8 mapped slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"include_toolbar_login"}, new int[]{7}, new int[]{cn.renvara.hmb.module.user.R.layout.include_toolbar_login});
        // Null because every bound view here is reached through its binding index and none is
        // looked up by id alone.
        sViewsWithIds = null;
    }

    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final EditText mboundView3;
    private final TextView mboundView4;
    private final Button mboundView5;
    private final TextView mboundView6;
    public final IncludeToolbarLoginBinding toolbar;
    private final View.OnClickListener mCallback36;
    private final View.OnClickListener mCallback35;
    private TreasureInfoViewModel mInfo;
    private cn.renvara.hmb.module.user.WithdrawActivity.Presenter mPresenter;
    /**
     * Two-way binding for mboundView3. It copies the edited text straight into info.withdraw and
     * sets no dirty bit, so a keystroke does not trigger a rebind that would overwrite the text
     * being typed.
     */
    private InverseBindingListener boundViewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of info.withdraw
            //         is info.withdraw = callbackArg_0
            String callbackArg0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // info
            TreasureInfoViewModel info = mInfo;
            // info != null
            boolean infoJavaLangObjectNull = false;



            infoJavaLangObjectNull = (info) != (null);
            // With no info bound, the typed text is dropped and not stored anywhere.
            if (infoJavaLangObjectNull) {


                info.withdraw = callbackArg0;
            }
        }
    };
    /**
     * Dirty bits are 0x1 toolbar, 0x2 info, 0x4 presenter and 0x8 full refresh. The constructor's
     * invalidateAll replaces the initial all-ones value with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityWithdrawBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two observable slots, which onFieldChange handles as 0 for the toolbar
        // and 1 for info.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (IncludeToolbarLoginBinding) bindings[7];
        setRootTag(root);
        // listeners
        mCallback36 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback35 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning the value instead of OR-ing it drops any pending bits, because 0x8 alone
            // makes executeBindings run every block.
            mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the included toolbar has any.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.info == variableId) {
            setInfo((cn.renvara.hmb.module.user.TreasureInfoViewModel) variable);
        } else if (BR.presenter == variableId) {
            setPresenter((cn.renvara.hmb.module.user.WithdrawActivity.Presenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setInfo(TreasureInfoViewModel Info) {
        // Uses slot 1, so property changes on the new model arrive through onFieldChange case 1.
        // The registration is swapped before mInfo is replaced.
        updateRegistration(1, Info);
        this.mInfo = Info;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    public TreasureInfoViewModel getInfo() {
        return mInfo;
    }

    public void setPresenter(cn.renvara.hmb.module.user.WithdrawActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // The presenter bit matches neither mask in executeBindings. The presenter is read
            // only when a click happens, so setting it changes no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public cn.renvara.hmb.module.user.WithdrawActivity.Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((IncludeToolbarLoginBinding) object, fieldId);
            case 1:
                return onChangeInfo((TreasureInfoViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(IncludeToolbarLoginBinding Toolbar, int fieldId) {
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

    private boolean onChangeInfo(TreasureInfoViewModel Info, int fieldId) {
        switch (fieldId) {
            // Only _all marks info dirty. Any other property id is ignored, and the method
            // returns false.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Takes a snapshot of the dirty bits and clears them under the lock. Bits set while binding is
     * running are kept for the next pass. For example, setInfo alone leaves 0x2, and 0x2 & 0xa is
     * non-zero, so the four texts are refreshed while the listeners stay as they are. After
     * invalidateAll the value is 0x8, which also passes 0xa, so both blocks run.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String infoCardBankName = null;
        java.lang.String infoCardCardNo = null;
        java.lang.String infoMoney = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoWithdraw = null;
        cn.renvara.hmb.module.user.TreasureInfoViewModel info = mInfo;
        cn.renvara.hmb.module.user.WithdrawActivity.Presenter presenter = mPresenter;
        com.bralano.domain.model.user.CardDetailsBean infoCard = null;

        // 0xa combines the info bit (0x2) with the full-refresh bit (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            if (info != null) {
                // read info.money
                infoMoney = info.money;
                // read info.cardInfo
                infoCard = info.cardInfo;
                // read info.withdraw
                infoWithdraw = info.withdraw;
            }


            // When info or its cardInfo is null, the matching strings stay null and are written as
            // null text.
            if (infoCard != null) {
                // read info.cardInfo.cardNo
                infoCardCardNo = infoCard.cardNo;
                // read info.cardInfo.bankName
                infoCardBankName = infoCard.bankName;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, infoCardBankName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, infoCardCardNo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, infoWithdraw);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, infoMoney);
        }
        // The text watcher and click listeners never change after construction, so they are
        // attached only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, boundViewandroidTextAttrChanged);
            cn.renvara.hmb.base.bind.ViewBindingAdapter.setOnClickListener(this.mboundView5, mCallback35);
            cn.renvara.hmb.base.bind.ViewBindingAdapter.setOnClickListener(this.mboundView6, mCallback36);
        }
        // Runs the toolbar's pending bindings in the same pass, so both layouts update together.
        this.toolbar.executePendingBindings();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            // Source id 2 comes from mCallback36 on mboundView6.
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                cn.renvara.hmb.module.user.WithdrawActivity.Presenter presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                // A click that arrives before a presenter is set is ignored.
                if (presenterJavaLangObjectNull) {


                    presenter.withdrawRule();
                }
                break;
            }
            // Source id 1 comes from mCallback35 on the button mboundView5.
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                cn.renvara.hmb.module.user.WithdrawActivity.Presenter presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    // info
                    TreasureInfoViewModel info = mInfo;
                    // mInfo is read at click time and may be null. It carries whatever the inverse
                    // listener last wrote into withdraw.
                    presenter.withdraw(info);
                }
                break;
            }
        }
    }

    public static ActivityWithdrawBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWithdrawBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityWithdrawBinding>inflate(inflater, cn.renvara.hmb.R.layout.activity_withdraw, root, attachToRoot, bindingComponent);
    }

    public static ActivityWithdrawBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWithdrawBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates and binds the new root
        // through bind.
        return bind(inflater.inflate(cn.renvara.hmb.R.layout.activity_withdraw, null, false), bindingComponent);
    }

    public static ActivityWithdrawBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWithdrawBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects views whose root tag shows they were not inflated from activity_withdraw, so the
        // index-based casts in the constructor cannot hit the wrong layout.
        if (!"layout/activity_withdraw_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWithdrawBinding(bindingComponent, view);
    }
}
