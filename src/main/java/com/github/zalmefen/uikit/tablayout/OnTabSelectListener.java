/*
 * Callbacks for a tab tap, split by whether that tab was already selected.
 */
package com.github.zalmefen.uikit.tablayout;

/**
 * 点击Tab监听
 */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
