/*
 * Tests the product poster screen, reached by feeding a productImgShare deep link to
 * DeepLinkActivity and running the activity it starts. For a known product the posters load,
 * sharing to a friend sends a WeChat image request for the server's poster image, and saving
 * reports a failure. An unknown or malformed id closes the screen, and a start with no link leaves
 * both buttons without effect.
 */
package cn.renvara.hmb.module.setting;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.GridView;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXImageObject;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import cn.renvara.hmb.AppTestBase;
import cn.renvara.hmb.DeepLinkActivity;
import cn.renvara.hmb.wxapi.WXEntryActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class ProductPosterJobTest extends AppTestBase {

    /** Follows the link through the deep-link dispatcher to the poster screen. */
    private static ProductImgShareActivity open(String link) {
        // setup takes the dispatcher through create, start and resume, so it starts its target,
        // whose recorded intent start then runs.
        Robolectric.buildActivity(DeepLinkActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup();
        return start(ProductImgShareActivity.class, nextStarted());
    }

    private static List<String> shown(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    @Test
    public void sharesOrSavesTheProductsPosters() {
        login("13800000001", "hmb123456");
        ProductImgShareActivity posters = open("hmbb://productImgShare?id=1");
        waitUntil(() -> shown(posters).contains("朋友圈海报"));
        // One tab dot per poster, so the product has two posters.
        assertEquals(Arrays.asList("•", "•"), texts(posters.findViewById(R.id.tab_layout)));

        clickText(posters.getWindow().getDecorView(), "分享给好友");
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog menu = ShadowDialog.getLatestDialog();
        GridView grid = (GridView) menu.findViewById(cn.renvara.hmb.base.R.id.share_menu_grid);
        // The first grid item shares to a WeChat friend.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        List<?> sent = WXAPIFactory.getSentRequests();
        // The newest sent request is the one this click produced.
        SendMessageToWX.Req req = (SendMessageToWX.Req) sent.get(sent.size() - 1);
        assertEquals(server.baseUrl() + "/img/poster-1-1.png", ((WXImageObject) req.message.mediaObject).imagePath);
        // Running the answer through WXEntryActivity closes the share menu.
        start(WXEntryActivity.class, nextStarted());
        assertFalse(menu.isShowing());

        // the poster image cannot be decoded here, so saving reports the pipeline failure
        clickText(posters.getWindow().getDecorView(), "保存到相册");
        waitUntil(() -> "图片保存失败3".equals(lastToast()));
    }

    @Test
    public void unknownProductClosesAndAPlainStartHasNothingToShare() {
        login("13800000001", "hmb123456");
        ProductImgShareActivity unknown = open("hmbb://productImgShare?id=999");
        waitUntil(unknown::isFinishing);
        // a malformed id is refused with no data at all
        ProductImgShareActivity malformed = open("hmbb://productImgShare?id=x1");
        waitUntil(malformed::isFinishing);

        ProductImgShareActivity plain = start(ProductImgShareActivity.class);
        clickText(plain.getWindow().getDecorView(), "分享给好友");
        clickText(plain.getWindow().getDecorView(), "保存到相册");
        // An always-true wait lets queued work run once before nothing is checked for.
        waitUntil(() -> true);
        // With no product, neither button opens a menu or shows a toast, and the screen stays
        // open.
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(lastToast());
        assertTrue(!plain.isFinishing());
    }
}
