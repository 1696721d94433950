/*
 * Drives the withdraw flow from the wealth screen. openWithdraw clicks withdraw on a
 * TreasureActivity and starts the WithdrawActivity it asked for with a result. The tests then pass
 * that result back to the wealth screen through receiveResult and check the new balance, ledger
 * and cached figure. One test covers the amount checks and the confirmation, one the path where a
 * card must be bound first, and one the rules link.
 */
package cn.renvara.hmb.module.user;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.github.zalmefen.ext.component.cache.sp.ConfigManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import cn.renvara.hmb.AppTestBase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WithdrawJobTest extends AppTestBase {

    /**
     * The withdraw screen is started for a result, so its intent comes from
     * getNextStartedActivityForResult and not from nextStarted.
     */
    private static WithdrawActivity openWithdraw(TreasureActivity treasure) {
        clickText(treasure.getWindow().getDecorView(), "提现");
        return start(WithdrawActivity.class, shadowOf(treasure).getNextStartedActivityForResult().intent);
    }

    @Test
    public void withdrawsWithinTheBalance() {
        login("13800000001", "hmb123456");
        TreasureActivity treasure = TreasureJobTest.openTreasure();
        WithdrawActivity withdraw = openWithdraw(treasure);
        View root = withdraw.getWindow().getDecorView();
        assertTrue(texts(root).containsAll(List.of("提现", "工商银行", "**** **** **** 4567", "可用余额：￥1260.50 元")));

        // an empty amount does nothing
        int toasts = ShadowToast.shownToastCount();
        clickText(root, "确认提现");
        waitUntil(() -> true);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(toasts, ShadowToast.shownToastCount());

        // 5000 is more than the 1260.50 balance and must be refused with a toast; 100 below is
        // within it.
        setTextByHint(root, "请输入提现金额", "5000");
        clickText(root, "确认提现");
        waitUntil(() -> "余额不足".equals(lastToast()));

        setTextByHint(root, "请输入提现金额", "100");
        clickText(root, "确认提现");
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog ok = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("提现申请已提交，预计1-3个工作日到账", shadowOf(ok).getMessage());
        ok.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(withdraw::isFinishing);
        // RESULT_OK is the code the wealth screen receives below.
        assertEquals(Activity.RESULT_OK, shadowOf(withdraw).getResultCode());

        // the result goes back to the wealth screen
        shadowOf(treasure).receiveResult(withdraw.getIntent(), shadowOf(withdraw).getResultCode(),
                shadowOf(withdraw).getResultIntent());
        // 1260.50 - 100 = 1160.50. The wealth screen must show that figure, list a third ledger
        // entry "-100.00|提现" and cache "1160.50" under "rich".
        waitUntil(() -> TreasureJobTest.ledger(treasure).size() == 3);
        assertTrue(texts(treasure.getWindow().getDecorView()).contains("￥1160.50"));
        assertTrue(TreasureJobTest.ledger(treasure).contains("-100.00|提现"));
        assertEquals("1160.50", ConfigManager.getString("rich"));
    }

    @Test
    public void withoutACardBindsOneFirst() {
        // This second account has no bank card and a zero balance.
        login("13800000002", "hmb654321");
        TreasureActivity treasure = start(TreasureActivity.class);
        waitUntil(() -> texts(treasure.getWindow().getDecorView()).contains("￥0.00"));
        clickText(treasure.getWindow().getDecorView(), "提现");
        // With no card, withdraw shows this prompt instead of opening the withdraw screen, and
        // confirming it starts CardBindActivity for a result.
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您还没有绑定银行卡，是否现在去绑定？", shadowOf(prompt).getMessage());
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> true);
        ShadowActivity.IntentForResult forResult = shadowOf(treasure).getNextStartedActivityForResult();
        assertEquals(CardBindActivity.class.getName(), forResult.intent.getComponent().getClassName());

        CardBindActivity bind = start(CardBindActivity.class, forResult.intent);
        View form = bind.getWindow().getDecorView();
        setTextByHint(form, "持卡人姓名", "李师傅");
        // Only the last four digits, 5678, are expected on the withdraw screen later, in the
        // masked card number.
        setTextByHint(form, "银行卡号", "6225880000005678");
        setTextByHint(form, "身份证号", "110101198502021234");
        clickText(form, "绑定");
        waitUntil(bind::isFinishing);
        // Passing the bind result back is what lets the next withdraw click open the withdraw
        // screen with the new card.
        shadowOf(treasure).receiveResult(forResult.intent, shadowOf(bind).getResultCode(), shadowOf(bind).getResultIntent());

        WithdrawActivity withdraw = openWithdraw(treasure);
        assertTrue(texts(withdraw.getWindow().getDecorView()).containsAll(
                List.of("招商银行", "**** **** **** 5678", "可用余额：￥0.00 元")));
    }

    @Test
    public void opensWithdrawRules() {
        login("13800000001", "hmb123456");
        WithdrawActivity withdraw = openWithdraw(TreasureJobTest.openTreasure());
        clickText(withdraw.getWindow().getDecorView(), "提现规则");
        // The rules page address is the API base URL plus /page/withdrawRule.
        assertEquals(server.baseUrl() + "/page/withdrawRule", nextStarted().getStringExtra("url"));
    }
}
