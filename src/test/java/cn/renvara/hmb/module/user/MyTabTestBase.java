package cn.renvara.hmb.module.user;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.view.View;
import android.view.WindowManager;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

import cn.renvara.hmb.AppTestBase;
import cn.renvara.hmb.HomeActivity;

/** Opens the My tab of a logged-in user, as the user does before reaching the screens behind it. */
public abstract class MyTabTestBase extends AppTestBase {

    protected HomeActivity mHome;

    protected View openMyTab() {
        mHome = start(HomeActivity.class, homeLink("2"));
        return mHome.getWindow().getDecorView();
    }

    /** Logs the seed user in and waits until the My tab has loaded (and cached) the name card. */
    protected View openLoadedMyTab(String mobile, String password) {
        login(mobile, password);
        View root = openMyTab();
        waitUntil(() -> userSystem().getUserInfo() != null);
        return root;
    }

    protected View openLoadedMyTab() {
        return openLoadedMyTab("13800000001", "hmb123456");
    }

    /** The view added last to the activity's window manager (the action sheet). */
    protected static View lastWindowView(Activity activity) {
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(windowManager)).getViews();
        return views.get(views.size() - 1);
    }

    /** Puts a picture into the device's Pictures folder, where the gallery and camera find it. */
    protected static void putPicture(String name) throws IOException {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, name))) {
            out.write(("picture " + name).getBytes(StandardCharsets.UTF_8));
        }
    }
}
