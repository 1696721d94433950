/*
 * Tests the home tab's product list: a RecyclerView with a banner row above a page of products and
 * a footer that loads the next page, inside a pull-to-refresh frame. openHome must run first in
 * each test, because row, count and badge read the home and list fields it sets. The tests cover
 * paging and refresh, a banner answer with no data served by a local HttpServer, the QR card shown
 * with a one-product page, banner and product clicks, and the unread-message badge that
 * MessageEvent drives.
 */
package cn.renvara.hmb.module.product;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.sun.net.httpserver.HttpServer;
import com.youth.banner.Banner;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import cn.renvara.hmb.AppTestBase;
import cn.renvara.hmb.HomeActivity;
import cn.renvara.hmb.base.event.MessageEvent;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeTabJobTest extends AppTestBase {

    private HomeActivity home;
    private RecyclerView list;

    private void openHome() {
        home = start(HomeActivity.class, homeLink("0"));
        list = (RecyclerView) home.findViewById(R.id.recycler_view);
        // More than one item means content has arrived beyond the footer alone.
        waitUntil(() -> list.getAdapter().getItemCount() > 1);
    }

    /** What the row at the position shows, once scrolled into view. */
    private List<String> row(int position) {
        // Scrolling and idling the main looper lays the row out; findViewByPosition is null for
        // rows off screen.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        View view = list.getLayoutManager().findViewByPosition(position);
        return texts(view);
    }

    private int count() {
        return list.getAdapter().getItemCount();
    }

    private int badge() {
        View message = home.findViewById(cn.renvara.hmb.base.R.id.toolbar_message);
        // The badge count is read by reflection from the view's mMarkCount field, so renaming that
        // field breaks this helper.
        return ReflectionHelpers.getField(message, "mMarkCount");
    }

    @Test
    public void listsProductsUnderBannersAndLoadsTheNextPage() {
        login("13800000001", "hmb123456");
        openHome();
        // banner row, 10 products of 12, footer
        assertEquals(12, count());
        assertEquals(Arrays.asList("驾培学员意外险", "学车期间意外伤害保障", "平安保险", "返佣 15%", "¥", "30", "起"), row(1));

        // scrolling to the footer asks for page 2, the last one: the footer turns blank and asks no more
        row(11);
        // Page 2 holds two products, so the list becomes banner + 12 products + footer = 14.
        waitUntil(() -> count() == 14);
        assertEquals(Arrays.asList("车辆第三者责任险", "高额第三者责任补充保障", "人保财险", "返佣 9%", "¥", "400", "起"), row(12));
        assertEquals(Collections.emptyList(), row(13));
        // An always-true wait lets queued work run once more, so a stray extra load would show in
        // the count below.
        waitUntil(() -> true);
        assertEquals(14, count());

        // a pull at the top of the list reloads page 1 alone
        PtrFrameLayout ptr = (PtrFrameLayout) home.findViewById(R.id.ptr_frame_layout);
        // The refresh handler is taken from PtrFrameLayout's private field and called directly in
        // place of a touch pull.
        PtrHandler pull = ReflectionHelpers.getField(ptr, "mPtrHandler");
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        pull.onRefreshBegin(ptr);
        // A refresh drops page 2 and goes back to banner + 10 + footer = 12.
        waitUntil(() -> count() == 12);
        assertEquals("驾培学员意外险", row(1).get(0));
    }

    @Test
    public void bannersWithoutDataStillShowTheProductsAndNoNetworkOffersARetry() throws Exception {
        login("13800000001", "hmb123456");
        openHome();
        // a server whose banner answer has no data
        String products = serverPost("product/list", "page=1");
        // Port 0 lets the system pick a free loopback port.
        HttpServer noBanners = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        noBanners.createContext("/", exchange -> {
            byte[] body = (exchange.getRequestURI().getPath().endsWith("/banners")
                    ? "{\"code\":0,\"msg\":\"success\"}" : products).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        noBanners.start();
        // The app takes its API base from this property, so later requests go to the new server.
        System.setProperty("hmb.api.url", "http://127.0.0.1:" + noBanners.getAddress().getPort());
        PtrFrameLayout ptr = (PtrFrameLayout) home.findViewById(R.id.ptr_frame_layout);
        PtrHandler pull = ReflectionHelpers.getField(ptr, "mPtrHandler");
        try {
            pull.onRefreshBegin(ptr);
            // 10 products and the footer, no banner row
            waitUntil(() -> count() == 11);
            assertEquals("驾培学员意外险", row(0).get(0));
        } finally {
            // The property still names this server after it stops, so the following pull fails to
            // connect and ends in the retry view.
            noBanners.stop(0);
        }

        // with the server gone the pull ends in the retry view
        pull.onRefreshBegin(ptr);
        waitUntil(() -> texts(home.getWindow().getDecorView()).contains("网络连接异常\n点击重试"));
    }

    @Test
    public void opensProductsBannersAndTheQrCardOfASingleProduct() {
        login("13800000001", "hmb123456");
        waitUntil(() -> !com.github.zalmefen.ext.component.cache.sp.ConfigManager.getString("weexJson").isEmpty());
        // With one product per page the list is banner, QR card, the product and the footer, which
        // makes 4.
        server.setProductPageSize(1);
        openHome();
        // banner, QR card, the one product, footer
        assertEquals(4, count());
        assertEquals(Collections.singletonList("点击生成您的专属二维码\n扫此二维码成交的学员险，将计入您的佣金"), row(1));
        // Tapping the QR card opens the QR dialog, whose description is checked below.
        list.getLayoutManager().findViewByPosition(1).performClick();
        Dialog qr = ShadowDialog.getLatestDialog();
        assertTrue(qr.isShowing());
        assertEquals(Collections.singletonList("扫码投保学员险"), texts(qr.findViewById(cn.renvara.hmb.base.R.id.desc)));

        clickText(list, "驾培学员意外险");
        Intent product = nextStarted();
        // The product click opens the weex product-detail script for id 1.
        assertEquals("https://cdn.static.example/weex/js/product-detail.js?id=1", product.getDataString());
        assertEquals("product-detail", product.getStringExtra("weex://"));

        Banner banner = (Banner) list.getLayoutManager().findViewByPosition(0).findViewById(R.id.banner);
        ViewPager pages = (ViewPager) banner.getChildAt(0);
        // Banner page 1 is selected and the looper idled, so its view is laid out before it is
        // clicked.
        pages.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        pages.getChildAt(1).performClick();
        // A banner click opens the poster-share link for its product.
        assertEquals("hmbb://productImgShare?id=1", nextStarted().getDataString());
    }

    @Test
    public void badgeCountsUnreadMessagesAndOpensTheMessageCentre() {
        login("13800000001", "hmb123456");
        waitUntil(() -> !com.github.zalmefen.ext.component.cache.sp.ConfigManager.getString("weexJson").isEmpty());
        openHome();
        // 3 new comments + 2 system notices
        waitUntil(() -> badge() == 5);
        // A sticky MessageEvent updates the badge on the spot, to 2 here, with no wait in between.
        EventBus.getDefault().postSticky(new MessageEvent(1, 1));
        assertEquals(2, badge());
        click(home, cn.renvara.hmb.base.R.id.toolbar_message);
        Intent centre = nextStarted();
        assertEquals("https://cdn.static.example/weex/js/message.js", centre.getDataString());
        assertEquals("message", centre.getStringExtra("weex://"));
    }
}
