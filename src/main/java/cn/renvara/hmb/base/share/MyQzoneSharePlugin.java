/*
 * Shares to QZone either through an installed app component or through the Tencent SDK.
 * getSharePluginInfo looks for an activity of the QZone package and records its package and
 * activity names, or empty strings if none is found. doShare then uses the base component path
 * when both names are set, and otherwise calls shareByApi. shareByApi builds a parameter Bundle
 * from ShareInfo and calls shareToQQ. Subclasses supply the app id, and one static Tencent
 * instance is shared by all instances.
 */
package cn.renvara.hmb.base.share;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.text.TextUtils;

import com.github.zalmefen.ext.utils.StringUtils;
import com.github.zalmefen.share.IQueryShareEntryService;
import com.github.zalmefen.share.R;
import com.github.zalmefen.share.data.ShareInfo;
import com.github.zalmefen.share.plugin.IShareCallback;
import com.github.zalmefen.share.plugin.SharePluginInfo;
import com.github.zalmefen.share.plugin.common.BaseComponentSharePlugin;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

public abstract class MyQzoneSharePlugin extends BaseComponentSharePlugin {

    public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";

    /**
     * It is static and not final, so a change to it affects the next lookup done by any instance.
     */
    public static String QZONE_PACKAGENAME = "com.qzone";

    public static final String PLUGIN_KEY = "qzone_plugin";
    public static final String NAME = "QQ空间";

    protected SharePluginInfo mPluginInfo;

    /**
     * It is created once, from the app id of the first shareByApi call. Later calls reuse it, even
     * if a subclass returns a different id.
     */
    private static Tencent mAPI;

    public abstract String getAppId();

    @Override
    public SharePluginInfo getSharePluginInfo(IQueryShareEntryService queryShareEntryService) {
        ResolveInfo info = getShareResolveInfo(queryShareEntryService, QZONE_PACKAGENAME);
        // When no activity matches, both names are cleared, which sends doShare to the SDK path.
        if (info == null) {
            mPackageName = "";
            mActivityName = "";
        } else {
            mPackageName = info.activityInfo.packageName;
            mActivityName = info.activityInfo.name;
        }
        // The plugin info object is built once and then reused, while the package lookup above
        // runs again on every call.
        if (mPluginInfo == null) {
            mPluginInfo = new SharePluginInfo();
            mPluginInfo.mPluginKey = PLUGIN_KEY;
            mPluginInfo.mName = NAME;
            mPluginInfo.mIconResource = R.drawable.share_icon_qzone;
        }
        return mPluginInfo;
    }

    @Override
    protected boolean doShare(Context context, String packageName, String activityName, ShareInfo shareInfo, IShareCallback callback) {
        if (StringUtils.isEmpty(packageName) || StringUtils.isEmpty(activityName)) {
            return shareByApi(shareInfo, context, callback);
        }
        return super.doShare(context, packageName, activityName, shareInfo, callback);
    }

    private boolean shareByApi(ShareInfo shareInfo, Context context, IShareCallback callback) {
        // Without share data or an app id, this returns false and never calls the callback.
        if (shareInfo == null || TextUtils.isEmpty(getAppId())) {
            return false;
        }
        boolean success = true;
        if (mAPI == null) {
            // The application context is passed, so the static instance keeps no reference to an
            // activity.
            mAPI = Tencent.createInstance(getAppId(), context.getApplicationContext());
        }
        try {
            Bundle params = new Bundle();
            params.putString("title", shareInfo.mTitle);
            // A video URL wins over an image URL: if both are set, only playurl is sent.
            if (!TextUtils.isEmpty(shareInfo.mVideoUrl)) {
                params.putString("playurl", shareInfo.mVideoUrl);
            } else if (!TextUtils.isEmpty(shareInfo.mImageUrl)) {
                params.putString("imageUrl", shareInfo.mImageUrl);
            }
            if (!TextUtils.isEmpty(shareInfo.mUrl)) {
                params.putString("targetUrl", shareInfo.mUrl);
            }
            params.putString("summary", shareInfo.mContent);
            params.putInt("cflag", 1);
            // The context is cast to Activity. A non-Activity context throws ClassCastException,
            // which the catch below turns into a false result.
            mAPI.shareToQQ((Activity) context, params, new IUiListener() {
                @Override
                public void onComplete(Object o) {
                    // Completion and errors reach the callback. A cancel reports nothing.
                    callback.onShareFinish();
                }

                @Override
                public void onError(UiError uiError) {
                    // Every SDK error is reported with the same generic failure code.
                    callback.onShareFail(IShareCallback.SHARE_FAIL_PREPARE_UNKOWN);
                }

                @Override
                public void onCancel() {
                }
            });
        } catch (Exception e) {
            // A true result only means the request was handed to the SDK; the outcome arrives
            // later through the callback.
            success = false;
            e.printStackTrace();
        }
        return success;
    }

}
