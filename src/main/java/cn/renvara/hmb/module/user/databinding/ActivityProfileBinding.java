/*
 * Binds the profile screen's layout to a user view model and a presenter. The constructor collects
 * the views and the included toolbar binding. Each setter or observed change ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * object lock, updates only the views whose masks match, and finally runs the toolbar's own
 * pending bindings. Clicks on the five row layouts come back through _internalCallbackOnClick with
 * a source id and are passed to whatever presenter is set at that moment.
 */
package cn.renvara.hmb.module.user.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityProfileBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots match the size passed to mapBindings; the include record says the root
        // (index 0) holds one included toolbar layout, which goes in slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {11},
            new int[] {cn.renvara.hmb.module.user.R.layout.include_toolbar});
        // Null means no view is picked up by id alone, so every bound view comes from a layout
        // tag.
        sViewsWithIds = null;
    }
    // views
    private final cn.renvara.hmb.base.databinding.IncludeToolbarBinding toolbar;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.RelativeLayout avatarLayout;
    private final android.widget.TextView emailText;
    private final cn.renvara.hmb.base.widget.MrDraweeView avatarImage;
    private final android.widget.RelativeLayout nicknameLayout;
    private final android.widget.TextView nicknameText;
    private final android.widget.RelativeLayout genderLayout;
    private final android.widget.TextView genderText;
    private final android.widget.RelativeLayout mobileLayout;
    private final android.widget.TextView mobileText;
    private final android.widget.RelativeLayout emailLayout;
    // variables
    private cn.renvara.hmb.module.user.ProfileActivity.Presenter mPresenter;
    /**
     * The user model; setUser registers it as observed local field 0 so that its change
     * notifications arrive in onFieldChange.
     */
    private cn.renvara.hmb.module.user.UserInfoViewModel mUser;
    // listeners
    private final android.view.View.OnClickListener nicknameClickListener;
    private final android.view.View.OnClickListener avatarClickListener;
    private final android.view.View.OnClickListener mobileClickListener;
    private final android.view.View.OnClickListener genderClickListener;
    private final android.view.View.OnClickListener emailClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityProfileBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The last argument is the count of observed local fields, here only the user at id 0.
        super(bindingComponent, root, 1);
        // mapBindings walks the tagged views under root and fills slot i with the view, or the
        // included binding, tagged i.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.toolbar = (cn.renvara.hmb.base.databinding.IncludeToolbarBinding) bindings[11];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each bound view's layout marker tag is cleared once it has been mapped.
        this.rootLayout.setTag(null);
        this.avatarLayout = (android.widget.RelativeLayout) bindings[1];
        this.avatarLayout.setTag(null);
        this.emailText = (android.widget.TextView) bindings[10];
        this.emailText.setTag(null);
        this.avatarImage = (cn.renvara.hmb.base.widget.MrDraweeView) bindings[2];
        this.avatarImage.setTag(null);
        this.nicknameLayout = (android.widget.RelativeLayout) bindings[3];
        this.nicknameLayout.setTag(null);
        this.nicknameText = (android.widget.TextView) bindings[4];
        this.nicknameText.setTag(null);
        this.genderLayout = (android.widget.RelativeLayout) bindings[5];
        this.genderLayout.setTag(null);
        this.genderText = (android.widget.TextView) bindings[6];
        this.genderText.setTag(null);
        this.mobileLayout = (android.widget.RelativeLayout) bindings[7];
        this.mobileLayout.setTag(null);
        this.mobileText = (android.widget.TextView) bindings[8];
        this.mobileText.setTag(null);
        this.emailLayout = (android.widget.RelativeLayout) bindings[9];
        this.emailLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.nicknameClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.avatarClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.mobileClickListener = new android.databinding.generated.callback.OnClickListener(this, 4);
        this.genderClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.emailClickListener = new android.databinding.generated.callback.OnClickListener(this, 5);
        // Replaces the all-ones starting flags with 0x8 and schedules the first pass, which fills
        // every view and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in the 0xd mask, the 0x9 mask and the listener mask, so one pass after
                // this rewrites every view even when no variable is set.
                mDirtyFlags = 0x8L;
        }
        // The included toolbar keeps its own flags, so it has to be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including 0x2 from setPresenter, which no view update
            // tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts, because executeBindings runs it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // These ids must match the ones the setters pass to notifyPropertyChanged. Any
        // other id returns false and leaves the binding unchanged.
        if (cn.renvara.hmb.module.user.BR.presenter == variableId) {
            setPresenter((cn.renvara.hmb.module.user.ProfileActivity.Presenter) variable);
        }
        else if (cn.renvara.hmb.module.user.BR.user == variableId) {
            setUser((cn.renvara.hmb.module.user.UserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(cn.renvara.hmb.module.user.ProfileActivity.Presenter Presenter) {
        // The presenter is read only when a click happens. Its bit 0x2 matches none of the masks
        // in executeBindings, so setting it updates no view.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(cn.renvara.hmb.module.user.BR.presenter);
        super.requestRebind();
    }
    public cn.renvara.hmb.module.user.ProfileActivity.Presenter getPresenter() {
        return mPresenter;
    }
    public void setUser(cn.renvara.hmb.module.user.UserInfoViewModel User) {
        // Registers the new model as observed field 0 before storing it, so later notifications
        // from this model reach onFieldChange with local id 0.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            // 0x1 is in both 0xd and 0x9, so a new user refreshes the avatar and all four text
            // fields.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(cn.renvara.hmb.module.user.BR.user);
        super.requestRebind();
    }
    public cn.renvara.hmb.module.user.UserInfoViewModel getUser() {
        return mUser;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the user, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeUser((cn.renvara.hmb.module.user.UserInfoViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(cn.renvara.hmb.module.user.UserInfoViewModel User, int fieldId) {
        switch (fieldId) {
            // _all means the whole model changed, so the same bit as setUser is set.
            case cn.renvara.hmb.module.user.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // headimgurl sets only 0x4. For example, 0x4 & 0xd = 0x4 but 0x4 & 0x9 = 0, so only
            // the avatar is reset and the text fields keep their values.
            case cn.renvara.hmb.module.user.BR.headimgurl: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        // For other field ids, such as a nickname change, the method returns false and the flags
        // stay unchanged.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // then sets fresh bits for the next pass, and those bits are kept.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userHeadimgurl = null;
        cn.renvara.hmb.module.user.ProfileActivity.Presenter presenter = mPresenter;
        java.lang.String userSexText = null;
        cn.renvara.hmb.module.user.UserInfoViewModel user = mUser;
        java.lang.String userNickname = null;
        java.lang.String userMobile = null;
        java.lang.String userEmail = null;

        // 0xd covers user, user.headimgurl and the invalidate bit. After setUser, dirtyFlags is
        // 0x1, and 0x1 & 0xd = 0x1, so the image URL is read.
        if ((dirtyFlags & 0xdL) != 0) {


                // With no user, every string here stays null, so the views receive null text and a
                // null URL.
                if (user != null) {
                    // read user.headimgurl
                    userHeadimgurl = user.getHeadimgurl();
                }
        }
        // 0x9 leaves out 0x4, so a change to headimgurl alone skips these reads.
        if ((dirtyFlags & 0x9L) != 0) {


                if (user != null) {
                    // read user.sexText
                    userSexText = user.sexText;
                    // read user.nickname
                    userNickname = user.nickname;
                    // read user.mobile
                    userMobile = user.mobile;
                    // read user.email
                    userEmail = user.email;
                }
        }
        // Only invalidateAll sets 0x8. Listeners are therefore attached on the first pass and
        // after full invalidations, and not on a plain variable change.
        if ((dirtyFlags & 0x8L) != 0) {

            cn.renvara.hmb.base.bind.ViewBindingAdapter.setOnClickListener(this.avatarLayout, avatarClickListener);
            cn.renvara.hmb.base.bind.ViewBindingAdapter.setOnClickListener(this.nicknameLayout, nicknameClickListener);
            cn.renvara.hmb.base.bind.ViewBindingAdapter.setOnClickListener(this.genderLayout, genderClickListener);
            cn.renvara.hmb.base.bind.ViewBindingAdapter.setOnClickListener(this.mobileLayout, mobileClickListener);
            cn.renvara.hmb.base.bind.ViewBindingAdapter.setOnClickListener(this.emailLayout, emailClickListener);
        }
        // Uses the same 0x9 mask as the reads above, so the texts are written only in a pass where
        // they were read.
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, userEmail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, userNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.genderText, userSexText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mobileText, userMobile);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.avatarImage.setUrl(userHeadimgurl);
        }
        // Runs the included toolbar's pending work in the same pass, after this layout's views.
        toolbar.executePendingBindings();
    }
    // callback impls
    @SuppressWarnings("unchecked")
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        cn.renvara.hmb.module.user.ProfileActivity.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // sourceId is the id given to each listener in the constructor. A tap on the nickname row,
        // built with 2, lands in case 2. With no presenter set, the click is dropped.
        switch(sourceId) {
            case 2: {
                // presenter.onClickNickname()
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClickNickname();
                }
                break;
            }
            case 1: {
                // presenter.onClickAvatar()
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClickAvatar();
                }
                break;
            }
            case 4: {
                // presenter.onClickMobile()
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClickMobile();
                }
                break;
            }
            case 3: {
                // presenter.onClickGender()
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClickGender();
                }
                break;
            }
            case 5: {
                // presenter.onClickEmail()
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClickEmail();
                }
                break;
            }
        }
    }
    /**
     * Uses the default binding component and delegates to the four-argument overload.
     */
    public static ActivityProfileBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityProfileBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root and returns the binding created for it.
        return android.databinding.DataBindingUtil.<ActivityProfileBinding>inflate(inflater, cn.renvara.hmb.R.layout.activity_profile, root, attachToRoot, bindingComponent);
    }
    public static ActivityProfileBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityProfileBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then binds the new root view, which checks its
        // tag.
        return bind(inflater.inflate(cn.renvara.hmb.R.layout.activity_profile, null, false), bindingComponent);
    }
    public static ActivityProfileBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityProfileBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag. A view from any other layout fails here with
        // a RuntimeException instead of a bad cast later.
        if (!"layout/activity_profile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityProfileBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): presenter
        flag 2 (0x4L): user.headimgurl
        flag 3 (0x8L): null
    flag mapping end*/
}
