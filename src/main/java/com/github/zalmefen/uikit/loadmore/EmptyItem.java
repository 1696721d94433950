package com.github.zalmefen.uikit.loadmore;

import android.view.View;
import android.view.ViewGroup;

/**
 * 列表为空的布局样式
 */
public abstract class EmptyItem {

    /**
     * Text the subclass shows for an empty list; it is package-private, so only code in this
     * package can set it.
     */
    CharSequence mEmptyText;
    /**
     * Starts at -1 until an icon resource is assigned.
     */
    int mEmptyIconRes = -1;

    /**
     * invoke by adapter to create view for empty list
     */
    abstract View onCreateView(ViewGroup parent);

    /**
     * invoked by adapter to bind data for empty list
     */
    abstract void onBindData(View emptyView);
}
