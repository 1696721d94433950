/*
 * Opens the password screen as a link would, through DeepLinkActivity, which starts
 * ChangePasswordActivity. The tab query parameter decides the title: tab=1 shows 找回密码 and no
 * parameter shows 修改密码. The reset test first tries an unknown number, then sends a real code and
 * sets a new password. It proves the change by logging in with that password.
 */
package cn.renvara.hmb.module.user;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import org.junit.Test;

import cn.renvara.hmb.AppTestBase;
import cn.renvara.hmb.DeepLinkActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ChangePasswordJobTest extends AppTestBase {

    private static ChangePasswordActivity open(String link) {
        // DeepLinkActivity resolves the link, and the intent it starts is run as the activity
        // under test.
        start(DeepLinkActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        return start(ChangePasswordActivity.class, nextStarted());
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    @Test
    public void resetsPasswordWithVerifyCode() {
        ChangePasswordActivity activity = open("hmbb://change_password?tab=1");
        assertTrue(texts(root(activity)).contains("找回密码"));

        setTextByHint(root(activity), "请输入手机号", "13800000009");
        clickText(root(activity), "获取验证码");
        // An unknown number gets a toast, and the button keeps its label because no countdown
        // begins.
        waitUntil(() -> "该账号不存在".equals(lastToast()));
        assertTrue(texts(root(activity)).contains("获取验证码"));

        setTextByHint(root(activity), "请输入手机号", "13800000002");
        clickText(root(activity), "获取验证码");
        waitUntil(() -> "发送成功，请查收".equals(lastToast()));
        // A successful send replaces the button label with the countdown.
        assertFalse(texts(root(activity)).contains("获取验证码"));
        setTextByHint(root(activity), "请输入验证码", server.lastVerifyCode("13800000002"));
        setText(activity, R.id.change_password, "newpass22");
        clickText(root(activity), "完成");
        waitUntil(activity::isFinishing);
        assertEquals("修改成功", lastToast());

        // A non-empty token after logging in with newpass22 shows that the server stored the new
        // password.
        login("13800000002", "newpass22");
        assertFalse(activity.getUserSystem().getVuser().isEmpty());
    }

    @Test
    public void settingsLinkShowsChangePasswordTitle() {
        ChangePasswordActivity activity = open("hmbb://change_password");
        assertTrue(texts(root(activity)).contains("修改密码"));
        assertFalse(texts(root(activity)).contains("找回密码"));
    }
}
