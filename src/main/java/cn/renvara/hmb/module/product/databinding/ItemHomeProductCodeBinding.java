/*
 * Binds one product list row: a clickable LinearLayout holding a TextView that shows the item's
 * qrcodeText. Each of the three variable setters (item, presentor, position) stores its value,
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits and updates only the views they touch. A click on the row goes through mCallback to
 * _internalCallbackOnClick, which reads presentor and position at that moment. The item is also
 * observed, so its own change notifications mark it dirty again.
 */
package cn.renvara.hmb.module.product.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvara.hmb.base.bind.ViewBindingAdapter;
import cn.renvara.hmb.module.product.BR;
import cn.renvara.hmb.module.product.ProductBusiness;
import cn.renvara.hmb.module.product.ProductViewModule;

public class ItemHomeProductCodeBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Both are null, so mapBindings gets no included layouts and no extra views looked up by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mLinearLayout;
    @NonNull
    private final android.widget.TextView mTextView;
    // variables
    private ProductViewModule mItem;
    private ProductBusiness mPresentor;
    private Integer mPosition;
    // listeners
    private final View.OnClickListener mCallback;
    // dirty flags, all set until the first binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The 1 passed to super reserves one observed-field slot, which setItem uses as localFieldId
     * 0. mapBindings is asked for 2 views: index 0 is the root layout and index 1 is the text
     * view.
     */
    public ItemHomeProductCodeBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mLinearLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout left on the view; the root's tag is then set to this binding
        // by setRootTag.
        this.mLinearLayout.setTag(null);
        this.mTextView = (android.widget.TextView) bindings[1];
        this.mTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        // Replaces the all-ones start value with 0x8, so the first executeBindings sets both the
        // click listener and, through the 0x9 mask, the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing drops any pending bits. 0x8 alone is enough because both
            // masks tested in executeBindings, 0x9 and 0x8, contain it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including 0x2 or 0x4, which change no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids are the BR values. Any other id returns false. A
        // value of the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
            if (BR.item == variableId) {
                setItem((ProductViewModule) variable);
            }
            else if (BR.presentor == variableId) {
                setPresentor((ProductBusiness) variable);
            }
            else if (BR.position == variableId) {
                setPosition((Integer) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setPresentor(@Nullable ProductBusiness Presentor) {
        this.mPresentor = Presentor;
        synchronized(this) {
            // Bit 0x2 is tested by no branch in executeBindings; the presentor is read only when a
            // click happens, so the rebind it asks for updates no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presentor);
        super.requestRebind();
    }
    @Nullable
    public ProductBusiness getPresentor() {
        return mPresentor;
    }
    public void setItem(@Nullable ProductViewModule Item) {
        // Makes the new item the observed object in slot 0, so its notifications reach
        // onFieldChange in place of the previous item's.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x9 mask, so the text is read again on the next binding; a
            // null item sets the text to null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Nullable
    public ProductViewModule getItem() {
        return mItem;
    }
    public void setPosition(@Nullable Integer Position) {
        // Only bit 0x4 is set and the value is read at click time, e.g. setPosition(3) followed by
        // a click calls onClickProduct(3).
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, set by setItem, is the only registered slot; any other id returns false, so no
        // rebind is asked for.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((ProductViewModule) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(ProductViewModule Item, int fieldId) {
        switch (fieldId) {
            // Only _all marks the item dirty and re-reads qrcodeText. Notifications
            // for any other field id are ignored.
            case BR._all: {
                synchronized(this) {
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
        // Taking and zeroing the flags under the lock means a setter that runs during this pass
        // leaves fresh bits for the next pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.renvara.hmb.module.product.ProductBusiness presentor = mPresentor;
        java.lang.String itemQrcodeText = null;
        cn.renvara.hmb.module.product.ProductViewModule item = mItem;
        java.lang.Integer position = mPosition;

        // 0x9 is item (0x1) or invalidate-all (0x8). For example, flags of 0x2 from setPresentor
        // alone match neither 0x9 nor 0x8, so no view is touched.
        if ((dirtyFlags & 0x9L) != 0) {



                if (item != null) {
                    // read item.qrcodeText
                    itemQrcodeText = item.qrcodeText;
                }
        }
        // Only invalidation sets 0x8, so the one mCallback is attached on the first binding and
        // after invalidateAll, not on each item change.
        if ((dirtyFlags & 0x8L) != 0) {

            ViewBindingAdapter.setOnClickListener(this.mLinearLayout, mCallback);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTextView, itemQrcodeText);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Because the fields are read now, a presentor or position set after the last binding is
        // still used; with no presentor the click does nothing.
        java.lang.Integer position = mPosition;
        cn.renvara.hmb.module.product.ProductBusiness presentor = mPresentor;

        boolean presentorJavaLangObjectNull = false;
        presentorJavaLangObjectNull = (presentor) != (null);
        if (presentorJavaLangObjectNull) {
            presentor.onClickProduct((position));
        }
    }
    @NonNull
    public static ItemHomeProductCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component; attachToRoot decides whether the inflated row is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeProductCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemHomeProductCodeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.renvara.hmb.R.layout.item_home_product_code, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHomeProductCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeProductCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds, so no parent-derived layout parameters are built
        // for the root.
        return bind(inflater.inflate(cn.renvara.hmb.R.layout.item_home_product_code, null, false), bindingComponent);
    }
    @NonNull
    public static ItemHomeProductCodeBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeProductCodeBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout, or with no tag, fails this check and causes a
        // RuntimeException naming its tag.
        if (!"layout/item_home_product_code_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeProductCodeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presentor
        flag 2 (0x4L): position
        flag 3 (0x8L): null
    flag mapping end*/
}
