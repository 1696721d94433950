/*
 * Checks that the home screen uploads the JPush registration id for the signed-in user and what
 * changes that upload. One test opens home logged out, waits for the failed upload to schedule a
 * retry on the main looper, logs in, then advances the looper so the retry sends the id for user
 * 10001. The other test supplies the id later through a sticky event, then checks that logging out
 * stops push and reopening home starts it again.
 */
package cn.renvara.hmb;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import cn.jpush.android.api.JPushInterface;
import cn.renvara.hmb.base.event.UpdatePushEvent;
import cn.renvara.hmb.module.setting.SettingActivity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomePushJobTest extends AppTestBase {

    /** Runs the main looper until other requests of the screen have come back. */
    private static void settle() throws InterruptedException {
        // Real time passes first so answers from the test server can arrive and post their
        // callbacks; only then does idling the main looper run them.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void sendsRegistrationIdAndRetriesAfterFailure() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        String id = JPushInterface.getRegistrationID(app);
        assertFalse(id.isEmpty());

        // Logged out, the upload fails; a retry is set for five minutes later.
        start(HomeActivity.class);
        // Five minutes is 300000 ms, so a task scheduled more than 290000 ms past the current
        // uptime is taken as that retry, with ten seconds of slack.
        waitUntil(() -> shadowOf(Looper.getMainLooper()).getLastScheduledTaskTime().toMillis()
                > SystemClock.uptimeMillis() + 290000);
        settle();
        login("13800000001", "hmb123456");
        assertNull(server.pushChannelId(10001));

        // Advancing the looper clock by five minutes fires the retry, now with a user logged in,
        // so the id reaches user 10001.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        waitUntil(() -> id.equals(server.pushChannelId(10001)));

        login("13800000002", "hmb654321");
        start(HomeActivity.class);
        waitUntil(() -> id.equals(server.pushChannelId(10002)));
    }

    @Test
    public void updatePushEventResendsAndLogoutStopsPush() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // With no registration id yet, opening home must upload nothing, which the null check
        // below confirms.
        JPushInterface.setRegistrationID(app, "");
        login("13800000001", "hmb123456");
        start(HomeActivity.class);
        settle();
        assertNull(server.pushChannelId(10001));

        JPushInterface.setRegistrationID(app, "reg-later");
        // Posting sticky lets a subscriber that registers after this call still receive the event.
        EventBus.getDefault().postSticky(new UpdatePushEvent("JPush", "reg-later"));
        waitUntil(() -> "reg-later".equals(server.pushChannelId(10001)));

        SettingActivity setting = start(SettingActivity.class);
        clickText(setting.getWindow().getDecorView(), "退出登录");
        waitUntil(setting::isFinishing);
        // Push stays stopped only until home is opened again, as the last assertion checks.
        assertTrue(JPushInterface.isPushStopped(app));

        start(HomeActivity.class);
        assertFalse(JPushInterface.isPushStopped(app));
    }
}
