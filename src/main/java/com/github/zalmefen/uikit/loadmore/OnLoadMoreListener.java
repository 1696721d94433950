/*
 * Callback with a single method, fired when more list items should load.
 */
package com.github.zalmefen.uikit.loadmore;

/**
 * 加载更多监听
 */
public interface OnLoadMoreListener {

    void onLoadMore();
}
