/*
 * Collects feedback text and optional photos and submits them. Photos come from the gallery into
 * mPhotoInfoList, which the horizontal FeedbackImageAdapter shows; each photo can be zoomed or
 * removed. Submitting either sends the text straight to GiveFeedback, or first fetches an upload
 * token with GetTokenSubscriber, uploads the photo at index 0 and sends its returned key with the
 * text. mProgressDialog, made anew on each submit, is shared by these async steps, which update or
 * dismiss it.
 */
package cn.renvara.hmb.module.setting;

import android.app.Activity;
import android.app.ProgressDialog;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import cn.renvara.hmb.base.MrSubscriber;
import cn.renvara.hmb.base.listener.OnThrottleClickListener;
import cn.renvara.hmb.base.navigation.StayNavigator;
import cn.renvara.hmb.base.view.MrActivity;
import cn.renvara.hmb.module.setting.databinding.ActivityFeedbackBinding;
import cn.renvara.hmb.module.setting.di.DaggerSettingComponent;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.github.zalmefen.ext.Ext;
import com.github.zalmefen.ext.component.logger.Logger;
import com.github.zalmefen.ext.utils.ListUtils;
import com.github.zalmefen.ext.utils.StringUtils;
import com.github.zalmefen.ext.utils.ToastUtils;
import com.bralano.domain.interactor.qiniu.GetQiniuToken;
import com.bralano.domain.interactor.system.GiveFeedback;
import com.bralano.domain.model.MrResponse;
import com.bralano.domain.model.qiniu.QiniuToken;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;

@DeepLink({"hmbb://feedback/{content}", "hmbb://feedback"})
public class FeedbackActivity extends MrActivity implements FeedbackImageAdapter.OnItemClickListener {

    private static final String TAG = "FeedbackActivity";
    // Request code handed to the gallery and passed back to its callbacks, which do not check it.
    private static final int REQUEST_CODE_GALLERY = 0;
    private ActivityFeedbackBinding mBinding;
    private ProgressDialog mProgressDialog;
    private FeedbackImageAdapter mAdapter;
    // Holds the chosen photos; after each change the adapter is given this same list.
    private List<PhotoInfo> mPhotoInfoList;
    @Inject
    GetQiniuToken mGetQiniuTokenUseCase;
    @Inject
    GiveFeedback mGiveFeedback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_feedback);
        provideToolbar();
        setTitle(R.string.setting_feedback);
        mToolbarHelper.enableBack(this);
        mToolbarHelper.initToolbarRightTextButton(getString(R.string.action_submit), new OnThrottleClickListener() {
            @Override
            public void onThrottleClick(View v) {
                FeedbackActivity.this.onClickSubmit(v);
            }
        });
        mAdapter = new FeedbackImageAdapter(this);
        mAdapter.setOnItemClickListener(this);
        mPhotoInfoList = new ArrayList<>();
        mBinding.feedbackRecyclerView.setAdapter(mAdapter);
        mBinding.feedbackRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Injection runs at the end of onCreate but before any submit can use the two use cases.
        DaggerSettingComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build().inject(this);
    }

    @Override
    protected String pageName() {
        return "意见反馈";
    }

    // Empty text only shows a toast. Otherwise a progress dialog opens, and each ending path must
    // dismiss it: feedback success or error, token error, or upload error. With no photos, the token
    // fetch is skipped and null image keys are sent.
    public void onClickSubmit(View view) {
        String feedback = mBinding.feedbackText.getText().toString();
        if (StringUtils.isEmpty(feedback)) {
            ToastUtils.show(this, R.string.error_feedback_required);
        } else {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage(getResources().getString(R.string.prompt_uploading));
            // The horizontal, determinate style lets the upload's 0 to 100 progress fill the bar.
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.show();
            if (ListUtils.isEmpty(mPhotoInfoList)) {
                giveFeedback(feedback, null);
            } else {
                mGetQiniuTokenUseCase.execute(new GetTokenSubscriber(this));
            }
        }
    }

    @Override
    public void onImageClicked(PhotoInfo photoInfo) {
        // A photo with an empty or null path is ignored; otherwise the path opens in the zoom
        // page.
        String url = photoInfo.getPhotoPath();
        if (StringUtils.isNotEmpty(url)) {
            StayNavigator.navigateToZoomPage(this, url);
        }
    }

    @Override
    public void onDeleteClicked(PhotoInfo photoInfo) {
        // List.remove drops the first entry equal to photoInfo by equals, then the adapter is
        // refreshed.
        mPhotoInfoList.remove(photoInfo);
        mAdapter.setPhotoInfo(mPhotoInfoList);
    }

    @Override
    public void onAddImageClicked() {
        GalleryFinal.openGallerySingle(REQUEST_CODE_GALLERY, new GalleryFinal.OnHandlerResultCallback() {
            @Override
            public void onHandlerSuccess(int requestCode, List<PhotoInfo> resultList) {
                // Results are appended before the emptiness check, so repeated picks add up in the
                // list; the adapter refreshes only when this result list has entries.
                mPhotoInfoList.addAll(resultList);
                if (ListUtils.isNotEmpty(resultList)) {
                    mAdapter.setPhotoInfo(mPhotoInfoList);
                }
            }

            @Override
            public void onHandlerFailure(int requestCode, String errorMsg) {
                ToastUtils.show(FeedbackActivity.this, errorMsg);
            }
        });
    }

    final class GetTokenSubscriber extends MrSubscriber<QiniuToken> {
        public GetTokenSubscriber(Activity activity) {
            super(activity);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mProgressDialog.dismiss();
        }

        @Override
        public void onNext(QiniuToken qiniuToken) {
            // Checked again because photos can be deleted while the token is being fetched.
            if (ListUtils.isNotEmpty(mPhotoInfoList)) {
                UploadManager uploadManager = new UploadManager();
                // The photo at index 0 is uploaded, and its key becomes the single element of
                // imageKeyList.
                PhotoInfo photoInfo = mPhotoInfoList.get(0);
                String uploadToken = qiniuToken.getUpToken();
                // The key argument is null, so the stored name is read back from the response's
                // key field.
                uploadManager.put(photoInfo.getPhotoPath(), null, uploadToken,
                        (key, info, response) -> {
                            // A response without "key" raises JSONException, and so does a failed
                            // upload, which has no response. The user then sees a toast, the dialog
                            // closes, and no feedback is sent.
                            try {
                                if (response == null) {
                                    throw new JSONException(info.error);
                                }
                                List<String> imageKeyList = new ArrayList<>();
                                String imageKey = response.getString("key");
                                imageKeyList.add(imageKey);
                                // The text is read from the field again at this point, so edits
                                // made during the upload are what is sent.
                                giveFeedback(mBinding.feedbackText.getText().toString(), imageKeyList);
                            } catch (JSONException e) {
                                Logger.e(TAG, e.getMessage());
                                ToastUtils.show(Ext.getContext(), R.string.error_upload_image_error);
                                mProgressDialog.dismiss();
                            }
                        },
                        new UploadOptions(null, null, false,
                                (key, percent) -> {
                                    // percent is a fraction, e.g. 0.42 becomes 42 on the 0 to 100
                                    // bar.
                                    int progress = (int) (percent * 100);
                                    mProgressDialog.setProgress(progress);
                                }, null));
            }
        }
    }

    private void giveFeedback(String info, List<String> imageKeyList) {
        // The device model and OS release are sent with the text; imageKeyList is null when no
        // photo was chosen.
        mGiveFeedback.setParam(info, Build.MODEL, Build.VERSION.RELEASE, imageKeyList);
        mGiveFeedback.execute(new GiveFeedbackSubscriber(this));
    }

    private final class GiveFeedbackSubscriber extends MrSubscriber<MrResponse> {

        public GiveFeedbackSubscriber(Activity activity) {
            super(activity);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mProgressDialog.dismiss();
        }

        @Override
        public void onNext(MrResponse result) {
            // Dismissed before finish so the dialog does not outlive the activity's window.
            mProgressDialog.dismiss();
            ToastUtils.show(FeedbackActivity.this, R.string.feedback_success);
            finish();
        }
    }
}
