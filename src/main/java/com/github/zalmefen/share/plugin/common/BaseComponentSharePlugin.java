package com.github.zalmefen.share.plugin.common;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;

import com.github.zalmefen.share.IQueryShareEntryService;
import com.github.zalmefen.share.data.ShareInfo;
import com.github.zalmefen.share.plugin.IShareCallback;
import com.github.zalmefen.share.plugin.ISharePlugin;

import java.util.List;

/**
 * Plugin that shares by sending ACTION_SEND to one activity of an installed app. Subclasses find
 * that app's share entry in getSharePluginInfo and keep its package and activity name.
 */
public abstract class BaseComponentSharePlugin implements ISharePlugin {

    protected String mPackageName;
    protected String mActivityName;

    private Context mContext;

    /**
     * Context used to query share entries: the one of the last share, or null, in which case the
     * query service uses its own.
     */
    public Context getContext() {
        return mContext;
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
        mContext = context;
        return doShare(context, mPackageName, mActivityName, shareInfo, shareCallback);
    }

    /**
     * First share entry of the package, or null when the app offers none.
     */
    protected ResolveInfo getShareResolveInfo(IQueryShareEntryService queryShareEntryService, String packageName) {
        List<ResolveInfo> entries = queryShareEntryService.getShareEntryList(getContext());
        if (entries != null) {
            for (ResolveInfo entry : entries) {
                if (entry.activityInfo != null && TextUtils.equals(packageName, entry.activityInfo.packageName)) {
                    return entry;
                }
            }
        }
        return null;
    }

    protected boolean doShare(Context context, String packageName, String activityName, ShareInfo shareInfo,
                              IShareCallback callback) {
        if (shareInfo == null || TextUtils.isEmpty(packageName) || TextUtils.isEmpty(activityName)) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setClassName(packageName, activityName);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, shareInfo.mTitle);
        String text = shareInfo.mContent == null ? "" : shareInfo.mContent;
        if (!TextUtils.isEmpty(shareInfo.mUrl)) {
            text = text.isEmpty() ? shareInfo.mUrl : text + " " + shareInfo.mUrl;
        }
        intent.putExtra(Intent.EXTRA_TEXT, text);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            if (callback != null) {
                callback.onShareFail(IShareCallback.SHARE_FAIL_PREPARE_UNKOWN);
            }
            return false;
        }
        if (callback != null) {
            callback.onShareFinish();
        }
        return true;
    }
}
