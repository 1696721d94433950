/*
 * Covers the bank card screens: viewing and unbinding the first seed user's card, and binding a
 * new one for the second user, who has none. Loads go through the test server, so each step waits
 * on visible texts before asserting. Card state is also checked in the ConfigManager flag
 * bankcardStatus. Each read uses a default opposite to the expected value, so a missing key fails
 * the test. In the bind test, CardBindActivity is run from the for-result intent, and its code and
 * data are handed back to CardActivity with receiveResult before the list is checked.
 */
package cn.renvara.hmb.module.user;

import android.view.View;

import com.github.zalmefen.ext.component.cache.sp.ConfigManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CardJobTest extends MyTabTestBase {

    @Test
    public void showsAndUnbindsTheCard() {
        View tab = openLoadedMyTab();
        waitUntil(() -> texts(tab).contains("已绑定"));
        CardActivity card = start(CardActivity.class);
        View root = card.getWindow().getDecorView();
        waitUntil(() -> texts(root).contains("工商银行"));
        // The exact list proves nothing else is shown and that the number is masked down to its
        // last four digits.
        assertEquals(List.of("银行卡绑定", "工商银行", "**** **** **** 4567", "解除绑定"), texts(root));

        clickText(root, "解除绑定");
        // After unbinding, the empty-state text replaces the card.
        waitUntil(() -> texts(root).contains("您还没有绑定银行卡"));
        assertFalse(texts(root).contains("工商银行"));
        // The flag is read with default true, so only a stored false passes; after that the My tab
        // also switches to 未绑定.
        assertFalse(ConfigManager.getBoolean("bankcardStatus", true));
        // the My tab hears of it and reloads the name card
        waitUntil(() -> texts(tab).contains("未绑定"));
    }

    @Test
    public void bindsACardAndShowsIt() {
        login("13800000002", "hmb654321");
        CardActivity card = start(CardActivity.class);
        View root = card.getWindow().getDecorView();
        waitUntil(() -> texts(root).contains("您还没有绑定银行卡"));
        clickText(root, "添加银行卡");
        ShadowActivity.IntentForResult forResult = shadowOf(card).getNextStartedActivityForResult();
        assertEquals(CardBindActivity.class.getName(), forResult.intent.getComponent().getClassName());

        CardBindActivity bind = start(CardBindActivity.class, forResult.intent);
        View form = bind.getWindow().getDecorView();
        setTextByHint(form, "持卡人姓名", "李师傅");
        // A 10-digit card number is refused with a toast and the bind screen stays open.
        setTextByHint(form, "银行卡号", "6217001234");
        setTextByHint(form, "身份证号", "110101198502021234");
        clickText(form, "绑定");
        waitUntil(() -> "银行卡号不正确".equals(lastToast()));
        assertFalse(bind.isFinishing());

        // A 16-digit number is accepted, the screen finishes and the flag becomes true.
        setTextByHint(form, "银行卡号", "6217000000001234");
        clickText(form, "绑定");
        waitUntil(bind::isFinishing);
        assertTrue(ConfigManager.getBoolean("bankcardStatus", false));

        // Delivers the bind screen's result to the card screen, which then shows the new card
        // masked to 1234.
        shadowOf(card).receiveResult(forResult.intent, shadowOf(bind).getResultCode(), shadowOf(bind).getResultIntent());
        waitUntil(() -> texts(root).contains("建设银行"));
        assertTrue(texts(root).contains("**** **** **** 1234"));
    }
}
