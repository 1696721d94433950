package cn.renvara.hmb.module.user;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import cn.renvara.hmb.AppTestBase;
import cn.renvara.hmb.HomeActivity;
import cn.renvara.hmb.base.BaseApplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class UserFragmentJobTest extends AppTestBase {

    private static View openMyTab() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra("is_deep_link_flag", true).putExtra("tab", "2");
        return start(HomeActivity.class, intent).getWindow().getDecorView();
    }

    @Test
    public void showsNameCard() {
        login("13800000001", "hmb123456");
        View root = openMyTab();
        waitUntil(() -> texts(root).contains("王教练"));
        List<String> texts = texts(root);
        System.out.println(texts);
        assertTrue(texts.contains("￥1260.50"));
        clickText(root, "我的财富");
        System.out.println(nextStarted());
        clickText(root, "银行卡");
        System.out.println(nextStarted());
        clickText(root, "新手攻略");
        Intent i = nextStarted();
        System.out.println(i + " " + i.getExtras());
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, "我的二维码", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.get(0).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        System.out.println(texts(d.getWindow().getDecorView()));
        waitUntil(() -> BaseApplication.getInstance().getApplicationComponent().userSystem().getConfigBean().csPhone != null);
        clickText(root, "客服电话");
        System.out.println(nextStarted());
        // pull
        View ptr = root.findViewById(R.id.ptr_frame);
        System.out.println("ptr " + ptr.getWidth() + "x" + ptr.getHeight());
        long t = SystemClock.uptimeMillis();
        ptr.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        for (int y = 110; y < 600; y += 20) {
            ptr.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        ptr.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, 100, 600, 0));
        System.out.println(texts(root));
    }
}
