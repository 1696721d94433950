/*
 * Drives the share request that a web page sends through the shareURL JavaScript bridge of
 * WebActivity. share() posts the JSON, waits for the menu dialog, checks its five platform labels
 * and clicks the chosen one; each test then reads what the WeChat, QQ and Weibo SDK classes
 * received. Sizes of the QQ and Weibo lists are read before each share so the new entry is found
 * by index. A second test checks that a request lacking a link opens no menu and that cancel
 * closes an open one.
 */
package cn.renvara.hmb.base;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;

import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import cn.renvara.hmb.AppTestBase;
import cn.renvara.hmb.base.view.business.PostMessage;
import cn.renvara.hmb.base.view.business.WebActivity;
import cn.renvara.hmb.wxapi.WXEntryActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ShareMenuJobTest extends AppTestBase {

    /**
     * Each test assigns this before calling share(), which reads the page's WebView from it.
     */
    private WebActivity web;

    /** The page asks to share itself; the user picks the platform in the menu that opens. */
    private void share(String platform) {
        WebView view = (WebView) web.findViewById(R.id.web_view);
        ((PostMessage) shadowOf(view).getJavascriptInterface("shareURL")).postMessage("{\"title\":\"邀请好友\","
                + "\"desc\":\"注册即可成为好友\",\"webpage_url\":\"" + server.baseUrl() + "/page/invite\","
                + "\"logo\":\"" + server.baseUrl() + "/img/banner-3.png\"}");
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog menu = ShadowDialog.getLatestDialog();
        GridView grid = (GridView) menu.findViewById(R.id.share_menu_grid);
        // The menu lists the platforms in this order, so the grid position of each label is fixed.
        assertEquals(Arrays.asList("微信", "朋友圈", "QQ", "QQ空间", "微博"), texts(grid));
        for (int i = 0; i < grid.getChildCount(); i++) {
            // texts() returns a List, so contains compares whole labels: "QQ" picks only the QQ
            // cell and not the one whose label merely starts with QQ.
            if (texts(grid.getChildAt(i)).contains(platform)) {
                // Position and id are both passed as the cell index.
                grid.performItemClick(grid.getChildAt(i), i, i);
            }
        }
        // The click's handling is posted to the main looper, so it must run before the menu can be
        // seen closed.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(menu.isShowing());
        // Clearing the dialog record makes the next share()'s wait succeed only on the menu that
        // call opens.
        ShadowDialog.reset();
    }

    private SendMessageToWX.Req lastWechatRequest() {
        List<?> sent = WXAPIFactory.getSentRequests();
        // After a WeChat send, the next started activity is WXEntryActivity carrying the answer;
        // starting it must finish it at once.
        Intent answer = nextStarted();
        assertEquals(WXEntryActivity.class.getName(), answer.getComponent().getClassName());
        assertTrue(start(WXEntryActivity.class, answer).isFinishing());
        // The newest entry in the list is taken as the request this share produced.
        return (SendMessageToWX.Req) sent.get(sent.size() - 1);
    }

    @Test
    public void sharesThePageToEachPlatform() {
        web = start(WebActivity.class, WebActivity.getIntent(
                RuntimeEnvironment.getApplication(), server.baseUrl() + "/page/invite", ""));

        share("微信");
        SendMessageToWX.Req chat = lastWechatRequest();
        assertEquals(SendMessageToWX.Req.WXSceneSession, chat.scene);
        assertEquals("邀请好友", chat.message.title);
        assertEquals("注册即可成为好友", chat.message.description);
        assertEquals(server.baseUrl() + "/page/invite", ((WXWebpageObject) chat.message.mediaObject).webpageUrl);

        share("朋友圈");
        SendMessageToWX.Req moments = lastWechatRequest();
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, moments.scene);
        assertEquals("邀请好友", moments.message.title);

        // The count before sharing is the index the QQ share's parameters land at, and the QQ zone
        // share follows at qq + 1.
        int qq = Tencent.getSharedParams().size();
        share("QQ");
        Bundle friend = Tencent.getSharedParams().get(qq);
        assertEquals("邀请好友", friend.getString("title"));
        assertEquals(server.baseUrl() + "/page/invite", friend.getString("targetUrl"));
        share("QQ空间");
        Bundle qzone = Tencent.getSharedParams().get(qq + 1);
        assertEquals("注册即可成为好友", qzone.getString("summary"));
        assertEquals(server.baseUrl() + "/page/invite", qzone.getString("targetUrl"));

        // Same indexing as for QQ: the post this share sends lands at the old count.
        int weibo = WeiboShareSDK.getSentMessages().size();
        share("微博");
        WeiboMultiMessage post = WeiboShareSDK.getSentMessages().get(weibo);
        assertTrue(post.textObject.text.contains("邀请好友"));
        assertTrue(post.textObject.text.contains(server.baseUrl() + "/page/invite"));
    }

    @Test
    public void cancelClosesTheMenuAndABadRequestOpensNone() {
        web = start(WebActivity.class, WebActivity.getIntent(
                RuntimeEnvironment.getApplication(), server.baseUrl() + "/page/invite", ""));
        WebView view = (WebView) web.findViewById(R.id.web_view);
        PostMessage shareUrl = (PostMessage) shadowOf(view).getJavascriptInterface("shareURL");
        // The JSON has only a title, with no webpage_url or logo, and such a request must open no
        // menu.
        shareUrl.postMessage("{\"title\":\"缺少链接\"}");
        waitUntil(() -> true);
        assertNull(ShadowDialog.getLatestDialog());

        shareUrl.postMessage("{\"title\":\"t\",\"desc\":\"d\",\"webpage_url\":\"" + server.baseUrl()
                + "/page/invite\",\"logo\":\"" + server.baseUrl() + "/img/banner-3.png\"}");
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View cancel = ShadowDialog.getLatestDialog().findViewById(R.id.cancel_action);
        // Cancel dismisses the menu synchronously, with no looper idling needed before the check.
        cancel.performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
