/*
 * Checks that the home product list follows the industries the user picks. The first product row
 * changes from a driving-school product to a courier product once only the express industry is
 * kept. ChoosenIndustryActivity preselects both industries after fetching the name card, refuses
 * an empty choice with a toast and, on confirm, finishes and updates the cached industry ids.
 */
package cn.renvara.hmb.module.user;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;

import java.util.List;

import cn.renvara.hmb.AppTestBase;
import cn.renvara.hmb.HomeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ChoosenIndustryJobTest extends AppTestBase {

    /** What the first product row of the home list shows (row 0 holds the banners). */
    private static List<String> firstProduct(RecyclerView list) {
        // The row must be scrolled into place and laid out, because findViewByPosition returns
        // null for positions that are not laid out.
        list.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idle();
        return texts(list.getLayoutManager().findViewByPosition(1));
    }

    @Test
    public void homeListFollowsTheChosenIndustry() {
        login("13800000001", "hmb123456");
        HomeActivity home = start(HomeActivity.class);
        RecyclerView list = (RecyclerView) home.findViewById(cn.renvara.hmb.module.product.R.id.recycler_view);
        // More than one item means at least one product row has loaded after the banner row.
        waitUntil(() -> list.getAdapter().getItemCount() > 1);
        assertTrue(firstProduct(list).contains("驾培学员意外险"));

        // no name card cached yet: the screen fetches it and preselects both industries
        ChoosenIndustryActivity choose = start(ChoosenIndustryActivity.class);
        View drive = choose.findViewById(R.id.image_drive);
        View express = choose.findViewById(R.id.image_express);
        waitUntil(() -> drive.isSelected() && express.isSelected());

        // Each click toggles a selection, so two clicks leave nothing chosen.
        drive.performClick();
        express.performClick();
        clickText(choose.getWindow().getDecorView(), "确定");
        assertEquals("选了产品才能体验~", lastToast());
        assertFalse(choose.isFinishing());

        // Reselecting only express leaves a single industry, which the screen accepts.
        express.performClick();
        clickText(choose.getWindow().getDecorView(), "确定");
        waitUntil(choose::isFinishing);
        waitUntil(() -> firstProduct(list).contains("快递员意外险"));
        // Wrapping both sides in lists compares contents, so exactly one id, 2, must remain.
        assertEquals(List.of(2), List.of(userSystem().getUserInfo().userInfo.industryIds));
    }
}
