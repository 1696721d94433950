package cn.renvara.hmb.base.view.login;

import android.content.Intent;

import org.junit.Test;

import cn.renvara.hmb.AppTestBase;
import cn.renvara.hmb.base.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class LoginJobTest extends AppTestBase {

    @Test
    public void logsInWithMobileAndPassword() {
        LoginActivity activity = start(LoginActivity.class);
        setText(activity, R.id.login_account, "13800000001");
        setText(activity, R.id.login_password, "hmb123456");
        click(activity, R.id.login_button);
        waitUntil(activity::isFinishing);
        Intent next = nextStarted();
        assertNotNull(next);
        assertEquals("hmbb://index?tab=0", next.getDataString());
    }
}
