/*
 * Binds the guide screen's layout to a presenter and a page position. The constructor maps the
 * views, creates one click callback and marks the binding for a full pass. Each setter stores its
 * value, sets a dirty bit and asks for a rebind. executeBindings takes and clears those bits under
 * a lock, attaches the click listener on a full pass and shows the text view only when position is
 * 2. Clicks come back through _internalCallbackOnClick to the presenter. The static inflate and
 * bind methods create instances, and bind first checks the root view's tag.
 */
package cn.renvara.hmb.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.renvara.hmb.BR;
import cn.renvara.hmb.GuideActivity;
import cn.renvara.hmb.R;
import cn.renvara.hmb.base.bind.ViewBindingAdapter;

import com.github.zalmefen.uikit.tablayout.SlidingTabLayout;

public class ActivityGuideBinding extends ViewDataBinding implements OnClickListener.Listener{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Gives the views that have ids fixed slots in the bindings array: tab_layout goes to
        // index 2 and view_pager to index 3, while indices 0 and 1 hold the root and the text
        // view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    private GuideActivity.Presenter mPresenter;
    /**
     * The current page index; executeBindings shows mboundView1 only when this equals 2.
     */
    private Integer mPosition;
    // listeners
    private final android.view.View.OnClickListener mCallback10;

    public ActivityGuideBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four views are collected, and the casts below rely on the slot each one landed in.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tabLayout = (com.github.zalmefen.uikit.tablayout.SlidingTabLayout) bindings[2];
        this.viewPager = (android.support.v4.view.ViewPager) bindings[3];
        setRootTag(root);
        // listeners
        mCallback10 = new OnClickListener(this, 1);
        // Sets flag 0x4, so the first executeBindings attaches the click listener and also
        // computes the visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any pending bits are replaced by 0x4, which
                // still falls inside the 0x6 mask, so visibility is recomputed as well.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has taken every set bit.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Any other id returns false, so the caller can tell the variable isn't part of this
            // layout.
            case BR.presenter :
                setPresenter((cn.renvara.hmb.GuideActivity.Presenter) variable);
                break;
            case BR.position :
                setPosition((Integer) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable GuideActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No branch in executeBindings tests 0x1 alone, so a new presenter changes no view;
            // the click handler reads mPresenter when the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public GuideActivity.Presenter getPresenter() {
        return mPresenter;
    }
    public void setPosition(@Nullable Integer position) {
        this.mPosition = position;
        synchronized(this) {
            // Falls inside mask 0x6, so the next pass recomputes the text view's visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public Integer getPosition() {
        return mPosition;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared together under the lock, so a setter that runs during
            // this pass sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GuideActivity.Presenter presenter = mPresenter;
        Integer position = mPosition;
        int positionIntValueInt2ViewVISIBLEViewGONE = 0;

        // Mask 0x6 is position (0x2) or a full invalidate (0x4). Example: setPosition(2) leaves
        // flags at 0x2, the test is true and the view becomes VISIBLE; setPosition(0) makes it
        // GONE.
        if ((dirtyFlags & 0x6L) != 0) {

                // read position.intValue() == 2
                int positionIntValue = position.intValue();
                boolean positionIntValueInt2 = positionIntValue == 2;
            if((dirtyFlags & 0x6L) != 0) {
                if(positionIntValueInt2) {
                        // Flags 0x10 and 0x8 only record which branch was taken; nothing later in
                        // this method reads them.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read position.intValue() == 2 ? View.VISIBLE : View.GONE
                positionIntValueInt2ViewVISIBLEViewGONE = ((positionIntValueInt2) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full invalidate, so the listener is set once rather than on every
            // position change.
            ViewBindingAdapter.setOnClickListener(this.mboundView1, mCallback10);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setVisibility(positionIntValueInt2ViewVISIBLEViewGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // presenter
        GuideActivity.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // The presenter is read at click time, and with none set the click does nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.onClickJumpOrIn();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): position
        flag 2 (0x4L): null
        flag 3 (0x8L): position.intValue() == 2 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): position.intValue() == 2 ? View.VISIBLE : View.GONE
    flag mapping end*/

    @NonNull
    public final com.github.zalmefen.uikit.tablayout.SlidingTabLayout tabLayout;
    @NonNull
    public final android.support.v4.view.ViewPager viewPager;
    @NonNull
    public static ActivityGuideBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, and the same holds for the other overloads
        // without a component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGuideBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityGuideBinding>inflate(inflater, cn.renvara.hmb.R.layout.activity_guide, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGuideBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGuideBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attaches nothing, then goes through bind and its tag check.
        return bind(inflater.inflate(cn.renvara.hmb.R.layout.activity_guide, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityGuideBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGuideBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/activity_guide_0". Any other tag, including null,
        // throws.
        if (!"layout/activity_guide_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGuideBinding(bindingComponent, view);
    }
}
