/*
 * Binds the banner image layout: a root frame holding one image view whose URL comes from imgUrl,
 * plus a click listener on that image that passes the stored deeplink to the presenter. Each
 * setter stores its value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears the flags under the lock and updates only the views whose bits are set.
 * Deeplink and presenter are never pushed into a view; the click callback reads them at click
 * time, so setting them after binding still takes effect on the next click.
 */
package cn.renvara.hmb.module.product.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvara.hmb.module.product.BR;

/**
 * Shows imgUrl in the banner image and hands the deeplink to the presenter when the image is
 * clicked.
 */
public class FragmentBannerImageBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because the layout has no includes and no views looked up by id, so
     * mapBindings gets neither an include table nor an id map.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    private final cn.renvara.hmb.base.widget.MrDraweeView mboundView1;
    // variables
    private java.lang.String mImgUrl;
    /**
     * Read only by the click callback and never bound to a view.
     */
    private java.lang.String mDeeplink;
    private cn.renvara.hmb.module.product.BannerImageFragment.Presenter mPresenter;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentBannerImageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // An array of size 2 covers the frame at index 0 and the image view at index 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find the view, leaving the view's tag free for
        // other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.renvara.hmb.base.widget.MrDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // This sets only bit 0x8. The first executeBindings reads that bit as the listener bit
        // and, through the 0x9 mask, as the URL bit, so the first bind applies both.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. Bit 0x8 alone is enough for the
                // next pass to reapply both the click listener and the URL.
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
        // Each branch casts without checking, so a wrong value type for a known id throws
        // ClassCastException. An unknown id changes nothing and returns false.
        if (BR.imgUrl == variableId) {
            setImgUrl((java.lang.String) variable);
        }
        else if (BR.deeplink == variableId) {
            setDeeplink((java.lang.String) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((cn.renvara.hmb.module.product.BannerImageFragment.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImgUrl(java.lang.String ImgUrl) {
        this.mImgUrl = ImgUrl;
        synchronized(this) {
            // Bit 0x1 is the only setter bit that executeBindings tests, through the 0x9 mask, so
            // this is the only setter that changes what is shown.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imgUrl);
        super.requestRebind();
    }
    public java.lang.String getImgUrl() {
        return mImgUrl;
    }
    public void setDeeplink(java.lang.String Deeplink) {
        this.mDeeplink = Deeplink;
        synchronized(this) {
            // Bit 0x2 matches neither mask in executeBindings, so the rebind this requests updates
            // no view. The new deeplink is picked up at the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.deeplink);
        super.requestRebind();
    }
    public java.lang.String getDeeplink() {
        return mDeeplink;
    }
    public void setPresenter(cn.renvara.hmb.module.product.BannerImageFragment.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // As with deeplink, bit 0x4 matches no mask in executeBindings; the presenter is only
            // read when the image is clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public cn.renvara.hmb.module.product.BannerImageFragment.Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor reserves no observed field slots, so a field change never marks anything
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and zeroes the flags in one locked step. A setter that runs meanwhile sets
            // its bit for the next pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imgUrl = mImgUrl;

        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on full invalidation. After setImgUrl alone, 0x1 & 0x8 = 0, so the
            // listener is not attached again.
            cn.renvara.hmb.base.bind.ViewBindingAdapter.setOnClickListener(this.mboundView1, mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Runs for bit 0x1 or 0x8. For example, after setImgUrl, 0x1 & 0x9 = 0x1. A null
            // imgUrl is passed to setUrl as null.
            this.mboundView1.setUrl(imgUrl);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // deeplink
        java.lang.String deeplink = mDeeplink;
        // presenter
        cn.renvara.hmb.module.product.BannerImageFragment.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        // A null presenter makes the click do nothing. sourceId is ignored because there is only
        // one callback, id 1.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            presenter.onClickBannerImg(deeplink);
        }
    }

    public static FragmentBannerImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentBannerImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding, attaching the result to
        // root only when attachToRoot is true.
        return DataBindingUtil.<FragmentBannerImageBinding>inflate(inflater, cn.renvara.hmb.R.layout.fragment_banner_image, root, attachToRoot, bindingComponent);
    }
    public static FragmentBannerImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentBannerImageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, and then passes the
        // view through bind for the tag check.
        return bind(inflater.inflate(cn.renvara.hmb.R.layout.fragment_banner_image, null, false), bindingComponent);
    }
    public static FragmentBannerImageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentBannerImageBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag. A null or different tag throws, and the
        // message includes the tag that was found.
        if (!"layout/fragment_banner_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBannerImageBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): imgUrl
        flag 1 (0x2L): deeplink
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
}
