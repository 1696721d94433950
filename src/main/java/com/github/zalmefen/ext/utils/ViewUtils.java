/*
 * Converts dp to whole pixels with the application's display density: 10dp at density 1.5 gives
 * 15.
 */
package com.github.zalmefen.ext.utils;

import com.github.zalmefen.ext.Ext;

public class ViewUtils {

    public static int dpToPx(float dp) {
        return Math.round(dp * Ext.getContext().getResources().getDisplayMetrics().density);
    }
}
