package com.github.zalmefen.authorize;

import android.app.Activity;
import android.content.Intent;

import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * WeChat sign-in: sends SendAuth.Req. The answer arrives at the app's wxapi.WXEntryActivity,
 * which hands it to the AuthCallback registered there; only a request that cannot be sent is
 * reported to the callback given here.
 */
class WeChatAuth implements IAuth {

    @Override
    public void auth(Activity activity, AuthCallback callback) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, AuthFactory.WECHAT_APP_ID, true);
        api.registerApp(AuthFactory.WECHAT_APP_ID);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "auth_" + System.currentTimeMillis();
        if (!api.sendReq(req)) {
            callback.onAuthFailed("WeChat Auth Error: request not sent");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
