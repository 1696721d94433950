/*
 * Sends a share to WeChat through its SDK. share() builds an image or web-page message, attaches a
 * thumbnail from getThumb, and sends it to the scene that getScene() picks: chat here, timeline in
 * a subclass. The list entry is built once and kept in mPluginInfo, and subclasses fill it with
 * their own values. No preparation step is needed, so share() can be called directly.
 */
package cn.renvara.hmb.base.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.github.zalmefen.share.IQueryShareEntryService;
import cn.renvara.hmb.base.R;
import com.github.zalmefen.share.data.ShareInfo;
import com.github.zalmefen.share.plugin.IShareCallback;
import com.github.zalmefen.share.plugin.ISharePlugin;
import com.github.zalmefen.share.plugin.SharePluginInfo;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXImageObject;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * Shares to a WeChat chat through the WeChat SDK. ShareInfo.mVideoUrl carries the share type:
 * "img" shares the image file in mImageUrl, anything else shares the web page mUrl.
 */
public abstract class MyWeChatSharePlugin implements ISharePlugin {

    public static final String PLUGIN_KEY = "wechat_plugin";
    public static final String NAME = "微信";
    private static final String TYPE_IMAGE = "img";
    private static final int THUMB_SIZE = 150;

    /**
     * Created on the first getSharePluginInfo call and returned unchanged afterwards; the query
     * service argument is not used.
     */
    protected SharePluginInfo mPluginInfo;

    public abstract String getAppId();

    protected int getScene() {
        return SendMessageToWX.Req.WXSceneSession;
    }

    @Override
    public SharePluginInfo getSharePluginInfo(IQueryShareEntryService queryShareEntryService) {
        if (mPluginInfo == null) {
            mPluginInfo = new SharePluginInfo();
            mPluginInfo.mPluginKey = PLUGIN_KEY;
            mPluginInfo.mName = NAME;
            mPluginInfo.mIconResource = R.drawable.share_icon_wechat;
        }
        return mPluginInfo;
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
    public boolean share(ShareInfo shareInfo, Context context, IShareCallback shareCallback) {
        // A fresh API object is created and registered with the app id on every share, so no SDK
        // state carries over between shares.
        IWXAPI api = WXAPIFactory.createWXAPI(context, getAppId(), true);
        api.registerApp(getAppId());

        WXMediaMessage message;
        if (TYPE_IMAGE.equals(shareInfo.mVideoUrl)) {
            WXImageObject imageObject = new WXImageObject();
            imageObject.setImagePath(shareInfo.mImageUrl);
            message = new WXMediaMessage(imageObject);
        } else {
            // Title and description are set only for web pages; an image message carries just the
            // file path.
            message = new WXMediaMessage(new WXWebpageObject(shareInfo.mUrl));
            message.title = shareInfo.mTitle;
            message.description = shareInfo.mContent;
        }
        Bitmap thumb = getThumb(shareInfo, context);
        if (thumb != null) {
            message.setThumbImage(thumb);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The millisecond time makes the transaction tag differ between shares started at
        // different moments.
        req.transaction = "share" + System.currentTimeMillis();
        req.message = message;
        req.scene = getScene();
        // The callback reports whether the request was handed to WeChat, not whether the user
        // finished the share.
        boolean sent = api.sendReq(req);
        if (shareCallback != null) {
            if (sent) {
                shareCallback.onShareFinish();
            } else {
                shareCallback.onShareFail(IShareCallback.SHARE_FAIL_PREPARE_UNKOWN);
            }
        }
        return sent;
    }

    /**
     * The shared bitmap scaled down, else the thumbnail resource; null when neither decodes.
     */
    private Bitmap getThumb(ShareInfo shareInfo, Context context) {
        Bitmap bitmap = shareInfo.mImageBitmap;
        if (bitmap != null) {
            // Scales so the longer side becomes 150 pixels, up or down: 600x300 gives a scale of
            // 0.25 and a 150x75 thumbnail, and 100x50 grows to 150x75.
            float scale = (float) THUMB_SIZE / Math.max(bitmap.getWidth(), bitmap.getHeight());
            // Each side is kept at least 1 pixel because a very thin image would round to 0. For
            // 3000x5, 0.05 times 5 is 0.25, which rounds to 0 and becomes 1.
            return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        if (shareInfo.mThumbResId != 0) {
            return BitmapFactory.decodeResource(context.getResources(), shareInfo.mThumbResId);
        }
        return null;
    }
}
