/*
 * Tests changing the mobile number and the email. Each change has a send-code step and a confirm
 * step against the test server. The mobile flow first passes an image captcha dialog: typeCaptcha
 * fills its code field and presses its confirm button, and a wrong code keeps the dialog open with
 * an error line. Both flows read the real codes back from the server (lastCaptchaAnswer,
 * lastVerifyCode) and end by checking that the cached user info holds the new value.
 */
package cn.renvara.hmb.module.user;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ChangeAddressJobTest extends MyTabTestBase {

    private static void typeCaptcha(Dialog captcha, String code) {
        ((TextView) captcha.findViewById(R.id.code)).setText(code);
        captcha.findViewById(R.id.sure).performClick();
    }

    @Test
    public void changesMobileAfterImageCaptcha() {
        openLoadedMyTab();
        // Sets the server's captcha threshold to 0 so that this first code request meets the image
        // captcha; the wait for a dialog below depends on it.
        server.setCaptchaAfter(0);
        ChangeMobileActivity activity = start(ChangeMobileActivity.class);
        View root = activity.getWindow().getDecorView();
        assertTrue(texts(root).contains("当前绑定手机：13800000001"));

        // The spaces are deliberate: the later server lookups use the bare number, so this also
        // checks that the input is trimmed.
        setText(activity, R.id.text_new_mobile, " 13900000009 ");
        clickText(root, "获取验证码");
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog captcha = ShadowDialog.getLatestDialog();
        View dialog = captcha.getWindow().getDecorView();
        assertFalse(texts(dialog).contains("验证码错误，请重新输入"));
        typeCaptcha(captcha, "wrong");
        // A wrong answer shows the error inside the same dialog instead of closing it.
        waitUntil(() -> texts(dialog).contains("验证码错误，请重新输入"));

        typeCaptcha(captcha, server.lastCaptchaAnswer("13900000009"));
        waitUntil(() -> "发送成功，请查收".equals(lastToast()));
        assertFalse(captcha.isShowing());
        // After a successful send the dialog closes and the button turns into a resend countdown.
        assertTrue(texts(root).contains("秒后重发"));

        setTextByHint(root, "请输入验证码", server.lastVerifyCode("13900000009"));
        clickText(root, "完成");
        waitUntil(activity::isFinishing);
        assertEquals("修改成功", lastToast());
        assertEquals("13900000009", userSystem().getUserInfo().userInfo.mobile);
    }

    @Test
    public void changesEmailWithVerifyCode() {
        openLoadedMyTab();
        ChangeEmailActivity activity = start(ChangeEmailActivity.class);
        View root = activity.getWindow().getDecorView();
        assertTrue(texts(root).contains("当前绑定邮箱：wang@example.com"));

        setTextByHint(root, "请输入新邮箱", "new@example.com");
        clickText(root, "获取验证码");
        waitUntil(() -> "发送成功，请查收".equals(lastToast()));

        // 000000 is not the issued code, so the server rejects it and the screen stays open.
        setTextByHint(root, "请输入验证码", "000000");
        clickText(root, "完成");
        waitUntil(() -> "验证码错误或已过期".equals(lastToast()));
        assertFalse(activity.isFinishing());

        setTextByHint(root, "请输入验证码", server.lastVerifyCode("new@example.com"));
        clickText(root, "完成");
        waitUntil(activity::isFinishing);
        assertEquals("修改成功", lastToast());
        // The new email is written into the cached user info as well as sent to the server.
        assertEquals("new@example.com", userSystem().getUserInfo().userInfo.email);
    }
}
