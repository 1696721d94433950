// Stand-in for the Weibo SDK (com.sina.weibo.sdk), which is not served: the app's handle on Weibo sharing. Unlike the
// real SDK, which answers through the activity's next intent, the answer comes to the given handler.
package com.sina.weibo.sdk.api.share;

import android.app.Activity;

public interface IWeiboShareAPI {

    boolean registerApp();

    boolean sendRequest(Activity activity, SendMultiMessageToWeiboRequest request, IWeiboHandler.Response handler);
}
