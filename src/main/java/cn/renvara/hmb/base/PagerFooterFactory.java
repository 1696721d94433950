/*
 * Hands out a new load-more footer on each call: the default one, or a HomeFootItem for the home
 * list.
 */
package cn.renvara.hmb.base;

import com.github.zalmefen.uikit.loadmore.DefaultFootItem;
import com.github.zalmefen.uikit.loadmore.FootItem;

public class PagerFooterFactory {
    public static FootItem getFooter() {
        return new DefaultFootItem();
    }

    public static FootItem getHomeFooter() {
        return new HomeFootItem();
    }
}
