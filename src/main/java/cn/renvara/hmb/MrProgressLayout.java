/*
 * Wraps a screen's own child views and switches between them and five placeholders: loading,
 * empty, failed, network error and login expired. Each placeholder is inflated on its first show
 * call from a layout id read from styled attributes, tagged, and added as a child; later calls
 * only toggle its visibility. addView sorts untagged children into contentViews so the show
 * methods can hide or reveal them all at once. Every public show method shows one view, hides the
 * rest, and, except for the login view, records currentState for the is* queries.
 */
package cn.renvara.hmb;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.zalmefen.ext.utils.StringUtils;
import com.github.zalmefen.uikit.ProgressLayout;

import java.util.ArrayList;
import java.util.List;

public class MrProgressLayout extends ProgressLayout {

    /**
     * Default style attribute that the one- and two-argument constructors pass on, so attribute
     * lookup can fall back to the theme's style for this layout.
     */
    private static final int defStyleAttr = R.attr.progressLayoutDefStyle;

    /**
     * Placeholder tags let addView tell placeholders apart from content; ERROR_TAG is shared by
     * the failed, network-error and login views.
     */
    private static final String ERROR_TAG = "ProgressLayout.error_tag";
    private static final String LOADING_TAG = "ProgressLayout.loading_tag";
    private static final String NONE_TAG = "ProgressLayout.none_tag";

    private LayoutInflater layoutInflater;

    /**
     * Each container stays null until its first show call inflates it, which is why every hide
     * method checks for null first.
     */
    private View noneContainer, loadingContainer, failedContainer, networkErrorContainer, noLoginContainer;

    private static final int NOT_SET = -1;
    /**
     * Layout resource ids read in init; NOT_SET means the attribute was absent, and showing that
     * placeholder then throws IllegalStateException.
     */
    private int noneId, loadingId, networkErrorId, failedId;

    /**
     * Texts placed into placeholder TextViews at inflation time; the three error texts are
     * replaced in init with coloured spans.
     */
    private CharSequence mNoDataText = "";
    private CharSequence mFailText = "";
    private CharSequence mNetErrorText = "";
    private CharSequence mNoLoginText = "";

    public MrProgressLayout(Context context) {
        this(context, null);
    }

    public MrProgressLayout(Context context, AttributeSet attrs) {
        this(context, attrs, defStyleAttr);
    }

    public MrProgressLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // In edit mode init is skipped, so layoutInflater stays null and the ids keep the int
        // default of 0, not NOT_SET.
        if (!isInEditMode()) {
            init(context, attrs, defStyleAttr);
        }
    }

    @Override
    public void setNoDataText(CharSequence noDataText) {
        // Only stored: the text is copied into the empty view when it is first inflated, so a call
        // after the first showNone does not change what is shown.
        mNoDataText = noDataText;
    }

    /**
     * Content children collected by addView; setContentVisibility hides or shows exactly this
     * list.
     */
    private List<View> contentViews = new ArrayList<>();

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attributes resolve from the XML first, then the defStyleAttr theme attribute, then
        // DefaultSmartStyle.
        final TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.ProgressLayout, defStyleAttr,
                R.style.DefaultSmartStyle);
        if (typedArray != null) {
            try {
                loadingId = typedArray.getResourceId(R.styleable.ProgressLayout_loading_layout, NOT_SET);
                noneId = typedArray.getResourceId(R.styleable.ProgressLayout_none_content, NOT_SET);
                networkErrorId = typedArray.getResourceId(R.styleable.ProgressLayout_network_content, NOT_SET);
                failedId = typedArray.getResourceId(R.styleable.ProgressLayout_failed_content, NOT_SET);
            } finally {
                // Recycled in finally so the TypedArray is released even if reading an id throws.
                typedArray.recycle();
            }

            SpannableStringBuilder span;
            String tips;
            String message;
            int color;

            // The retry hint starts with a newline so it sits on its own line below each message,
            // and is the only part coloured.
            tips = "\n" + getResources().getString(R.string.retry_message);
            color = Color.parseColor("#02C4E6");

            //设置展位图片的默认文字
            message = getResources().getString(R.string.failed_message);
            span = new SpannableStringBuilder(message + tips);
            // The colour covers exactly the tips range: for a 4-character message and a
            // 5-character tips, characters 4 to 9; EXCLUSIVE_EXCLUSIVE keeps text inserted at
            // either edge uncoloured.
            span.setSpan(new ForegroundColorSpan(color),
                    message.length(), message.length() + tips.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mFailText = span;

            message = getResources().getString(R.string.net_error_message);
            span = new SpannableStringBuilder(message + tips);
            span.setSpan(new ForegroundColorSpan(color),
                    message.length(), message.length() + tips.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mNetErrorText = span;

            // Fixed text here, while the other two messages come from string resources.
            message = "登录信息已过期";
            span = new SpannableStringBuilder(message + tips);
            span.setSpan(new ForegroundColorSpan(color),
                    message.length(), message.length() + tips.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mNoLoginText = span;
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Placeholders also arrive through this override, because the show helpers call addView;
        // they must already carry their tag, or they would land in contentViews and be hidden
        // along with the content.
        super.addView(child, index, params);
        if (child.getTag() != null
                && (child.getTag().equals(LOADING_TAG)
                || child.getTag().equals(NONE_TAG)
                || child.getTag().equals(ERROR_TAG))) {
            // Tags are compared with equals, so any child whose tag equals one of the three
            // strings is left out of contentViews.
            return;
        }
        contentViews.add(child);
        if (!isInEditMode()) {
            // Every content child is hidden as soon as it is added, so content stays hidden until
            // showContent runs.
            setContentVisibility(false);
        }
    }

    @Override
    public void showLoading() {
        // The state is recorded before any view changes, so getCurrentState reports LOADING right
        // after this call even if inflation throws.
        currentState = ProgressLayout.LAYOUT_TYPE.LOADING;
        showLoadingView();

        //hide others
        hideNoneView();
        hideNetErrorView();
        hideFailedView();
        hideNoLoginView();
        setContentVisibility(false);
    }

    @Override
    public void showNone() {
        // A null listener leaves the empty view unclickable.
        showNone(null);
    }

    @Override
    public void showNone(View.OnClickListener retryListener) {
        currentState = ProgressLayout.LAYOUT_TYPE.NONE;
        showNoneView(retryListener);

        //hide others
        hideLoadingView();
        hideNetErrorView();
        hideFailedView();
        hideNoLoginView();
        setContentVisibility(false);
    }

    @Override
    public void showNetError() {
        showNetError(null);
    }

    @Override
    public void showNetError(View.OnClickListener retryListener) {
        currentState = ProgressLayout.LAYOUT_TYPE.NETWORK_ERROR;
        showNetErrorView(retryListener);
        //hide others
        hideLoadingView();
        hideNoneView();
        hideFailedView();
        hideNoLoginView();
        setContentVisibility(false);
    }

    public void showNoLogin() {
        showNoLogin(null);
    }

    /**
     * Leaves currentState unchanged, so getCurrentState and the is* queries keep reporting the
     * state set by the last other show call.
     */
    public void showNoLogin(View.OnClickListener retryListener) {
        showNoLoginView(retryListener);
        //hide others
        hideFailedView();
        hideLoadingView();
        hideNoneView();
        hideNetErrorView();
        setContentVisibility(false);
    }

    @Override
    public void showFailed() {
        showFailed(null);
    }

    @Override
    public void showFailed(View.OnClickListener retryListener) {
        currentState = ProgressLayout.LAYOUT_TYPE.FAILED;
        showFailedView(retryListener);
        //hide others
        hideLoadingView();
        hideNoneView();
        hideNetErrorView();
        hideNoLoginView();
        setContentVisibility(false);
    }

    @Override
    public void showContent() {
        // The only path that reveals content; it hides all five placeholders first.
        currentState = ProgressLayout.LAYOUT_TYPE.CONTENT;
        //hide others
        hideLoadingView();
        hideNoneView();
        hideNetErrorView();
        hideNoLoginView();
        hideFailedView();
        setContentVisibility(true);
    }

    /**
     * Starts as LOADING, so isLoading returns true before any show method has run.
     */
    private ProgressLayout.LAYOUT_TYPE currentState = ProgressLayout.LAYOUT_TYPE.LOADING;

    @Override
    public ProgressLayout.LAYOUT_TYPE getCurrentState() {
        return currentState;
    }

    private void showLoadingView() {
        // Inflation happens once; afterwards only visibility changes.
        if (loadingContainer == null) {
            if (loadingId == NOT_SET) {
                throw new IllegalStateException("cannot call showLoadingView() when loadingId was NO_SET which value is -1");
            }
            // Inflating against this parent without attaching yields layout params that the next
            // line casts to RelativeLayout.LayoutParams, so the parent must produce that type.
            loadingContainer = layoutInflater.inflate(loadingId, this, false);
            // Tag set before addView so the override skips this view.
            loadingContainer.setTag(LOADING_TAG);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) loadingContainer.getLayoutParams();
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            addView(loadingContainer, layoutParams);
        } else {
            loadingContainer.setVisibility(View.VISIBLE);
        }
    }

    private void showNoneView(View.OnClickListener retryListener) {
        if (noneContainer == null) {
            if (noneId == NOT_SET) {
                throw new IllegalStateException("cannot call showNoneView() when noneId was NO_SET which value is -1");
            }
            noneContainer = layoutInflater.inflate(noneId, this, false);
            noneContainer.setTag(NONE_TAG);
            // The empty layout must contain textview_no_data, and the error layouts
            // textview_load_failed, or the setText calls below fail.
            TextView noneTextView = (TextView) noneContainer.findViewById(R.id.textview_no_data);

            // An empty custom text keeps whatever text the layout itself defines.
            if (StringUtils.isNotEmpty(mNoDataText.toString())) {
                noneTextView.setText(mNoDataText);
            }
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) noneContainer.getLayoutParams();
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            addView(noneContainer, layoutParams);

            // The listener is attached only at first inflation; a listener passed to a later
            // showNone is ignored.
            if (retryListener != null) {
                noneContainer.setClickable(true);
                noneContainer.setOnClickListener(retryListener);
            }
        } else {
            noneContainer.setVisibility(View.VISIBLE);
        }
    }

    private void showNetErrorView(View.OnClickListener retryListener) {
        if (networkErrorContainer == null) {
            if (networkErrorId == NOT_SET) {
                throw new IllegalStateException("cannot call showNetErrorView() when networkErrorId was NO_SET which value is -1");
            }
            networkErrorContainer = layoutInflater.inflate(networkErrorId, this, false);
            networkErrorContainer.setTag(ERROR_TAG);
            // Inflated from networkErrorId and filled with mNetErrorText, the coloured message
            // built in init.
            TextView failTextView = (TextView) networkErrorContainer.findViewById(R.id.textview_load_failed);
            failTextView.setText(mNetErrorText);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) networkErrorContainer.getLayoutParams();
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            addView(networkErrorContainer, layoutParams);

            if (retryListener != null) {
                networkErrorContainer.setClickable(true);
                networkErrorContainer.setOnClickListener(retryListener);
            }
        } else {
            networkErrorContainer.setVisibility(View.VISIBLE);
        }
    }

    private void showNoLoginView(View.OnClickListener retryListener) {
        if (noLoginContainer == null) {
            if (networkErrorId == NOT_SET) {
                throw new IllegalStateException("cannot call showNetErrorView() when networkErrorId was NO_SET which value is -1");
            }
            // Inflates the same layout as the network-error view, but as a separate instance
            // filled with mNoLoginText, so the two can be shown and hidden independently.
            noLoginContainer = layoutInflater.inflate(networkErrorId, this, false);
            noLoginContainer.setTag(ERROR_TAG);
            TextView failTextView = (TextView) noLoginContainer.findViewById(R.id.textview_load_failed);
            failTextView.setText(mNoLoginText);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) noLoginContainer.getLayoutParams();
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            addView(noLoginContainer, layoutParams);

            if (retryListener != null) {
                noLoginContainer.setClickable(true);
                noLoginContainer.setOnClickListener(retryListener);
            }
        } else {
            noLoginContainer.setVisibility(View.VISIBLE);
        }
    }

    private void showFailedView(View.OnClickListener retryListener) {
        if (failedContainer == null) {
            if (failedId == NOT_SET) {
                throw new IllegalStateException("cannot call showFailedView() when failedId was NO_SET which value is -1");
            }
            failedContainer = layoutInflater.inflate(failedId, this, false);
            // Shares ERROR_TAG with the network and login views; addView only checks that the tag
            // is one of the three placeholder tags.
            failedContainer.setTag(ERROR_TAG);
            TextView failTextView = (TextView) failedContainer.findViewById(R.id.textview_load_failed);
            failTextView.setText(mFailText);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) failedContainer.getLayoutParams();
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            addView(failedContainer, layoutParams);

            if (retryListener != null) {
                failedContainer.setClickable(true);
                failedContainer.setOnClickListener(retryListener);
            }
        } else {
            failedContainer.setVisibility(View.VISIBLE);
        }
    }

    private void hideLoadingView() {
        // Each hide is a no-op for a view that was never inflated or is already GONE.
        if ((loadingContainer != null) && (loadingContainer.getVisibility() != GONE)) {
            loadingContainer.setVisibility(View.GONE);
        }
    }

    private void hideNoneView() {
        if ((noneContainer != null) && (noneContainer.getVisibility() != GONE)) {
            noneContainer.setVisibility(View.GONE);
        }
    }

    private void hideNetErrorView() {
        if ((networkErrorContainer != null) && (networkErrorContainer.getVisibility() != GONE)) {
            networkErrorContainer.setVisibility(View.GONE);
        }
    }

    private void hideNoLoginView() {
        if ((noLoginContainer != null) && (noLoginContainer.getVisibility() != GONE)) {
            noLoginContainer.setVisibility(View.GONE);
        }
    }

    private void hideFailedView() {
        if ((failedContainer != null) && (failedContainer.getVisibility() != GONE)) {
            failedContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isLoading() {
        return currentState == ProgressLayout.LAYOUT_TYPE.LOADING;
    }

    @Override
    public boolean isContent() {
        return currentState == ProgressLayout.LAYOUT_TYPE.CONTENT;
    }

    @Override
    public boolean isNone() {
        return currentState == ProgressLayout.LAYOUT_TYPE.NONE;
    }

    @Override
    public boolean isNetworkError() {
        return currentState == ProgressLayout.LAYOUT_TYPE.NETWORK_ERROR;
    }

    @Override
    public boolean isFailed() {
        return currentState == ProgressLayout.LAYOUT_TYPE.FAILED;
    }


    private void setContentVisibility(boolean visible) {
        for (View view : contentViews) {
            // GONE rather than INVISIBLE, so hidden content takes no space in layout.
            view.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    @Override
    public void setNoneId(int noneId) {
        // Zero and negative ids are ignored, so NOT_SET can never be stored here; a new id only
        // matters before the empty view is first inflated.
        if (noneId > 0) {
            this.noneId = noneId;
        }
    }

    public enum LAYOUT_TYPE {
        LOADING,
        NONE,
        CONTENT,
        NETWORK_ERROR,
        FAILED
    }
}
