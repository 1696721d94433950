/*
 * Drives the login screen end to end through the AppTestBase helpers, against the server the base
 * class runs. Password login is tried first with a wrong password and then the right one. WeChat
 * login goes through the shared wechatLogin helper, which runs the authorisation answer through
 * WXEntryActivity. An unknown WeChat identity is sent on to registration to bind an account, and
 * the forgot-password text is followed through DeepLinkActivity. Each successful login finishes
 * the activity and starts the home deep link on its first tab.
 */
package cn.renvara.hmb.base.view.login;

import android.content.Intent;
import android.net.Uri;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import cn.renvara.hmb.AppTestBase;
import cn.renvara.hmb.DeepLinkActivity;
import cn.renvara.hmb.base.R;
import cn.renvara.hmb.base.event.LoginEvent;
import cn.renvara.hmb.module.user.ChangePasswordActivity;
import cn.renvara.hmb.wxapi.WXEntryActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class LoginJobTest extends AppTestBase {

    /**
     * Collects every LoginEvent posted on the default EventBus so a test can count announced
     * logins. It is registered before the activity starts, so no login posted during the test is
     * missed.
     */
    public static class LoginEvents {
        public final List<LoginEvent> received = new ArrayList<>();

        @Subscribe
        public void onLogin(LoginEvent event) {
            received.add(event);
        }
    }

    @Test
    public void logsInWithMobileAndPassword() throws InterruptedException {
        LoginEvents events = new LoginEvents();
        EventBus.getDefault().register(events);
        LoginActivity activity = start(LoginActivity.class);
        setText(activity, R.id.login_account, "13800000001");
        setText(activity, R.id.login_password, "hmb12345");
        click(activity, R.id.login_button);
        // The first password is one character short of the accepted one, so the server refuses it.
        // The screen must report that by toast, stay open and keep no session, which the empty
        // vuser shows.
        waitUntil(() -> "账号或密码错误".equals(lastToast()));
        assertFalse(activity.isFinishing());
        assertEquals("", activity.getUserSystem().getVuser());

        setText(activity, R.id.login_password, "hmb123456");
        EditText password = (EditText) activity.findViewById(R.id.login_password);
        // The eye button toggles the field between plain and masked display, so two taps return it
        // to masked.
        click(activity, R.id.password_eye);
        assertTrue(password.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        click(activity, R.id.password_eye);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        Thread.sleep(600); // the button takes one tap per 500 ms
        click(activity, R.id.login_button);
        // A successful login finishes the screen and starts the home deep link as the next
        // recorded intent.
        waitUntil(activity::isFinishing);
        Intent next = nextStarted();
        assertNotNull(next);
        assertEquals("hmbb://index?tab=0", next.getDataString());
        // 10001 is the id the server holds for this mobile number; the WeChat test reaches the
        // same user through its bound openid.
        assertEquals(10001, activity.getUserSystem().getUserId());
        assertFalse(activity.getUserSystem().getVuser().isEmpty());
        // Exactly one event arrives: the refused attempt posted none.
        assertEquals(1, events.received.size());
    }

    /** Taps the WeChat icon; the WeChat stand-in answers by starting WXEntryActivity, which is run here. */
    private static void wechatLogin(LoginActivity activity) {
        // The WeChat tap must answer by starting WXEntryActivity. Running that activity must leave
        // it finishing at once, after it has handed the answer back.
        click(activity, R.id.login_wechat);
        Intent answer = nextStarted();
        assertEquals(WXEntryActivity.class.getName(), answer.getComponent().getClassName());
        assertTrue(start(WXEntryActivity.class, answer).isFinishing());
    }

    @Test
    public void logsInWithWechat() {
        LoginActivity activity = start(LoginActivity.class);
        // With an error code the authorisation fails; the login screen shows the code in a toast
        // and stays open.
        WXAPIFactory.setNextErrCode(-1); // WeChat's general error code
        wechatLogin(activity);
        assertEquals("WeChat Auth Error: -1", lastToast());
        assertFalse(activity.isFinishing());

        // Authorising as the openid bound to user 10001 logs into that same account.
        WXAPIFactory.authorizeAs("wx-openid-10001", null);
        wechatLogin(activity);
        waitUntil(activity::isFinishing);
        assertEquals("hmbb://index?tab=0", nextStarted().getDataString());
        assertEquals(10001, activity.getUserSystem().getUserId());
    }

    @Test
    public void unknownWechatUserBindsNewAccount() {
        LoginActivity activity = start(LoginActivity.class);
        WXAPIFactory.authorizeAs("wx-openid-new", null);
        wechatLogin(activity);
        // A one-element array lets the lambda keep the intent it polls for, since a lambda can
        // only capture effectively final locals. Polling is needed because registration starts
        // only after the server answers.
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = nextStarted()) != null);
        Intent bind = started[0];
        assertEquals(RegisterActivity.class.getName(), bind.getComponent().getClassName());
        // The binding screen needs a session id extra, and the login screen stays open underneath
        // it.
        assertNotNull(bind.getStringExtra("session_id"));
        assertFalse(activity.isFinishing());

        RegisterActivity register = start(RegisterActivity.class, bind);
        // Opened with the binding intent, the registration screen shows the bind-phone title and
        // button instead of the register ones.
        assertTrue(texts(register.getWindow().getDecorView()).containsAll(List.of("绑定手机号", "绑定")));
        setText(register, R.id.register_account, "13900000009");
        clickText(register.getWindow().getDecorView(), "获取验证码");
        waitUntil(() -> "发送成功，请查收".equals(lastToast()));
        // The verification code is read back from the server's record of what it sent to that
        // number.
        setText(register, R.id.register_code, server.lastVerifyCode("13900000009"));
        setText(register, R.id.register_password, "secret99");
        click(register, R.id.register_button);
        waitUntil(register::isFinishing);
        assertEquals("hmbb://index?tab=0", nextStarted().getDataString());
        int uid = register.getUserSystem().getUserId();
        // An id above 10002 shows that a fresh account was made, not an existing one reused.
        assertTrue(uid > 10002);

        // After logout, a second WeChat login with the same openid must land on the account just
        // created, which proves the binding was stored.
        register.getUserSystem().logout();
        LoginActivity again = start(LoginActivity.class);
        wechatLogin(again);
        waitUntil(again::isFinishing);
        assertEquals(uid, again.getUserSystem().getUserId());
    }

    @Test
    public void forgotPasswordOpensResetPage() {
        LoginActivity activity = start(LoginActivity.class);
        clickText(activity.getWindow().getDecorView(), "忘记密码？");
        Intent link = nextStarted();
        assertEquals(Uri.parse("hmbb://change_password?tab=1"), link.getData());
        // DeepLinkActivity turns the change-password link into an explicit start of
        // ChangePasswordActivity.
        start(DeepLinkActivity.class, link);
        Intent reset = nextStarted();
        assertEquals(ChangePasswordActivity.class.getName(), reset.getComponent().getClassName());
        ChangePasswordActivity page = start(ChangePasswordActivity.class, reset);
        assertTrue(texts(page.getWindow().getDecorView()).contains("找回密码"));
        // The reset page opens on its find-password title and starts nothing further.
        assertNull(nextStarted());
    }
}
