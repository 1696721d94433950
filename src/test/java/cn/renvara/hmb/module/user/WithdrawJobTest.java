package cn.renvara.hmb.module.user;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.github.zalmefen.ext.component.cache.sp.ConfigManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import cn.renvara.hmb.AppTestBase;
import cn.renvara.hmb.base.view.business.WebActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WithdrawJobTest extends AppTestBase {

    @Test
    public void withdrawsWithinTheBalance() {
        login("13800000001", "hmb123456");
        TreasureActivity treasure = TreasureJobTest.openTreasure();
        clickText(treasure.getWindow().getDecorView(), "提现");
        ShadowActivity.IntentForResult forResult = shadowOf(treasure).getNextStartedActivityForResult();
        WithdrawActivity withdraw = start(WithdrawActivity.class, forResult.intent);
        View root = withdraw.getWindow().getDecorView();
        System.out.println(texts(root));

        // an empty amount does nothing
        clickText(root, "确认提现");
        waitUntil(() -> true);
        assertNull(ShadowDialog.getLatestDialog());

        setTextByHint(root, "请输入提现金额", "5000");
        clickText(root, "确认提现");
        waitUntil(() -> "余额不足".equals(lastToast()));

        setTextByHint(root, "请输入提现金额", "100");
        clickText(root, "确认提现");
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog ok = ShadowAlertDialog.getLatestAlertDialog();
        System.out.println(shadowOf(ok).getMessage());
        ok.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(withdraw.isFinishing());

        shadowOf(treasure).receiveResult(forResult.intent, shadowOf(withdraw).getResultCode(),
                shadowOf(withdraw).getResultIntent());
        System.out.println("RES " + shadowOf(withdraw).getResultCode() + " " + shadowOf(withdraw).getResultIntent().getExtras());
        waitUntil(() -> true);
        System.out.println(texts(treasure.getWindow().getDecorView()));
        System.out.println(TreasureJobTest.ledger(treasure));
        System.out.println(TreasureJobTest.ledger(treasure));
        assertEquals("1160.50", ConfigManager.getString("rich"));
    }

    @Test
    public void withoutCardBindsOneFirst() {
        login("13800000002", "hmb654321");
        TreasureActivity treasure = start(TreasureActivity.class);
        waitUntil(() -> texts(treasure.getWindow().getDecorView()).contains("￥0.00"));
        clickText(treasure.getWindow().getDecorView(), "提现");
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您还没有绑定银行卡，是否现在去绑定？", shadowOf(prompt).getMessage());
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> true);
        ShadowActivity.IntentForResult forResult = shadowOf(treasure).getNextStartedActivityForResult();
        assertEquals(CardBindActivity.class.getName(), forResult.intent.getComponent().getClassName());

        CardBindActivity bind = start(CardBindActivity.class, forResult.intent);
        View form = bind.getWindow().getDecorView();
        setTextByHint(form, "持卡人姓名", "李师傅");
        setTextByHint(form, "银行卡号", "6225880000005678");
        setTextByHint(form, "身份证号", "110101198502021234");
        clickText(form, "绑定");
        waitUntil(bind::isFinishing);
        shadowOf(treasure).receiveResult(forResult.intent, shadowOf(bind).getResultCode(), shadowOf(bind).getResultIntent());

        clickText(treasure.getWindow().getDecorView(), "提现");
        WithdrawActivity withdraw = start(WithdrawActivity.class, shadowOf(treasure).getNextStartedActivityForResult().intent);
        System.out.println(texts(withdraw.getWindow().getDecorView()));
    }

    @Test
    public void opensWithdrawRules() {
        login("13800000001", "hmb123456");
        WithdrawActivity withdraw = start(WithdrawActivity.class);
        clickText(withdraw.getWindow().getDecorView(), "提现规则");
        System.out.println(nextStarted().getExtras());
    }
}
