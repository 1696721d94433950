/*
 * Calls the app's Weex modules directly with WXSDKEngine.callModuleMethod, against the instance of
 * a hosted NewsDetailsActivity page. Each test checks what a module answers, caches in
 * ConfigManager, starts, shows or tracks. All callback answers go into the shared answers list in
 * call order, so its size and entries show which calls answered. openPage must run first in a
 * test: it sets the page field that the view tests read resources and windows from. call idles the
 * main looper after each call, so UI work a module posts has run before the assertions.
 */
package cn.renvara.hmb.weex.module;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;

import com.github.zalmefen.ext.component.cache.sp.ConfigManager;
import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.ui.component.WXComponent;
import com.tencent.stat.StatService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.renvara.hmb.AppTestBase;
import cn.renvara.hmb.base.BaseApplication;
import cn.renvara.hmb.base.event.UpdateUserInfoEvent;
import cn.renvara.hmb.base.view.login.LoginActivity;
import cn.renvara.hmb.weex.NewsDetailsActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WeexModulesJobTest extends AppTestBase {

    /**
     * Holds what the modules pass to callback, in call order. JUnit builds a new test instance for
     * each test method, so each test starts with an empty list.
     */
    private final List<Object> answers = new ArrayList<>();
    private final JSCallback callback = collecting(answers);
    private NewsDetailsActivity page;

    /** A Weex page hosted by the app, whose script makes the calls. */
    private WXSDKInstance openPage() {
        page = start(NewsDetailsActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://cdn.static.example/weex/js/webview.js"))
                        .putExtra("weex://", "webview"));
        waitUntil(() -> !texts(page.getWindow().getDecorView()).contains("加载中…"));
        return ReflectionHelpers.getField(page, "mWXSDKInstance");
    }

    private static Object call(WXSDKInstance page, String module, String method, Object... args) {
        // idle runs everything queued on the main looper, not just one task, and the module's
        // direct return value is passed back unchanged.
        Object result = WXSDKEngine.callModuleMethod(page, module, method, args);
        shadowOf(Looper.getMainLooper()).idle();
        return result;
    }

    /**
     * Arguments alternate key and value, and keys must be Strings. An odd count throws on the last
     * key. HashMap allows the null values the error test compares with.
     */
    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /**
     * Counts UpdateUserInfoEvent posts while it is registered on the default bus.
     */
    public static class UserInfoEvents {
        final List<Object> events = new ArrayList<>();

        @Subscribe
        public void onEvent(UpdateUserInfoEvent event) {
            events.add(event);
        }
    }

    @Test
    public void userModuleGivesTheTokenAndCachesProfileFigures() {
        login("13800000001", "hmb123456");
        WXSDKInstance page = openPage();
        call(page, "user", "getUserToken", callback);
        String vuser = ((BaseApplication) RuntimeEnvironment.getApplication()).getApplicationComponent()
                .userSystem().getVuser();
        assertFalse(vuser.isEmpty());
        // The token answer has status 0, an empty message and the vuser the user system holds.
        assertEquals(map("status_no", 0, "status_msg", "", "data", map("vuser", vuser)), answers.get(0));

        UserInfoEvents listener = new UserInfoEvents();
        EventBus.getDefault().register(listener);
        try {
            call(page, "user", "updateBankcardStatus", true, callback);
            call(page, "user", "updateRiches", "88.50", callback);
            call(page, "user", "updateContacts", 7, callback);
        } finally {
            EventBus.getDefault().unregister(listener);
        }
        // Each update caches its value and posts one event, 3 in all. None of them answers the
        // callback, so answers still holds only the token reply.
        assertTrue(ConfigManager.getBoolean("bankcardStatus", false));
        assertEquals("88.50", ConfigManager.getString("rich"));
        assertEquals(7, ConfigManager.getInt("contacts", 0));
        assertEquals(3, listener.events.size());
        assertEquals(1, answers.size());
    }

    @Test
    public void errorModuleRoutesServerCodesAndAnswersThePage() {
        login("13800000001", "hmb123456");
        WXSDKInstance page = openPage();
        // Code 1 starts no screen and is answered with status_no 0. With no code the answer is
        // status_no -1. Code -1000 opens login, empties the vuser and is answered with 0.
        call(page, "error", "requestError", map("code", 1, "message", "库存不足"), callback);
        assertNull(nextStarted());
        call(page, "error", "requestError", map("message", "no code"), callback);
        call(page, "error", "requestError", map("code", -1000, "message", "请先登录"), callback);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("", ((BaseApplication) RuntimeEnvironment.getApplication()).getApplicationComponent()
                .userSystem().getVuser());
        assertEquals(Arrays.asList(map("status_no", 0, "data", null), map("status_no", -1, "data", null),
                map("status_no", 0, "data", null)), answers);
    }

    @Test
    public void navigationModulesOpenLinksAndTheMyTab() {
        waitUntil(() -> !ConfigManager.getString("weexJson").isEmpty());
        WXSDKInstance page = openPage();
        call(page, "redirect", "requestRedirect", "hmbb://setting");
        assertEquals("hmbb://setting", nextStarted().getDataString());
        call(page, "navigation", "pushVCWithURL", "weex://order-detail?id=12", callback);
        assertEquals("https://cdn.static.example/weex/js/order-detail.js?id=12", nextStarted().getDataString());
        call(page, "mineTab", "toMineTab");
        assertEquals("hmbb://index?tab=2", nextStarted().getDataString());
        // None of these navigation calls answers the callback.
        assertTrue(answers.isEmpty());
    }

    @Test
    public void viewActionSheetShareAndStatsModules() {
        WXSDKInstance page = openPage();
        call(page, "view", "getViewHeight", callback);
        DisplayMetrics metrics = this.page.getResources().getDisplayMetrics();
        int statusBar = this.page.getResources().getDimensionPixelSize(
                this.page.getResources().getIdentifier("status_bar_height", "dimen", "android"));
        assertTrue(statusBar > 0);
        // The expected height is the screen height minus the system status bar dimension. For
        // example, an 800 px screen with a 50 px bar gives 750.
        assertEquals(map("height", metrics.heightPixels - statusBar), answers.remove(0));

        call(page, "actionSheet", "showActionSheet", new String[]{"拍照", "从相册选择"}, "上传凭证", callback);
        // The action sheet is a window of its own and is taken as the last view the shadow window
        // manager holds. Clicking the second item answers its index, 1.
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(
                this.page.getSystemService(Context.WINDOW_SERVICE))).getViews();
        View sheet = windows.get(windows.size() - 1);
        assertTrue(texts(sheet).containsAll(Arrays.asList("上传凭证", "拍照", "从相册选择")));
        clickText(sheet, "从相册选择");
        assertEquals(Arrays.asList(1), answers);

        call(page, "share", "requestShare", map("type", "1", "title", "t", "logo", "x"), callback);
        waitUntil(() -> true);
        // A share request of type "1" with only a title and logo opens no dialog.
        assertNull(ShadowDialog.getLatestDialog());
        call(page, "share", "requestShare", map("type", "0", "title", "驾培学员意外险", "desc", "保障",
                "webpage_url", server.baseUrl() + "/page/invite", "logo", server.baseUrl() + "/img/product-1.png"),
                callback);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog menu = ShadowDialog.getLatestDialog();
        assertTrue(texts(menu.getWindow().getDecorView()).contains("QQ空间"));
        // Neither share request answers the callback, so answers still holds only the action
        // sheet's index.
        assertEquals(1, answers.size());

        int before = StatService.getTrackedEvents().size();
        call(page, "dataStats", "syncSendStats", "product_share", map("product_id", "1", "product_name", "驾培学员意外险"));
        // syncSendStats tracks at once, with the product name stored under the product id as the
        // property key.
        StatService.Event event = StatService.getTrackedEvents().get(before);
        assertEquals("product_share", event.id);
        assertEquals("驾培学员意外险", event.properties.getProperty("1"));
        call(page, "dataStats", "asyncSendStats", "product_buy", map("product_id", "2", "product_name", "教练车综合险"));
        // asyncSendStats tracks nothing yet; it only caches the product id "2" under "productId".
        assertEquals(before + 1, StatService.getTrackedEvents().size());
        assertEquals("2", ConfigManager.getString("productId"));
    }

    @Test
    public void componentsKeepTheirRefAndTestModuleAnswers() {
        WXSDKInstance page = openPage();
        WXComponent<?> communication = WXSDKEngine.createComponent(page, "communication", "41");
        // Creating a communication component caches its ref under "communicationRef", and the
        // share click then fires "showShare" at it.
        assertEquals("41", ConfigManager.getString("communicationRef"));
        click(this.page, cn.renvara.hmb.base.R.id.toolbar_share);
        assertEquals(Arrays.asList("showShare"), communication.getReceivedEvents());

        WXComponent<?> text2 = WXSDKEngine.createComponent(page, "text2", "42");
        // Clicking a "text2" component's host view records one "event", and WXTestModule.getString
        // shows its argument as a toast.
        text2.getHostView().performClick();
        assertEquals(Arrays.asList("event"), text2.getReceivedEvents());
        call(page, "WXTestModule", "getString", "hello");
        assertEquals("hello", lastToast());
    }
}
