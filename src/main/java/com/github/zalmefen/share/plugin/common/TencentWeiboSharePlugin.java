/*
 * Looks up the Tencent Weibo share entry through the query service. On the first successful lookup
 * it records the package and activity names and builds display info that later calls reuse.
 * Subclasses supply the remaining plugin methods.
 */
package com.github.zalmefen.share.plugin.common;

import android.content.pm.ResolveInfo;

import com.github.zalmefen.share.IQueryShareEntryService;
import com.github.zalmefen.share.R;
import com.github.zalmefen.share.plugin.SharePluginInfo;

public abstract class TencentWeiboSharePlugin extends BaseComponentSharePlugin {

    public static final String NAME = "腾讯微博";
    public static final String PLUGIN_KEY = "tencent_weibo_plugin";

    public static String TENCENT_WEIBO_PACKAGENAME = "com.tencent.wblog";
    protected SharePluginInfo mPluginInfo;

    @Override
    public SharePluginInfo getSharePluginInfo(IQueryShareEntryService queryShareEntryService) {
        final ResolveInfo resolveInfo = getShareResolveInfo
                (queryShareEntryService, TENCENT_WEIBO_PACKAGENAME);
        // With no resolved entry the plugin returns null and caches nothing, so the next call
        // looks again.
        if (resolveInfo == null) {
            return null;
        }

        // Package and activity names are set only when the info is first built, so later calls
        // keep the first resolved entry.
        if (mPluginInfo == null) {
            mPackageName = resolveInfo.activityInfo.packageName;
            mActivityName = resolveInfo.activityInfo.name;

            mPluginInfo = new SharePluginInfo();
            mPluginInfo.mPluginKey = PLUGIN_KEY;
            mPluginInfo.mName = NAME;
            mPluginInfo.mIconResource = R.drawable.share_icon_tencent_weibo;
        }

        return mPluginInfo;
    }
}
