/*
 * Tests the feedback screen, where text and one picture are sent. The add-image tap picks up a
 * picture the test has written to the public Pictures directory; once added, the picture replaces
 * the add cell, can be opened zoomed, and can be deleted. Submitting uploads the picture and then
 * stores the feedback with the upload keys. The second test shows that a refused submission or a
 * failed upload closes the progress dialog and keeps the screen open.
 */
package cn.renvara.hmb.module.setting;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import cn.renvara.hmb.AppTestBase;
import cn.renvara.hmb.base.MrConstants;
import cn.renvara.hmb.base.view.business.ImageZoomActivity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class FeedbackJobTest extends AppTestBase {

    @Test
    public void sendsFeedbackWithOneImage() throws Exception {
        login("13800000001", "hmb123456");
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        File photo = new File(pictures, "screen.png");
        // An 8×8 PNG is written to the public Pictures directory for the add-image tap to pick up.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", photo);

        FeedbackActivity activity = start(FeedbackActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("hmbb://feedback")));
        View root = activity.getWindow().getDecorView();
        assertTrue(texts(root).containsAll(List.of("意见反馈", "提交", "+\n添加图片")));
        clickText(root, "提交");
        // Empty text is refused on the screen before any request is made.
        assertEquals("请填写反馈内容", lastToast());

        RecyclerView images = (RecyclerView) activity.findViewById(R.id.feedback_recycler_view);
        clickText(root, "+\n添加图片");
        // A single child carrying a delete button means the picture has replaced the add cell.
        waitUntil(() -> images.getChildCount() == 1 && images.findViewById(R.id.feedback_image_delete) != null);
        assertFalse(texts(root).contains("+\n添加图片"));

        images.getChildAt(0).performClick();
        Intent zoom = nextStarted();
        assertEquals(ImageZoomActivity.class.getName(), zoom.getComponent().getClassName());
        // The zoom screen gets a list holding the picture as a file uri.
        assertEquals(List.of("file://" + photo.getPath()), zoom.getSerializableExtra("list"));
        start(ImageZoomActivity.class, zoom);

        // Deleting brings the add cell back, and the picture is then added again for the
        // submission.
        images.findViewById(R.id.feedback_image_delete).performClick();
        waitUntil(() -> texts(root).contains("+\n添加图片"));
        clickText(root, "+\n添加图片");
        waitUntil(() -> images.findViewById(R.id.feedback_image_delete) != null);

        setText(activity, R.id.feedback_text, "列表加载太慢");
        Thread.sleep(MrConstants.ON_CLICK_DURATION + 100); // the submit button takes one tap per 500 ms
        clickText(root, "提交");
        waitUntil(activity::isFinishing);
        assertEquals("提交成功，感谢您的反馈", lastToast());
        List<Map<String, Object>> stored = server.feedbacks();
        assertEquals(1, stored.size());
        // The feedback is stored under 10001, the logged-in user.
        assertEquals(10001, stored.get(0).get("uid"));
        assertEquals("列表加载太慢", stored.get(0).get("content"));
        List<?> keys = (List<?>) stored.get(0).get("img_keys");
        assertEquals(1, keys.size());
        // The uploaded file is fetched back by its key and must match the picture byte for byte.
        try (InputStream uploaded = new URL(server.baseUrl() + "/qiniu/files/" + keys.get(0)).openStream()) {
            assertArrayEquals(Files.readAllBytes(photo.toPath()), uploaded.readAllBytes());
        }
    }

    @Test
    public void aFailedSubmissionOrUploadClosesTheProgressForAnotherTry() throws Exception {
        login("13800000001", "hmb123456");
        FeedbackActivity activity = start(FeedbackActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("hmbb://feedback")));
        View root = activity.getWindow().getDecorView();
        // blank text passes the screen's check, not the server's
        setText(activity, R.id.feedback_text, "   ");
        clickText(root, "提交");
        // Blank text reaches the server, which refuses it; the test waits for the progress dialog
        // to close.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("请填写反馈内容", lastToast());
        assertFalse(activity.isFinishing());

        // an empty picture fails to upload
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        // A zero-byte picture fails to upload, so no feedback is stored.
        new File(pictures, "empty.png").createNewFile();
        clickText(root, "+\n添加图片");
        setText(activity, R.id.feedback_text, "列表加载太慢");
        Thread.sleep(MrConstants.ON_CLICK_DURATION + 100); // the submit button takes one tap per 500 ms
        clickText(root, "提交");
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("图片上传失败", lastToast());
        assertTrue(server.feedbacks().isEmpty());
    }
}
