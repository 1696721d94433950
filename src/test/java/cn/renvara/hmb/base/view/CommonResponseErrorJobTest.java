/*
 * Checks how the app reacts to error codes from the server. An expired session met while
 * CardActivity loads opens LoginActivity in a cleared task and empties the stored user. Codes
 * reported by a Weex page through the "error" module's requestError always answer status_no 0, and
 * -1010 and -1011 also open their deeplinks.
 */
package cn.renvara.hmb.base.view;

import android.content.Intent;

import com.bralano.domain.model.user.Vuser;
import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.bridge.JSCallback;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

import cn.renvara.hmb.AppTestBase;
import cn.renvara.hmb.base.view.login.LoginActivity;
import cn.renvara.hmb.module.user.CardActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class CommonResponseErrorJobTest extends AppTestBase {

    @Test
    public void expiredSessionOpensLoginPage() {
        login("13800000001", "hmb123456");
        // A session the server no longer knows, e.g. one stored before the server restarted.
        userSystem().setVuserWrapper(new Vuser(10001, "expired-session"));
        CardActivity card = start(CardActivity.class);
        // A one-element array lets the lambda below store the intent it finds.
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = nextStarted()) != null);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        // Masking keeps just the two flags, so other flags on the intent do not affect the check;
        // both must be set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next[0].getFlags()
                & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        // The user is cleared: an empty session and id -1.
        assertEquals("", card.getUserSystem().getVuser());
        assertEquals(-1, card.getUserSystem().getUserId());
    }

    /** A Weex page reports a server code through the error module, as a page's script does. */
    private static Object reportFromWeexPage(MrActivity page, int code) {
        // The answer is read right after callModuleMethod returns, so it holds whatever the
        // callback was given during that call; both callback methods store it.
        Object[] answer = new Object[1];
        Map<String, Object> error = new HashMap<>();
        error.put("code", code);
        error.put("message", "msg " + code);
        WXSDKEngine.callModuleMethod(new WXSDKInstance(page), "error", "requestError", error, new JSCallback() {
            @Override
            public void invoke(Object data) {
                answer[0] = data;
            }

            @Override
            public void invokeAndKeepAlive(Object data) {
                answer[0] = data;
            }
        });
        return ((Map<?, ?>) answer[0]).get("status_no");
    }

    @Test
    public void profileAndIndustryCodesOpenTheirPages() {
        login("13800000001", "hmb123456");
        CardActivity page = start(CardActivity.class);
        // Intents started while the page loads are drained so that each nextStarted below returns
        // only what one report opened.
        while (nextStarted() != null) {
            // drained
        }
        assertEquals(0, reportFromWeexPage(page, -1010));
        assertEquals("hmbb://profile", nextStarted().getDataString());
        assertEquals(0, reportFromWeexPage(page, -1011));
        assertEquals("hmbb://choosen", nextStarted().getDataString());
        // A code with no page of its own still answers 0 but opens nothing.
        assertEquals(0, reportFromWeexPage(page, 1));
        assertNull(nextStarted());
    }
}
