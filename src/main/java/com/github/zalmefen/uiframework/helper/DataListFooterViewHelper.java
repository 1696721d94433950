/*
 * Builds the footer shown under a paged ListView, using the list's context.
 */
package com.github.zalmefen.uiframework.helper;

import android.view.View;
import android.widget.ListView;

import com.github.zalmefen.uikit.DataListFooterView;

public class DataListFooterViewHelper {

    public DataListFooterView inject(ListView listView, View.OnClickListener onRetryClickListener) {
        final DataListFooterView dataListFooterView = new DataListFooterView(listView.getContext());
        // A click anywhere on the footer runs the retry listener. The footer is returned without
        // being added to the list, so the caller must add it.
        dataListFooterView.setOnClickListener(onRetryClickListener);

        return dataListFooterView;
    }

}
