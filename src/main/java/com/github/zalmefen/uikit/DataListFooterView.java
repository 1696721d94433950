/*
 * Builds a horizontal row of a spinner and a text in code and changes which of them is visible.
 * Each show method sets both children, so they can be called in any order. The constructor ends
 * with hide(), so the row shows nothing until a show method is called.
 */
package com.github.zalmefen.uikit;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * List footer for paged loading: a spinner while the next page loads, a retry text after a
 * failure, a closing text after the last page, or nothing.
 */
public class DataListFooterView extends LinearLayout {

    private final ProgressBar mProgressBar;
    private final TextView mTextView;

    public DataListFooterView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // 12dp on every side; the text's left margin is half of this, 6dp.
        int padding = Math.round(12 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);

        int size = Math.round(20 * getResources().getDisplayMetrics().density);
        mProgressBar = new ProgressBar(context);
        mProgressBar.setIndeterminate(true);
        addView(mProgressBar, new LayoutParams(size, size));

        mTextView = new TextView(context);
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTextView.setTextColor(getResources().getColor(R.color.uikit_text_hint));
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.leftMargin = padding / 2;
        addView(mTextView, textParams);
        // With both children gone, only the padding is left, so under wrap_content the row still
        // measures 24dp tall.
        hide();
    }

    /**
     * The only state that shows the spinner beside its text.
     */
    public void showLoadingAnim() {
        mProgressBar.setVisibility(VISIBLE);
        mTextView.setText(R.string.uikit_loading);
        mTextView.setVisibility(VISIBLE);
    }

    public void showLoadFailText() {
        mProgressBar.setVisibility(GONE);
        mTextView.setText(R.string.uikit_load_failed);
        mTextView.setVisibility(VISIBLE);
    }

    /**
     * The caller supplies the text, unlike the two fixed resource texts.
     */
    public void showLastPageText(String text) {
        mProgressBar.setVisibility(GONE);
        mTextView.setText(text);
        mTextView.setVisibility(VISIBLE);
    }

    /**
     * Leaves the last text in place, only hidden; the next show method sets it again.
     */
    public void hide() {
        mProgressBar.setVisibility(GONE);
        mTextView.setVisibility(GONE);
    }
}
