/*
 * Checks the activities that host Weex pages. A link goes through StayNavigator to
 * DeepLinkActivity, and from there to the screen it names. Each test then asserts the bundle URL
 * that screen's WXSDKInstance loads, the title it shows and whether the toolbar share button is
 * visible. Communication components created on an instance record the events the host fires at
 * them, which is how the claim-mask and share events are observed.
 */
package cn.renvara.hmb.weex;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.github.zalmefen.ext.component.cache.sp.ConfigManager;
import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.ui.component.WXComponent;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Collections;
import java.util.List;

import cn.renvara.hmb.AppTestBase;
import cn.renvara.hmb.DeepLinkActivity;
import cn.renvara.hmb.base.R;
import cn.renvara.hmb.base.navigation.StayNavigator;
import cn.renvara.hmb.module.user.ClaimActivity;
import cn.renvara.hmb.module.user.InviteActivity;
import cn.renvara.hmb.module.user.InviteFriendsActivity;
import cn.renvara.hmb.module.user.OrderActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class WeexHostJobTest extends AppTestBase {

    /** Opens the link as the app does, through the deep-link dispatcher, and starts the screen it names. */
    @SuppressWarnings("unchecked")
    private static <T extends SimpleWeexActivity> T open(String link, Class<T> type) {
        // An Activity that has been set up serves as the context for navigateToUrl. Its started
        // intent is fed to DeepLinkActivity, whose own started intent is the target screen.
        StayNavigator.navigateToUrl(Robolectric.buildActivity(Activity.class).setup().get(), link);
        Robolectric.buildActivity(DeepLinkActivity.class, nextStarted()).setup();
        Intent screen = nextStarted();
        // The unchecked cast below relies on this class-name check.
        assertEquals(type.getName(), screen.getComponent().getClassName());
        return (T) start((Class<T>) type, screen);
    }

    private static List<String> shown(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static boolean shareShown(Activity activity) {
        return activity.findViewById(R.id.toolbar_share).getVisibility() == View.VISIBLE;
    }

    @Test
    public void nativePagesRenderTheirBundleUnderTheirTitle() {
        login("13800000001", "hmb123456");
        // No link is opened until a cached "ad" value exists.
        waitUntil(() -> !ConfigManager.getString("ad").isEmpty());

        OrderActivity order = open("hmbb://order", OrderActivity.class);
        // "加载中…" is the loading text; the page is counted as rendered once it is gone.
        waitUntil(() -> !shown(order).contains("加载中…"));
        assertEquals("https://cdn.app.example/weex/js/order.js", order.mWXSDKInstance.getBundleUrl());
        // The order page's only visible text is its title, and its share button stays hidden.
        assertEquals(Collections.singletonList("订单列表"), shown(order));
        assertFalse(shareShown(order));
        // the order page shows its claim mask once per app version
        WXComponent<?> mask = WXSDKEngine.createComponent(order.mWXSDKInstance, "communication", "c1");
        waitUntil(() -> mask.getReceivedEvents().contains("showClaimMask"));
        // The second open in the same run gets a new component "c2", which must receive no events.
        OrderActivity again = open("hmbb://order", OrderActivity.class);
        waitUntil(() -> !shown(again).contains("加载中…"));
        assertTrue(WXSDKEngine.createComponent(again.mWXSDKInstance, "communication", "c2")
                .getReceivedEvents().isEmpty());

        // Each link must map to its own activity, bundle URL and title. Of these, only the ad page
        // shows the share button.
        ClaimActivity claim = open("hmbb://claim", ClaimActivity.class);
        assertEquals("https://cdn.insure.example/weex/js/claim.js", claim.mWXSDKInstance.getBundleUrl());
        assertTrue(shown(claim).contains("我的理赔"));
        InviteActivity connection = open("hmbb://connection", InviteActivity.class);
        assertEquals("https://cdn.app.example/weex/js/connection.js", connection.mWXSDKInstance.getBundleUrl());
        assertTrue(shown(connection).contains("我的人脉"));
        InviteFriendsActivity ad = open("hmbb://ad", InviteFriendsActivity.class);
        assertEquals("https://cdn.app.example/weex/js/ad.js", ad.mWXSDKInstance.getBundleUrl());
        assertTrue(shown(ad).contains("邀请注册"));
        assertTrue(shareShown(ad));
    }

    @Test
    public void sharePageFiresShowShareAtItsCommunicationComponent() {
        waitUntil(() -> !ConfigManager.getString("weexJson").isEmpty());
        // Article 3 ends up as the article_id=3 query on the discovery-detail bundle URL.
        StayNavigator.navigateToDiscoverDetail(Robolectric.buildActivity(Activity.class).setup().get(), 3);
        NewsDetailsActivity news = start(NewsDetailsActivity.class, nextStarted());
        waitUntil(() -> !shown(news).contains("加载中…"));
        assertEquals("https://cdn.static.example/weex/js/discovery-detail.js?article_id=3",
                news.mWXSDKInstance.getBundleUrl());
        WXComponent<?> communication = WXSDKEngine.createComponent(news.mWXSDKInstance, "communication", "7");
        click(news, R.id.toolbar_share);
        // One click on share fires exactly one "showShare" at the page's communication component.
        assertEquals(Collections.singletonList("showShare"), communication.getReceivedEvents());

        // a page without a name in the table has no title and no share button
        NewsDetailsActivity plain = start(NewsDetailsActivity.class,
                new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://cdn.static.example/weex/js/home.js")));
        waitUntil(() -> !shown(plain).contains("加载中…"));
        assertEquals(Collections.emptyList(), shown(plain));
        assertFalse(shareShown(plain));
        // without a link the page's own bundle is fetched over https too
        NewsDetailsActivity bare = start(NewsDetailsActivity.class);
        // With no intent data at all, the page still loads a bundle over https.
        assertTrue(bare.mWXSDKInstance.getBundleUrl().startsWith("https://"));
    }
}
