/*
 * Binds the user profile screen layout to a presenter, a user view model and a phone string, and
 * keeps typed references to the layout's views. Setters store a value, set a bit in mDirtyFlags
 * and request a rebind. executeBindings later takes those bits and pushes text, the avatar URL and
 * click listeners into the views, then lets the included toolbar binding rebind itself. Clicks on
 * thirteen views return through one dispatcher keyed by callback number and are forwarded to the
 * presenter. Instances come from the static inflate and bind methods, which build the binding only
 * on a root view carrying the expected layout tag. mDirtyFlags is the shared state between
 * setters, change callbacks and executeBindings, and every read or write of it happens inside
 * synchronized(this).
 */
package cn.renvara.hmb.module.user.databinding;

import android.view.View;

import cn.renvara.hmb.module.user.BR;

/**
 * Implementing the click Listener interface lets every numbered OnClickListener built in the
 * constructor call back into _internalCallbackOnClick on this same object.
 */
public class FragmentUserBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity of 26 matches the count passed to mapBindings, so slots 0 to 25 cover every
        // binding index the constructor reads from the array.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(26);
        // The root view at index 0 contains the include_toolbar layout, and its binding is placed
        // at index 19, which the constructor casts to the toolbar field.
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {19},
            new int[] {cn.renvara.hmb.module.user.R.layout.include_toolbar});
        // These views are found by resource id rather than by binding tag, and they take indices
        // 20 to 25 so the constructor can read them from the same array as the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.renvara.hmb.module.user.R.id.progress_layout, 20);
        sViewsWithIds.put(cn.renvara.hmb.module.user.R.id.ptr_frame, 21);
        sViewsWithIds.put(cn.renvara.hmb.module.user.R.id.my_invite_image, 22);
        sViewsWithIds.put(cn.renvara.hmb.module.user.R.id.service_phone_image, 23);
        sViewsWithIds.put(cn.renvara.hmb.module.user.R.id.feed_back_image, 24);
        sViewsWithIds.put(cn.renvara.hmb.module.user.R.id.raiders_image, 25);
    }
    // views
    public final android.widget.RelativeLayout feedBackFrame;
    public final android.widget.ImageView feedBackImage;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView10;
    private final android.widget.TextView mboundView11;
    private final android.widget.LinearLayout mboundView12;
    private final android.widget.LinearLayout mboundView13;
    private final android.widget.TextView mboundView16;
    private final android.widget.TextView mboundView2;
    private final android.widget.ImageView mboundView3;
    private final android.widget.LinearLayout mboundView4;
    private final android.widget.LinearLayout mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.LinearLayout mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.LinearLayout mboundView9;
    public final android.widget.RelativeLayout myInviteFrame;
    public final android.widget.ImageView myInviteImage;
    public final cn.renvara.hmb.MrProgressLayout progressLayout;
    public final in.srain.cube.views.ptr.PtrFrameLayout ptrFrame;
    public final android.widget.RelativeLayout raidersFrame;
    public final android.widget.ImageView raidersImage;
    public final android.widget.RelativeLayout servicePhone;
    public final android.widget.ImageView servicePhoneImage;
    public final cn.renvara.hmb.base.databinding.IncludeToolbarBinding toolbar;
    public final cn.renvara.hmb.base.widget.MrDraweeView userAvatar;
    // variables
    private cn.renvara.hmb.module.user.UserFragment.Presenter mPresenter;
    /**
     * The user is observed through slot 1, so its property changes arrive in onChangeUser through
     * onFieldChange.
     */
    private cn.renvara.hmb.module.user.UserInfoViewModel mUser;
    /**
     * The phone string is shown only in mboundView16, written when flag 0x8 or the full rebind
     * flag 0x20 is set.
     */
    private String mPhone;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback10;

    public FragmentUserBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable slots this binding uses: slot 0 for the toolbar and
        // slot 1 for the user, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // mapBindings fills one array entry per index, using binding tags for the tagged views and
        // the id table for ids 20 to 25; the constructor then casts each entry to its field type.
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.feedBackFrame = (android.widget.RelativeLayout) bindings[17];
        // Clearing the tag after mapping frees it for other uses; views found by id (20 to 25) and
        // the included toolbar (19) are not cleared here.
        this.feedBackFrame.setTag(null);
        this.feedBackImage = (android.widget.ImageView) bindings[24];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.myInviteFrame = (android.widget.RelativeLayout) bindings[14];
        this.myInviteFrame.setTag(null);
        this.myInviteImage = (android.widget.ImageView) bindings[22];
        this.progressLayout = (cn.renvara.hmb.MrProgressLayout) bindings[20];
        this.ptrFrame = (in.srain.cube.views.ptr.PtrFrameLayout) bindings[21];
        this.raidersFrame = (android.widget.RelativeLayout) bindings[18];
        this.raidersFrame.setTag(null);
        this.raidersImage = (android.widget.ImageView) bindings[25];
        this.servicePhone = (android.widget.RelativeLayout) bindings[15];
        this.servicePhone.setTag(null);
        this.servicePhoneImage = (android.widget.ImageView) bindings[23];
        this.toolbar = (cn.renvara.hmb.base.databinding.IncludeToolbarBinding) bindings[19];
        this.userAvatar = (cn.renvara.hmb.base.widget.MrDraweeView) bindings[1];
        this.userAvatar.setTag(null);
        // setRootTag attaches this binding to the root view.
        setRootTag(root);
        // listeners
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback8 = new android.databinding.generated.callback.OnClickListener(this, 8);
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback7 = new android.databinding.generated.callback.OnClickListener(this, 7);
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback11 = new android.databinding.generated.callback.OnClickListener(this, 11);
        mCallback9 = new android.databinding.generated.callback.OnClickListener(this, 9);
        mCallback13 = new android.databinding.generated.callback.OnClickListener(this, 13);
        mCallback12 = new android.databinding.generated.callback.OnClickListener(this, 12);
        mCallback10 = new android.databinding.generated.callback.OnClickListener(this, 10);
        // The field initializer has already set every bit of mDirtyFlags before this line runs;
        // invalidateAll replaces that with 0x20 so the first executeBindings attaches listeners
        // and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough because every block in executeBindings
                // tests a mask that includes 0x20 (0x32, 0x20, 0x22, 0x28), so this one bit
                // triggers all of them.
                mDirtyFlags = 0x20L;
        }
        // The toolbar keeps its own dirty flags, so it has to be invalidated separately for a full
        // refresh.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a flag with no view block of its own such as 0x4, counts as
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar rebind also counts, because executeBindings always ends by running the
        // toolbar's bindings.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable ids must match the ids each setter passes to
        // notifyPropertyChanged. An unknown id returns false so the caller can tell the variable
        // does not belong to this layout.
        if (BR.presenter == variableId) {
            // A value of the wrong type for a known id fails this cast with a ClassCastException
            // instead of returning false.
            setPresenter((cn.renvara.hmb.module.user.UserFragment.Presenter) variable);
        }
        else if (BR.user == variableId) {
            setUser((cn.renvara.hmb.module.user.UserInfoViewModel) variable);
        }
        else if (BR.phone == variableId) {
            setPhone((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting the presenter marks 0x4, but no view reflects the presenter directly; its effect
     * shows only when a click reads mPresenter.
     */
    public void setPresenter(cn.renvara.hmb.module.user.UserFragment.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public cn.renvara.hmb.module.user.UserFragment.Presenter getPresenter() {
        return mPresenter;
    }
    public void setUser(cn.renvara.hmb.module.user.UserInfoViewModel User) {
        // updateRegistration runs before the field is replaced. It moves the slot 1 observer from
        // the previous user to the new one, so only the current user's changes reach onChangeUser,
        // and passing null stops observation.
        updateRegistration(1, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    public cn.renvara.hmb.module.user.UserInfoViewModel getUser() {
        return mUser;
    }
    /**
     * Flag 0x8 is picked up by the 0x28 test in executeBindings, which updates only mboundView16.
     */
    public void setPhone(String Phone) {
        this.mPhone = Phone;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.phone);
        super.requestRebind();
    }
    public String getPhone() {
        return mPhone;
    }

    /**
     * The return value reports whether the change marked anything dirty; true lets the base class
     * schedule a rebind, and false, including for any slot other than 0 or 1, leaves the views as
     * they are.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((cn.renvara.hmb.base.databinding.IncludeToolbarBinding) object, fieldId);
            case 1 :
                return onChangeUser((cn.renvara.hmb.module.user.UserInfoViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a full toolbar change (the _all id) sets 0x1; the toolbar's own views are refreshed by
     * the toolbar.executePendingBindings call at the end of executeBindings.
     */
    private boolean onChangeToolbar(cn.renvara.hmb.base.databinding.IncludeToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * _all marks the whole user dirty (0x2). headimgurl sets only 0x10, which refreshes just the
     * avatar. Any other field returns false and triggers no rebind.
     */
    private boolean onChangeUser(cn.renvara.hmb.module.user.UserInfoViewModel User, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case BR.headimgurl: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means any setter or change callback that
        // runs during this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null and are filled only under the flags that require them; each
        // view block below is gated by the same mask that filled its value.
        java.lang.String javaLangStringUserNickname = null;
        java.lang.String contactsCount = null;
        java.lang.String javaLangStringUserHasBindBankcard = null;
        // The fields are copied once so a setter running during this pass cannot mix the values of
        // two users in one pass.
        cn.renvara.hmb.module.user.UserFragment.Presenter Presenter = mPresenter;
        cn.renvara.hmb.module.user.UserInfoViewModel User = mUser;
        java.lang.String userHeadimgurl = null;
        java.lang.String money = null;
        java.lang.String phone = mPhone;

        // 0x32 joins the whole-user bit 0x2, the avatar URL bit 0x10 and the full rebind bit 0x20;
        // any of them makes the avatar URL worth reading.
        if ((dirtyFlags & 0x32L) != 0) {



                if (User != null) {
                    // read user.headimgurl
                    userHeadimgurl = User.getHeadimgurl();
                }


                // The text fields are read only for a whole-user change or a full rebind. Example:
                // a headimgurl change alone leaves dirtyFlags at 0x10, so 0x32 passes and 0x22
                // fails; only the avatar is updated and the four text views keep their values.
                if ((dirtyFlags & 0x22L) != 0 && User != null) {
                    // read User.nickname
                    javaLangStringUserNickname = User.nickname;
                    // read User.hasBindBankcard
                    javaLangStringUserHasBindBankcard = User.hasBindBankcard;
                    // read User.money
                    money = User.money;
                    // read User.contactsCount
                    contactsCount = User.contactsCount;
                }
        }
        // Listeners are attached only on a full rebind; setting a new presenter does not reattach
        // them because the click callbacks read mPresenter themselves.
        if ((dirtyFlags & 0x20L) != 0) {

            cn.renvara.hmb.base.bind.ViewBindingAdapter.setOnClickListener(this.feedBackFrame, mCallback12);
            cn.renvara.hmb.base.bind.ViewBindingAdapter.setOnClickListener(this.mboundView10, mCallback7);
            cn.renvara.hmb.base.bind.ViewBindingAdapter.setOnClickListener(this.mboundView12, mCallback8);
            cn.renvara.hmb.base.bind.ViewBindingAdapter.setOnClickListener(this.mboundView13, mCallback9);
            cn.renvara.hmb.base.bind.ViewBindingAdapter.setOnClickListener(this.mboundView3, mCallback2);
            cn.renvara.hmb.base.bind.ViewBindingAdapter.setOnClickListener(this.mboundView4, mCallback3);
            cn.renvara.hmb.base.bind.ViewBindingAdapter.setOnClickListener(this.mboundView5, mCallback4);
            cn.renvara.hmb.base.bind.ViewBindingAdapter.setOnClickListener(this.mboundView7, mCallback5);
            cn.renvara.hmb.base.bind.ViewBindingAdapter.setOnClickListener(this.mboundView9, mCallback6);
            cn.renvara.hmb.base.bind.ViewBindingAdapter.setOnClickListener(this.myInviteFrame, mCallback10);
            cn.renvara.hmb.base.bind.ViewBindingAdapter.setOnClickListener(this.raidersFrame, mCallback13);
            cn.renvara.hmb.base.bind.ViewBindingAdapter.setOnClickListener(this.servicePhone, mCallback11);
            cn.renvara.hmb.base.bind.ViewBindingAdapter.setOnClickListener(this.userAvatar, mCallback1);
        }
        // With a null user all four locals stay null, and the null values are passed to the text
        // views as they are.
        if ((dirtyFlags & 0x22L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, javaLangStringUserHasBindBankcard);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringUserNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, money);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, contactsCount);
        }
        // Matches only the phone bit 0x8 and the full rebind bit 0x20, so user changes never
        // rewrite the phone text.
        if ((dirtyFlags & 0x28L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, phone);
        }
        // This uses the same mask as the read above, so setUrl always gets the value read in this
        // pass, which is null when the user is null.
        if ((dirtyFlags & 0x32L) != 0) {

            this.userAvatar.setUrl(userHeadimgurl);
        }
        // The toolbar rebinds on every pass, whatever the flags; if it has nothing pending the
        // call does nothing.
        toolbar.executePendingBindings();
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mPresenter into a local once, so the null check and the call use the
        // same reference even if setPresenter runs in between. Sources 5 (mboundView7) and 9
        // (mboundView13) both call onClickMyInvitation.
        switch(sourceId) {
            // Source 3 is mCallback3, attached to mboundView4.
            case 3: {
                cn.renvara.hmb.module.user.UserFragment.Presenter Presenter = mPresenter;
                boolean PresenterJavaLangObjectNull = false;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                // Presenter != null
                if (PresenterJavaLangObjectNull) {



                    Presenter.onClickMyOrderList();
                }
                break;
            }
            // Source 1 is mCallback1, attached to the avatar view.
            case 1: {
                cn.renvara.hmb.module.user.UserFragment.Presenter Presenter = mPresenter;
                boolean PresenterJavaLangObjectNull = false;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                // Presenter != null
                if (PresenterJavaLangObjectNull) {



                    Presenter.onClickAvatar();
                }
                break;
            }
            // Source 8 is mCallback8, attached to mboundView12.
            case 8: {
                cn.renvara.hmb.module.user.UserFragment.Presenter Presenter = mPresenter;
                boolean PresenterJavaLangObjectNull = false;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                // Presenter != null
                if (PresenterJavaLangObjectNull) {



                    Presenter.onClickMyChoosen();
                }
                break;
            }
            // Source 6 is mCallback6, attached to mboundView9.
            case 6: {
                cn.renvara.hmb.module.user.UserFragment.Presenter Presenter = mPresenter;
                boolean PresenterJavaLangObjectNull = false;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                // Presenter != null
                if (PresenterJavaLangObjectNull) {



                    Presenter.onClickMyClaim();
                }
                break;
            }
            // Source 4 is mCallback4, attached to mboundView5.
            case 4: {
                cn.renvara.hmb.module.user.UserFragment.Presenter Presenter = mPresenter;
                boolean PresenterJavaLangObjectNull = false;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                // Presenter != null
                if (PresenterJavaLangObjectNull) {



                    Presenter.onClickMyTreasure();
                }
                break;
            }
            // Source 2 is mCallback2, attached to mboundView3.
            case 2: {
                cn.renvara.hmb.module.user.UserFragment.Presenter Presenter = mPresenter;
                boolean PresenterJavaLangObjectNull = false;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                // Presenter != null
                if (PresenterJavaLangObjectNull) {



                    Presenter.onClickMyCode();
                }
                break;
            }
            // Source 7 is mCallback7, attached to mboundView10, the row next to the bank card text
            // in mboundView11.
            case 7: {
                cn.renvara.hmb.module.user.UserFragment.Presenter Presenter = mPresenter;
                boolean PresenterJavaLangObjectNull = false;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                // Presenter != null
                if (PresenterJavaLangObjectNull) {



                    Presenter.onClickBindCard();
                }
                break;
            }
            case 5: {
                cn.renvara.hmb.module.user.UserFragment.Presenter Presenter = mPresenter;
                boolean PresenterJavaLangObjectNull = false;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                // Presenter != null
                if (PresenterJavaLangObjectNull) {



                    Presenter.onClickMyInvitation();
                }
                break;
            }
            // Source 11 is mCallback11, attached to the servicePhone frame.
            case 11: {
                cn.renvara.hmb.module.user.UserFragment.Presenter Presenter = mPresenter;
                boolean PresenterJavaLangObjectNull = false;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                // Presenter != null
                if (PresenterJavaLangObjectNull) {



                    Presenter.onClickPhoneCall();
                }
                break;
            }
            case 9: {
                cn.renvara.hmb.module.user.UserFragment.Presenter Presenter = mPresenter;
                boolean PresenterJavaLangObjectNull = false;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                // Presenter != null
                if (PresenterJavaLangObjectNull) {



                    Presenter.onClickMyInvitation();
                }
                break;
            }
            // Source 13 is mCallback13, attached to raidersFrame.
            case 13: {
                cn.renvara.hmb.module.user.UserFragment.Presenter Presenter = mPresenter;
                boolean PresenterJavaLangObjectNull = false;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                // Presenter != null
                if (PresenterJavaLangObjectNull) {



                    Presenter.onClickHmbStrategy();
                }
                break;
            }
            // Source 10 is mCallback10, attached to myInviteFrame.
            case 10: {
                cn.renvara.hmb.module.user.UserFragment.Presenter Presenter = mPresenter;
                boolean PresenterJavaLangObjectNull = false;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                // Presenter != null
                if (PresenterJavaLangObjectNull) {



                    Presenter.onClickInviteFriends();
                }
                break;
            }
            // Source 12 is mCallback12, attached to feedBackFrame.
            case 12: {
                cn.renvara.hmb.module.user.UserFragment.Presenter Presenter = mPresenter;
                boolean PresenterJavaLangObjectNull = false;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                // Presenter != null
                if (PresenterJavaLangObjectNull) {



                    Presenter.onClickGiveFeedback();
                }
                break;
            }
        }
    }

    /**
     * The overloads without a component fall back to DataBindingUtil's default component.
     */
    public static FragmentUserBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentUserBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate takes care of attaching to the parent when requested and builds
        // the binding for the inflated layout.
        return (FragmentUserBinding) android.databinding.DataBindingUtil.inflate(inflater, cn.renvara.hmb.R.layout.fragment_user, root, attachToRoot, bindingComponent);
    }
    public static FragmentUserBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentUserBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the root tag
        // check still applies.
        return bind(inflater.inflate(cn.renvara.hmb.R.layout.fragment_user, null, false), bindingComponent);
    }
    public static FragmentUserBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentUserBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the layout tag; a missing (null) tag also fails the check, and the
        // exception message shows the tag that was found.
        if (!"layout/fragment_user_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentUserBinding(bindingComponent, view);
    }
	// dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

	/* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): user
        flag 2 (0x4L): presenter
        flag 3 (0x8L): phone
        flag 4 (0x10L): user field 6 (avatar url)
        flag 5 (0x20L): all bindings
    flag mapping end*/
}
