package com.github.zalmefen.share;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;

import com.github.zalmefen.share.data.ShareInfo;
import com.github.zalmefen.share.plugin.IShareCallback;
import com.github.zalmefen.share.plugin.ISharePlugin;
import com.github.zalmefen.share.plugin.SharePluginInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the registered share plugins and the infos of those that are available, in registration
 * order. The info list is one live list: updatePluginInfos refills it in place.
 */
public class ShareFrameworkService {

    private final List<ISharePlugin> mPlugins = new ArrayList<>();
    private final List<SharePluginInfo> mPluginInfos = new ArrayList<>();
    private final Map<String, ISharePlugin> mPluginsByKey = new HashMap<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private Context mContext;

    /**
     * Activities that accept a plain-text ACTION_SEND.
     */
    private final IQueryShareEntryService mQueryShareEntryService = new IQueryShareEntryService() {
        @Override
        public List<ResolveInfo> getShareEntryList(Context context) {
            Context queryContext = context != null ? context : mContext;
            if (queryContext == null) {
                return Collections.emptyList();
            }
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            return queryContext.getPackageManager().queryIntentActivities(intent, 0);
        }
    };

    public void registerSharePlugin(ISharePlugin plugin) {
        mPlugins.add(plugin);
    }

    public List<SharePluginInfo> getPluginInfos() {
        return mPluginInfos;
    }

    /**
     * Asks every plugin for its info; plugins answering null are left out.
     */
    public void updatePluginInfos(Context context) {
        mContext = context;
        mPluginInfos.clear();
        mPluginsByKey.clear();
        for (ISharePlugin plugin : mPlugins) {
            SharePluginInfo info = plugin.getSharePluginInfo(mQueryShareEntryService);
            if (info != null) {
                mPluginInfos.add(info);
                mPluginsByKey.put(info.mPluginKey, plugin);
            }
        }
    }

    /**
     * Shares through the plugin with that key. A plugin that needs preparing is prepared on a
     * worker thread and shares on the main thread afterwards.
     */
    public void share(String pluginKey, ShareInfo shareInfo, Context context, IShareCallback callback) {
        ISharePlugin plugin = mPluginsByKey.get(pluginKey);
        if (plugin == null) {
            callback.onShareFail(IShareCallback.SHARE_FAIL_PREPARE_UNKOWN);
            return;
        }
        if (!plugin.needPrepare(shareInfo, context)) {
            callback.onShareStart();
            plugin.share(shareInfo, context, callback);
            return;
        }
        callback.onSharePrepare();
        new Thread(() -> {
            int result = plugin.prepare(shareInfo, context);
            mMainHandler.post(() -> {
                if (result == ISharePlugin.PREPARE_ERROR) {
                    callback.onShareFail(IShareCallback.SHARE_FAIL_PREPARE_ERROR);
                } else {
                    callback.onShareStart();
                    plugin.share(shareInfo, context, callback);
                }
            });
        }).start();
    }
}
