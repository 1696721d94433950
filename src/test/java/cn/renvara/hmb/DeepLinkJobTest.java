package cn.renvara.hmb;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.github.zalmefen.ext.utils.StringUtils;
import com.github.zalmefen.ext.component.cache.sp.ConfigManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import cn.renvara.hmb.base.navigation.StayNavigator;
import cn.renvara.hmb.module.setting.FeedbackActivity;
import cn.renvara.hmb.module.user.ChangePasswordActivity;
import cn.renvara.hmb.weex.NewsDetailsActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class DeepLinkJobTest extends AppTestBase {

    /** The activity the manifest gives the intent to. */
    private static String handler(Intent intent) {
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        // resolveActivity gives null when no activity matches, and handler passes that null on
        // instead of failing.
        return info == null ? null : info.activityInfo.name;
    }

    /** Opens the link the way the system does: through the activity its intent filter names. */
    private static Intent open(String link) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        assertEquals(DeepLinkActivity.class.getName(), handler(view));
        DeepLinkActivity dispatcher = start(DeepLinkActivity.class, view);
        assertTrue(dispatcher.isFinishing());
        return nextStarted();
    }

    @Test
    public void dispatchesLinksToTheirScreens() {
        login("13800000001", "hmb123456");
        // The tab arrives as the string extra "2" alongside the deep-link flag, and Home turns it
        // into tab index 2.
        Intent home = open("hmbb://index?tab=2");
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("2", home.getStringExtra("tab"));
        assertTrue(home.getBooleanExtra("is_deep_link_flag", false));
        HomeActivity homeActivity = start(HomeActivity.class, home);
        assertEquals(2, ((android.widget.TabHost) homeActivity.findViewById(R.id.tabhost)).getCurrentTab());
        // a link without a tab number opens the first tab
        HomeActivity first = start(HomeActivity.class, open("hmbb://index"));
        assertEquals(0, ((android.widget.TabHost) first.findViewById(R.id.tabhost)).getCurrentTab());

        Intent reset = open("hmbb://change_password?tab=1");
        assertEquals(ChangePasswordActivity.class.getName(), reset.getComponent().getClassName());
        assertEquals("1", reset.getStringExtra("tab"));

        // The path segment after feedback/ becomes the "content" extra.
        Intent feedback = open("hmbb://feedback/hello");
        assertEquals(FeedbackActivity.class.getName(), feedback.getComponent().getClassName());
        assertEquals("hello", feedback.getStringExtra("content"));

        // For an unknown host the dispatcher still finishes but starts nothing, so nextStarted()
        // is null.
        assertNull(open("hmbb://nowhere?tab=1"));
    }

    @Test
    public void weexLinkOpensNewsDetails() {
        GuideActivity from = start(GuideActivity.class);
        waitUntil(() -> StringUtils.isNotEmpty(ConfigManager.getString("weexJson")));
        StayNavigator.navigateToUrl(from, "weex://discovery-detail?article_id=5");
        Intent next = nextStarted();
        assertTrue(next.hasCategory("com.taobao.android.intent.category.WEEX"));
        assertEquals(NewsDetailsActivity.class.getName(), handler(next));
        // The link is rewritten to a web URL that keeps the article_id=5 query.
        assertTrue(next.getDataString().startsWith("https://cdn.static.example/"));
        assertTrue(next.getDataString().endsWith("?article_id=5"));

        NewsDetailsActivity page = start(NewsDetailsActivity.class, next);
        // The details page is started from the intent and shows its title text.
        assertTrue(texts(page.getWindow().getDecorView()).contains("资讯详情"));
    }
}
