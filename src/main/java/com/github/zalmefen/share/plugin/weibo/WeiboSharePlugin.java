/*
 * Share plugin that posts to Weibo through the Weibo SDK. Subclasses supply the app key, a context
 * and optionally an activity; init builds and registers the SDK API, and share fails until init
 * has run. share joins title, content and link into one text, attaches mImageUrl as an image only
 * when it names an existing local file, and reports the outcome through the SDK response listener.
 */
package com.github.zalmefen.share.plugin.weibo;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.github.zalmefen.share.IQueryShareEntryService;
import com.github.zalmefen.uikit.R;
import com.github.zalmefen.share.data.ShareInfo;
import com.github.zalmefen.share.plugin.IShareCallback;
import com.github.zalmefen.share.plugin.ISharePlugin;
import com.github.zalmefen.share.plugin.SharePluginInfo;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.sina.weibo.sdk.constant.WBConstants;

import java.io.File;

/**
 * Posts to Weibo through the Weibo SDK: title, content and link as text, plus the image when
 * mImageUrl is a local file. Call init once before sharing.
 */
public abstract class WeiboSharePlugin implements ISharePlugin {

    public static final String PLUGIN_KEY = "weibo_plugin";
    public static final String NAME = "微博";

    protected SharePluginInfo mPluginInfo;
    /**
     * Null until init runs; share checks it and fails instead of sending.
     */
    private IWeiboShareAPI mWeiboShareAPI;

    public abstract String getAppKey();

    public abstract String getRedirectUrl();

    public abstract String getScope();

    /**
     * Used by init to create the API.
     */
    public abstract Context getContext();

    /**
     * Activity the post is sent from; the share context is used when this is null.
     */
    public abstract Activity getActivity();

    public void init() {
        mWeiboShareAPI = WeiboShareSDK.createWeiboAPI(getContext(), getAppKey());
        mWeiboShareAPI.registerApp();
    }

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
        // Created once and reused; the plugin is listed whether or not Weibo is installed.
        if (mPluginInfo == null) {
            mPluginInfo = new SharePluginInfo();
            mPluginInfo.mPluginKey = PLUGIN_KEY;
            mPluginInfo.mName = NAME;
            mPluginInfo.mIconResource = R.drawable.share_icon_weibo;
        }
        return mPluginInfo;
    }

    @Override
    public boolean share(ShareInfo shareInfo, Context context, IShareCallback shareCallback) {
        // The subclass activity comes first, then the share context if it is an Activity; with
        // neither, the share fails.
        Activity activity = getActivity() != null ? getActivity()
                : context instanceof Activity ? (Activity) context : null;
        if (shareInfo == null || activity == null || mWeiboShareAPI == null) {
            shareCallback.onShareFail(IShareCallback.SHARE_FAIL_PREPARE_UNKOWN);
            return false;
        }
        WeiboMultiMessage message = new WeiboMultiMessage();
        message.textObject = new TextObject();
        message.textObject.text = join(shareInfo.mTitle, shareInfo.mContent, shareInfo.mUrl);
        // A remote URL fails the isFile test and is dropped, so only local images are attached.
        if (!TextUtils.isEmpty(shareInfo.mImageUrl) && new File(shareInfo.mImageUrl).isFile()) {
            message.imageObject = new ImageObject();
            message.imageObject.imagePath = shareInfo.mImageUrl;
        }
        SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
        // Current time in milliseconds serves as the transaction id, so two shares started in the
        // same millisecond would share it.
        request.transaction = String.valueOf(System.currentTimeMillis());
        request.multiMessage = message;
        // ERR_OK maps to finish and any other code except ERR_CANCEL to fail; a cancel reports
        // nothing.
        boolean sent = mWeiboShareAPI.sendRequest(activity, request, response -> {
            if (response.errCode == WBConstants.ErrorCode.ERR_OK) {
                shareCallback.onShareFinish();
            } else if (response.errCode != WBConstants.ErrorCode.ERR_CANCEL) {
                shareCallback.onShareFail(IShareCallback.SHARE_FAIL_PREPARE_UNKOWN);
            }
        });
        // When sendRequest returns false, the failure is reported here as well.
        if (!sent) {
            shareCallback.onShareFail(IShareCallback.SHARE_FAIL_PREPARE_UNKOWN);
        }
        return sent;
    }

    /**
     * Joins the non-empty parts with single spaces and skips null and empty ones: ("T", null, "u")
     * gives "T u", and all empty gives "".
     */
    private static String join(String... parts) {
        StringBuilder text = new StringBuilder();
        for (String part : parts) {
            if (!TextUtils.isEmpty(part)) {
                // Only a part that follows an earlier one gets a space first, so the text never
                // starts or ends with a space.
                if (text.length() > 0) {
                    text.append(' ');
                }
                text.append(part);
            }
        }
        return text.toString();
    }
}
