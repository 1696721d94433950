package scratch;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.Map;

import cn.renvara.hmb.AppTestBase;
import cn.renvara.hmb.base.BaseApplication;
import cn.renvara.hmb.base.UiFactory;
import cn.renvara.hmb.weex.NewsDetailsActivity;

public class ScratchShareTest extends AppTestBase {
    @Test
    public void share() throws Exception {
        ShadowLog.stream = System.out;
        NewsDetailsActivity page = start(NewsDetailsActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://cdn.static.example/weex/js/webview.js")));
        Map<String, String> map = new HashMap<>();
        map.put("title", "t");
        map.put("logo", server.baseUrl() + "/img/product-1.png");
        UiFactory.showShareDialog(((BaseApplication) page.getApplication()).getApplicationComponent(), page, map);
        for (int i = 0; i < 30; i++) {
            waitUntil(() -> true);
            Thread.sleep(100);
        }
        System.out.println("DIALOG " + ShadowDialog.getLatestDialog());
        for (Map.Entry<Thread, StackTraceElement[]> e : Thread.getAllStackTraces().entrySet()) {
            String n = e.getKey().getName();
            if (n.contains("Fresco") || n.contains("fresco") || n.contains("Executor") || n.contains("pool")) {
                System.out.println("THREAD " + n);
                for (int k = 0; k < Math.min(12, e.getValue().length); k++) System.out.println("   " + e.getValue()[k]);
            }
        }
    }
}
