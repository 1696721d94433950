/*
 * Calls StayNavigator.navigateToUrl from a fresh activity and inspects the intent it starts, if
 * any. Weex links are resolved through a stored "weexJson" manifest, so both tests first wait for
 * it to be stored. The tests cover weex, web, app deeplink and tel links, plus inputs that must
 * start nothing.
 */
package cn.renvara.hmb.base.navigation;

import android.app.Activity;
import android.content.Intent;

import com.github.zalmefen.ext.component.cache.sp.ConfigManager;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.renvara.hmb.AppTestBase;
import cn.renvara.hmb.base.view.business.WebActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class NavigateToUrlJobTest extends AppTestBase {

    private static Intent open(String url) {
        StayNavigator.navigateToUrl(Robolectric.buildActivity(Activity.class).setup().get(), url);
        return nextStarted();
    }

    @Test
    public void opensEachKindOfLink() {
        // Weex links are resolved from this config, so the test cannot check them until it holds a
        // value.
        waitUntil(() -> !ConfigManager.getString("weexJson").isEmpty());

        Intent weex = open("weex://claim-detail?id=7&from=list");
        assertEquals(Intent.ACTION_VIEW, weex.getAction());
        assertTrue(weex.hasCategory("com.taobao.android.intent.category.WEEX"));
        assertEquals("https://cdn.static.example/weex/js/claim-detail.js?id=7&from=list", weex.getDataString());
        assertEquals("claim-detail", weex.getStringExtra("weex://"));

        Intent web = open(server.baseUrl() + "/page/help");
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(server.baseUrl() + "/page/help", web.getStringExtra("url"));

        Intent deepLink = open("hmbb://change_nickname");
        assertEquals("hmbb://change_nickname", deepLink.getDataString());
        assertEquals("change_nickname", deepLink.getStringExtra("weex://"));

        Intent dial = open("tel:400-820-0000");
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        assertEquals("tel:400-820-0000", dial.getDataString());
    }

    @Test
    public void weexPagesNotInTheManifestAndEmptyLinksOpenNothing() {
        waitUntil(() -> !ConfigManager.getString("weexJson").isEmpty());
        // A page the manifest lacks opens nothing, with or without a query.
        assertNull(open("weex://no-such-page"));
        assertNull(open("weex://no-such-page?id=1"));
        assertNull(open(""));
        assertNull(open(null));

        // Once the stored manifest cannot be parsed as JSON, a weex link opens nothing.
        ConfigManager.putString("weexJson", "not json");
        assertNull(open("weex://message"));
    }
}
