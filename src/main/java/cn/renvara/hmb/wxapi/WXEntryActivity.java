/*
 * Activity that receives WeChat SDK callbacks: onCreate creates and registers the API and passes
 * it the launching intent, and onNewIntent does the same for later intents. handleIntent
 * dispatches to onReq or onResp. onResp turns the error code into a cancel, failure or success
 * call on the static AuthCallback. On success it may also send one custom stat event for a stored
 * product id. The activity finishes after every request or response. The callback must be set
 * through setCallback before the response arrives, or the result is dropped.
 */
package cn.renvara.hmb.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.github.zalmefen.authorize.AuthCallback;
import com.github.zalmefen.authorize.AuthResponse;
import com.github.zalmefen.authorize.AuthType;
import com.github.zalmefen.ext.component.cache.sp.ConfigManager;
import com.github.zalmefen.ext.component.logger.Logger;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.stat.StatService;

import java.util.Properties;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private final static String TAG = "WXEntryActivity";
    /**
     * Static, so it is shared by every instance of this activity and stays set after use until
     * replaced.
     */
    private static AuthCallback sCallback;
    private IWXAPI mMmsApi;


    public static void setCallback(AuthCallback callback) {
        sCallback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Logger.d(TAG, "onCreate");
        super.onCreate(savedInstanceState);

        // The third argument asks the SDK to check the app signature; the same app id value goes
        // to registerApp.
        mMmsApi = WXAPIFactory.createWXAPI(this.getApplicationContext(), "", true);
        mMmsApi.registerApp("");

        mMmsApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Logger.d(TAG, "onReq transaction:" + baseReq.transaction);
        finish();
    }

    @Override
    public void onResp(final BaseResp baseResp) {
        final int errCode = baseResp.errCode;
        Logger.d(TAG, "onResp code:" + errCode);
        // With no callback the response is ignored, but the activity still finishes below.
        if (sCallback != null) {
            if (errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                sCallback.onAuthCancel();
            } else if (errCode != BaseResp.ErrCode.ERR_OK) {
                sCallback.onAuthFailed("WeChat Auth Error: " + errCode);
            } else {//授权验证成功
                AuthResponse response = new AuthResponse(AuthType.WECHAT);
                response.setOpenId(baseResp.openId);
                response.setCode(parseResponseToken(baseResp));
                sCallback.onAuthSuccess(response);
                // The event is sent only when a non-empty productId is stored, keyed by productId
                // with productName as its value. productId is then cleared so the same product is
                // not tracked again.
                if(!ConfigManager.getString("productId").equals("")) {
                    Properties prop = new Properties();
                    prop.setProperty(ConfigManager.getString("productId"), ConfigManager.getString("productName"));
                    StatService.trackCustomKVEvent(this, ConfigManager.getString("eventName"), prop);
                    ConfigManager.putString("productId", "");
                }
            }
        }
        finish();
    }

    /**
     * Writes the response into a Bundle and reads the token stored under that SDK key, which
     * becomes the auth code; the result is null when the key is absent.
     */
    private String parseResponseToken(BaseResp baseResp) {
        Bundle bundle = new Bundle();
        baseResp.toBundle(bundle);
        return bundle.getString("_wxapi_sendauth_resp_token");
    }

    /**
     * Relies on mMmsApi created in onCreate; the activity's stored intent is not replaced.
     */
    @Override
    public void onNewIntent(Intent intent) {
        mMmsApi.handleIntent(intent, this);
    }
}
