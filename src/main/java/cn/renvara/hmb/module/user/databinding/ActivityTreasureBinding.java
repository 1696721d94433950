/*
 * Binds the treasure screen's layout to an info view model and a presenter, using the same flag
 * scheme as the other bindings here. Setters and observed changes OR bits into mDirtyFlags.
 * executeBindings takes and clears them under the lock and rewrites the four money and month texts
 * or attaches the listeners, depending on which masks match. Clicks on four views come back with a
 * source id and go to the current presenter. The list and empty views are exposed as public fields
 * for the caller to drive.
 */
package cn.renvara.hmb.module.user.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityTreasureBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots; the root at index 0 includes the toolbar layout at slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {8},
            new int[] {cn.renvara.hmb.module.user.R.layout.include_toolbar});
        // recycler_view and layout_empty are found by id rather than by tag and go in slots 9 and
        // 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.renvara.hmb.module.user.R.id.recycler_view, 9);
        sViewsWithIds.put(cn.renvara.hmb.module.user.R.id.layout_empty, 10);
    }
    // views
    public final android.widget.LinearLayout layoutEmpty;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView moneyText;
    private final android.widget.TextView withdrawLayout;
    private final android.widget.TextView moneyInText;
    private final android.widget.TextView moneyUnSettledText;
    private final android.widget.TextView monthText;
    private final android.widget.TextView monthOrderLayout;
    private final android.widget.TextView homePageLayout;
    /**
     * Public so callers can set up the list directly; no binding expression in this class touches
     * it.
     */
    public final com.github.zalmefen.uikit.loadmore.RecyclerViewWithFooter recyclerView;
    public final cn.renvara.hmb.base.databinding.IncludeToolbarBinding toolbar;
    // variables
    private cn.renvara.hmb.module.user.TreasureInfoViewModel mInfo;
    private cn.renvara.hmb.module.user.TreasureActivity.Presenter mPresenter;
    // listeners
    private final android.view.View.OnClickListener homePageClickListener;
    private final android.view.View.OnClickListener monthOrderClickListener;
    private final android.view.View.OnClickListener monthClickListener;
    private final android.view.View.OnClickListener withdrawClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityTreasureBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two observed local fields: id 0 for the toolbar and id 1 for the info model.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        // The id-only views keep their tags; only the tagged views below have them cleared.
        this.layoutEmpty = (android.widget.LinearLayout) bindings[10];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.moneyText = (android.widget.TextView) bindings[1];
        this.moneyText.setTag(null);
        this.withdrawLayout = (android.widget.TextView) bindings[2];
        this.withdrawLayout.setTag(null);
        this.moneyInText = (android.widget.TextView) bindings[3];
        this.moneyInText.setTag(null);
        this.moneyUnSettledText = (android.widget.TextView) bindings[4];
        this.moneyUnSettledText.setTag(null);
        this.monthText = (android.widget.TextView) bindings[5];
        this.monthText.setTag(null);
        this.monthOrderLayout = (android.widget.TextView) bindings[6];
        this.monthOrderLayout.setTag(null);
        this.homePageLayout = (android.widget.TextView) bindings[7];
        this.homePageLayout.setTag(null);
        this.recyclerView = (com.github.zalmefen.uikit.loadmore.RecyclerViewWithFooter) bindings[9];
        this.toolbar = (cn.renvara.hmb.base.databinding.IncludeToolbarBinding) bindings[8];
        setRootTag(root);
        // listeners
        this.homePageClickListener = new android.databinding.generated.callback.OnClickListener(this, 4);
        this.monthOrderClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.monthClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.withdrawClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting flags with 0x8 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches both the 0xa text mask and the listener mask, so the first pass
                // fills all four texts and attaches all four listeners.
                mDirtyFlags = 0x8L;
        }
        // The toolbar keeps separate flags and must be invalidated on its own.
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // These ids must match the ones the setters pass to notifyPropertyChanged. Any
        // other id returns false.
        if (cn.renvara.hmb.module.user.BR.info == variableId) {
            setInfo((cn.renvara.hmb.module.user.TreasureInfoViewModel) variable);
        }
        else if (cn.renvara.hmb.module.user.BR.presenter == variableId) {
            setPresenter((cn.renvara.hmb.module.user.TreasureActivity.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(cn.renvara.hmb.module.user.TreasureInfoViewModel Info) {
        // Registers the model as observed local field 1, matching case 1 in onFieldChange.
        updateRegistration(1, Info);
        this.mInfo = Info;
        synchronized(this) {
            // 0x2 & 0xa = 0x2, so a new model rewrites the four text views but leaves the
            // listeners alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(cn.renvara.hmb.module.user.BR.info);
        super.requestRebind();
    }
    public cn.renvara.hmb.module.user.TreasureInfoViewModel getInfo() {
        return mInfo;
    }
    public void setPresenter(cn.renvara.hmb.module.user.TreasureActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x4 is not in 0xa or 0x8, so setting the presenter changes no view; clicks read
            // mPresenter when they happen.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(cn.renvara.hmb.module.user.BR.presenter);
        super.requestRebind();
    }
    public cn.renvara.hmb.module.user.TreasureActivity.Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the toolbar and id 1 is the info model; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((cn.renvara.hmb.base.databinding.IncludeToolbarBinding) object, fieldId);
            case 1 :
                return onChangeInfo((cn.renvara.hmb.module.user.TreasureInfoViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(cn.renvara.hmb.base.databinding.IncludeToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case cn.renvara.hmb.module.user.BR._all: {
                synchronized(this) {
                        // No mask in executeBindings tests bit 0x1. It only keeps
                        // hasPendingBindings true until the next pass clears it.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInfo(cn.renvara.hmb.module.user.TreasureInfoViewModel Info, int fieldId) {
        switch (fieldId) {
            // Only a whole-model change sets 0x2; any single field id falls through and returns
            // false.
            case cn.renvara.hmb.module.user.BR._all: {
                synchronized(this) {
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
        synchronized(this) {
            // Copying and clearing under the lock keeps bits set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.renvara.hmb.module.user.TreasureInfoViewModel info = mInfo;
        cn.renvara.hmb.module.user.TreasureActivity.Presenter presenter = mPresenter;
        java.lang.String infoMoney = null;
        java.lang.String infoMonth = null;
        java.lang.String infoMoneyIn = null;
        java.lang.String infoMoneyUnSettled = null;

        // 0xa is info (0x2) plus the invalidate bit (0x8). With a null model the four strings stay
        // null, and the texts are set to null.
        if ((dirtyFlags & 0xaL) != 0) {


                if (info != null) {
                    // read info.money
                    infoMoney = info.money;
                    // read info.month
                    infoMonth = info.month;
                    // read info.moneyIn
                    infoMoneyIn = info.moneyIn;
                    // read info.moneyUnSettled
                    infoMoneyUnSettled = info.moneyUnSettled;
                }
        }
        // Same mask as the reads above, so texts are written only in a pass where they were read.
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.moneyText, infoMoney);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.moneyInText, infoMoneyIn);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.moneyUnSettledText, infoMoneyUnSettled);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.monthText, infoMonth);
        }
        // monthText gets both its text above and a click listener here.
        if ((dirtyFlags & 0x8L) != 0) {

            cn.renvara.hmb.base.bind.ViewBindingAdapter.setOnClickListener(this.withdrawLayout, withdrawClickListener);
            cn.renvara.hmb.base.bind.ViewBindingAdapter.setOnClickListener(this.monthText, monthClickListener);
            cn.renvara.hmb.base.bind.ViewBindingAdapter.setOnClickListener(this.monthOrderLayout, monthOrderClickListener);
            cn.renvara.hmb.base.bind.ViewBindingAdapter.setOnClickListener(this.homePageLayout, homePageClickListener);
        }
        // Runs the included toolbar's pending work at the end of this pass.
        toolbar.executePendingBindings();
    }
    // callback impls
    @SuppressWarnings("unchecked")
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        cn.renvara.hmb.module.user.TreasureActivity.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // A tap on monthText runs its listener with id 2, which calls onClickMonth here if a
        // presenter is set; with none, nothing happens.
        switch(sourceId) {
            case 1: {
                // presenter.onClickWithdraw()
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClickWithdraw();
                }
                break;
            }
            case 2: {
                // presenter.onClickMonth()
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClickMonth();
                }
                break;
            }
            case 3: {
                // presenter.onClickMonthOrder()
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClickMonthOrder();
                }
                break;
            }
            case 4: {
                // presenter.onClickHomePage()
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClickHomePage();
                }
                break;
            }
        }
    }
    /**
     * Uses the default binding component and delegates to the four-argument overload.
     */
    public static ActivityTreasureBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTreasureBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root and returns the binding created for it.
        return android.databinding.DataBindingUtil.<ActivityTreasureBinding>inflate(inflater, cn.renvara.hmb.R.layout.activity_treasure, root, attachToRoot, bindingComponent);
    }
    public static ActivityTreasureBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTreasureBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then binds the new root, which checks its tag.
        return bind(inflater.inflate(cn.renvara.hmb.R.layout.activity_treasure, null, false), bindingComponent);
    }
    public static ActivityTreasureBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTreasureBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view without this layout's tag fails here with a RuntimeException instead of a bad
        // cast later.
        if (!"layout/activity_treasure_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTreasureBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): info
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
}
