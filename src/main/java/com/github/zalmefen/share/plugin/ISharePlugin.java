/*
 * Contract each share target implements: an optional preparation step checked by needPrepare, the
 * share itself reporting progress through IShareCallback, and a lookup that returns display info,
 * or null when the target is unavailable.
 */
package com.github.zalmefen.share.plugin;

import android.content.Context;

import com.github.zalmefen.share.IQueryShareEntryService;
import com.github.zalmefen.share.data.ShareInfo;

public interface ISharePlugin {
    public static final int PREPARE_ERROR = -1;
    public static final int PREPARE_OK = 1;

    /**
     * 判断是否需要进行分享准备
     */
    public boolean needPrepare(ShareInfo shareInfo, Context context);

    /**
     * 进行分享准备，比如各分享平台的验证
     * 返回值只要不是PREPARE_ERROR都认为是OK了
     */
    public int prepare(ShareInfo shareInfo, Context context);

    /**
     * 根据分享信息进行分享
     *
     * @return 是否成功
     */
    public boolean share(ShareInfo shareInfo, Context context, IShareCallback shareCallback);

    /**
     * 获取Plugin的信息，如果没有，则返回null
     */
    public SharePluginInfo getSharePluginInfo(IQueryShareEntryService queryShareEntryService);
}
