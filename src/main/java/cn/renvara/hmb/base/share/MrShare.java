/*
 * Holds one share setup for the app: five share plugins are registered with a
 * ShareFrameworkService, one ShareInfo is reused for every share, and the plugin list is shown
 * through a ListAdapter. Callers fill that ShareInfo through setShareInfo, setShareImage and
 * setThumbImageId, then call show with a plugin key. show hands the key, the shared ShareInfo and
 * the current activity to the service, with either the caller's callback or a default one that
 * shows a progress dialog. setActivity must come before show or before the adapter builds rows,
 * because both read mActivity and it is null until then.
 */
package cn.renvara.hmb.base.share;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import cn.renvara.hmb.base.BaseApplication;
import cn.renvara.hmb.base.view.MrActivity;

import com.github.zalmefen.ext.Ext;
import com.github.zalmefen.ext.utils.ToastUtils;
import com.github.zalmefen.share.R;
import com.github.zalmefen.share.ShareFrameworkService;
import com.github.zalmefen.share.data.ShareInfo;
import com.github.zalmefen.share.plugin.IShareCallback;
import com.github.zalmefen.share.plugin.SharePluginInfo;
import com.github.zalmefen.share.plugin.qq.QQSharePlugin;
import com.github.zalmefen.share.plugin.weibo.WeiboSharePlugin;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 分享控制类
 */
@Singleton
public class MrShare
{
    //region fields

    /**
     * 数据项列表
     */
    private List<SharePluginInfo> mList;

    /**
     * Activity
     */
    MrActivity mActivity;

    /**
     * ListView里的Adapter
     */
    private ListAdapter mListAdapter = new BaseAdapter() {
        @Override
        public int getCount() {
            // mList is filled in the constructor from the service, so the null branch only covers
            // a service that returned null; the count then is 0 and no rows are built.
            return mList == null ? 0 : mList.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A row view is inflated and its two child views are looked up only the first time.
            // Recycled rows reuse the ItemViewSet kept in the tag. The text colour is the same for
            // every row, so it is set once here.
            if (convertView == null) {
                convertView = mActivity.getLayoutInflater().inflate(R.layout.item_layout, null);
                ItemViewSet viewSet = new ItemViewSet();
                viewSet.nameTv = (TextView) convertView.findViewById(R.id.plugin_name);
                viewSet.iconIv = (ImageView) convertView.findViewById(R.id.plugin_image);
                viewSet.nameTv.setTextColor(ContextCompat.getColor(mActivity, cn.renvara.hmb.base.R.color.imageshare_text));
                convertView.setTag(viewSet);
            }
            ItemViewSet viewSet = (ItemViewSet) convertView.getTag();
            SharePluginInfo info = mList.get(position);
            // A null entry changes nothing, so a recycled row keeps the icon and name of whatever
            // it showed before.
            if (info != null) {
                viewSet.iconIv.setImageResource(info.mIconResource);
                viewSet.nameTv.setText(info.mName);
            }

            return convertView;
        }
    };

    /**
     * 分享服务
     */
    private ShareFrameworkService mFrameworkService = new ShareFrameworkService();

    /**
     * 各个插件信息
     */
    private MrQQSharePlugin mQQSharePlugin = new MrQQSharePlugin();
    private MrWeChatMomentSharePlugin mMomentSharePlugin = new MrWeChatMomentSharePlugin();
    private MrWeChatSharePlugin mWeChatSharePlugin = new MrWeChatSharePlugin();
    private MrWeiboSharePlugin mWeiboSharePlugin = new MrWeiboSharePlugin();
    private MrQZoneSharePlugin mQZoneSharePlugin;

    /**
     * 分享数据对象
     */
    private ShareInfo mShareInfo;
    //endregion

    //region constructor

    /**
     * 自动注入构造方法
     */
    @Inject()
    public MrShare() {
        mWeiboSharePlugin.init();
        mQZoneSharePlugin = new MrQZoneSharePlugin();
        // The plugins are registered before the constructor reads the plugin list from the
        // service, so the list is taken after all five registrations.
        mFrameworkService.registerSharePlugin(mWeChatSharePlugin);
        mFrameworkService.registerSharePlugin(mMomentSharePlugin);
        mFrameworkService.registerSharePlugin(mQQSharePlugin);
        mFrameworkService.registerSharePlugin(mQZoneSharePlugin);
        mFrameworkService.registerSharePlugin(mWeiboSharePlugin);

        mShareInfo = new ShareInfo();
        mList = mFrameworkService.getPluginInfos();
    }

    /**
     * 设置Activity
     *
     * @param activity Activity
     */
    public void setActivity(MrActivity activity) {
        this.mActivity = activity;
        // The framework refreshes its plugin data against this activity. The Weibo plugin keeps
        // its own copy of the activity, which its getActivity returns.
        mFrameworkService.updatePluginInfos(mActivity);
        mWeiboSharePlugin.setActivity(activity);
    }

    /**
     * 外部调用获取插件信息
     */
    public SharePluginInfo getSharePluginInfo(int position) {
        // Positions are the adapter's row positions. There is no bounds check, so an out-of-range
        // position makes List.get throw IndexOutOfBoundsException.
        return mList.get(position);
    }
    //endregion

    //region private method

    /**
     * MrWeixinPlugin
     */
    private class MrWeChatSharePlugin extends MyWeChatSharePlugin
    {
        @Override
        public String getAppId() {
            return "YOUR_WECHAT_APP_ID";
        }
    }

    /**
     * WeChatMomentsPlugin
     */
    private class MrWeChatMomentSharePlugin extends MyWeChatMomentsPlugin
    {
        @Override
        public String getAppId() {
            return "YOUR_WECHAT_APP_ID";
        }
    }

    /**
     * MrQQ
     */
    private class MrQQSharePlugin extends QQSharePlugin
    {
        @Override
        public String getAppId() {
            // Same id as the QZone plugin below and as MyQzoneSharePlugin.QQ_APP_ID.
            return "YOUR_QQ_APP_ID";
        }
    }

    /**
     * QZone
     */
    private class MrQZoneSharePlugin extends MyQzoneSharePlugin
    {
        @Override
        public Context getContext() {
            // QZone uses the application object as its context rather than the current activity.
            return BaseApplication.getInstance();
        }

        @Override
        public String getAppId() {
            return "YOUR_QQ_APP_ID";
        }
    }

    /**
     * 微博分享
     */

    private class MrWeiboSharePlugin extends WeiboSharePlugin
    {
        /**
         * This is separate from the outer mActivity. It is set only through setActivity, and
         * getActivity returns null before that call.
         */
        private MrActivity mActivity;

        public void setActivity(MrActivity activity) {
            this.mActivity = activity;
        }

        @Override
        public String getAppKey() {
            return "YOUR_WEIBO_APP_KEY";
        }

        @Override
        public String getRedirectUrl() {
            return "https://api.weibo.com/oauth2/default.html";
        }

        @Override
        public String getScope() {
            return "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write";
        }

        @Override
        public Context getContext() {
            return Ext.getApplication();
        }

        @Override
        public MrActivity getActivity() {
            return mActivity;
        }
    }
    //endregion

    //region public method

    /**
     * 设置分享内容
     *
     * @param shareInfo shareInfo
     */
    public void setShareInfo(ShareInfoModel shareInfo) {
        // Fields are copied into the single shared ShareInfo, with mLinkUrl going to mUrl. The
        // bitmap and thumb id are not touched, so values from an earlier share stay until they are
        // set again.
        mShareInfo.mContent = shareInfo.mContent;
        mShareInfo.mImageUrl = shareInfo.mImageUrl;
        mShareInfo.mTitle = shareInfo.mTitle;
        mShareInfo.mUrl = shareInfo.mLinkUrl;
        mShareInfo.mVideoUrl = shareInfo.mType;
    }

    /**
     * 设置bitmap
     *
     * @param bitmap bitmap
     */
    public void setShareImage(Bitmap bitmap) {
        // The bitmap stays in the shared ShareInfo for later show calls until it is replaced.
        mShareInfo.mImageBitmap = bitmap;
    }

    /**
     * 设置ThumbImageId
     *
     * @param id id
     */
    public void setThumbImageId(int id) {
        mShareInfo.mThumbResId = id;
    }

    /**
     * 分享
     *
     * @param key    插件key
     * @param listen listen
     */
    public void show(String key, IShareCallback listen) {
        IShareCallback shareCallback;
        // A caller's callback is used as it is. With null, a default callback runs a progress
        // dialog and shows a failure toast.
        if (listen != null) {
            shareCallback = listen;
        } else {
            shareCallback = new IShareCallback() {
                ProgressDialog mProgressDialog;

                @Override
                public void onSharePrepare() {
                    // Dialog work is posted through runOnUiThread so that it runs on the UI
                    // thread, whichever thread the framework calls the callback from.
                    mActivity.runOnUiThread(() -> {
                        // Indeterminate and not cancelable by the user. onShareStart dismisses
                        // it, and so does onShareFail through onShareStart.
                        mProgressDialog = ProgressDialog.show(mActivity, "", "正在准备数据", true, false);
                    });
                }

                @Override
                public void onShareStart() {
                    mActivity.runOnUiThread(() -> {
                        if (mProgressDialog != null && mProgressDialog.isShowing()) {
                            mProgressDialog.dismiss();
                            mProgressDialog = null;
                        }
                    });
                }

                @Override
                public void onShareFinish() {

                }

                @Override
                public void onShareFail(int errCode) {
                    // Reusing onShareStart closes any open dialog before the failure toast shows
                    // the error code.
                    onShareStart();
                    mActivity.runOnUiThread(() -> ToastUtils.show(Ext.getContext(), "分享失败, errCode: " + errCode));
                }
            };
        }
        // The key picks the plugin. The shared mShareInfo and the activity set last are passed
        // each time.
        mFrameworkService.share(key, mShareInfo, mActivity, shareCallback);
    }

    /**
     * 获取ListAdapter
     *
     * @return ListAdapter
     */
    public ListAdapter getListAdapter() {
        return mListAdapter;
    }
    //endregion

    //region inner class

    /**
     * 获取item组件
     */
    class ItemViewSet
    {
        public TextView nameTv;
        public ImageView iconIv;
    }
    //endregion
}
