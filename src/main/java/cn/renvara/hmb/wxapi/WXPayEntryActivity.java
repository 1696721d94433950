/*
 * Entry activity for WeChat SDK callbacks. onCreate and onNewIntent hand the intent to the SDK,
 * which calls onReq or onResp. A response's errCode is logged and posted as a sticky EventBus
 * event, and the activity finishes in both cases.
 */
package cn.renvara.hmb.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.github.zalmefen.ext.component.logger.Logger;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat delivers pay results here; the result code goes on as a sticky Integer event, which the
 * paying web page receives as its pay result.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private final static String TAG = "WXPayEntryActivity";
    private IWXAPI mMmsApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mMmsApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        mMmsApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Logger.d(TAG, "onResp code:" + baseResp.errCode);
        // errCode is boxed to an Integer. Sticky posting keeps the last value, so a subscriber
        // that registers after this activity has finished still receives it.
        EventBus.getDefault().postSticky(baseResp.errCode);
        finish();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Relies on mMmsApi being set in onCreate; this handles a second intent delivered to the
        // existing activity.
        mMmsApi.handleIntent(intent, this);
    }
}
