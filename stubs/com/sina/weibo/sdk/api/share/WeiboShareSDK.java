// Stand-in for the Weibo SDK (com.sina.weibo.sdk), which is not served, and for the Weibo app behind it: a post request
// from a registered app is kept and answered with ERR_OK on the main looper. A static hook lets a test read the posts.
package com.sina.weibo.sdk.api.share;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.constant.WBConstants;

import java.util.ArrayList;
import java.util.List;

public class WeiboShareSDK {

    private static final List<WeiboMultiMessage> sSentMessages = new ArrayList<>();

    public static IWeiboShareAPI createWeiboAPI(Context context, String appKey) {
        return new WeiboShareAPI();
    }

    /**
     * Test hook: every message posted so far, in order.
     */
    public static List<WeiboMultiMessage> getSentMessages() {
        return sSentMessages;
    }

    private static final class WeiboShareAPI implements IWeiboShareAPI {

        private boolean mRegistered;

        @Override
        public boolean registerApp() {
            mRegistered = true;
            return true;
        }

        @Override
        public boolean sendRequest(Activity activity, SendMultiMessageToWeiboRequest request,
                                   IWeiboHandler.Response handler) {
            if (!mRegistered || request.multiMessage == null) {
                return false;
            }
            sSentMessages.add(request.multiMessage);
            BaseResponse response = new BaseResponse();
            response.errCode = WBConstants.ErrorCode.ERR_OK;
            response.transaction = request.transaction;
            new Handler(Looper.getMainLooper()).post(() -> handler.onResponse(response));
            return true;
        }
    }
}
