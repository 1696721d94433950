/*
 * Binds one product row to a ProductViewModule item, a ProductBusiness presentor and an Integer
 * position. Each setter stores its value, ORs in its dirty bit (item 0x1, presentor 0x2, position
 * 0x4) and requests a rebind. executeBindings then copies the item's image url, five texts and
 * isBegin into the views, and it sets the root click listener only when the full-refresh bit 0x8
 * is present. The item is watched as observed slot 0, so a change it reports under BR._all marks
 * the row dirty again. A click returns through _internalCallbackOnClick, which reads presentor and
 * position at click time, not at bind time.
 */
package cn.renvara.hmb.module.product.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shows one product row: cover, name, description, company, rebate and price, with the "from"
 * mark only when the price is a starting price. Clicks on the row go to the presentor with the
 * bound position.
 */
public class ItemHomeProductBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null because there is no include and no view found only by id;
        // mapBindings fills all eight slots from the views' tags.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final cn.renvara.hmb.base.widget.MrDraweeView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    // variables
    private cn.renvara.hmb.module.product.ProductViewModule mItem;
    /**
     * The presentor and position fields are read only by the click callback, never by
     * executeBindings.
     */
    private cn.renvara.hmb.module.product.ProductBusiness mPresentor;
    private java.lang.Integer mPosition;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemHomeProductBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-field slot, and setItem uses that slot as index 0.
        super(bindingComponent, root, 1);
        // The slots are the root LinearLayout at 0, the cover image at 1 and the six text views at
        // 2 to 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.renvara.hmb.base.widget.MrDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough for a full pass because both masks tested in
                // executeBindings, 0x8 and 0x9, contain it. The item views and the click listener
                // are all rewritten.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The ids are compared in turn. An unknown id returns false, and a value of the wrong type
        // throws ClassCastException from the cast.
        if (cn.renvara.hmb.module.product.BR.item == variableId) {
            setItem((cn.renvara.hmb.module.product.ProductViewModule) variable);
        }
        else if (cn.renvara.hmb.module.product.BR.presentor == variableId) {
            setPresentor((cn.renvara.hmb.module.product.ProductBusiness) variable);
        }
        else if (cn.renvara.hmb.module.product.BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(cn.renvara.hmb.module.product.ProductViewModule Item) {
        // updateRegistration puts the new item in observed slot 0 and drops the listener on the
        // previous item, so later changes on the old item no longer dirty this row. A null item
        // just unregisters.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(cn.renvara.hmb.module.product.BR.item);
        // requestRebind schedules executeBindings instead of running it now, so several setters
        // called in a row are applied in one pass.
        super.requestRebind();
    }
    public cn.renvara.hmb.module.product.ProductViewModule getItem() {
        return mItem;
    }
    public void setPresentor(cn.renvara.hmb.module.product.ProductBusiness Presentor) {
        this.mPresentor = Presentor;
        synchronized(this) {
            // 0x2 is outside both masks tested in executeBindings (0x8 and 0x9), so a new
            // presentor schedules a pass that rewrites no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(cn.renvara.hmb.module.product.BR.presentor);
        super.requestRebind();
    }
    public cn.renvara.hmb.module.product.ProductBusiness getPresentor() {
        return mPresentor;
    }
    public void setPosition(java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Like the presentor, 0x4 matches no mask in executeBindings, and the position is only
            // picked up when a click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(cn.renvara.hmb.module.product.BR.position);
        super.requestRebind();
    }
    public java.lang.Integer getPosition() {
        return mPosition;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field. Any other slot returns false, so no rebind is
                // requested.
                return onChangeItem((cn.renvara.hmb.module.product.ProductViewModule) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(cn.renvara.hmb.module.product.ProductViewModule Item, int fieldId) {
        switch (fieldId) {
            // Only a change reported under BR._all counts. A change with any other field id
            // returns false and the row keeps its current values, since no per-field flag exists.
            case cn.renvara.hmb.module.product.BR._all: {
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
        synchronized(this) {
            // The pass works from this snapshot. Bits set by a setter while it runs stay in
            // mDirtyFlags and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImgUrl = null;
        java.lang.String itemName = null;
        java.lang.String itemDescription = null;
        java.lang.String itemInsCompanyText = null;
        java.lang.String itemRebateText = null;
        java.lang.String itemPrice = null;
        boolean itemIsBegin = false;
        int itemIsBeginViewVISIBLEViewGONE = 0;
        cn.renvara.hmb.module.product.ProductViewModule item = mItem;

        // 0x9 joins the item bit 0x1 with the full-refresh bit 0x8. For example, setItem alone
        // gives 0x1, and 0x1 & 0x9 is nonzero, so every item-bound view is rewritten.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null item the locals keep their defaults, so the views receive null
                // values and isBegin stays false, which gives mboundView7 View.GONE.
                if (item != null) {
                    // read item.imgUrl
                    itemImgUrl = item.imgUrl;
                    // read item.name
                    itemName = item.name;
                    // read item.description
                    itemDescription = item.description;
                    // read item.insCompanyText
                    itemInsCompanyText = item.insCompanyText;
                    // read item.rebateText
                    itemRebateText = item.rebateText;
                    // read item.price
                    itemPrice = item.price;
                    // read item.isBegin
                    itemIsBegin = item.isBegin;
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(itemIsBegin) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read item.isBegin ? View.VISIBLE : View.GONE
                itemIsBeginViewVISIBLEViewGONE = ((itemIsBegin) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full pass (0x8), meaning at construction or after invalidateAll; the
            // same listener instance serves for every later pass.
            cn.renvara.hmb.base.bind.ViewBindingAdapter.setOnClickListener(this.mboundView0, mCallback3);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // All six item views are written together, even if only one value changed. isBegin
            // true shows mboundView7 with View.VISIBLE, and false hides it with View.GONE.
            this.mboundView1.setUrl(itemImgUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemDescription);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemInsCompanyText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemRebateText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemPrice);
            this.mboundView7.setVisibility(itemIsBeginViewVISIBLEViewGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // position
        java.lang.Integer position = mPosition;
        // presentor
        cn.renvara.hmb.module.product.ProductBusiness presentor = mPresentor;
        // presentor != null
        boolean presentorJavaLangObjectNull = false;

        // The sourceId is not checked because this binding has a single listener. When no
        // presentor is set the click is dropped, and otherwise the position is passed exactly as
        // last stored.
        presentorJavaLangObjectNull = (presentor) != (null);
        if (presentorJavaLangObjectNull) {

            presentor.onClickProduct((position));
        }
    }

    public static ItemHomeProductBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeProductBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemHomeProductBinding>inflate(inflater, cn.renvara.hmb.R.layout.item_home_product, root, attachToRoot, bindingComponent);
    }
    public static ItemHomeProductBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeProductBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.renvara.hmb.R.layout.item_home_product, null, false), bindingComponent);
    }
    public static ItemHomeProductBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeProductBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root that still carries this layout's marker tag. The constructor clears
        // that tag, so a second bind on the same view throws RuntimeException.
        if (!"layout/item_home_product_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeProductBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presentor
        flag 2 (0x4L): position
        flag 3 (0x8L): null
        flag 4 (0x10L): item.isBegin ? View.VISIBLE : View.GONE
        flag 5 (0x20L): item.isBegin ? View.VISIBLE : View.GONE
    flag mapping end*/
}
