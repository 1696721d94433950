/*
 * Keeps five states: content and four placeholders. Each placeholder is inflated once, by its own
 * show method through inflatePlaceholder, and tagged so the overridden addView does not count it
 * as content. switchTo records the state and sets the visibility of every inflated placeholder and
 * every content child. addView also reads currentState, so children added later follow the state
 * that is showing. Each show method with a listener replaces the placeholder's retry listener;
 * called without one, it clears it.
 */
package com.github.zalmefen.uikit;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows either its content children or one placeholder: loading, none (empty), network error or
 * failed. The placeholder layouts come from the ProgressLayout attributes (DefaultSmartStyle when
 * unset); each is inflated on first use, centered, and later only shown or hidden.
 */
public class ProgressLayout extends RelativeLayout {

    /**
     * Marks placeholder views so addView, which inflatePlaceholder also goes through, leaves them
     * out of contentViews.
     */
    private static final String ERROR_TAG = "ProgressLayout.error_tag";
    private static final String LOADING_TAG = "ProgressLayout.loading_tag";
    private static final String NONE_TAG = "ProgressLayout.none_tag";
    private static final String NETWORK_TAG = "ProgressLayout.network_tag";

    private static final int NOT_SET = -1;

    /**
     * Layout ids read from attributes. They stay NOT_SET in edit mode, where attributes are not
     * read, so any show call throws there.
     */
    private int loadingId = NOT_SET, noneId = NOT_SET, networkErrorId = NOT_SET, failedId = NOT_SET;

    /**
     * Each stays null until its show method first runs; switchTo skips null entries.
     */
    private View loadingView, noneView, networkErrorView, failedView;

    /**
     * Empty means the none layout keeps its own text.
     */
    private CharSequence mNoDataText = "";

    /**
     * Every child added without a placeholder tag, in the order added.
     */
    private final List<View> contentViews = new ArrayList<>();

    private LAYOUT_TYPE currentState = LAYOUT_TYPE.CONTENT;

    public ProgressLayout(Context context) {
        this(context, null);
    }

    public ProgressLayout(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.progressLayoutDefStyle);
    }

    public ProgressLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) {
            // Values come from the XML attributes, then the theme's defStyleAttr, then
            // DefaultSmartStyle.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ProgressLayout,
                    defStyleAttr, R.style.DefaultSmartStyle);
            try {
                loadingId = typedArray.getResourceId(R.styleable.ProgressLayout_loading_layout, NOT_SET);
                noneId = typedArray.getResourceId(R.styleable.ProgressLayout_none_content, NOT_SET);
                networkErrorId = typedArray.getResourceId(R.styleable.ProgressLayout_network_content, NOT_SET);
                failedId = typedArray.getResourceId(R.styleable.ProgressLayout_failed_content, NOT_SET);
            } finally {
                // In finally so the TypedArray is released even if a read throws.
                typedArray.recycle();
            }
        }
    }

    /**
     * Children added without a placeholder tag are content; while a placeholder is showing they
     * are added hidden.
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // The ViewGroup addView overloads and XML inflation of children all reach this method, so
        // every child passes through this check.
        super.addView(child, index, params);
        Object tag = child.getTag();
        if (LOADING_TAG.equals(tag) || NONE_TAG.equals(tag) || ERROR_TAG.equals(tag) || NETWORK_TAG.equals(tag)) {
            return;
        }
        contentViews.add(child);
        // A child added while a placeholder shows must not appear over it.
        if (currentState != LAYOUT_TYPE.CONTENT) {
            child.setVisibility(GONE);
        }
    }

    /**
     * Text for the none placeholder; empty keeps the layout's own text.
     */
    public void setNoDataText(CharSequence noDataText) {
        // Null is stored as empty, so the length checks below never see null.
        mNoDataText = noDataText == null ? "" : noDataText;
        // If the none view is not inflated yet, the text is applied when showNone first inflates
        // it.
        if (noneView != null && mNoDataText.length() > 0) {
            setText(noneView, R.id.textview_no_data, mNoDataText);
        }
    }

    /**
     * Replaces the none layout; ids of 0 or below are ignored. Takes effect before the first
     * showNone.
     */
    public void setNoneId(int noneId) {
        // Does not replace a none view that is already inflated.
        if (noneId > 0) {
            this.noneId = noneId;
        }
    }

    public void showLoading() {
        if (loadingView == null) {
            loadingView = inflatePlaceholder(loadingId, LOADING_TAG, "loading_layout");
        }
        switchTo(LAYOUT_TYPE.LOADING, loadingView);
    }

    public void showNone() {
        showNone(null);
    }

    public void showNone(View.OnClickListener retryListener) {
        if (noneView == null) {
            noneView = inflatePlaceholder(noneId, NONE_TAG, "none_content");
            // An empty mNoDataText leaves the layout's own text in place.
            if (mNoDataText.length() > 0) {
                setText(noneView, R.id.textview_no_data, mNoDataText);
            }
        }
        // Replaced on every call; showNone() passes null, which clears an earlier listener.
        setRetryListener(noneView, retryListener);
        switchTo(LAYOUT_TYPE.NONE, noneView);
    }

    public void showNetError() {
        showNetError(null);
    }

    public void showNetError(View.OnClickListener retryListener) {
        if (networkErrorView == null) {
            networkErrorView = inflatePlaceholder(networkErrorId, NETWORK_TAG, "network_content");
            // Set only once, at inflation, into the view with id textview_load_failed.
            setText(networkErrorView, R.id.textview_load_failed, getResources().getText(R.string.uikit_net_error));
        }
        setRetryListener(networkErrorView, retryListener);
        switchTo(LAYOUT_TYPE.NETWORK_ERROR, networkErrorView);
    }

    public void showFailed() {
        showFailed(null);
    }

    public void showFailed(View.OnClickListener retryListener) {
        if (failedView == null) {
            failedView = inflatePlaceholder(failedId, ERROR_TAG, "failed_content");
        }
        setRetryListener(failedView, retryListener);
        switchTo(LAYOUT_TYPE.FAILED, failedView);
    }

    public void showContent() {
        switchTo(LAYOUT_TYPE.CONTENT, null);
    }

    public LAYOUT_TYPE getCurrentState() {
        return currentState;
    }

    public boolean isLoading() {
        return currentState == LAYOUT_TYPE.LOADING;
    }

    public boolean isContent() {
        return currentState == LAYOUT_TYPE.CONTENT;
    }

    public boolean isNone() {
        return currentState == LAYOUT_TYPE.NONE;
    }

    public boolean isNetworkError() {
        return currentState == LAYOUT_TYPE.NETWORK_ERROR;
    }

    public boolean isFailed() {
        return currentState == LAYOUT_TYPE.FAILED;
    }

    private View inflatePlaceholder(int layoutId, String tag, String attrName) {
        // A missing attribute fails here, at the first show call, rather than in the constructor.
        if (layoutId == NOT_SET) {
            throw new IllegalStateException("ProgressLayout: attribute " + attrName + " is not set");
        }
        // Inflating against this parent without attaching yields RelativeLayout params, which the
        // cast below relies on.
        View view = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        // The tag has to be set before addView, or the override would record the placeholder as
        // content.
        view.setTag(tag);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(view, layoutParams);
        return view;
    }

    private void switchTo(LAYOUT_TYPE state, View placeholder) {
        currentState = state;
        // When state is CONTENT the placeholder is null, so every placeholder is hidden.
        for (View view : new View[]{loadingView, noneView, networkErrorView, failedView}) {
            if (view != null) {
                view.setVisibility(view == placeholder ? VISIBLE : GONE);
            }
        }
        for (View view : contentViews) {
            view.setVisibility(state == LAYOUT_TYPE.CONTENT ? VISIBLE : GONE);
        }
    }

    /**
     * Does nothing if the id is missing or the view is not a TextView.
     */
    private static void setText(View placeholder, int textViewId, CharSequence text) {
        View textView = placeholder.findViewById(textViewId);
        if (textView instanceof TextView) {
            ((TextView) textView).setText(text);
        }
    }

    private static void setRetryListener(View placeholder, View.OnClickListener retryListener) {
        placeholder.setOnClickListener(retryListener);
        // setOnClickListener makes a view clickable but does not undo that for null, so
        // clickability is set explicitly. Without it, a placeholder with no retry listener would
        // still take taps.
        placeholder.setClickable(retryListener != null);
    }

    /**
     * CONTENT is the starting state, set on currentState.
     */
    public enum LAYOUT_TYPE {
        LOADING,
        NONE,
        CONTENT,
        NETWORK_ERROR,
        FAILED
    }
}
