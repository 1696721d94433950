/*
 * Binds one article row: a root linear layout with an image view and four text views filled from
 * the item's image URL, title, description, view count and comment count. It also has a click
 * listener on the whole row that calls the presentor with the bound position. The item is observed
 * through field slot 0, so a whole-object change on it marks bit 0x1 and all five fields are read
 * again. Position and presentor feed no view; the click callback reads them when the row is
 * tapped. Every setter ORs its bit into mDirtyFlags under the lock, and executeBindings takes and
 * clears those flags before updating only the masked views.
 */
package cn.renvara.hmb.module.product.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shows an article's cover, title, description and counts, and forwards clicks on the row to the
 * presentor with the bound position.
 */
public class ItemDiscoveryArticalBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final cn.renvara.hmb.base.widget.MrDraweeView mboundView1;
    /**
     * executeBindings fills text views 2 to 5 with the title, description, view count and comment
     * count, in that order.
     */
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    // variables
    private cn.renvara.hmb.module.product.ArticalViewModel mItem;
    /**
     * Read only by the click callback and never shown in a view.
     */
    private java.lang.Integer mPosition;
    private cn.renvara.hmb.module.product.ArticalBusiness mPresentor;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemDiscoveryArticalBinding(DataBindingComponent bindingComponent, View root) {
        // One observed field slot, slot 0, which setItem fills through updateRegistration.
        super(bindingComponent, root, 1);
        // Six bindings: the root row, the image view and four text views.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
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
        setRootTag(root);
        // listeners
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Binds every view once before the caller sets any variable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone still passes the 0x9 mask, so the first pass reads all item fields and
                // also sets the click listener.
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
        // A value of the wrong type for a known id throws ClassCastException from the cast.
        // Unknown ids return false and change nothing.
        if (cn.renvara.hmb.module.product.BR.item == variableId) {
            setItem((cn.renvara.hmb.module.product.ArticalViewModel) variable);
        }
        else if (cn.renvara.hmb.module.product.BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (cn.renvara.hmb.module.product.BR.presentor == variableId) {
            setPresentor((cn.renvara.hmb.module.product.ArticalBusiness) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(cn.renvara.hmb.module.product.ArticalViewModel Item) {
        // Moves the slot 0 observation from the previous item to this one before storing it, so
        // change events reach onChangeItem only from the current item. A null item only drops the
        // observation.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 makes the next pass read all five item fields again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(cn.renvara.hmb.module.product.BR.item);
        super.requestRebind();
    }
    public cn.renvara.hmb.module.product.ArticalViewModel getItem() {
        return mItem;
    }
    public void setPosition(java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // 0x2 matches no mask in executeBindings. The new position is used at the next click
            // without any view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(cn.renvara.hmb.module.product.BR.position);
        super.requestRebind();
    }
    public java.lang.Integer getPosition() {
        return mPosition;
    }
    public void setPresentor(cn.renvara.hmb.module.product.ArticalBusiness Presentor) {
        this.mPresentor = Presentor;
        synchronized(this) {
            // 0x4 matches no mask either. The presentor is only read when the row is clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(cn.renvara.hmb.module.product.BR.presentor);
        super.requestRebind();
    }
    public cn.renvara.hmb.module.product.ArticalBusiness getPresentor() {
        return mPresentor;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the item that setItem registered.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((cn.renvara.hmb.module.product.ArticalViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(cn.renvara.hmb.module.product.ArticalViewModel Item, int fieldId) {
        switch (fieldId) {
            // A whole-object change sets 0x1 and returns true, which schedules a rebind that reads
            // every field again. A change reported for a single property id falls through and
            // returns false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These start as null so that a null item clears the image URL and all four texts instead
        // of leaving old values in place.
        java.lang.String itemImgUrl = null;
        java.lang.String itemTitle = null;
        java.lang.String itemDescription = null;
        java.lang.String itemViewCount = null;
        java.lang.String itemCommentCount = null;
        cn.renvara.hmb.module.product.ArticalViewModel item = mItem;

        // For example, setItem gives 0x1 & 0x9 = 0x1 and invalidateAll gives 0x8 & 0x9 = 0x8, so
        // both read the item. setPosition gives 0x2 & 0x9 = 0, so no fields are read.
        if ((dirtyFlags & 0x9L) != 0) {



                if (item != null) {
                    // read item.imgUrl
                    itemImgUrl = item.imgUrl;
                    // read item.title
                    itemTitle = item.title;
                    // read item.description
                    itemDescription = item.description;
                    // read item.viewCount
                    itemViewCount = item.viewCount;
                    // read item.commentCount
                    itemCommentCount = item.commentCount;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener goes on the whole row and is attached only when 0x8 is set, which
            // happens through invalidateAll.
            cn.renvara.hmb.base.bind.ViewBindingAdapter.setOnClickListener(this.mboundView0, mCallback2);
        }
        // Reuses the 0x9 mask, so the views are written exactly when the fields were read above.
        if ((dirtyFlags & 0x9L) != 0) {

            // A null item leaves itemImgUrl as null, and that null goes to setUrl.
            this.mboundView1.setUrl(itemImgUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemDescription);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemViewCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemCommentCount);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // position
        java.lang.Integer position = mPosition;
        // presentor
        cn.renvara.hmb.module.product.ArticalBusiness presentor = mPresentor;
        // presentor != null
        boolean presentorJavaLangObjectNull = false;

        // A null presentor makes the click do nothing. Because position and presentor are read
        // here at click time, later setters take effect without a rebind.
        presentorJavaLangObjectNull = (presentor) != (null);
        if (presentorJavaLangObjectNull) {

            presentor.onClickArtical((position));
        }
    }

    public static ItemDiscoveryArticalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDiscoveryArticalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemDiscoveryArticalBinding>inflate(inflater, cn.renvara.hmb.R.layout.item_discovery_artical, root, attachToRoot, bindingComponent);
    }
    public static ItemDiscoveryArticalBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDiscoveryArticalBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and checks the tag through bind.
        return bind(inflater.inflate(cn.renvara.hmb.R.layout.item_discovery_artical, null, false), bindingComponent);
    }
    public static ItemDiscoveryArticalBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDiscoveryArticalBinding bind(View view, DataBindingComponent bindingComponent) {
        // A row view without this layout's tag, or with no tag, makes bind throw instead of
        // creating a binding.
        if (!"layout/item_discovery_artical_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDiscoveryArticalBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): presentor
        flag 3 (0x8L): null
    flag mapping end*/
}
