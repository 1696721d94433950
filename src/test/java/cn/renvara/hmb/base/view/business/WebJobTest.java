/*
 * Opens WebActivity the way a navigated link does, then plays the page's side by hand: load
 * callbacks, calls through the JavaScript bridges, and results returned from WeChat and the
 * scanner. Calls the activity makes back into the page are read as the last javascript: URL the
 * WebView was given. The tests cover tel links and back navigation, the action sheet, share,
 * redirect and exit bridges, WeChat payment with its result, and QR scanning. open() must run
 * before the bridge helpers, since it sets the activity and WebView they use.
 */
package cn.renvara.hmb.base.view.business;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.support.v4.app.FragmentTabHost;
import android.view.View;
import android.webkit.WebView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.modelpay.PayResp;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import cn.renvara.hmb.AppTestBase;
import cn.renvara.hmb.MrProgressLayout;
import cn.renvara.hmb.HomeActivity;
import cn.renvara.hmb.base.R;
import cn.renvara.hmb.base.navigation.StayNavigator;
import cn.renvara.hmb.wxapi.WXPayEntryActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WebJobTest extends AppTestBase {

    private WebActivity web;
    private WebView view;
    /**
     * The first URL the activity loaded, kept before later loads replace the WebView's last loaded
     * URL.
     */
    private String loaded;

    /** Opens the link as the app does and shows the loaded page. */
    private void open(String url) {
        StayNavigator.navigateToUrl(Robolectric.buildActivity(Activity.class).setup().get(), url);
        web = start(WebActivity.class, nextStarted());
        view = (WebView) web.findViewById(R.id.web_view);
        loaded = shadowOf(view).getLastLoadedUrl();
        // The shadow WebView loads nothing, so progress 100 and page-finished are delivered here
        // as a real page would trigger them.
        shadowOf(view).getWebChromeClient().onProgressChanged(view, 100);
        shadowOf(view).getWebViewClient().onPageFinished(view, loaded);
    }

    /** What the page's script does: window.<bridge>.postMessage(data). */
    private void post(String bridge, String data) {
        ((PostMessage) shadowOf(view).getJavascriptInterface(bridge)).postMessage(data);
        waitUntil(() -> true);
    }

    private String lastScript() {
        // Scripts run through loadUrl with a javascript: URL, so the last loaded URL is the last
        // call the activity made into the page.
        return shadowOf(view).getLastLoadedUrl();
    }

    private boolean shareShown() {
        return web.findViewById(R.id.toolbar_share).getVisibility() == View.VISIBLE;
    }

    @Test
    public void showsThePageDialsTelLinksAndGoesBackThroughHistory() {
        open(server.baseUrl() + "/page/help");
        assertEquals(server.baseUrl() + "/page/help", loaded);
        assertTrue(((MrProgressLayout) web.findViewById(R.id.progress_layout)).isContent());
        assertTrue(view.getSettings().getJavaScriptEnabled());
        assertTrue(view.getSettings().getDomStorageEnabled());
        assertTrue(view.getSettings().getUserAgentString().endsWith(" RenvaraApp/2.3.0/20170908"));
        // after loading it asks the page whether it shares and whether back leaves
        assertEquals("javascript:window.initExit.postMessage(document.isExitWebview);", lastScript());

        // the number is what follows the link's last "/"
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "tel://400-820-0000"));
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-820-0000", dial.getDataString());
        // Ordinary web links return false, so the WebView loads them itself.
        assertFalse(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, server.baseUrl() + "/page/invite"));

        shadowOf(view).pushEntryToHistory(server.baseUrl() + "/page/help");
        shadowOf(view).pushEntryToHistory(server.baseUrl() + "/page/invite");
        // Until the page answers initExit, back finishes the activity even though there is history
        // to go back through.
        web.onBackPressed();
        assertTrue(web.isFinishing());
        web = start(WebActivity.class, WebActivity.getIntent(web, server.baseUrl() + "/page/help", "赚钱攻略"));
        view = (WebView) web.findViewById(R.id.web_view);
        assertTrue(texts(web.getWindow().getDecorView()).contains("赚钱攻略"));
        shadowOf(view).pushEntryToHistory(server.baseUrl() + "/page/help");
        shadowOf(view).pushEntryToHistory(server.baseUrl() + "/page/invite");
        post("initExit", "false");
        // After the page answers false, back steps back once in the WebView's history and the
        // activity stays open.
        web.onBackPressed();
        assertFalse(web.isFinishing());
        assertEquals(1, shadowOf(view).getGoBackInvocations());
    }

    @Test
    public void pageBridgesDriveNativeParts() {
        open(server.baseUrl() + "/page/invite");
        post("actionSheet", "{\"title\":\"选择保险公司\",\"itemsDesc\":[\"平安保险\",\"人保财险\"]}");
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(
                web.getSystemService(Context.WINDOW_SERVICE))).getViews();
        // The sheet is added as a window of its own, so it is the newest view in the window
        // manager's list.
        View sheet = windows.get(windows.size() - 1);
        clickText(sheet, "人保财险");
        // The picked item's zero-based index is sent back: the second item gives 1.
        assertEquals("javascript:document.selectActionSheet(1);", lastScript());
        int sheets = windows.size();
        post("actionSheet", "not json");
        // JSON that cannot be parsed opens no sheet, so the window count stays the same.
        assertEquals(sheets, windows.size());

        post("initShare", "true");
        assertTrue(shareShown());
        click(web, R.id.toolbar_share);
        assertEquals("javascript:document.doShare()", lastScript());
        post("initShare", "false");
        assertFalse(shareShown());

        // The redirect data is a JSON string, quotes included, and the link inside it is opened.
        post("redirect", "\"hmbb://setting\"");
        assertEquals("hmbb://setting", nextStarted().getDataString());
        post("exitWebView", "");
        assertTrue(web.isFinishing());
    }

    @Test
    public void paysWithWechatAndHandsTheResultToThePage() {
        login("13800000001", "hmb123456");
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, homeLink("1")).setup();
        open(server.baseUrl() + "/page/invite");
        String order = "{\"paytype\":%d,\"partnerid\":\"1900000109\",\"prepayid\":\"wx-prepay-%d\","
                + "\"noncestr\":\"5K8264ILTKCH16CQ\",\"timestamp\":\"1412000000\",\"package\":\"Sign=WXPay\","
                + "\"sign\":\"C380BEC2BFD727A4B6845133519F3AD6\"}";
        int sent = WXAPIFactory.getSentRequests().size();
        // A paytype of 1 sends no WeChat request, so the list size does not change.
        post("pay", String.format(order, 1, 1));
        assertEquals(sent, WXAPIFactory.getSentRequests().size());

        post("pay", String.format(order, 0, 2));
        // Paytype 0 sends a PayReq whose fields come straight from the order JSON, found at the
        // index counted before.
        PayReq pay = (PayReq) WXAPIFactory.getSentRequests().get(sent);
        assertEquals("1900000109", pay.partnerId);
        assertEquals("wx-prepay-2", pay.prepayId);
        assertEquals("Sign=WXPay", pay.packageValue);
        assertEquals("C380BEC2BFD727A4B6845133519F3AD6", pay.sign);
        // WeChat's stand-in answers unpaid; the code reaches the page but is no tab for home
        Intent answer = nextStarted();
        assertEquals(WXPayEntryActivity.class.getName(), answer.getComponent().getClassName());
        assertTrue(start(WXPayEntryActivity.class, answer).isFinishing());
        assertTrue(lastScript().startsWith("javascript:document.payResult({"));
        assertTrue(lastScript().contains("\"pay_code\":-2"));
        home.pause().resume();
        assertEquals(1, ((FragmentTabHost) home.get().findViewById(cn.renvara.hmb.R.id.tabhost)).getCurrentTab());

        // what WeChat sends for a paid order
        PayResp paid = new PayResp();
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        Bundle extras = new Bundle();
        // toBundle writes the response the way WeChat would deliver it, so the entry activity
        // reads it from the intent extras.
        paid.toBundle(extras);
        start(WXPayEntryActivity.class, new Intent(web, WXPayEntryActivity.class).putExtras(extras));
        assertTrue(lastScript().contains("\"pay_status\":0"));
    }

    /** A camera preview frame (NV21) showing the text as a QR code, or a blank frame. */
    private static byte[] frame(Camera camera, String text) throws WriterException {
        Camera.Size size = camera.getParameters().getPreviewSize();
        // NV21 holds one luma byte per pixel and then half as many interleaved chroma bytes; a
        // 640×480 preview, for example, needs 307200 + 153600 = 460800 bytes.
        byte[] data = new byte[size.width * size.height * 3 / 2];
        java.util.Arrays.fill(data, (byte) 0xFF);
        if (text != null) {
            // The code is drawn as a square as large as the shorter side, in the frame's top-left
            // corner.
            int side = Math.min(size.width, size.height);
            BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
            for (int y = 0; y < side; y++) {
                for (int x = 0; x < side; x++) {
                    // Only the luma plane is written: a set module becomes black (0), and the rest
                    // stays white (0xFF) from the fill. Rows are width bytes apart.
                    data[y * size.width + x] = code.get(x, y) ? 0 : (byte) 0xFF;
                }
            }
        }
        return data;
    }

    /** Runs the scanner the page asked for on one camera frame and hands its answer back. */
    private void scan(String text) throws WriterException {
        post("scanCode", "");
        ShadowActivity.IntentForResult request = shadowOf(web).getNextStartedActivityForResult();
        assertEquals(ScanCodeActivity.class.getName(), request.intent.getComponent().getClassName());
        // The scanner is built from the intent the page requested, so its result can be returned
        // to that request.
        ScanCodeActivity scanner = Robolectric.buildActivity(ScanCodeActivity.class, request.intent).setup().get();
        // The camera is read from the scanner's private field so a preview frame can be fed
        // straight to its callback.
        Camera camera = ReflectionHelpers.getField(scanner, "mCamera");
        ((ShadowCamera) Shadow.extract(camera)).invokePreviewCallback(frame(camera, text));
        assertTrue(scanner.isFinishing());
        // The scanner finishes after this one frame; its result code and intent are handed back to
        // the web activity as the answer to its request.
        shadowOf(web).receiveResult(request.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        waitUntil(() -> true);
    }

    @Test
    public void scansAQrCodeForThePage() throws WriterException {
        open(server.baseUrl() + "/page/invite");
        scan("POLICY-20170908-0042");
        // The scanned text reaches the page as a quoted string argument.
        assertEquals("javascript:document.scanCodeResult(\"POLICY-20170908-0042\");", lastScript());

        scan(null);
        // A blank frame holds no code, so the page gets nothing and a toast is shown instead.
        assertEquals("解析二维码失败", lastToast());
    }
}
