/*
 * Exercises the home screen after login. It covers tab selection from the deep link, the EventBus
 * index event that is applied on resume, and the double-back exit warning. It also covers the
 * upgrade dialog that appears after one second of looper time. The stub server's latest version
 * and upgrade type drive that dialog. A matching version shows none. Type 2 disables the decline
 * button, and the dialog stays open after download clicks. csPhone reads the service phone from
 * the user system's config bean as evidence that the startup config arrived.
 */
package cn.renvara.hmb;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentTabHost;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import cn.renvara.hmb.base.BaseApplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeJobTest extends AppTestBase {

    private static String csPhone() {
        return ((BaseApplication) RuntimeEnvironment.getApplication()).getApplicationComponent().userSystem()
                .getConfigBean().csPhone;
    }

    @Test
    public void opensTheLinkedTabFollowsTheIndexEventAndLeavesOnDoubleBack() throws InterruptedException {
        login("13800000001", "hmb123456");
        // The controller is kept, rather than using start(), so the test can drive pause and
        // resume itself.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, homeLink("1")).setup();
        HomeActivity home = controller.get();
        FragmentTabHost tabs = (FragmentTabHost) home.findViewById(R.id.tabhost);
        List<String> texts = texts(tabs);
        // The last three texts under the tab host are the tab labels; the first text equals the
        // label of tab 1, the selected tab.
        assertEquals(Arrays.asList("首页", "发现", "我的"), texts.subList(texts.size() - 3, texts.size()));
        assertEquals(1, tabs.getCurrentTab());
        assertEquals("发现", texts.get(0));

        // The wealth screen's "home page" link posts 0; the tab changes once home shows again.
        EventBus.getDefault().post(0);
        // The posted 0 does not switch the tab at once; it takes effect only when Home resumes.
        assertEquals(1, tabs.getCurrentTab());
        controller.pause().resume();
        assertEquals(0, tabs.getCurrentTab());
        // what a tap on "我的" does (under Robolectric the tab indicators are not in the TabWidget)
        tabs.setCurrentTab(2);
        controller.pause().resume();
        assertEquals(2, tabs.getCurrentTab());

        // the first press only warns; a second one within 1 s takes the platform's back, a later one warns again
        home.onBackPressed();
        assertEquals("再按一次退出程序", lastToast());
        assertEquals(1, ShadowToast.shownToastCount());
        home.onBackPressed();
        // A second press within 1 s shows no new toast, so the count stays at 1; after sleeping
        // 1.1 s, a third press warns again and the count becomes 2.
        assertEquals(1, ShadowToast.shownToastCount());
        Thread.sleep(1100);
        home.onBackPressed();
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void bootAfterOneSecondKeepsServicePhoneAndOffersTheUpgrade() {
        login("13800000001", "hmb123456");
        HomeActivity home = start(HomeActivity.class, homeLink("0"));
        // With an always-true condition, waitUntil just idles the main looper once.
        waitUntil(() -> true);
        // The dialog must not exist until one second of looper time has passed.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("400-820-0000", csPhone());
        assertEquals("新版本 2.3.1：优化产品列表加载速度，修复已知问题。", shadowOf(dialog).getMessage().toString());
        assertTrue(dialog.getButton(DialogInterface.BUTTON_NEGATIVE).isEnabled());
        // Pressing back does not dismiss the dialog.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent download = nextStarted();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        // Accepting opens ACTION_VIEW on the server's /page/download and closes the dialog.
        assertEquals(server.baseUrl() + "/page/download", download.getDataString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void noUpgradeWhenCurrentAndForcedUpgradeCannotBeDeclined() {
        login("13800000001", "hmb123456");
        // With the latest version set equal to the app's own, no dialog is expected.
        server.setLatestVersion("2.3.0");
        start(HomeActivity.class, homeLink("0"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A non-null service phone shows the startup config was handled before the test asserts
        // that no dialog appeared.
        waitUntil(() -> csPhone() != null);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        server.setLatestVersion("2.3.1");
        server.setUpgradeType(2);
        start(HomeActivity.class, homeLink("0"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Upgrade type 2 disables decline, so the dialog cannot be refused.
        assertFalse(dialog.getButton(DialogInterface.BUTTON_NEGATIVE).isEnabled());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Each of the two accept clicks starts its own download intent, and the dialog stays
        // showing.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(server.baseUrl() + "/page/download", nextStarted().getDataString());
        assertEquals(server.baseUrl() + "/page/download", nextStarted().getDataString());
        assertTrue(dialog.isShowing());
    }
}
