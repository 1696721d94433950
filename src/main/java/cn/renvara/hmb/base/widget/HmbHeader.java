/*
 * Builds a centred horizontal row that holds a small spinner, hidden at first, and a text line,
 * then rewrites both as the pull-to-refresh frame reports each stage. Reset and prepare show the
 * pull text with no spinner. Refresh begin shows the spinner and the refreshing text. Complete
 * hides the spinner and shows the done text. While the user drags, onUIPositionChange switches
 * between the pull text and the release text as the header crosses the frame's refresh offset. The
 * only state is the two child views, and each handler sets both views outright.
 */
package cn.renvara.hmb.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

/**
 * Pull-to-refresh header: a spinner while refreshing and a line of text telling the user what the
 * pull will do. It is both the header view and the handler that updates it.
 */
public class HmbHeader extends LinearLayout implements PtrUIHandler {

    private static final String TEXT_PULL = "下拉刷新";
    private static final String TEXT_RELEASE = "释放刷新";
    private static final String TEXT_REFRESHING = "正在刷新...";
    private static final String TEXT_COMPLETE = "刷新完成";

    private ProgressBar mProgressBar;
    private TextView mTitleTextView;

    public HmbHeader(Context context) {
        super(context);
        initViews();
    }

    public HmbHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // 15 dp converted to pixels for the screen's density, e.g. 30 px at density 2.0. It pads
        // the top and bottom, and half of it (15 px there) separates the text from the spinner.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15,
                getResources().getDisplayMetrics());
        setPadding(0, padding, 0, padding);

        mProgressBar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleSmall);
        // Hidden until a refresh begins, so an idle header shows text only.
        mProgressBar.setVisibility(GONE);
        addView(mProgressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mTitleTextView = new TextView(getContext());
        mTitleTextView.setPadding(padding / 2, 0, 0, 0);
        mTitleTextView.setText(TEXT_PULL);
        addView(mTitleTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        mProgressBar.setVisibility(GONE);
        mTitleTextView.setText(TEXT_PULL);
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        mProgressBar.setVisibility(GONE);
        mTitleTextView.setText(TEXT_PULL);
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        mProgressBar.setVisibility(VISIBLE);
        mTitleTextView.setText(TEXT_REFRESHING);
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        // The done text stays until the frame resets the header, when onUIReset puts the pull text
        // back.
        mProgressBar.setVisibility(GONE);
        mTitleTextView.setText(TEXT_COMPLETE);
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status,
                                   PtrIndicator ptrIndicator) {
        // The text flips only while the finger is down and only when the pull crosses the
        // refresh line, in either direction.
        if (!isUnderTouch || status != PtrFrameLayout.PTR_STATUS_PREPARE) {
            return;
        }
        // Example with a refresh offset of 120: moving from 118 to 125 shows the release text, and
        // moving from 125 to 110 shows the pull text again. Landing exactly on 120 changes
        // nothing, but the next step away from 120 does flip the text, because the last position
        // is compared with >= and <=.
        int offsetToRefresh = frame.getOffsetToRefresh();
        int currentPos = ptrIndicator.getCurrentPosY();
        int lastPos = ptrIndicator.getLastPosY();
        if (currentPos < offsetToRefresh && lastPos >= offsetToRefresh) {
            mTitleTextView.setText(TEXT_PULL);
        } else if (currentPos > offsetToRefresh && lastPos <= offsetToRefresh) {
            mTitleTextView.setText(TEXT_RELEASE);
        }
    }
}
