/*
 * Exercises the profile screen and its editors on top of a loaded My tab. Profile rows open the
 * nickname, gender, mobile and email editors, and each editor saves through the server and updates
 * the cached user info. Without cached user info, the profile screen closes at once with a toast.
 * The avatar tests put a file in the Pictures folder and choose the camera entry from the action
 * sheet. They then wait for the progress dialog to close and check the toast; an empty file makes
 * the upload fail.
 */
package cn.renvara.hmb.module.user;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.facebook.drawee.view.DraweeView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ProfileJobTest extends MyTabTestBase {

    /**
     * Returns the class name an intent targets, so row clicks can be checked by the editor they
     * open.
     */
    private static String started(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void editProfileShowsUserAndOpensEditors() {
        openLoadedMyTab();
        ProfileActivity profile = start(ProfileActivity.class);
        View root = profile.getWindow().getDecorView();
        assertTrue(texts(root).containsAll(List.of("编辑个人资料", "王教练", "男", "13800000001", "wang@example.com")));

        clickText(root, "昵称");
        assertEquals(ChangeNicknameActivity.class.getName(), started(nextStarted()));
        clickText(root, "性别");
        assertEquals(ChangeGenderActivity.class.getName(), started(nextStarted()));
        clickText(root, "手机号码");
        assertEquals(ChangeMobileActivity.class.getName(), started(nextStarted()));
        clickText(root, "邮箱");
        assertEquals(ChangeEmailActivity.class.getName(), started(nextStarted()));
    }

    @Test
    public void editProfileWithoutUserInfoCloses() {
        login("13800000001", "hmb123456");
        // Only create() runs, and no name card was cached because the My tab was never opened; the
        // screen toasts and finishes during creation.
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).create().get();
        assertEquals("没有获取到用户信息", lastToast());
        assertTrue(profile.isFinishing());
    }

    @Test
    public void changesNickname() {
        View tab = openLoadedMyTab();
        // Kept as a controller so the test can later pause, resume and destroy it, which mirrors
        // the user coming back to it.
        ActivityController<ProfileActivity> profile = Robolectric.buildActivity(ProfileActivity.class).setup();

        ChangeNicknameActivity nickname = start(ChangeNicknameActivity.class);
        View root = nickname.getWindow().getDecorView();
        // The editor starts filled with the current nickname.
        assertTrue(texts(root).contains("王教练"));
        setTextByHint(root, "请输入昵称", "王老师");
        clickText(root, "完成");
        waitUntil(nickname::isFinishing);
        assertEquals("修改成功", lastToast());

        // back on the profile screen, then back on the My tab, which reloads the name card
        profile.pause().resume();
        // Resuming the profile screen makes it show the saved nickname.
        waitUntil(() -> texts(profile.get().getWindow().getDecorView()).contains("王老师"));
        // Destroying the profile returns to the My tab, which then shows the new nickname.
        profile.pause().stop().destroy();
        waitUntil(() -> texts(tab).contains("王老师"));
    }

    @Test
    public void changesGender() throws IOException {
        openLoadedMyTab();
        ChangeGenderActivity gender = start(ChangeGenderActivity.class);
        // The seed user is male, so the male radio starts checked.
        assertTrue(((RadioButton) gender.findViewById(R.id.radio_male)).isChecked());
        gender.findViewById(R.id.radio_female).performClick();
        clickText(gender.getWindow().getDecorView(), "完成");
        waitUntil(gender::isFinishing);
        assertEquals("修改成功", lastToast());
        // Female is stored as sex 2, both in the cached user info and in the server's name card.
        assertEquals(2, userSystem().getUserInfo().userInfo.sex);
        assertTrue(serverPost("user/nameCard", "").contains("\"sex\":2"));

        ChangeGenderActivity again = start(ChangeGenderActivity.class);
        // A new editor reads the saved value and preselects female.
        assertTrue(((RadioButton) again.findViewById(R.id.radio_female)).isChecked());
    }

    @Test
    public void changesAvatarWithCamera() throws Exception {
        openLoadedMyTab();
        // The camera entry picks this file from the Pictures folder.
        putPicture("camera.jpg");
        ProfileActivity profile = start(ProfileActivity.class);
        clickText(profile.getWindow().getDecorView(), "头像");
        // The action sheet is the last view added to the window manager, so its 拍照 entry is
        // clicked there.
        clickText(lastWindowView(profile), "拍照");

        // The wait ends only once a progress dialog has both appeared and been dismissed, which
        // marks the end of the upload.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ProgressDialog
                && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("头像上传成功", lastToast());
        // the thumbnail of the uploaded file is shown at once
        DraweeView<?> avatar = firstDrawee(profile.getWindow().getDecorView());
        // The avatar shows the uploaded file's URL with thumbnail parameters for 200 by 200 at
        // once, without waiting for a name card reload.
        assertTrue(avatar.getController().toString().contains("/qiniu/files/"));
        assertTrue(avatar.getController().toString().contains("imageView2/1/w/200/h/200"));
    }

    @Test
    public void aFailedAvatarUploadSaysSoAndClosesTheProgress() throws IOException {
        openLoadedMyTab();
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        // A zero-byte picture makes the upload fail; the failure toast appears and the progress
        // dialog is still closed.
        new File(pictures, "empty.jpg").createNewFile();
        ProfileActivity profile = start(ProfileActivity.class);
        clickText(profile.getWindow().getDecorView(), "头像");
        clickText(lastWindowView(profile), "拍照");
        waitUntil(() -> "图片上传失败".equals(lastToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Searches the view tree depth-first in child order and returns the first DraweeView, or null
     * if none exists.
     */
    private static DraweeView<?> firstDrawee(View view) {
        if (view instanceof DraweeView) {
            return (DraweeView<?>) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                DraweeView<?> found = firstDrawee(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
