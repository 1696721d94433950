package cn.renvara.hmb;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.renvara.hmb.base.BaseApplication;
import cn.renvara.hmb.base.usersystem.UserSystem;
import cn.renvara.hmb.base.view.login.LoginActivity;

import com.taobao.weex.bridge.JSCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.HmbStubServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs each test against a fresh stand-in server: the application is created lazily, after the server is up and
 * hmb.api.url / hmb.weex.url point at it.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = ShadowNativePooledByteBufferFactory.class, instrumentedPackages = "com.facebook.imagepipeline.memory")
public abstract class AppTestBase {

    protected HmbStubServer server;

    /** The threads that ran before this test's application: those started later are this test's own. */
    private java.util.Set<Thread> earlierThreads;

    @Before
    public void startServer() throws ReflectiveOperationException {
        // The click throttle keeps its last click time in a static field: an earlier test's click must not swallow
        // this test's first click.
        java.lang.reflect.Field lastClick = cn.renvara.hmb.base.listener.OnThrottleClickListener.class
                .getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0);
        server = HmbStubServer.start();
        System.setProperty("hmb.api.url", server.baseUrl());
        System.setProperty("hmb.weex.url", server.baseUrl());
        earlierThreads = Thread.getAllStackTraces().keySet();
        // Create this test's application now, so nothing reads the previous test's application through statics.
        RuntimeEnvironment.getApplication();
    }

    @After
    public void stopServer() throws ReflectiveOperationException, InterruptedException {
        // Let the requests and this test's other threads (image loads, share preparation, the Weex manifest
        // download) post their answers before this test's main looper is reset, and stop its timers (the send-code
        // countdowns): Robolectric runs the main looper while it sets up the next test, before that test's
        // application exists, and a late post would run there.
        java.lang.reflect.Field pool = com.bralano.data.executor.JobExecutor.class.getDeclaredField("threadPoolExecutor");
        pool.setAccessible(true);
        java.util.concurrent.ThreadPoolExecutor jobs = (java.util.concurrent.ThreadPoolExecutor)
                pool.get(BaseApplication.getInstance().getApplicationComponent().threadExecutor());
        long end = System.currentTimeMillis() + 5000;
        while ((jobs.getActiveCount() > 0 || !jobs.getQueue().isEmpty() || ownThreadRunning())
                && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        rx.schedulers.Schedulers.shutdown();
        rx.schedulers.Schedulers.start();
        server.stop();
        // EventBus lives in the JVM across tests: a fresh default bus, so neither sticky events nor the ended test's
        // screens (never destroyed, still subscribed) reach the next test.
        try {
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private boolean ownThreadRunning() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (!earlierThreads.contains(thread) && thread != Thread.currentThread()
                    && thread.getState() == Thread.State.RUNNABLE) {
                return true;
            }
        }
        return false;
    }

    /** Runs the main looper and waits for background work until the condition holds (10 s at most). */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not reached in 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** What the hmbb://index?tab= link starts: Home on that tab. */
    protected static Intent homeLink(String tab) {
        return new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra("is_deep_link_flag", true).putExtra("tab", tab);
    }

    /** A Weex callback that keeps every answer it gets, in order. */
    protected static JSCallback collecting(List<Object> answers) {
        return new JSCallback() {
            @Override
            public void invoke(Object data) {
                answers.add(data);
            }

            @Override
            public void invokeAndKeepAlive(Object data) {
                answers.add(data);
            }
        };
    }

    /** The activity the app started last, or null. */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static void setText(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in through the login screen, then forgets the screens that login started. */
    protected static void login(String mobile, String password) {
        String before = userSystem().getVuser();
        LoginActivity activity = start(LoginActivity.class);
        setText(activity, cn.renvara.hmb.base.R.id.login_account, mobile);
        setText(activity, cn.renvara.hmb.base.R.id.login_password, password);
        click(activity, cn.renvara.hmb.base.R.id.login_button);
        // A stored session finishes the screen at once, so wait for the new session itself.
        waitUntil(() -> activity.isFinishing() && !userSystem().getVuser().isEmpty()
                && !userSystem().getVuser().equals(before));
        while (nextStarted() != null) {
            // drained
        }
    }

    /** The non-empty texts of the visible TextViews under the view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collectTexts(view, texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Clicks the clickable view that holds the visible text (for rows that have no id). */
    protected static void clickText(View root, String text) {
        View view = findText(root, text);
        if (view == null) {
            fail("no view shows \"" + text + "\"");
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static UserSystem userSystem() {
        return BaseApplication.getInstance().getApplicationComponent().userSystem();
    }

    /** Types into the visible field that shows the hint (for fields that have no id). */
    protected static void setTextByHint(View root, String hint, String text) {
        TextView field = findHint(root, hint);
        if (field == null) {
            fail("no field hints \"" + hint + "\"");
        }
        field.setText(text);
    }

    private static TextView findHint(View view, String hint) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && hint.contentEquals(String.valueOf(((TextView) view).getHint()))) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findHint(((ViewGroup) view).getChildAt(i), hint);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Posts a form to the stand-in server as the logged-in user (as the user's other device would); the answer. */
    protected String serverPost(String path, String form) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + "/" + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("X-Vuser", userSystem().getVuser());
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
