package cn.renvara.hmb.module.product;

import android.view.View;

import org.junit.Test;

import cn.renvara.hmb.AppTestBase;
import cn.renvara.hmb.HomeActivity;

public class HomeTabJobTest extends AppTestBase {

    @Test
    public void explore() {
        login("13800000001", "hmb123456");
        HomeActivity home = start(HomeActivity.class);
        View root = home.getWindow().getDecorView();
        waitUntil(() -> texts(root).contains("驾培学员意外险"));
        System.out.println("TEXTS " + texts(root));
    }
}
