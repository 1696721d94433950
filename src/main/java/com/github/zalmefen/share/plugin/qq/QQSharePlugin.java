/*
 * Share plugin that sends title, summary, link and image URL to QQ through the QQ SDK; subclasses
 * supply only the app id. It never needs preparing, so the service calls share directly, and the
 * outcome is reported only through the IShareCallback passed to share.
 */
package com.github.zalmefen.share.plugin.qq;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.github.zalmefen.share.IQueryShareEntryService;
import com.github.zalmefen.uikit.R;
import com.github.zalmefen.share.data.ShareInfo;
import com.github.zalmefen.share.plugin.IShareCallback;
import com.github.zalmefen.share.plugin.ISharePlugin;
import com.github.zalmefen.share.plugin.SharePluginInfo;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

/**
 * Shares to a QQ friend through the QQ SDK (Tencent.shareToQQ); needs an Activity as context.
 */
public abstract class QQSharePlugin implements ISharePlugin {

    public static final String PLUGIN_KEY = "qq_plugin";
    public static final String NAME = "QQ";

    /**
     * Built lazily once and then reused, so every updatePluginInfos sees the same instance; the
     * query service is ignored, so the plugin is listed whether or not QQ is installed.
     */
    protected SharePluginInfo mPluginInfo;

    public abstract String getAppId();

    @Override
    public boolean needPrepare(ShareInfo shareInfo, Context context) {
        return false;
    }

    @Override
    public int prepare(ShareInfo shareInfo, Context context) {
        return PREPARE_OK;
    }

    @Override
    public SharePluginInfo getSharePluginInfo(IQueryShareEntryService queryShareEntryService) {
        if (mPluginInfo == null) {
            mPluginInfo = new SharePluginInfo();
            mPluginInfo.mPluginKey = PLUGIN_KEY;
            mPluginInfo.mName = NAME;
            mPluginInfo.mIconResource = R.drawable.share_icon_qq;
        }
        return mPluginInfo;
    }

    @Override
    public boolean share(ShareInfo shareInfo, Context context, IShareCallback shareCallback) {
        // shareToQQ needs an Activity, and the check also rejects a null or empty app id; each
        // case fails with SHARE_FAIL_PREPARE_UNKOWN before the SDK is touched.
        if (shareInfo == null || !(context instanceof Activity) || TextUtils.isEmpty(getAppId())) {
            shareCallback.onShareFail(IShareCallback.SHARE_FAIL_PREPARE_UNKOWN);
            return false;
        }
        Bundle params = new Bundle();
        params.putString("title", shareInfo.mTitle);
        params.putString("summary", shareInfo.mContent);
        // Optional keys are added only when non-empty, so a missing link or image leaves its key
        // out of the bundle.
        if (!TextUtils.isEmpty(shareInfo.mUrl)) {
            params.putString("targetUrl", shareInfo.mUrl);
        }
        if (!TextUtils.isEmpty(shareInfo.mImageUrl)) {
            params.putString("imageUrl", shareInfo.mImageUrl);
        }
        Tencent tencent = Tencent.createInstance(getAppId(), context.getApplicationContext());
        tencent.shareToQQ((Activity) context, params, new IUiListener() {
            @Override
            public void onComplete(Object response) {
                shareCallback.onShareFinish();
            }

            @Override
            public void onError(UiError uiError) {
                shareCallback.onShareFail(IShareCallback.SHARE_FAIL_PREPARE_UNKOWN);
            }

            // A cancel reports nothing, so the caller sees neither finish nor fail.
            @Override
            public void onCancel() {
            }
        });
        // True means only that the request went to the SDK; the outcome arrives later through the
        // listener.
        return true;
    }
}
