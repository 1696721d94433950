/*
 * Covers the first-run path. The manifest's only launcher is the guide, and its three-page pager
 * shows the enter label on the last page, but only after a delay. Clicking that label stores the
 * version name and opens login. With a stored session, login forwards straight to the home link.
 * After logout, home sends the user back to login and finishes. root supplies the decor view that
 * texts and clickText search.
 */
package cn.renvara.hmb;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.zalmefen.ext.component.cache.sp.ConfigManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import cn.renvara.hmb.base.view.login.LoginActivity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GuideJobTest extends AppTestBase {

    private static View root(android.app.Activity activity) {
        return activity.getWindow().getDecorView();
    }

    @Test
    public void launcherShowsGuideThenLoginThenHome() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0);
        // Exactly one activity may answer MAIN/LAUNCHER in this package.
        assertEquals(1, launchers.size());
        assertEquals(GuideActivity.class.getName(), launchers.get(0).activityInfo.name);

        GuideActivity guide = start(GuideActivity.class);
        ((ViewPager) guide.findViewById(R.id.view_pager)).setCurrentItem(2);
        waitUntil(() -> texts(root(guide)).contains("立即体验"));
        clickText(root(guide), "立即体验");
        assertTrue(guide.isFinishing());
        Intent next = nextStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        LoginActivity login = start(LoginActivity.class, next);
        assertFalse(login.isFinishing());
        // Without a session, login stays open and starts nothing.
        assertNull(nextStarted());

        // The base class helper logs in through a fresh login screen and drains the intents it
        // started.
        login("13800000001", "hmb123456");
        LoginActivity again = start(LoginActivity.class);
        // Once a session is stored, a new login screen finishes at once and forwards to the home
        // link for tab 0.
        assertTrue(again.isFinishing());
        assertEquals("hmbb://index?tab=0", nextStarted().getDataString());

        again.getUserSystem().logout();
        HomeActivity home = start(HomeActivity.class);
        Intent toLogin = nextStarted();
        // Home may start other intents first, so any without a component or for another class are
        // skipped until the one for login.
        while (toLogin.getComponent() == null || !LoginActivity.class.getName().equals(toLogin.getComponent().getClassName())) {
            toLogin = nextStarted();
        }
        assertTrue(home.isFinishing());
        // Home finishes itself rather than moving the task to the back.
        assertFalse(shadowOf(home).isTaskMovedToBack());
    }

    @Test
    public void guidePagerShowsEnterOnLastPageAfterDelay() {
        GuideActivity guide = start(GuideActivity.class);
        ViewPager pager = (ViewPager) guide.findViewById(R.id.view_pager);
        assertEquals(3, pager.getAdapter().getCount());
        // The tab strip holds one bullet per page, three in all.
        assertEquals(List.of("\u2022", "\u2022", "\u2022"), texts(guide.findViewById(R.id.tab_layout)));
        assertFalse(texts(root(guide)).contains("立即体验"));

        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(texts(root(guide)).contains("立即体验"));
        ViewGroup strip = (ViewGroup) ((ViewGroup) guide.findViewById(R.id.tab_layout)).getChildAt(0);
        int[] colours = new int[3];
        for (int i = 0; i < 3; i++) {
            colours[i] = ((TextView) strip.getChildAt(i)).getCurrentTextColor();
        }
        // The selected page's dot is opaque white; the other two use alpha 0x80, which is 128/255,
        // about half transparent.
        assertArrayEquals(new int[]{0x80FFFFFF, 0xFFFFFFFF, 0x80FFFFFF}, colours);

        long selected = System.currentTimeMillis();
        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        // Right after the selection, even after idling, the label is still hidden; it shows only
        // once at least 1000 ms of real time have passed.
        assertFalse(texts(root(guide)).contains("立即体验"));
        waitUntil(() -> texts(root(guide)).contains("立即体验"));
        assertTrue(System.currentTimeMillis() - selected >= 1000);

        // Leaving the last page hides the label again, and returning starts the delay over.
        pager.setCurrentItem(0);
        waitUntil(() -> !texts(root(guide)).contains("立即体验"));
        pager.setCurrentItem(2);
        waitUntil(() -> texts(root(guide)).contains("立即体验"));

        // The stored versionName is empty before the click and is set by the enter click.
        assertEquals("", ConfigManager.getString("versionName"));
        clickText(root(guide), "立即体验");
        assertEquals("2.3.0", ConfigManager.getString("versionName"));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }
}
