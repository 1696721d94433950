/*
 * Tests the wealth screen: balance figures, a month picker, and a ledger of income and withdrawal
 * rows for the chosen month. It also tests an empty state that links back to the home tab. Month
 * labels are computed from today's date so that the expected texts match whatever month the test
 * runs in. ledger() turns each row into one string: its texts joined by "|", with the last text
 * (the time) dropped, so rows compare without times. openTreasure waits until both the pending
 * amount and at least one ledger row have loaded.
 */
package cn.renvara.hmb.module.user;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import cn.renvara.hmb.AppTestBase;
import cn.renvara.hmb.HomeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TreasureJobTest extends AppTestBase {

    private static final String THIS_MONTH = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy-MM"));
    /**
     * minusMonths(1) crosses year boundaries, so a January run gets December of the year before,
     * in the same yyyy-MM form.
     */
    private static final String LAST_MONTH = LocalDate.now().minusMonths(1).format(DateTimeFormatter.ofPattern("yyyy-MM"));

    static View row(RecyclerView list, int position) {
        // Scrolling and idling make the row laid out; without this, findViewByPosition returns
        // null for off-screen rows.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** The ledger rows as shown once scrolled into view, each row's texts but the time joined by "|". */
    static List<String> ledger(TreasureActivity activity) {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler_view);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            List<String> texts = texts(row(list, i));
            // For example, the texts +5.00, 活动红包 and a time become "+5.00|活动红包"; a row with a memo
            // keeps its extra texts before the time.
            rows.add(String.join("|", texts.subList(0, texts.size() - 1)));
        }
        return rows;
    }

    static TreasureActivity openTreasure() {
        TreasureActivity treasure = start(TreasureActivity.class);
        waitUntil(() -> texts(treasure.getWindow().getDecorView()).contains("待结算：￥80.00")
                && !ledger(treasure).isEmpty());
        return treasure;
    }

    @Test
    public void showsWealthAndTheLedgerOfThisMonth() {
        login("13800000001", "hmb123456");
        TreasureActivity treasure = openTreasure();
        assertTrue(texts(treasure.getWindow().getDecorView()).containsAll(
                List.of("我的财富", "￥1260.50", "累计收入：￥225.00", "待结算：￥80.00", THIS_MONTH)));
        // income rows; the memo shows only for rows with an extra
        List<String> rows = ledger(treasure);
        // This month has exactly two income rows and no withdrawal.
        assertEquals(2, rows.size());
        assertTrue(rows.containsAll(List.of("+5.00|活动红包", "+60.00|推荐奖励|来自：|好友 赵六 投保 快递员意外险")));
    }

    @Test
    public void picksAnotherMonthWithItsWithdrawal() {
        login("13800000001", "hmb123456");
        TreasureActivity treasure = openTreasure();
        clickText(treasure.getWindow().getDecorView(), THIS_MONTH);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The picker lists the current month first, then the previous one, between its title and
        // its buttons.
        assertEquals(List.of("选择月份", THIS_MONTH, LAST_MONTH, "取消", "确定"), texts(dialog));
        clickText(dialog, LAST_MONTH);
        clickText(dialog, "确定");

        // Last month holds three rows, so reaching that count shows the reload has finished.
        waitUntil(() -> ledger(treasure).size() == 3);
        assertTrue(texts(treasure.getWindow().getDecorView()).contains(LAST_MONTH));
        // The withdrawal comes first, with a minus sign, ahead of the two referral incomes.
        assertEquals(List.of("-100.00|提现", "+120.00|推荐奖励|来自：|好友 张三 投保 教练车综合险",
                "+40.00|推荐奖励|来自：|好友 李师傅 投保 驾培学员意外险"), ledger(treasure));
        // a withdrawal is grey, income is not
        RecyclerView list = (RecyclerView) treasure.findViewById(R.id.recycler_view);
        // Row 0, the withdrawal, uses the share_cancel_text colour, while income rows use
        // imageshare_text.
        assertEquals(ContextCompat.getColor(treasure, R.color.share_cancel_text),
                ((TextView) row(list, 0).findViewById(R.id.tv_price)).getCurrentTextColor());
        assertEquals(ContextCompat.getColor(treasure, R.color.imageshare_text),
                ((TextView) row(list, 1).findViewById(R.id.tv_price)).getCurrentTextColor());
    }

    @Test
    public void showsMonthlyOrderNote() {
        login("13800000001", "hmb123456");
        TreasureActivity treasure = start(TreasureActivity.class);
        clickText(treasure.getWindow().getDecorView(), "本月订单说明");
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<String> texts = texts(dialog.getWindow().getDecorView());
        // The note's title comes first, and its body begins with the first numbered rule.
        assertEquals("本月订单说明", texts.get(0));
        assertTrue(texts.get(1).startsWith("1. 本月订单为本自然月内成交的订单。"));
        clickText(dialog.getWindow().getDecorView(), "我知道了");
        assertFalse(dialog.isShowing());
    }

    @Test
    public void emptyMonthLeadsBackToTheHomeTab() {
        login("13800000002", "hmb654321");
        // Home is opened on tab index 2 through its link, and the controller is kept for a later
        // resume.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, homeLink("2")).setup();
        TabHost tabs = (TabHost) home.get().findViewById(cn.renvara.hmb.R.id.tabhost);
        assertEquals(2, tabs.getCurrentTab());

        TreasureActivity treasure = start(TreasureActivity.class);
        View root = treasure.getWindow().getDecorView();
        // The second seed user has no income this month, so the empty text shows with a ￥0.00
        // balance.
        waitUntil(() -> texts(root).contains("本月还没有收入记录"));
        assertTrue(texts(root).contains("￥0.00"));
        clickText(root, "去首页看看");
        // The button emits the index link with tab=0 instead of starting HomeActivity by class.
        assertEquals("hmbb://index?tab=0", nextStarted().getDataString());
        // After home is resumed, its tab host is on tab 0.
        home.pause().resume();
        assertEquals(0, tabs.getCurrentTab());
    }
}
