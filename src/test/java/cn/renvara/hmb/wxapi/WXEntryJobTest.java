/*
 * Tests WXEntryActivity, the screen that receives WeChat's answers. shareToWechat sets the error
 * code the next answer will carry and sends a share request. It then starts the entry activity
 * from the intent that comes back, which must finish at once. One test shows that a stats event
 * queued with asyncSendStats is tracked only after a successful share, and only once. The other
 * shows that a cancelled WeChat login leaves the login screen as it was.
 */
package cn.renvara.hmb.wxapi;

import android.content.Intent;

import com.github.zalmefen.ext.component.cache.sp.ConfigManager;
import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.WXSDKInstance;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.stat.StatService;

import org.junit.Test;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.renvara.hmb.AppTestBase;
import cn.renvara.hmb.base.R;
import cn.renvara.hmb.base.view.login.LoginActivity;
import cn.renvara.hmb.weex.NewsDetailsActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class WXEntryJobTest extends AppTestBase {

    /** Shares a web page to a WeChat chat, as the share menu's WeChat plugin does; runs WeChat's answer. */
    private static void shareToWechat(NewsDetailsActivity page, int errCode) {
        // The error code is set before the request is sent, so the answer built for this request
        // carries it.
        WXAPIFactory.setNextErrCode(errCode);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // nanoTime keeps the transaction ids of the three shares apart.
        req.transaction = "share" + System.nanoTime();
        req.message = new WXMediaMessage(new WXWebpageObject("http://example.invalid/a"));
        req.scene = SendMessageToWX.Req.WXSceneSession;
        assertTrue(WXAPIFactory.createWXAPI(page, "", true).sendReq(req));
        Intent answer = nextStarted();
        assertEquals(WXEntryActivity.class.getName(), answer.getComponent().getClassName());
        assertTrue(start(WXEntryActivity.class, answer).isFinishing());
    }

    @Test
    public void shareAnswerSendsDeferredStatsOnce() {
        NewsDetailsActivity page = start(NewsDetailsActivity.class);
        // The share menu hands WeChat's answer to the sharing screen.
        WXEntryActivity.setCallback(page);
        Map<String, String> product = new HashMap<>();
        product.put("product_id", "7");
        product.put("product_name", "驾培学员意外险");
        // asyncSendStats only queues the event here; nothing is tracked until a share succeeds.
        WXSDKEngine.callModuleMethod(new WXSDKInstance(page), "dataStats", "asyncSendStats", "share_product", product);
        List<StatService.Event> events = StatService.getTrackedEvents();
        int before = events.size();

        shareToWechat(page, BaseResp.ErrCode.ERR_USER_CANCEL);
        // A cancelled share tracks nothing and keeps the queued event.
        assertEquals(before, events.size());

        shareToWechat(page, BaseResp.ErrCode.ERR_OK);
        assertEquals(before + 1, events.size());
        StatService.Event event = events.get(before);
        assertEquals("share_product", event.id);
        // A successful share tracks the queued event, with the name stored under the product id
        // "7", and empties the cached "productId".
        assertEquals("驾培学员意外险", event.properties.getProperty("7"));
        assertEquals("", ConfigManager.getString("productId"));

        shareToWechat(page, BaseResp.ErrCode.ERR_OK);
        // A second successful share adds nothing, because the queued event was used up.
        assertEquals(before + 1, events.size());
    }

    @Test
    public void cancelledWechatLoginKeepsLoginScreen() {
        LoginActivity login = start(LoginActivity.class);
        WXAPIFactory.setNextErrCode(BaseResp.ErrCode.ERR_USER_CANCEL);
        click(login, R.id.login_wechat);
        // After a cancelled login the entry activity finishes, no toast shows, no screen starts
        // and the login screen stays open.
        assertTrue(start(WXEntryActivity.class, nextStarted()).isFinishing());
        waitUntil(() -> true);
        assertFalse(login.isFinishing());
        assertNull(lastToast());
        assertNull(nextStarted());
    }
}
