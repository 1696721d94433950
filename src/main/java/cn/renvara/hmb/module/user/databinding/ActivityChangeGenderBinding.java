/*
 * Binds the change-gender screen: the model's checkedButton property selects a radio button in
 * genderGroup, and a choice the user makes is written back through setCheckedButton. Setters and
 * model notifications set bits in mDirtyFlags and request a rebind; executeBindings snapshots and
 * clears them, then applies the radio selection and, on a full rebind, attaches the listeners. The
 * complete button passes the current model to the presenter's onCompleteClick. The included
 * toolbar binding is invalidated, checked and executed together with this one.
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
 * There is a single click source, so the Listener callback does not need to tell sources apart.
 */
public class ActivityChangeGenderBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six view slots; the toolbar include on the root goes into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {3},
            new int[] {cn.renvara.hmb.module.user.R.layout.include_toolbar});
        // The two radio buttons carry no binding expression, so they are found by resource id and
        // placed in slots 4 and 5 rather than by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.renvara.hmb.module.user.R.id.radio_male, 4);
        sViewsWithIds.put(cn.renvara.hmb.module.user.R.id.radio_female, 5);
    }
    // views
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    @android.support.annotation.NonNull
    public final android.widget.RadioButton radioFemale;
    @android.support.annotation.NonNull
    private final cn.renvara.hmb.base.databinding.IncludeToolbarBinding toolbarBinding;
    @android.support.annotation.NonNull
    private final android.widget.Button completeButton;
    @android.support.annotation.NonNull
    private final android.widget.RadioGroup genderGroup;
    @android.support.annotation.NonNull
    public final android.widget.RadioButton radioMale;
    // variables
    private cn.renvara.hmb.module.user.ChangeGenderActivity.FormModel mModel;
    /**
     * Dirty bits: model 0x1, presenter 0x2, model.checkedButton 0x4, and 0x8 for a full rebind.
     */
    private cn.renvara.hmb.module.user.ChangeGenderActivity.Presenter mPresenter;
    // listeners
    private final View.OnClickListener mCallbackComplete;
    /**
     * Inverse binding: when the checked button changes, the group's checked id is stored in the
     * model with setCheckedButton, and it is dropped while no model is set.
     */
    private android.databinding.InverseBindingListener genderCheckListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.checkedButton
            //         is model.setCheckedButton((int) callbackArg_0)
            int callbackArg_0 = genderGroup.getCheckedRadioButtonId();
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            cn.renvara.hmb.module.user.ChangeGenderActivity.FormModel model = mModel;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setCheckedButton(callbackArg_0);
            }
        }
    };
    /**
     * Starts with every bit set; invalidateAll in the constructor replaces this with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityChangeGenderBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // One observable slot, used as local field 0 for the model.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.toolbarBinding = (cn.renvara.hmb.base.databinding.IncludeToolbarBinding) bindings[3];
        // The radio buttons, found by id, get no setTag(null) call, unlike the views found by tag.
        this.radioFemale = (android.widget.RadioButton) bindings[5];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.completeButton = (android.widget.Button) bindings[2];
        this.completeButton.setTag(null);
        this.genderGroup = (android.widget.RadioGroup) bindings[1];
        this.genderGroup.setTag(null);
        this.radioMale = (android.widget.RadioButton) bindings[4];
        setRootTag(root);
        // listeners
        mCallbackComplete = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment to 0x8, the full-rebind bit included in both masks in
                // executeBindings, so every view is refreshed.
                mDirtyFlags = 0x8L;
        }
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
        // Pending work in the included toolbar counts as pending here, even when this binding's
        // own flags are zero.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // model
        if (BR.model == variableId) {
            setModel((cn.renvara.hmb.module.user.ChangeGenderActivity.FormModel) variable);
        }
        // presenter
        else if (BR.presenter == variableId) {
            setPresenter((cn.renvara.hmb.module.user.ChangeGenderActivity.Presenter) variable);
        }
        else {
            // Only model and presenter are declared; any other id returns false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@android.support.annotation.Nullable cn.renvara.hmb.module.user.ChangeGenderActivity.FormModel Model) {
        // Moves observation to the new model, or to none when null, so a replaced model's
        // notifications stop marking this binding dirty.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public cn.renvara.hmb.module.user.ChangeGenderActivity.FormModel getModel() {
        return mModel;
    }
    public void setPresenter(@android.support.annotation.Nullable cn.renvara.hmb.module.user.ChangeGenderActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 matches no mask in executeBindings; the presenter is read only when the
            // button is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public cn.renvara.hmb.module.user.ChangeGenderActivity.Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the model, is observed; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((cn.renvara.hmb.module.user.ChangeGenderActivity.FormModel) object, fieldId);
        }
        return false;
    }
    /**
     * Local field 0 is the model. _all means all properties and checkedButton its own bit; any
     * other id is ignored.
     */
    private boolean onChangeModel(cn.renvara.hmb.module.user.ChangeGenderActivity.FormModel Model, int fieldId) {
        // all properties
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // checkedButton
        else if (fieldId == BR.checkedButton) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Read and cleared under the lock, so a change during the pass sets new bits and
            // causes another pass.
            mDirtyFlags = 0;
        }
        // presenter
        cn.renvara.hmb.module.user.ChangeGenderActivity.Presenter presenter = mPresenter;
        // model
        cn.renvara.hmb.module.user.ChangeGenderActivity.FormModel model = mModel;
        // model.checkedButton
        int modelCheckedButton = 0;
        // model != null ? model.checkedButton : 0
        int modelJavaLangObjectNullModelCheckedButton = 0;

        // 0xd covers model (0x1), checkedButton (0x4) and full rebind (0x8), so a presenter change
        // alone (0x2) skips this block. With no model the value becomes 0. Example: a
        // checkedButton notification sets 0x4, the id is read again and handed to setCheckedButton
        // below.
        if ((dirtyFlags & 0xdL) != 0) {

                if (model != null) {
                    // read model.checkedButton
                    modelCheckedButton = model.getCheckedButton();
                }

                // read model != null ? model.checkedButton : 0
                modelJavaLangObjectNullModelCheckedButton = ((model) != (null))
                    ? (modelCheckedButton)
                    : (0);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.genderGroup, modelJavaLangObjectNullModelCheckedButton);
        }
        // Attached only on a full rebind; the group's plain change listener is null, so only the
        // inverse listener reacts to a new selection.
        if ((dirtyFlags & 0x8L) != 0) {
            android.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.genderGroup, (android.widget.RadioGroup.OnCheckedChangeListener)null, genderCheckListener);
            cn.renvara.hmb.base.bind.ViewBindingAdapter.setOnClickListener(this.completeButton, mCallbackComplete);
        }
        // The toolbar's pending bindings run after this layout's own on every pass.
        toolbarBinding.executePendingBindings();
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        cn.renvara.hmb.module.user.ChangeGenderActivity.Presenter presenter = mPresenter;
        // model
        cn.renvara.hmb.module.user.ChangeGenderActivity.FormModel model = mModel;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        // Nothing happens while the presenter is null; the model is passed as it stands and may be
        // null.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onCompleteClick(model);
        }
    }

    @NonNull
    public static ActivityChangeGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component argument use the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChangeGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityChangeGenderBinding>inflate(inflater, cn.renvara.hmb.R.layout.activity_change_gender, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityChangeGenderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChangeGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then goes through bind, so the tag
        // check applies.
        return bind(inflater.inflate(cn.renvara.hmb.R.layout.activity_change_gender, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityChangeGenderBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChangeGenderBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view's tag must name this layout; any other tag raises a RuntimeException
        // instead of binding.
        if (!"layout/activity_change_gender_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChangeGenderBinding(bindingComponent, view);
    }
}
