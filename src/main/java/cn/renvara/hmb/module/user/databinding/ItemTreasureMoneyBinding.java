/*
 * Binds a TreasureInfoViewModel to one list-item layout with six views. The constructor maps those
 * views and calls invalidateAll. setItem stores the model, observes it for whole-object changes
 * and marks it dirty. Either path schedules executeBindings, which copies the model's text fields
 * into four TextViews and derives one visibility that two views share. The static inflate and bind
 * entry points all end in the constructor, after bind has checked the root view's tag.
 */
package cn.renvara.hmb.module.user.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvara.hmb.module.user.BR;
import cn.renvara.hmb.module.user.TreasureInfoViewModel;

public class ItemTreasureMoneyBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    public final android.widget.TextView tv0;
    public final android.widget.TextView tv1;
    public final android.widget.TextView tvPrice;
    /**
     * The model currently bound, or null; executeBindings reads it under no lock and treats null
     * as all-empty.
     */
    private TreasureInfoViewModel mItem;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemTreasureMoneyBinding(@Nullable android.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The count 1 is the number of observable fields tracked: only the item, registered as
        // local field 0 in setItem and dispatched as case 0 in onFieldChange.
        super(bindingComponent, root, 1);
        // Collects views by index 0 to 5 from the inflated tree; both lookup tables are null, so
        // every bound view is found by its layout tag alone.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing each tag after mapping leaves the views' tags free and keeps them from being
        // matched again as binding targets.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tv0 = (android.widget.TextView) bindings[1];
        this.tv0.setTag(null);
        this.tv1 = (android.widget.TextView) bindings[2];
        this.tv1.setTag(null);
        this.tvPrice = (android.widget.TextView) bindings[5];
        this.tvPrice.setTag(null);
        setRootTag(root);
        // Runs last so the first pass writes every view, even before any item is set (all texts
        // null, both views GONE).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs, since 0x2 alone already triggers every write:
            // executeBindings tests the mask 0x3, which covers this bit and setItem's 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any invalidation or item change until executeBindings snapshots and
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
        case BR.item:
            setItem((TreasureInfoViewModel) variable);
            variableSet = true;
            break;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    public void setItem(@Nullable TreasureInfoViewModel Item) {
        // Moves change observation to the new item before it is stored, so later whole-object
        // change notifications from it reach onFieldChange with local id 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Schedules the rebind rather than running executeBindings here, so several calls before
        // the next pass collapse into one pass.
        super.requestRebind();
    }

    @Nullable
    public TreasureInfoViewModel getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0:
            return onChangeItem((TreasureInfoViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(TreasureInfoViewModel Item, int fieldId) {
        switch (fieldId) {
        // Only a whole-object change marks the item dirty and returns true; a change to a single
        // property returns false, so the views stay as they are until the next setItem or
        // invalidateAll.
        case BR._all: {
            synchronized (this) {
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
        // Snapshot and clear under the lock: a change that arrives while views are being written
        // sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTimeText = null;
        java.lang.String itemPriceText = null;
        int itemIsFromVisibleVISIBLEGONE = 0;
        java.lang.String itemFromText = null;
        java.lang.String itemActionText = null;
        cn.renvara.hmb.module.user.TreasureInfoViewModel item = mItem;
        boolean itemIsFromVisible = false;

        // Example: after setItem the flags are 0x1, after invalidateAll they are 0x2; either gives
        // a nonzero result against 0x3, so the fields are reread.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item every string stays null and itemIsFromVisible stays false, so the
            // views are cleared and hidden.
            if (item != null) {
                // read item.timeText
                itemTimeText = item.timeText;
                // read item.priceText
                itemPriceText = item.priceText;
                // read item.fromText
                itemFromText = item.fromText;
                // read item.actionText
                itemActionText = item.actionText;
                // read item.isFromVisible
                itemIsFromVisible = item.isFromVisible;
            }
            // The 0x8 or 0x4 bit records which branch of isFromVisible was taken; nothing later in
            // this method reads it.
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemIsFromVisible) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        // read itemIsFromVisible ? View.VISIBLE : View.GONE
        itemIsFromVisibleVISIBLEGONE = ((itemIsFromVisible) ? (View.VISIBLE) : (View.GONE));
        }
        // mboundView3 and tv1 take the same visibility: View.VISIBLE when isFromVisible is true,
        // otherwise View.GONE, which also removes them from layout.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemFromText);
            this.mboundView3.setVisibility(itemIsFromVisibleVISIBLEGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemTimeText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tv0, itemActionText);
            this.tv1.setVisibility(itemIsFromVisibleVISIBLEGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, itemPriceText);
        }
    }
    /**
     * The initializer runs before the constructor body, whose invalidateAll then sets the flags to
     * 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /** Inflates the views included in the layout with the given inflater and attaches them to the root if it is provided. */
    @NonNull
    public static ItemTreasureMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** Inflates the views included in the layout with the given inflater and attaches them to the root if it is provided. */
    @NonNull
    public static ItemTreasureMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemTreasureMoneyBinding) DataBindingUtil.inflate(inflater, cn.renvara.hmb.R.layout.item_treasure_money,
                root, attachToRoot, bindingComponent);
    }

    /** Inflates the views included in the layout with the given inflater. This does not attach them to a root ViewGroup. */
    @NonNull
    public static ItemTreasureMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /** Inflates the views included in the layout with the given inflater. This does not attach them to a root ViewGroup. */
    @NonNull
    public static ItemTreasureMoneyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the root tag
        // check applies here too.
        return bind(inflater.inflate(cn.renvara.hmb.R.layout.item_treasure_money, null, false), bindingComponent);
    }

    /** Binds the root view of the layout and returns the binding representation. Result can be cast to the layout class of the given root view.*/
    @NonNull
    public static ItemTreasureMoneyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /** Binds the root view of the layout and returns the binding representation. Result can be cast to the layout class of the given root view.*/
    @NonNull
    public static ItemTreasureMoneyBinding bind(@NonNull View view,
            @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root of this layout carries the tag "layout/item_treasure_money_0"; a view from any
        // other layout, or one with no tag, throws with the tag that was found.
        if (!"layout/item_treasure_money_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTreasureMoneyBinding(bindingComponent, view);
    }

}
