/*
 * Drives the "my" tab of the home screen in Robolectric. Each test opens the tab through the
 * base-class helpers and waits for the name card the server returns. It then clicks, pulls or
 * posts events and checks the started intents, dialogs, toasts and cached user state. Several
 * tests first change what the server answers: a new nickname, a logged-out session, or an API
 * address that cannot be reached. runFramesUntil stands apart from waitUntil because it also moves
 * the shadow clock forward, which the pull-to-refresh animation needs.
 */
package cn.renvara.hmb.module.user;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.facebook.drawee.view.DraweeView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import cn.renvara.hmb.base.event.UpdateUserInfoEvent;
import cn.renvara.hmb.base.view.business.WebActivity;
import cn.renvara.hmb.base.view.login.LoginActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class UserFragmentJobTest extends MyTabTestBase {

    /**
     * Returns the tab root only once the account's nickname is rendered, so callers can assert on
     * rows and click them without racing the name card request.
     */
    private View openLoadedMyTabShown() {
        View root = openLoadedMyTab();
        waitUntil(() -> texts(root).contains("王教练"));
        return root;
    }

    /**
     * Sends one drag straight to the view. It goes down at y=100, makes 25 moves from y=120 to
     * y=600 in steps of 20 ((600-120)/20+1 = 25), each stamped t+y, and goes up at y=600 at t+700.
     * Dispatching to the view itself skips any hit testing above it.
     */
    private static void pullDown(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        for (int y = 120; y <= 600; y += 20) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, 100, 600, 0));
    }

    /**
     * Like waitUntil, but the clock moves on in 16 ms frames: the pull header's scroll animation posts itself until
     * its time is up, so a plain idle at a standing clock never ends.
     */
    private static void runFramesUntil(BooleanSupplier condition) throws InterruptedException {
        // Each pass runs at most 100 queued main-looper tasks, so a task that keeps posting itself
        // cannot hold the loop. The clock then moves 16 ms so the next delayed frame becomes due.
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Gives up ten seconds after the call starts. The 5 ms sleep at the end of each pass gives
        // other threads time to deliver.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            for (int i = 0; i < 100 && !looper.isIdle(); i++) {
                looper.runOneTask();
            }
            ShadowSystemClock.advanceBy(Duration.ofMillis(16));
            assertTrue("condition not reached in 10 s", System.currentTimeMillis() < end);
            Thread.sleep(5);
        }
    }

    @Test
    public void myTabShowsNameCardAndOpensItsRows() {
        View root = openLoadedMyTabShown();
        List<String> texts = texts(root);
        // These strings only need to appear somewhere in the tab's text, in any order.
        assertTrue(texts.containsAll(List.of("我的", "王教练", "￥1260.50", "12人", "已绑定")));

        // nextStarted is read right after each click, so each row is matched with the deep link it
        // started.
        clickText(root, "我的财富");
        assertEquals("hmbb://treasure", nextStarted().getDataString());
        clickText(root, "银行卡");
        assertEquals("hmbb://card", nextStarted().getDataString());
        clickText(root, "产品选择");
        assertEquals("hmbb://choosen", nextStarted().getDataString());
    }

    @Test
    public void pullToRefreshReloadsNameCard() throws Exception {
        View root = openLoadedMyTabShown();
        // The rename happens after the first load, so only a real reload can show the new
        // nickname.
        serverPost("user/changeNickname", "nickname=" + URLEncoder.encode("王老师", "UTF-8"));

        pullDown(root.findViewById(R.id.ptr_frame));
        // waitUntil would not finish here, because the refresh header's animation keeps reposting
        // until its time has passed.
        runFramesUntil(() -> texts(root).contains("王老师"));
        // The old name must be gone as well, which shows the card was replaced and not added to.
        assertFalse(texts(root).contains("王教练"));
    }

    @Test
    public void expiredSessionShowsNotLoggedInAndOpensLogin() throws IOException {
        // The session is ended on the server after a real login, so the tab's first request comes
        // back as not logged in.
        login("13800000001", "hmb123456");
        serverPost("user/logout", "");

        View root = openMyTab();
        waitUntil(() -> texts(root).stream().anyMatch(text -> text.startsWith("登录信息已过期")));
        assertFalse(texts(root).contains("王教练"));
        // Expiry both starts the login screen and empties the stored vuser.
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("", userSystem().getVuser());
    }

    @Test
    public void anUpdateAfterAFailedLoadFetchesTheNameCard() {
        login("13800000001", "hmb123456");
        // the first load finds no network
        System.setProperty("hmb.api.url", "http://127.0.0.1:1");
        View root = openMyTab();
        waitUntil(() -> texts(root).stream().anyMatch(text -> text.startsWith("登录信息已过期")));

        // back online, a withdrawal elsewhere tells the tab to update
        System.setProperty("hmb.api.url", server.baseUrl());
        // Restoring the address alone is not enough; posting an UpdateUserInfoEvent on the default
        // bus is what makes the tab fetch again.
        EventBus.getDefault().post(new UpdateUserInfoEvent());
        waitUntil(() -> texts(root).contains("王教练"));
    }

    @Test
    public void showsMyInvitationQrCode() {
        View root = openLoadedMyTabShown();
        ArrayList<View> code = new ArrayList<>();
        // The QR entry is matched by content description, not by visible text, and the first match
        // is clicked.
        root.findViewsWithText(code, "我的二维码", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        code.get(0).performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's texts must be exactly these three, in this order.
        assertEquals(List.of("×", "我的二维码", "扫二维码，加我为好友"), texts(dialog.getWindow().getDecorView()));
        clickText(dialog.getWindow().getDecorView(), "×");
        assertFalse(dialog.isShowing());
    }

    @Test
    public void callsCustomerServiceWithTheBootPhone() {
        View root = openLoadedMyTabShown();
        // the config arrives with main/boot, one second after the home screen starts
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A non-null csPhone on the cached config bean marks that the boot answer has arrived.
        waitUntil(() -> userSystem().getConfigBean().csPhone != null);

        clickText(root, "客服电话");
        Intent dial = nextStarted();
        // ACTION_DIAL only fills in the number in the dialer, so the tab needs no call permission.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-820-0000", dial.getDataString());
        // the cached config shows the number the next time the tab is built
        mHome.finish();
        assertTrue(texts(openMyTab()).contains("400-820-0000"));
    }

    @Test
    public void opensHelpPage() {
        View root = openLoadedMyTabShown();
        clickText(root, "新手攻略");
        Intent web = nextStarted();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The help page address is the API base URL plus /page/help, passed to WebActivity as the
        // "url" extra.
        assertEquals(server.baseUrl() + "/page/help", web.getStringExtra("url"));
    }

    @Test
    public void changesAvatarFromAlbum() throws IOException {
        View root = openLoadedMyTabShown();
        root.findViewById(R.id.user_avatar).performClick();
        // The avatar sheet opens as its own window over mHome, so it is taken as that activity's
        // last window view and not from the tab root.
        View sheet = lastWindowView(mHome);
        assertTrue(texts(sheet).containsAll(List.of("上传头像", "从相册选择", "拍照")));
        // an empty album: the picker's failure is shown
        clickText(sheet, "从相册选择");
        // The same sheet is clicked again below, after a picture has been put in place.
        assertEquals("No image found", lastToast());

        putPicture("me.png");
        clickText(sheet, "从相册选择");
        // The upload counts as done once the latest dialog is a ProgressDialog that has closed,
        // and its progress must then read 100.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ProgressDialog
                && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(100, ((ProgressDialog) ShadowDialog.getLatestDialog()).getProgress());
        assertEquals("头像上传成功", lastToast());
        // the name card is fetched again and shows the uploaded file
        waitUntil(() -> userSystem().getUserInfo().userInfo.headimgurl.contains("/qiniu/files/"));
        String url = userSystem().getUserInfo().userInfo.headimgurl;
        // The Drawee controller's toString is used to check which image URI the avatar view loads.
        waitUntil(() -> ((DraweeView<?>) root.findViewById(R.id.user_avatar)).getController().toString().contains(url));
    }

    @Test
    public void aFailedAvatarUploadSaysSoAndClosesTheProgress() throws IOException {
        View root = openLoadedMyTabShown();
        // createNewFile leaves a zero-byte "empty.png" in the public Pictures folder, so an image
        // is found but its upload is expected to fail.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        new File(pictures, "empty.png").createNewFile();
        root.findViewById(R.id.user_avatar).performClick();
        clickText(lastWindowView(mHome), "从相册选择");
        waitUntil(() -> "图片上传失败".equals(lastToast()));
        // The progress dialog must be closed after the failure toast and not left on screen.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
