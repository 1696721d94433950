/*
 * Puts a WeChat Moments entry in the share list by reusing the chat share. Only the scene and the
 * list entry change. The parent's send path calls getScene(), so the override below is enough to
 * post to the timeline. Subclasses still supply the app id.
 */
package cn.renvara.hmb.base.share;

import com.github.zalmefen.share.IQueryShareEntryService;
import cn.renvara.hmb.base.R;
import com.github.zalmefen.share.plugin.SharePluginInfo;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;

/**
 * Shares to WeChat Moments; the same message as a chat share, sent to the timeline scene.
 */
public abstract class MyWeChatMomentsPlugin extends MyWeChatSharePlugin {

    public static final String PLUGIN_KEY = "wechat_moments_plugin";
    public static final String NAME = "朋友圈";

    @Override
    protected int getScene() {
        return SendMessageToWX.Req.WXSceneTimeline;
    }

    @Override
    public SharePluginInfo getSharePluginInfo(IQueryShareEntryService queryShareEntryService) {
        // This has its own lazy cache because the parent's method would fill mPluginInfo with the
        // chat key, name and icon.
        if (mPluginInfo == null) {
            mPluginInfo = new SharePluginInfo();
            mPluginInfo.mPluginKey = PLUGIN_KEY;
            mPluginInfo.mName = NAME;
            mPluginInfo.mIconResource = R.drawable.share_icon_wechat_timeline;
        }
        return mPluginInfo;
    }
}
