package com.github.zalmefen.uikit.loadmore;

import android.view.View;
import android.view.ViewGroup;

/**
 * LoadMore Adapter脚部文案
 */
public abstract class FootItem {
    /**
     * These public texts are the footer captions for each load-more state, left for the subclass
     * to read.
     */
    public CharSequence pullToLoadText;
    public CharSequence loadingText;
    public CharSequence endText;

    /**
     * invoke by adapter to create view
     */
    public abstract View onCreateView(ViewGroup parent);

    /**
     * invoked by adapter to bind data
     *
     * @param loadMoreStatus 加载更多状态
     */
    public abstract void onBindData(View footerView, int loadMoreStatus);
}
