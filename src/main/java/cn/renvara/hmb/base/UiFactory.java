/*
 * Builds and shows the app's shared pickers, prompts and menus through static helpers:
 * confirmation and notice dialogs, action sheets for choosing a photo source or a map app, a QR
 * code dialog and a share menu. The helpers keep no state between calls. Each one works only on
 * the Context or Activity it is given. The share helper works asynchronously: it copies fields
 * from a string map into a share entity and fetches the logo through Fresco's image pipeline.
 * Then, from the success or the failure callback, it configures the share object and posts the
 * menu onto the UI thread.
 */
package cn.renvara.hmb.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.view.View;

import cn.renvara.hmb.base.di.components.ApplicationComponent;
import cn.renvara.hmb.base.share.MrShare;
import cn.renvara.hmb.base.share.ShareInfoModel;
import cn.renvara.hmb.base.view.MrActivity;
import cn.renvara.hmb.base.widget.HmbHeader;
import cn.renvara.hmb.base.widget.MrShareMenuDialog;
import cn.renvara.hmb.base.widget.QrcodeDialog;
import cn.renvara.hmb.base.widget.sheet.ActionSheet;
import cn.renvara.hmb.wxapi.WXEntryActivity;
import cn.finalteam.galleryfinal.GalleryFinal;

import com.facebook.binaryresource.BinaryResource;
import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.cache.common.CacheKey;
import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.cache.DefaultCacheKeyFactory;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.github.zalmefen.ext.component.logger.Logger;
import com.github.zalmefen.ext.utils.MapUtils;
import com.github.zalmefen.share.plugin.IShareCallback;
import com.bralano.domain.model.share.ShareEntity;
import com.bralano.domain.model.system.BootEntity;
import com.bralano.domain.model.user.UserInfoEntity;
import com.taobao.weex.WXSDKManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UiFactory {
    private static final String TAG = "UiFactory";
    public final static String DEFAULT_TAG_BACKGROUND = "#FFB0A1";

    /**
     * A new header is made on each call because an Android View can have only one parent, so each
     * pull-to-refresh layout needs its own instance.
     */
    public static View getPtrHeader(Context context) {
        return new HmbHeader(context);
    }

    /**
     * The picked image comes back through the GalleryFinal callback, not through the activity's
     * result method. The cancel row comes from needCancel(true) and never reaches the switch.
     */
    public static ActionSheet getPhotoActionSheet(Activity activity,
                                                  GalleryFinal.OnHandlerResultCallback callback) {
        // The order of this array sets the positions the switch below relies on: 0 opens the
        // single-select gallery and 1 opens the camera.
        String[] items = {activity.getString(R.string.album), activity.getString(R.string.take_photo)};
        return new ActionSheet.Builder().needCancel(true).title(activity.getString(R.string.upload_avatar))
                .itemStrings(items).callBack(position -> {
                    switch (position) {
                        case 0:
                            GalleryFinal.openGallerySingle(MrConstants.REQUEST_CODE_GALLERY_SELECT, callback);
                            break;
                        case 1:
                            GalleryFinal.openCamera(MrConstants.REQUEST_CODE_CAMERA, callback);
                            break;
                        default:
                            break;
                    }
                }).builder(activity);
    }

    /**
     * upgradeEntity.data.upgrade must be non-null, since its tips are read before the dialog is
     * built. Confirming opens apkUrl with an ACTION_VIEW intent, which leaves the download to
     * whatever app handles that URL.
     */
    public static void showUpgradeDialog(Context context, BootEntity upgradeEntity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.StayDialog);
        builder.setTitle(R.string.upgrade_dialog_title);
        builder.setMessage(upgradeEntity.data.upgrade.upgradeTips);
        builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(upgradeEntity.data.upgrade.apkUrl);
                intent.setData(content_url);
                // No FLAG_ACTIVITY_NEW_TASK is set, so context is expected to be an Activity. If
                // no app can handle the URL, startActivity throws ActivityNotFoundException.
                context.startActivity(intent);
            }
        });
        builder.setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Logger.d(TAG, "setNegativeButton");
            }
        });
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                Logger.d(TAG, "onCancel");
            }
        });
        AlertDialog dialog = builder.create();
        // Together with the next line, this blocks both the back key and outside touches, so the
        // dialog closes only through its buttons.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // Forced upgrade: no way to decline, and the dialog stays open after the download starts
        if (upgradeEntity.data.upgrade.upgradeType == 2) {
            // getButton returns the buttons only once the dialog has been shown, so this block
            // must stay after dialog.show().
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setEnabled(false);
            // Setting a View listener directly on the button replaces AlertDialog's own click
            // handling. That handling is what dismisses the dialog and calls the builder's
            // positive listener, so neither happens for a forced upgrade.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(upgradeEntity.data.upgrade.apkUrl);
                    intent.setData(content_url);
                    context.startActivity(intent);
                }
            });
        }
    }

    /**
     * Entries are offered in a fixed order: AMap, then Baidu, then Google. For example, if only
     * Baidu and Google return intents, names is [Baidu, Google] and tapping position 1 starts the
     * Google intent.
     */
    public static ActionSheet generateMapSheet(final Context context, String lat, String lng) {
        final List<Intent> intentList = new ArrayList<>();
        final List<String> names = new ArrayList<>();

        Intent aMapIntent = MapUtils.getAMapIntent(lat, lng);
        if (aMapIntent != null) {
            intentList.add(aMapIntent);
            names.add(context.getString(R.string.amap));
        }

        Intent baiduMap = MapUtils.getBaiDuMapIntent(lat, lng);
        if (baiduMap != null) {
            intentList.add(baiduMap);
            names.add(context.getString(R.string.baidu_map));
        }

        Intent googleMapIntent = MapUtils.getGoogleMapIntent(lat, lng);
        if (googleMapIntent != null) {
            intentList.add(googleMapIntent);
            names.add(context.getString(R.string.google_map));
        }

        // intentList and names are filled in step, so the clicked position picks the intent whose
        // label was shown. Map apps whose intent is null are left out, and if none resolve the
        // sheet has no entries.
        return new ActionSheet.Builder().needCancel(true)
                .itemStrings(names.toArray(new String[names.size()]))
                .title(context.getString(R.string.map_selector))
                .callBack(position -> context.startActivity(intentList.get(position))).builder(context);
    }

    public static void showCodeDialog(Activity activity, UserInfoEntity.UserInfoBean.InvitationQrcode invitationQrcode) {
        QrcodeDialog dialog = new QrcodeDialog(activity, invitationQrcode);
        dialog.show();
    }

    /**
     * Reads the keys desc, title, webpage_url, logo and type from map, and a missing key leaves
     * its field null. The logo is parsed as a URI before anything is fetched, so it is expected to
     * be present. The menu appears only after the logo fetch succeeds or fails, not when this
     * method returns.
     */
    public static void showShareDialog(ApplicationComponent applicationComponent,
                                       MrActivity activity, Map<String, String> map) {
        final MrShareMenuDialog dialog = new MrShareMenuDialog(activity);
        final MrShare share = applicationComponent.getShare();
        // Clicked positions are looked up with getSharePluginInfo, so that list and this adapter
        // must list the plugins in the same order.
        dialog.setAdapter(share.getListAdapter());
        // Only finish and failure matter here, and both close the menu, so a failed share does not
        // leave the picker open.
        final IShareCallback iShareCallback = new IShareCallback() {
            @Override
            public void onSharePrepare() {

            }

            @Override
            public void onShareStart() {

            }

            @Override
            public void onShareFinish() {
                dialog.dismiss();
            }

            @Override
            public void onShareFail(int status) {
                dialog.dismiss();
            }
        };

        // The tapped row's position is turned into that plugin's key, and the share runs through
        // the callback above.
        dialog.setOnItemClickListener((parent, view, position, id) ->
                share.show(share.getSharePluginInfo(position).
                        mPluginKey, iShareCallback));

        // The activity, share info and image are all set on share before the menu is shown, so a
        // tap on any item uses them.
        share.setActivity(activity);
        final ShareEntity shareEntity = new ShareEntity();
        shareEntity.desc = map.get("desc");
        shareEntity.title = map.get("title");
        shareEntity.url = map.get("webpage_url");
        shareEntity.logo = map.get("logo");
        shareEntity.type = map.get("type");
        ImageRequest imageRequest =
                ImageRequestBuilder.newBuilderWithSource(Uri.parse(shareEntity.logo))
                        .setProgressiveRenderingEnabled(true).build();
        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        DataSource<CloseableReference<CloseableImage>> dataSource =
                imagePipeline.fetchDecodedImage(imageRequest, activity);
        // CallerThreadExecutor runs these callbacks on whichever thread delivers the result, which
        // may not be the UI thread. That is why dialog.show() is posted below rather than called
        // directly.
        dataSource.subscribe(new BaseBitmapDataSubscriber() {

            @Override
            public void onNewResultImpl(@Nullable Bitmap bitmap) {
                // Building the encoded-image key from the same request finds the downloaded bytes
                // in Fresco's main disk cache. The cast assumes that cache stores them as files.
                final CacheKey cacheKey =
                        DefaultCacheKeyFactory.getInstance().getEncodedCacheKey(imageRequest, activity);
                BinaryResource resource =
                        ImagePipelineFactory.getInstance().getMainFileCache().getResource(cacheKey);
                // Overwrites the URL read from the map; later consumers see only the file path.
                // A logo not in that cache keeps its URL, as on failure.
                if (resource != null) {
                    File file = ((FileBinaryResource) resource).getFile();
                    shareEntity.logo = file.getPath();
                }
                ShareInfoModel shareInfoModel = new ShareInfoModel(shareEntity);
                // The parameter is @Nullable, so the share may receive a null image.
                share.setShareImage(bitmap);
                share.setShareInfo(shareInfoModel);
                share.setThumbImageId(R.drawable.ic_launcher);
                WXEntryActivity.setCallback(activity);
                // postOnUiThread with a zero delay queues the show on the main thread. This is
                // needed because Android dialogs must be shown from the UI thread.
                WXSDKManager.getInstance().postOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.show();
                    }
                }, 0);
            }

            // On failure the menu still opens and shares this page, with the logo left as its URL
            // and no image.
            @Override
            public void onFailureImpl(DataSource dataSource) {
                share.setShareInfo(new ShareInfoModel(shareEntity));
                WXEntryActivity.setCallback(activity);
                WXSDKManager.getInstance().postOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.show();

                    }
                }, 0);
                // The stack trace is printed after the show is queued, so the menu still opens
                // even though the fetch failed.
                dataSource.getFailureCause().printStackTrace();
            }
        }, CallerThreadExecutor.getInstance());
    }

    /**
     * The confirm button runs the caller's listener and the cancel button only dismisses. Unlike
     * the upgrade prompt, this dialog can be closed with the back key or a touch outside, and
     * neither of those calls the listener.
     */
    public static void showUnbindDialog(Context context,
                                        DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.StayDialog);
        builder.setTitle(R.string.unbind_dialog_title);
        builder.setMessage(R.string.unbind_dialog_content);
        builder.setPositiveButton(android.R.string.yes, listener);
        builder.setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Works like the unbind dialog but has no title. Declining or cancelling closes the dialog
     * without calling the listener.
     */
    public static void showBindCardDialog(Context context,
                                          DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.StayDialog);
        builder.setMessage(R.string.prompt_bind_card_text);
        builder.setPositiveButton(android.R.string.yes, listener);
        builder.setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Has a single confirm button showing the caller's text. Closing it with back or an outside
     * touch skips the listener, so callers cannot count on being notified.
     */
    public static void showWithdrawOKDialog(Context context, String content,
                                            DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.StayDialog);
        builder.setMessage(content);
        builder.setPositiveButton(android.R.string.yes, listener);
        AlertDialog dialog = builder.create();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }
}
