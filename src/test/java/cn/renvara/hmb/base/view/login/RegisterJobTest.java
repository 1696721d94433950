/*
 * Tests the registration screen, which every test reaches from the login toolbar's right button
 * through openFromLogin. The main test covers the agreement link, sending a code and its
 * countdown, a refused code, and a good code read back from the server. It then logs in with the
 * new account. The other tests send a code to an email address and go through the image captcha
 * dialog the server can demand before it sends a code.
 */
package cn.renvara.hmb.base.view.login;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import cn.renvara.hmb.AppTestBase;
import cn.renvara.hmb.base.R;
import cn.renvara.hmb.base.view.business.WebActivity;
import cn.renvara.hmb.base.widget.VCodeDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class RegisterJobTest extends AppTestBase {

    private static View root(RegisterActivity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Opens registration from the login screen's toolbar. */
    private static RegisterActivity openFromLogin() {
        LoginActivity login = start(LoginActivity.class);
        // The toolbar's right text button must start RegisterActivity. The recorded intent is then
        // run by hand, since a started activity is only recorded under Robolectric.
        click(login, R.id.toolbar_right_text_button);
        Intent next = nextStarted();
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
        return start(RegisterActivity.class, next);
    }

    @Test
    public void registersWithVerifyCode() throws InterruptedException {
        RegisterActivity activity = openFromLogin();
        assertTrue(texts(root(activity)).containsAll(List.of("注册新账号", "获取验证码", "注册")));

        clickText(root(activity), "《用户协议》");
        Intent agreement = nextStarted();
        assertEquals(WebActivity.class.getName(), agreement.getComponent().getClassName());
        // The agreement opens in WebActivity with a url extra built on the server's base url.
        assertEquals(server.baseUrl() + "/page/protocol", agreement.getStringExtra("url"));

        setText(activity, R.id.register_account, "13900000001");
        clickText(root(activity), "获取验证码");
        waitUntil(() -> "发送成功，请查收".equals(lastToast()));
        // Once the code is sent, the send label gives way to a countdown. Its seconds and the
        // resend suffix sit in separate views, so "59" and the suffix are checked apart.
        assertFalse(texts(root(activity)).contains("获取验证码"));
        waitUntil(() -> texts(root(activity)).contains("59"));
        assertTrue(texts(root(activity)).contains("秒后重发"));

        // The server refuses a made-up code, and the screen must stay open.
        setText(activity, R.id.register_code, "000000");
        setText(activity, R.id.register_password, "secret11");
        click(activity, R.id.register_button);
        waitUntil(() -> "验证码错误或已过期".equals(lastToast()));
        assertFalse(activity.isFinishing());

        setText(activity, R.id.register_code, server.lastVerifyCode("13900000001"));
        Thread.sleep(600); // the button takes one tap per 500 ms
        click(activity, R.id.register_button);
        waitUntil(activity::isFinishing);
        assertEquals("hmbb://index?tab=0", nextStarted().getDataString());
        assertTrue(activity.getUserSystem().getUserId() > 10002);

        activity.getUserSystem().logout();
        // Logging in with the password chosen at registration proves the account was stored with
        // it.
        login("13900000001", "secret11");
        assertFalse(activity.getUserSystem().getVuser().isEmpty());
    }

    @Test
    public void sendsCodeToEmailAccount() {
        RegisterActivity activity = openFromLogin();
        // An email address is accepted as the account just like a mobile number, and it gets its
        // code the same way.
        setText(activity, R.id.register_account, "new.user@example.com");
        clickText(root(activity), "获取验证码");
        waitUntil(() -> "发送成功，请查收".equals(lastToast()));
        assertNotNull(server.lastVerifyCode("new.user@example.com"));
    }

    @Test
    public void asksForImageCaptchaWhenServerWantsOne() {
        // With a threshold of zero the very first code request is met with a captcha demand, so
        // VCodeDialog opens instead of a success toast.
        server.setCaptchaAfter(0);
        RegisterActivity activity = openFromLogin();
        setText(activity, R.id.register_account, "13900000002");
        clickText(root(activity), "获取验证码");
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof VCodeDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(texts(dialog.getWindow().getDecorView()).contains("验证码错误，请重新输入"));

        String first = server.lastCaptchaAnswer("13900000002");
        ((TextView) dialog.findViewById(R.id.code)).setText(first.equals("1111") ? "2222" : "1111");
        dialog.findViewById(R.id.sure).performClick();
        // A wrong answer makes the server store a new captcha answer. The dialog then shows the
        // error line, clears the input and stays open, and no verification code has been sent.
        waitUntil(() -> !first.equals(server.lastCaptchaAnswer("13900000002")));
        waitUntil(() -> texts(dialog.getWindow().getDecorView()).contains("验证码错误，请重新输入"));
        assertTrue(dialog.isShowing());
        assertEquals("", ((TextView) dialog.findViewById(R.id.code)).getText().toString());
        assertNull(server.lastVerifyCode("13900000002"));

        ((TextView) dialog.findViewById(R.id.code)).setText(" " + server.lastCaptchaAnswer("13900000002") + " ");
        dialog.findViewById(R.id.sure).performClick();
        waitUntil(() -> "发送成功，请查收".equals(lastToast()));
        // A correct answer closes the dialog and lets the verification code go out.
        assertFalse(dialog.isShowing());
        assertNotNull(server.lastVerifyCode("13900000002"));
    }
}
