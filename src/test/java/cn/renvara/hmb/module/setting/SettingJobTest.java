package cn.renvara.hmb.module.setting;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import cn.jpush.android.api.JPushInterface;
import cn.renvara.hmb.AppTestBase;
import cn.renvara.hmb.HomeActivity;
import cn.renvara.hmb.base.BaseApplication;
import cn.renvara.hmb.base.usersystem.UserSystem;
import cn.renvara.hmb.base.view.business.WebActivity;
import cn.renvara.hmb.base.view.login.LoginActivity;
import cn.renvara.hmb.wxapi.WXEntryActivity;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingJobTest extends AppTestBase {

    /** Logs in, opens the My tab (which loads the name card) and taps its toolbar setting icon. */
    private SettingActivity openSettings(String mobile, String password) {
        // A session is needed so the My tab can load the name card.
        login(mobile, password);
        HomeActivity home = start(HomeActivity.class, homeLink("2"));
        // Waiting for the user info puts the tab in its loaded state before the icon is clicked.
        waitUntil(() -> home.getUserSystem().getUserInfo() != null);
        // Starting HomeActivity and loading the tab can queue started intents, so they are drained
        // here; afterwards, the intent read after the click is the one the setting icon fired and
        // not a leftover.
        while (nextStarted() != null) {
            // drained
        }
        click(home, cn.renvara.hmb.base.R.id.toolbar_setting);
        Intent next = nextStarted();
        // Routing is checked by deep link, and that same intent then starts the screen.
        assertEquals("hmbb://setting", next.getDataString());
        return start(SettingActivity.class, next);
    }

    /**
     * Opens the screen straight from its link without logging in, for rows that the tests check
     * without a session.
     */
    private static SettingActivity openSettingsLink() {
        return start(SettingActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("hmbb://setting")));
    }

    private static View root(SettingActivity activity) {
        return activity.getWindow().getDecorView();
    }

    @Test
    public void showsRowsAndOpensTheirScreens() {
        // The first seed user has WeChat bound, which is why 已绑定 is among the texts.
        SettingActivity activity = openSettings("13800000001", "hmb123456");
        List<String> texts = texts(root(activity));
        assertTrue(texts.containsAll(List.of("设置", "个人资料", "修改密码", "绑定微信", "已绑定", "清除缓存", "用户协议",
                "关于我们", "给我们评分", "退出登录")));
        clickText(root(activity), "个人资料");
        assertEquals("hmbb://profile", nextStarted().getDataString());
        clickText(root(activity), "修改密码");
        assertEquals("hmbb://change_password", nextStarted().getDataString());
        clickText(root(activity), "关于我们");
        assertEquals("hmbb://about", nextStarted().getDataString());
    }

    @Test
    public void unbindsAndBindsWechat() {
        SettingActivity activity = openSettings("13800000001", "hmb123456");
        clickText(root(activity), "绑定微信");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("解除绑定", shadowOf(dialog).getTitle());
        assertEquals("确定要解除微信绑定吗？", shadowOf(dialog).getMessage());
        // The negative button cancels: the dialog closes and the status stays bound.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Idling the main looper lets the dismissal run before isShowing is checked.
        shadowOf(activity.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(texts(root(activity)).contains("已绑定"));

        clickText(root(activity), "绑定微信");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> texts(root(activity)).contains("未绑定"));
        assertFalse(activity.getUserSystem().isBindWechat());

        // Scripts the next WeChat authorization to succeed with an openid no account holds yet, so
        // the following bind is accepted.
        WXAPIFactory.authorizeAs("wx-openid-new", null);
        clickText(root(activity), "绑定微信");
        // When unbound, the row starts WXEntryActivity; starting that intent delivers the scripted
        // answer back to this screen.
        Intent answer = nextStarted();
        assertEquals(WXEntryActivity.class.getName(), answer.getComponent().getClassName());
        start(WXEntryActivity.class, answer);
        waitUntil(() -> texts(root(activity)).contains("已绑定"));
        assertTrue(activity.getUserSystem().isBindWechat());
    }

    @Test
    public void refusesWechatBoundToAnotherUser() {
        // The second seed user starts with no WeChat bound.
        SettingActivity activity = openSettings("13800000002", "hmb654321");
        assertTrue(texts(root(activity)).contains("未绑定"));
        // The next auth fails with errCode -4, and the toast shows the raw code, as in "WeChat
        // Auth Error: -4".
        WXAPIFactory.setNextErrCode(-4);
        clickText(root(activity), "绑定微信");
        start(WXEntryActivity.class, nextStarted());
        assertEquals("WeChat Auth Error: -4", lastToast());

        // This openid is already held by another account, so the server refuses it and the row
        // stays 未绑定.
        WXAPIFactory.authorizeAs("wx-openid-10001", null);
        clickText(root(activity), "绑定微信");
        start(WXEntryActivity.class, nextStarted());
        waitUntil(() -> "该Weixin账号已绑定其他用户".equals(lastToast()));
        assertTrue(texts(root(activity)).contains("未绑定"));
    }

    @Test
    public void clearsImageCache() {
        SettingActivity activity = openSettingsLink();
        clickText(root(activity), "清除缓存");
        waitUntil(() -> "缓存已清除".equals(lastToast()));
    }

    @Test
    public void ratesInMarketOrSaysThereIsNone() {
        SettingActivity activity = openSettingsLink();
        clickText(root(activity), "给我们评分");
        // While no activity check is made, the market intent counts as started and carries the
        // app's package id.
        assertEquals("market://details?id=cn.renvara.hmb", nextStarted().getDataString());
        // With checkActivities(true), Robolectric throws ActivityNotFoundException for intents
        // that no registered activity resolves, so the second click takes the no-market path and
        // shows a toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        clickText(root(activity), "给我们评分");
        assertEquals("未找到应用市场", lastToast());
    }

    @Test
    public void opensAgreement() {
        SettingActivity activity = openSettingsLink();
        clickText(root(activity), "用户协议");
        Intent next = nextStarted();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        // The agreement URL is the server base URL plus /page/protocol, passed in the "url" extra
        // to WebActivity.
        assertEquals(server.baseUrl() + "/page/protocol", next.getStringExtra("url"));
    }

    /** The code the server answers for a name-card request made with the given session token. */
    private String nameCardCode(String token) throws Exception {
        // Calls the server directly, bypassing the app, with the session token in the X-Vuser
        // header; code "0" means the token is accepted and "-1000" is what a logged-out token
        // gets.
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + "/user/nameCard").openConnection();
        connection.setRequestMethod("POST");
        connection.setRequestProperty("X-Vuser", token);
        try (InputStream in = connection.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getString("code");
        }
    }

    @Test
    public void logsOut() throws Exception {
        SettingActivity activity = openSettings("13800000001", "hmb123456");
        // Captures the token before logout so the server can be asked about it afterwards.
        String token = activity.getUserSystem().getVuser();
        assertEquals("0", nameCardCode(token));
        // A restarted app builds its user system from what was stored.
        UserSystem restarted = new UserSystem();
        // A fresh UserSystem reads back the stored token, user id 10001 and cached name card.
        assertEquals(token, restarted.getVuser());
        assertEquals(10001, restarted.getUserId());
        assertEquals("王教练", restarted.getUserInfo().userInfo.nickname);
        assertFalse(JPushInterface.isPushStopped(BaseApplication.getInstance()));
        clickText(root(activity), "退出登录");
        // Logout finishes the settings screen and starts LoginActivity.
        waitUntil(activity::isFinishing);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The live user system is cleared to an empty token rather than null.
        assertEquals("", activity.getUserSystem().getVuser());
        // The old token is now rejected by the server, so logout also ends the session there.
        assertEquals("-1000", nameCardCode(token));
        // Storage is cleared too: a rebuilt UserSystem has an empty token, user id -1 and no user
        // info.
        restarted = new UserSystem();
        assertEquals("", restarted.getVuser());
        assertEquals(-1, restarted.getUserId());
        assertNull(restarted.getUserInfo());
        // Push was running before logout and is stopped after it.
        assertTrue(JPushInterface.isPushStopped(BaseApplication.getInstance()));
    }
}
