/*
 * Boots the app under Robolectric against a fresh HmbStubServer and dumps its launcher screen as
 * printed text and as a PNG image. The server's URL goes into the hmb.api.url and hmb.weex.url
 * system properties before the launcher activity is looked up and built. The server is stopped in
 * finally, so a failed launch or draw still releases it. printTexts walks the decor view depth
 * first and prints each visible, non-empty TextView text indented by two spaces.
 */
package cn.renvara.hmb;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import stubserver.HmbStubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start (README): starts the stand-in server, points the app at it, launches the manifest's launcher
 * activity under Robolectric, prints what the screen shows and saves a screenshot to target/screen.png.
 * Run with: mvn -B -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        HmbStubServer server = HmbStubServer.start();
        // Both properties point at the same server, and they are set before the activity is built,
        // so code that runs during setup already sees the server's URL.
        System.setProperty("hmb.api.url", server.baseUrl());
        System.setProperty("hmb.weex.url", server.baseUrl());
        try {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            // The launcher is found through the package manager by MAIN plus LAUNCHER within this
            // package; get(0) takes the first match and throws if there is none.
            ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                    .queryIntentActivities(main, 0).get(0).activityInfo;
            ComponentName launcher = new ComponentName(info.packageName, info.name);
            main.setComponent(launcher);
            // setup() drives the activity through create, start and resume; Class.forName loads
            // the class the manifest names.
            Activity activity = Robolectric.buildActivity(
                    Class.forName(launcher.getClassName()).asSubclass(Activity.class), main).setup().get();
            // Advances the main looper by two seconds of simulated time, so posts delayed up to
            // that long run before the screen is read.
            shadowOf(activity.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));

            View root = activity.getWindow().getDecorView();
            System.out.println("Screen: " + launcher.getClassName() + " \"" + activity.getTitle() + "\"");
            printTexts(root);
            // Measuring and laying out at exactly 1080x1920 makes the view tree fill the bitmap
            // created below.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/screen.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality value of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    private static void printTexts(View view) {
        // An INVISIBLE or GONE view ends the walk for its whole subtree, so texts inside hidden
        // containers are never printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
