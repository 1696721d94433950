/*
 * Tests the discovery tab of HomeActivity. Categories from the server become tabs over a
 * ViewPager, and each tab page is a DiscoveryListFragment with its own RecyclerView that loads
 * articles a page at a time when its footer row is shown. openDiscoveryTab must run first, because
 * page and list read the discovery field it sets. The second test stops the server to check how
 * failed first and next pages are shown.
 */
package cn.renvara.hmb.module.product;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.github.zalmefen.ext.component.cache.sp.ConfigManager;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import cn.renvara.hmb.AppTestBase;
import cn.renvara.hmb.HomeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DiscoveryJobTest extends AppTestBase {

    private DiscoveryFragment discovery;

    private void openDiscoveryTab() {
        HomeActivity home = start(HomeActivity.class, homeLink("1"));
        // The fragment is found by its tag, which is the tab title.
        discovery = (DiscoveryFragment) home.getSupportFragmentManager().findFragmentByTag("发现");
        waitUntil(() -> discovery.mBinding.viewpager.getAdapter() != null);
    }

    private DiscoveryListFragment page(int position) {
        // Pages are looked up by the tag FragmentPagerAdapter gives them, built from the pager's
        // id and the position. A page exists only once the pager has created it.
        return (DiscoveryListFragment) discovery.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + discovery.mBinding.viewpager.getId() + ":" + position);
    }

    private RecyclerView list(int position) {
        return page(position).mBinding.recyclerView;
    }

    /** What the row at the position shows, once scrolled into view. */
    private static List<String> row(RecyclerView list, int position) {
        // Scrolling and idling the main looper makes the RecyclerView lay the row out.
        // findViewByPosition returns null for rows that are not on screen.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return texts(list.getLayoutManager().findViewByPosition(position));
    }

    @Test
    public void showsCategoriesAsTabsAndPagesThroughTheirArticles() {
        login("13800000001", "hmb123456");
        // Login stores the weexJson config after it returns, so the test waits until it is
        // non-empty before opening the tab.
        waitUntil(() -> !ConfigManager.getString("weexJson").isEmpty());
        openDiscoveryTab();
        View tabs = discovery.mBinding.tabs;
        assertEquals(Arrays.asList("行业资讯", "保险知识"), texts(tabs));

        RecyclerView news = list(0);
        // Six items are five articles plus the footer. Showing the footer at position 5 loads page
        // 2 with two more articles, which gives 7 plus the footer, or 8.
        waitUntil(() -> news.getAdapter().getItemCount() == 6);
        // A row shows title, summary, read label, read count, comment label and comment count,
        // each as its own text.
        assertEquals(Arrays.asList("驾培行业新规解读", "新规对驾校招生与培训的影响", "阅读 ", "1203", "评论 ", "12"), row(news, 0));
        // the footer asks for page 2 of 7 articles, the last
        row(news, 5);
        waitUntil(() -> news.getAdapter().getItemCount() == 8);
        assertEquals("学员投诉处理指南", row(news, 6).get(0));
        assertEquals(Collections.singletonList("没有更多了"), row(news, 7));

        clickText(tabs, "保险知识");
        RecyclerView knowledge = list(1);
        // This category has three articles plus the footer, which already reports there are no
        // more.
        waitUntil(() -> knowledge.getAdapter().getItemCount() == 4);
        assertEquals("意外险怎么选", row(knowledge, 0).get(0));
        assertEquals(Collections.singletonList("没有更多了"), row(knowledge, 3));

        clickText(knowledge, "意外险怎么选");
        Intent detail = nextStarted();
        // The article click opens the weex detail script with the article id appended, and the
        // extra names the weex page.
        assertEquals("https://cdn.static.example/weex/js/discovery-detail.js?article_id=8", detail.getDataString());
        assertEquals("discovery-detail", detail.getStringExtra("weex://"));
    }

    @Test
    public void failedFirstPageOffersRetryAndFailedNextPageCanBeAskedAgain() {
        login("13800000001", "hmb123456");
        openDiscoveryTab();
        RecyclerView news = list(0);
        waitUntil(() -> news.getAdapter().getItemCount() == 6);
        // Stopping the server makes every later request fail.
        server.stop();

        row(news, 5);
        // A failed next page keeps the five articles and turns the footer back to its pull-up
        // prompt, so the page can be asked for again.
        waitUntil(() -> Collections.singletonList("上拉加载更多").equals(
                texts(news.getLayoutManager().findViewByPosition(5))));
        assertEquals(6, news.getAdapter().getItemCount());

        clickText(discovery.mBinding.tabs, "保险知识");
        View page = page(1).getView();
        // A category whose first page fails shows the tap-to-retry text over a list holding at
        // most the footer.
        waitUntil(() -> texts(page).contains("网络连接异常\n点击重试"));
        assertTrue(list(1).getAdapter().getItemCount() <= 1);
    }
}
