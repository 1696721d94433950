/*
 * Exercises helpers on a bare FragmentActivity host. A banner fragment's click opens its deeplink,
 * a SimpleWeexFragment renders one view inside a Weex RenderContainer, and StayNavigator's two URL
 * methods differ only in whether a link no activity takes throws. The map sheet lists only map
 * apps registered in the shadow package manager and builds a geo intent for the picked one. The
 * MrDialog button and the empty-feed footer must each call their listener exactly once per click.
 */
package cn.renvara.hmb.base;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.renvara.hmb.AppTestBase;
import cn.renvara.hmb.base.listener.OnThrottleClickListener;
import cn.renvara.hmb.base.navigation.StayNavigator;
import cn.renvara.hmb.base.view.business.WebActivity;
import cn.renvara.hmb.base.widget.MrDialog;
import cn.renvara.hmb.base.widget.sheet.ActionSheet;
import cn.renvara.hmb.module.product.BannerImageFragment;
import cn.renvara.hmb.module.product.SimpleWeexFragment;

import com.bralano.domain.model.product.ProductBannerBean;
import com.taobao.weex.RenderContainer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

public class UnreachedHelpersJobTest extends AppTestBase {

    private static FragmentActivity host() {
        // setup() creates, starts and resumes the activity, so fragments can be committed to it
        // immediately.
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @Test
    public void bannerOpensItsDeeplinkWeexFragmentRendersAndUnknownLinkThrows() {
        FragmentActivity activity = host();
        ProductBannerBean banner = new ProductBannerBean();
        banner.imgUrl = server.baseUrl() + "/banner.png";
        banner.deeplink = "hmbb://order";
        BannerImageFragment bannerFragment = BannerImageFragment.newInstance(banner);
        // commitNow attaches the fragment synchronously, so its view exists once the call returns.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, bannerFragment).commitNow();
        // The binding sets the image and its click on the next frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ((ViewGroup) bannerFragment.getView()).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = nextStarted();
        assertEquals("hmbb://order", opened.getDataString());
        assertEquals("order", opened.getStringExtra("weex://"));

        // The new content view replaces the banner's; the Weex fragment is placed in this
        // container through the android.R.id.custom id.
        FrameLayout weexHost = new FrameLayout(activity);
        weexHost.setId(android.R.id.custom);
        activity.setContentView(weexHost);
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.custom, new SimpleWeexFragment()).commitNow();
        // Rendering is done once the container holds a RenderContainer that holds exactly one
        // child.
        waitUntil(() -> weexHost.getChildCount() > 0 && weexHost.getChildAt(0) instanceof RenderContainer
                && ((ViewGroup) weexHost.getChildAt(0)).getChildCount() == 1);

        // A web link opens the web screen; a link no activity takes reaches the caller as an exception,
        // while navigateToUrl swallows the same failure.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // checkActivities(true) is switched on just before this, so starting an intent no activity
        // resolves throws ActivityNotFoundException instead of being recorded.
        StayNavigator.navigateToUrlWithException(activity, server.baseUrl() + "/page/help");
        Intent web = nextStarted();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        StayNavigator.navigateToUrl(activity, "nowhere://page");
        // navigateToUrl started nothing, so no intent is queued.
        assertNull(nextStarted());
        try {
            StayNavigator.navigateToUrlWithException(activity, "nowhere://page");
            fail("no activity takes nowhere://");
        } catch (ActivityNotFoundException expected) {
            // the caller learns that nothing opened
        }
    }

    @Test
    public void mapSheetListsInstalledMapsDialogAndEmptyFooterShowTheirTexts() {
        FragmentActivity activity = host();
        // Map apps count as installed only once their activities and intent filters are registered
        // here.
        ShadowPackageManager packages = shadowOf(activity.getPackageManager());
        installMap(packages, "com.baidu.BaiduMap", "baidumap");
        installMap(packages, "com.google.android.apps.maps", "geo");
        ActionSheet sheet = UiFactory.generateMapSheet(activity, "31.23", "121.47");
        sheet.show();
        // The sheet holds a title, one row per installed map in this order, then cancel.
        assertEquals(Arrays.asList("选择地图", "百度地图", "谷歌地图", "取消"), texts(sheet));
        clickText(sheet, "谷歌地图");
        Intent map = nextStarted();
        assertEquals("com.google.android.apps.maps", map.getPackage());
        // Both the position and the query come from the latitude and longitude arguments: "31.23"
        // and "121.47" give geo:31.23,121.47?q=31.23,121.47, and the intent is pinned to the
        // chosen app's package.
        assertEquals("geo:31.23,121.47?q=31.23,121.47", map.getDataString());

        // The counter has to be a mutable object because the listener below can only capture
        // effectively final locals.
        AtomicInteger confirmed = new AtomicInteger();
        new MrDialog(activity).setMessage("确定要解绑吗？").setRightMessage("解绑", new OnThrottleClickListener() {
            @Override
            public void onThrottleClick(android.view.View v) {
                confirmed.incrementAndGet();
            }
        }).show();
        android.view.View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Only the message and the right button's label appear, since no left button was set.
        assertEquals(Arrays.asList("确定要解绑吗？", "解绑"), texts(dialog));
        clickText(dialog, "解绑");
        assertEquals(1, confirmed.get());

        AtomicInteger retried = new AtomicInteger();
        ExpFeedEmptyFootItem footer = new ExpFeedEmptyFootItem("暂无数据");
        footer.setOnClickListener(v -> retried.incrementAndGet());
        FrameLayout list = new FrameLayout(activity);
        activity.setContentView(list);
        // The footer item builds its view from the parent it is given, and the click on its text
        // reaches the listener set above.
        list.addView(footer.onCreateView(list));
        assertTrue(texts(list).contains("暂无数据"));
        clickText(list, "暂无数据");
        assertEquals(1, retried.get());
    }

    private static void installMap(ShadowPackageManager packages, String packageName, String scheme) {
        // The activity name is made up from the package name and only needs to be unique within
        // it.
        ComponentName component = new ComponentName(packageName, packageName + ".MapActivity");
        packages.addActivityIfNotPresent(component);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        // Implicit intents passed to startActivity match only filters that list CATEGORY_DEFAULT,
        // so without it the app would not be found.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        packages.addIntentFilterForActivity(component, filter);
    }
}
