/*
 * A FootItem that builds its row in code: a horizontal LinearLayout with the spinner as child 0
 * and the text as child 1. onBindData finds both children by those indexes and picks the text from
 * the load-more state. The three texts are inherited fields set in the constructor and can be
 * replaced later, as setEnd does with endText.
 */
package com.github.zalmefen.uikit.loadmore;

import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.github.zalmefen.uikit.R;

/**
 * Footer with a spinner while loading and the text of the current state; an empty text shows
 * nothing.
 */
public class DefaultFootItem extends FootItem {

    public DefaultFootItem() {
        // Default texts for pull to load, loading and end; they are plain fields, so callers may
        // overwrite them.
        pullToLoadText = "上拉加载更多";
        loadingText = "正在加载…";
        endText = "没有更多了";
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        float density = parent.getResources().getDisplayMetrics().density;
        LinearLayout layout = new LinearLayout(parent.getContext());
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        int padding = Math.round(12 * density);
        layout.setPadding(padding, padding, padding, padding);
        // RecyclerView params because the view is used as a list row; MATCH_PARENT makes it span
        // the full width.
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // An 18dp spinner, 12dp padding and a 6dp gap before the text.
        int size = Math.round(18 * density);
        ProgressBar progressBar = new ProgressBar(parent.getContext());
        progressBar.setIndeterminate(true);
        layout.addView(progressBar, new LinearLayout.LayoutParams(size, size));

        TextView textView = new TextView(parent.getContext());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        textView.setTextColor(parent.getResources().getColor(R.color.uikit_text_hint));
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.leftMargin = padding / 2;
        layout.addView(textView, textParams);
        return layout;
    }

    @Override
    public void onBindData(View footerView, int loadMoreStatus) {
        // The casts and indexes rely on the view having come from onCreateView above.
        LinearLayout layout = (LinearLayout) footerView;
        View progressBar = layout.getChildAt(0);
        TextView textView = (TextView) layout.getChildAt(1);
        CharSequence text;
        // Every other state, STATE_NONE and STATE_PULL_TO_LOAD included, falls through to the pull
        // text.
        switch (loadMoreStatus) {
            case RecyclerViewWithFooter.STATE_LOADING:
                text = loadingText;
                break;
            case RecyclerViewWithFooter.STATE_END:
                text = endText;
                break;
            default:
                text = pullToLoadText;
                break;
        }
        // The spinner shows only while loading; the end and pull texts appear without it.
        progressBar.setVisibility(loadMoreStatus == RecyclerViewWithFooter.STATE_LOADING ? View.VISIBLE : View.GONE);
        textView.setText(text);
        // An empty or null text hides the TextView. Example: setEnd("") gives an end-state row of
        // padding alone, since the spinner is hidden too.
        textView.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
    }
}
