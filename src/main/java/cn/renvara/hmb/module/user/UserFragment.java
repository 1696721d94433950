/*
 * Shows the signed-in user's profile page and lets the user replace the avatar. The name card is
 * loaded by fetchData or a sticky LoginEvent, which run GetNameCard with a NameCardSubscriber that
 * fills a bound UserInfoViewModel. mIsFetching is shared with the pull-to-refresh check, so a pull
 * cannot start while a load is open. An avatar change runs as a chain: the action sheet passes a
 * picked photo to onHandlerSuccess, which sends it to crop. A fetched token then lets
 * UploadManager upload the file, ChangeAvatar receives the returned key, and the card reloads. The
 * view is inflated once and reused each time the fragment's view is recreated.
 */
package cn.renvara.hmb.module.user;

import android.app.Activity;
import android.app.ProgressDialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvara.hmb.base.MrConstants;
import cn.renvara.hmb.base.MrObserver;
import cn.renvara.hmb.base.MrSubscriber;
import cn.renvara.hmb.base.UiFactory;
import cn.renvara.hmb.base.event.LoginEvent;
import cn.renvara.hmb.base.event.UpdateUserInfoEvent;
import cn.renvara.hmb.base.listener.OnThrottleClickListener;
import cn.renvara.hmb.base.navigation.StayNavigator;
import cn.renvara.hmb.base.view.MrLazyFragment;
import cn.renvara.hmb.base.widget.sheet.ActionSheet;
import cn.renvara.hmb.module.user.databinding.FragmentUserBinding;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.github.zalmefen.ext.component.cache.sp.ConfigManager;
import com.github.zalmefen.ext.component.logger.Logger;
import com.github.zalmefen.ext.utils.ToastUtils;
import com.bralano.domain.interactor.qiniu.GetQiniuToken;
import com.bralano.domain.interactor.user.ChangeAvatar;
import com.bralano.domain.interactor.user.GetNameCard;
import com.bralano.domain.model.qiniu.QiniuToken;
import com.bralano.domain.model.user.ChangeAvatarEntity;
import com.bralano.domain.model.user.NameCard;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.PtrUIHandler;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Passed as the GalleryFinal result callback both to the photo action sheet and to the crop step,
 * so pick, crop and failure results all land here.
 */
public class UserFragment extends MrLazyFragment implements GalleryFinal.OnHandlerResultCallback {

    private static final String TAG = "UserFragment";

    /**
     * Created once in onCreateView and kept with mFragmentView, so the subscribers keep writing to
     * the same views after the view is re-attached.
     */
    private FragmentUserBinding mBinding;

    /**
     * Null until the first card arrives in NameCardSubscriber.onNext, and replaced with a new
     * model on every successful load after that.
     */
    private UserInfoViewModel mUserInfo;

    @Inject
    GetNameCard mGetNameCard;
    @Inject
    GetQiniuToken mGetQiniuTokenUseCase;
    @Inject
    ChangeAvatar mChangeAvatar;

    /**
     * Created lazily by fetchData and reused for later loads; a login event replaces it with a new
     * one.
     */
    private NameCardSubscriber mNameCardSubscriber;

    /**
     * Set when a card request starts and cleared by either NameCardSubscriber outcome;
     * checkCanDoRefresh refuses a pull while it is set, and fetchData resets the progress layout
     * only when it is clear.
     */
    private boolean mIsFetching = false;

    /**
     * Belongs to the avatar upload in progress; whichever subscriber ends the chain dismisses it.
     */
    private ProgressDialog mProgressDialog;

    /**
     * Last photo handed back by the picker or crop; the crop step and the upload both read its
     * path.
     */
    private PhotoInfo mPhotoInfo;
    /**
     * Key returned by the upload, passed to ChangeAvatar as its parameter.
     */
    private String mAvatar;
    /**
     * Built on the first avatar tap and reused; hidden once a photo is ready to upload.
     */
    private ActionSheet mUpdateAvatarSheet;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Fields are injected before super.onActivityCreated and before registering, so neither
        // the base class nor a sticky event delivered at registration sees a null use case.
        DaggerUserComponent.builder()
                .activityModule(getActivityModule())
                .applicationComponent(getApplicationComponent())
                .build().inject(this);
        // The guard is needed because onActivityCreated runs again with each new view of this
        // instance, and EventBus throws when one subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(UserFragment.this)) {
            EventBus.getDefault().register(UserFragment.this);
        }
        super.onActivityCreated(savedInstanceState);

        provideToolbar();
        mToolbarHelper.hideDividerLine();

        mToolbarHelper.setTitle("我的");
        mToolbarHelper.initToolbarSetting(new OnThrottleClickListener() {
            @Override
            public void onThrottleClick(View v) {
                StayNavigator.navigateToSetting(getActivity());
            }
        });

    }

    /**
     * Inflates and wires the layout only on the first call. Later calls detach the saved view from
     * its old parent before returning it, because a view can have only one parent and adding it to
     * the new container would otherwise throw.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (mFragmentView == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_user, container, false);
            mBinding.setPresenter(new Presenter());
            // The customer-service phone from the user system's config is bound here once and is
            // also what onClickPhoneCall dials.
            mBinding.setPhone(getUserSystem().getConfigBean().csPhone);

            mFragmentView = mBinding.getRoot();
            // 下拉刷新
            View header = UiFactory.getPtrHeader(getContext());
            getPtrFrameLayout().setHeaderView(header);
            // The header is also a PtrUIHandler, so it is registered to follow the pull's states.
            getPtrFrameLayout().addPtrUIHandler((PtrUIHandler) header);
            getPtrFrameLayout().setPtrHandler(new PtrHandler() {
                @Override
                public void onRefreshBegin(PtrFrameLayout frame) {
                    fetchData();
                }

                @Override
                public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                    // A pull starts only when no card load is open and PtrDefaultHandler finds
                    // that the content can be pulled down.
                    return !mIsFetching && PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
                }
            });

            // Starts in the content state, before any card has loaded.
            mBinding.progressLayout.showContent();
        } else {
            ViewGroup parent = (ViewGroup) mFragmentView.getParent();
            if (parent != null) parent.removeView(mFragmentView);
        }
        return mFragmentView;
    }

    @Override
    protected void fetchData() {
        if (mNameCardSubscriber == null) {
            mNameCardSubscriber = new NameCardSubscriber(getActivity());
        }
        if (!mIsFetching) {
            mBinding.progressLayout.showContent();
        }

        mIsFetching = true;
        mGetNameCard.execute(mNameCardSubscriber);
    }

    @Override
    public void onHandlerSuccess(int requestCode, List<PhotoInfo> resultList) {
        // Only the first photo is used, so the list must hold at least one entry; get(0) throws on
        // an empty list.
        PhotoInfo photoInfo = resultList.get(0);
        if (photoInfo != null) {
            Logger.d(TAG, photoInfo.getPhotoPath());
            mPhotoInfo = photoInfo;
            // Gallery and camera picks go to crop, whose result comes back under its own code.
            // Every other code, including the crop's, hides the sheet and starts uploading
            // mPhotoInfo.
            switch (requestCode) {
                case MrConstants.REQUEST_CODE_GALLERY_SELECT:
                case MrConstants.REQUEST_CODE_CAMERA:
                    GalleryFinal.openCrop(MrConstants.REQUEST_CODE_GALLERY_CROP, mPhotoInfo.getPhotoPath(), this);
                    break;
                default:
                    mUpdateAvatarSheet.hide();

                    // A new dialog is made per upload. It is horizontal and determinate so the
                    // upload progress can fill it from 0 to 100, and only the token and avatar
                    // subscribers (the token one also for a failed upload) dismiss it.
                    mProgressDialog = new ProgressDialog(getActivity());
                    mProgressDialog.setMessage(getResources().getString(R.string.prompt_uploading));
                    mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                    mProgressDialog.setIndeterminate(false);
                    mProgressDialog.show();

                    // The token subscriber continues the chain: it uploads the file, then runs
                    // ChangeAvatar.
                    mGetQiniuTokenUseCase.execute(new GetTokenSubscriber(getActivity()));
                    break;
            }
        }
    }

    @Override
    public void onHandlerFailure(int requestCode, String errorMsg) {
        // A failed pick or crop only shows its message; no dialog has been opened at that point.
        ToastUtils.show(getActivity(), errorMsg);
    }

    PtrFrameLayout getPtrFrameLayout() {
        return mBinding.ptrFrame;
    }

    /**
     * Bound as the layout's presenter, one method per click target. Most methods open a screen
     * through StayNavigator; the avatar and code methods open UI here instead.
     */
    public class Presenter {

        public void onClickMyOrderList() {
            StayNavigator.navigateToOrder(getActivity());
        }

        public void onClickMyTreasure() {
            StayNavigator.navigateToMyTreasure(getActivity());
        }

        public void onClickBindCard() {
            StayNavigator.navigateToCard(getActivity());
        }

        public void onClickMyInvitation() {
            StayNavigator.navigateToConnection(getActivity());
        }

        public void onClickInviteFriends() {
            StayNavigator.navigateToInviteFriends(getActivity());
        }

        public void onClickPhoneCall() {
            StayNavigator.navigateToPhone(getActivity(), getUserSystem().getConfigBean().csPhone);
        }

        public void onClickGiveFeedback() {
            StayNavigator.navigateToFeedback(getActivity());
        }

        public void onClickHmbStrategy() {
            StayNavigator.navigateToHmbStrategy(getActivity());
        }

        public void onClickMyClaim() {
            StayNavigator.navigateToClaim(getActivity());
        }

        // 更改头像
        public void onClickAvatar() {
            // The sheet receives this fragment as its result callback, so its picks arrive in
            // onHandlerSuccess.
            if (mUpdateAvatarSheet == null) {
                mUpdateAvatarSheet = UiFactory.getPhotoActionSheet(getActivity(), UserFragment.this);
            }
            mUpdateAvatarSheet.show();
        }

        public void onClickMyCode() {
            // Shows the QR code from the last loaded card, so it relies on mUserInfo having been
            // set by a load.
            UiFactory.showCodeDialog(getActivity(), mUserInfo.invitationQrcode);
        }

        public void onClickMyChoosen() {
            StayNavigator.navigateToChoosenIndustry(getActivity());
        }
    }


    /**
     * Being sticky, a login posted before this fragment registered is still delivered at
     * registration. Unlike fetchData, this handler always makes a new subscriber and always resets
     * the progress layout.
     */
    @Subscribe(sticky = true)
    public void onReceiveLoginEvent(LoginEvent loginEvent) {
        mNameCardSubscriber = new NameCardSubscriber(getActivity());
        mBinding.progressLayout.showContent();
        mIsFetching = true;
        mGetNameCard.execute(mNameCardSubscriber);
    }

    @Subscribe(sticky = true)
    public void onReceiveUpdateUserInfoEvent(UpdateUserInfoEvent updateUserInfoEvent) {
        // The cached figures are read back under the keys UserInfoViewModel writes, then the full
        // card is reloaded. Before any card has loaded there is nothing to update but the card.
        if (mUserInfo != null) {
            mUserInfo.setMoney(ConfigManager.getString("rich"));
            mUserInfo.setContactsCount(ConfigManager.getInt("contacts", 0));
            mUserInfo.setHasBindBankcard(ConfigManager.getBoolean("bankcardStatus", false));
            mBinding.executePendingBindings();
        }
        fetchData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering happens only on destroy, not when the view goes, so events still reach
        // this instance and its kept binding while the view is detached.
        if (EventBus.getDefault().isRegistered(UserFragment.this)) {
            EventBus.getDefault().unregister(UserFragment.this);
        }
    }

    /**
     * Receives GetNameCard results. Both outcomes clear mIsFetching and end the pull-to-refresh,
     * so the next pull or fetch can start.
     */
    class NameCardSubscriber extends MrObserver<NameCard> {
        public NameCardSubscriber(Activity activity) {
            super(activity);
        }

        @Override
        public void onNext(NameCard namecard) {
            super.onNext(namecard);
            mIsFetching = false;
            mBinding.ptrFrame.refreshComplete();
            // A response without data counts as a failure; the failed state's handler retries
            // through fetchData.
            if (namecard.data == null) {
                mBinding.progressLayout.showFailed(v -> fetchData());
            } else {
                mUserInfo = new UserInfoViewModel(namecard.data);
                // The card is handed to the user system as well as bound here.
                getUserSystem().setUserInfo(namecard.data);
                mBinding.setUser(mUserInfo);
                mBinding.executePendingBindings();
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mIsFetching = false;
            mBinding.ptrFrame.refreshComplete();
            // Any error is shown as the not-logged-in state, whose handler reloads through
            // fetchData.
            mBinding.progressLayout.showNoLogin(v -> fetchData());
        }
    }

    /**
     * Receives the upload token and runs the upload. An error before the upload starts ends the
     * chain here by dismissing the dialog.
     */
    final class GetTokenSubscriber extends MrSubscriber<QiniuToken> {
        public GetTokenSubscriber(Activity context) {
            super(context);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mProgressDialog.dismiss();
        }

        @Override
        public void onNext(QiniuToken qiniuToken) {
            UploadManager uploadManager = new UploadManager();
            // The key argument is null, and the stored key is read from the response instead. The
            // progress fraction is scaled to the dialog's 0 to 100 range: 0.42 becomes 42.
            uploadManager.put(new File(mPhotoInfo.getPhotoPath()), null, qiniuToken.getUpToken(), (key, info, response) -> {
                        try {
                            // A failed upload has no response; it ends like a response without the key.
                            if (response == null) {
                                throw new JSONException(info.error);
                            }
                            mAvatar = response.getString("key");
                            ToastUtils.show(getActivity(), R.string.prompt_upload_avatar_success);

                            // ChangeAvatar takes the key as its parameter before it runs. The
                            // dialog stays up until ChangeAvatarSubscriber dismisses it.
                            mChangeAvatar.setParam(mAvatar);
                            mChangeAvatar.execute(new ChangeAvatarSubscriber(getActivity()));
                        } catch (JSONException e) {
                            Logger.e(TAG, e.getMessage());
                            ToastUtils.show(getActivity(), R.string.error_upload_image_error);
                            mProgressDialog.dismiss();
                        }
                    }, new UploadOptions(null, null, false,
                            (key, percent) -> mProgressDialog.setProgress((int) (percent * 100)), null)
            );
        }
    }

    /**
     * Last step of the avatar chain; both outcomes dismiss the upload dialog.
     */
    private final class ChangeAvatarSubscriber extends MrSubscriber<ChangeAvatarEntity> {

        public ChangeAvatarSubscriber(Activity context) {
            super(context);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mProgressDialog.dismiss();
        }

        @Override
        public void onNext(ChangeAvatarEntity entity) {
            mProgressDialog.dismiss();
            // When the response carries data, the new thumbnail URL goes into the bound model at
            // once through its one observable setter. The full card reloads in either case.
            if (entity.data != null) {
                mUserInfo.setHeadimgurl(entity.data.thumbAvatarbigHeadimgurl);
            }
            fetchData();
        }
    }
}
