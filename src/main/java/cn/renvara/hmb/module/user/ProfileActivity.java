/*
 * Shows the signed-in user's profile through data binding and runs the avatar change. A photo
 * action sheet hands picks to GalleryFinal, whose callbacks send gallery or camera results to
 * cropping and the cropped result to upload. The upload first fetches a Qiniu token, then puts the
 * file to Qiniu, then passes the returned key to the change-avatar use case, whose result updates
 * the bound view model. mPhotoInfo and mProgressDialog are shared across these steps: the dialog
 * is created before the token request, and each failing step dismisses it. The presenter's other
 * taps open separate editing screens.
 */
package cn.renvara.hmb.module.user;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import cn.renvara.hmb.base.MrConstants;
import cn.renvara.hmb.base.MrSubscriber;
import cn.renvara.hmb.base.UiFactory;
import cn.renvara.hmb.base.event.LoginEvent;
import cn.renvara.hmb.base.view.MrActivity;
import cn.renvara.hmb.base.widget.sheet.ActionSheet;
import cn.renvara.hmb.module.user.databinding.ActivityProfileBinding;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.github.zalmefen.ext.component.logger.Logger;
import com.github.zalmefen.ext.utils.ToastUtils;
import com.bralano.domain.interactor.qiniu.GetQiniuToken;
import com.bralano.domain.interactor.user.ChangeAvatar;
import com.bralano.domain.model.qiniu.QiniuToken;
import com.bralano.domain.model.user.ChangeAvatarEntity;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

@DeepLink("hmbb://profile")
public class ProfileActivity extends MrActivity implements GalleryFinal.OnHandlerResultCallback {

  private static final String TAG = "ProfileActivity";
  /**
   * Built on the first avatar tap and reused after that; it is hidden once the upload starts.
   */
  private ActionSheet mUpdateAvatarSheet;

  @Inject
  GetQiniuToken mGetQiniuTokenUseCase;

  @Inject
  ChangeAvatar mChangeAvatar;

  /**
   * Qiniu key of the last successful upload, sent as the change-avatar parameter.
   */
  private String mAvatar;
  /**
   * Latest photo from GalleryFinal; both the crop call and the upload read its path, so it must be
   * set before either runs.
   */
  private PhotoInfo mPhotoInfo;
  /**
   * Created fresh for each upload; the token, upload and change-avatar callbacks all dismiss it.
   */
  private ProgressDialog mProgressDialog;
  /**
   * Rebuilt from the user system on create and on each resume; the change-avatar result writes the
   * new head image URL into it.
   */
  private UserInfoViewModel mUser = null;
  private ActivityProfileBinding mBinding;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // With no stored user info there is nothing to bind, so the screen toasts and closes before
    // injection or layout, and the return skips the rest of onCreate.
    if (getUserSystem().getUserInfo() == null) {
      ToastUtils.show(this, R.string.error_no_user_info);
      finish();
      return;
    }

    // Injection must come before any tap, because the upload path calls the injected use cases.
    DaggerUserComponent.builder()
        .activityModule(getActivityModule())
        .applicationComponent(getApplicationComponent())
        .build().inject(this);
    mUser = new UserInfoViewModel(getUserSystem().getUserInfo());
    mBinding = DataBindingUtil.setContentView(this, R.layout.activity_profile);
    mBinding.setPresenter(new Presenter());
    mBinding.setUser(mUser);
    provideToolbar();
    mToolbarHelper.setTitle(getString(R.string.edit_profile));
    mToolbarHelper.enableBack(this);
  }

  @Override protected void onResume() {
    super.onResume();
    // Re-reading the user system here lets values changed in the nickname, gender, mobile or email
    // screens show when the user returns.
    mUser = new UserInfoViewModel(getUserSystem().getUserInfo());
    mBinding.setUser(mUser);
  }

  @Override public void onHandlerSuccess(int requestCode, List<PhotoInfo> resultList) {
    // Only the first picked photo is used; a null entry is ignored and gives no feedback.
    PhotoInfo photoInfo = resultList.get(0);
    if (photoInfo != null) {
      mPhotoInfo = photoInfo;
      // Gallery and camera picks are sent to crop. Any other code, including the crop's, starts
      // the upload.
      if (requestCode == MrConstants.REQUEST_CODE_GALLERY_SELECT
          || requestCode == MrConstants.REQUEST_CODE_CAMERA) {
        GalleryFinal.openCrop(MrConstants.REQUEST_CODE_GALLERY_CROP, mPhotoInfo.getPhotoPath(), this);
      } else {
        mUpdateAvatarSheet.hide();

        // 显示进度对话框
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage(getResources().getString(R.string.prompt_uploading));
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mProgressDialog.setIndeterminate(false);
        mProgressDialog.show();

        // The token request starts the chain, and GetTokenSubscriber carries it on to the upload.
        mGetQiniuTokenUseCase.execute(new GetTokenSubscriber(this));
      }
    }
  }

  @Override public void onHandlerFailure(int requestCode, String errorMsg) {
    ToastUtils.show(this, errorMsg);
  }

  @Override protected String pageName() {
    return "编辑个人资料";
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // Posted on every destroy, including the early finish when user info was missing.
    EventBus.getDefault().post(new LoginEvent());
  }

  /**
   * Set on the layout binding; its methods are the layout's click targets.
   */
  public class Presenter {

    public void onClickNickname() {
      startActivity(new Intent(ProfileActivity.this, ChangeNicknameActivity.class));
    }

    public void onClickAvatar() {
      if (mUpdateAvatarSheet == null) {
        // The activity is passed as both context and GalleryFinal callback, so picks from the
        // sheet come back to onHandlerSuccess.
        mUpdateAvatarSheet = UiFactory.getPhotoActionSheet(ProfileActivity.this, ProfileActivity.this);
      }
      mUpdateAvatarSheet.show();
    }

    public void onClickGender() {
      startActivity(new Intent(ProfileActivity.this, ChangeGenderActivity.class));
    }

    public void onClickMobile() {
      startActivity(new Intent(ProfileActivity.this, ChangeMobileActivity.class));
    }

    public void onClickEmail() {
      startActivity(new Intent(ProfileActivity.this, ChangeEmailActivity.class));
    }
  }

  final class GetTokenSubscriber extends MrSubscriber<QiniuToken> {

    public GetTokenSubscriber(Activity activity) {
      super(activity);
    }

    @Override public void onError(Throwable e) {
      super.onError(e);
      // After the base handling of the error, the progress dialog is closed, which ends the flow
      // at the token step.
      mProgressDialog.dismiss();
    }

    @Override public void onNext(QiniuToken token) {
      // The key is passed as null, so the stored key is read back from the response instead.
      UploadManager uploadManager = new UploadManager();
      String uploadToken = token.getUpToken();
      uploadManager.put(new File(mPhotoInfo.getPhotoPath()), null, uploadToken,
          (String key, ResponseInfo info, JSONObject response) -> {

            try {
              // A failed upload has no response; it ends like a response without the key.
              if (response == null) {
                throw new JSONException(info.error);
              }
              // A missing "key" throws JSONException here, just as a null response does.
              mAvatar = response.getString("key");
              ToastUtils.show(ProfileActivity.this, R.string.prompt_upload_avatar_success);
              mChangeAvatar.setParam(mAvatar);
              mChangeAvatar.execute(new ChangeAvatarSubscriber(ProfileActivity.this));
            } catch (JSONException e) {
              // Any JSONException is logged and toasted, and the dialog is dismissed; the
              // change-avatar step then never runs.
              Logger.e(TAG, e.getMessage());
              ToastUtils.show(ProfileActivity.this, R.string.error_upload_image_error);
              mProgressDialog.dismiss();
            }
          }, new UploadOptions(null, null, false, (String key, double percent) -> {
        // For example, percent 0.42 becomes 42 on the dialog's default 0 to 100 scale.
        mProgressDialog.setProgress((int) (100 * percent));
      }, null));
    }
  }

  private final class ChangeAvatarSubscriber extends MrSubscriber<ChangeAvatarEntity> {

    public ChangeAvatarSubscriber(Activity activity) {
      super(activity);
    }

    @Override public void onError(Throwable e) {
      super.onError(e);
      mProgressDialog.dismiss();
    }

    @Override public void onNext(ChangeAvatarEntity avatarEntity) {
      // The dialog is dismissed before the data check, so it also closes when data is null, and
      // the avatar is then left unchanged.
      mProgressDialog.dismiss();
      if (avatarEntity.data != null) {
        // Setting the view model field refreshes the bound avatar with the big-thumbnail URL.
        mUser.setHeadimgurl(avatarEntity.data.thumbAvatarbigHeadimgurl);
      }
    }
  }
}
