/*
 * Tests the about screen, opened by its deep link. The first test covers the update check against
 * the latest version the server advertises: when that equals the installed version, a toast says
 * it is current; when it is newer, a dialog appears whose positive button opens the download page.
 * The second test covers the hidden eleven-tap icon switch that flips MrService between the dev
 * and production servers and clears the session.
 */
package cn.renvara.hmb.module.setting;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import cn.renvara.hmb.AppTestBase;
import cn.renvara.hmb.base.MrConstants;
import com.bralano.data.net.MrService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AboutUsJobTest extends AppTestBase {

    private static AboutUsActivity openAbout() {
        return start(AboutUsActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("hmbb://about")));
    }

    @Test
    public void checksForUpdate() throws Exception {
        server.setLatestVersion("2.3.0");
        AboutUsActivity activity = openAbout();
        View root = activity.getWindow().getDecorView();
        // The list of texts is passed as the failure message, so a failing run shows everything on
        // screen.
        assertTrue(texts(root).toString(), texts(root).containsAll(List.of("关于我们", "2.3.0.20170908")));
        click(activity, R.id.about_us_check_upgrade);
        waitUntil(() -> "当前已是最新版本".equals(lastToast()));
        assertNull(ShadowDialog.getLatestDialog());

        server.setLatestVersion("2.4.0");
        // Waiting past the click debounce lets the second tap through.
        Thread.sleep(MrConstants.ON_CLICK_DURATION + 100);
        click(activity, R.id.about_us_check_upgrade);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("发现新版本", shadowOf(dialog).getTitle());
        assertTrue(shadowOf(dialog).getMessage().toString().contains("优化产品列表加载速度"));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs the button's handler before the started intent is read.
        shadowOf(activity.getMainLooper()).idle();
        Intent download = nextStarted();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(server.baseUrl() + "/page/download", download.getDataString());
    }

    @Test
    public void elevenTapsOnIconToggleServer() {
        login("13800000001", "hmb123456");
        AboutUsActivity activity = openAbout();
        // Ten taps must change nothing visible; the eleventh does the switch.
        for (int i = 0; i < 10; i++) {
            click(activity, R.id.about_us_icon);
        }
        assertNull(lastToast());
        assertFalse(MrService.isDevEnvironment);
        click(activity, R.id.about_us_icon);
        assertEquals("已切换到 DEV 服务器", lastToast());
        assertTrue(MrService.isDevEnvironment);
        // Switching servers drops the logged-in session.
        assertEquals("", activity.getUserSystem().getVuser());
        // With the property cleared, getBaseUrl falls back to the dev host. The property is
        // restored right after so later requests still reach the test server.
        System.clearProperty("hmb.api.url");
        assertEquals("https://dev.api.app.example", MrService.getBaseUrl());
        System.setProperty("hmb.api.url", server.baseUrl());
        // Another eleven taps switch back, so the count starts again after each switch.
        for (int i = 0; i < 11; i++) {
            click(activity, R.id.about_us_icon);
        }
        assertEquals("已切换到 PROD 服务器", lastToast());
        assertFalse(MrService.isDevEnvironment);
    }
}
