/*
 * Draws the image through super.onDraw, then paints a rounded badge with the count on top of it.
 * setMarkCount stores the count and requests a redraw only when the count changes. The badge is
 * sized and placed again on every draw from the current text and screen density, so nothing about
 * its size is cached.
 */
package com.github.zalmefen.uikit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * ImageView with a count badge at its top-right corner. No badge for a count of 0 or less;
 * counts above 99 show as "99+".
 */
public class MarkImageView extends AppCompatImageView {

    private final Paint mBadgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBadgeRect = new RectF();
    private int mMarkCount;

    public MarkImageView(Context context) {
        this(context, null);
    }

    public MarkImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarkImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Badge fill colour; the text is white on it.
        mBadgePaint.setColor(Color.parseColor("#FF3B30"));
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        // 9sp through scaledDensity, so the badge text follows the user's font scale.
        mTextPaint.setTextSize(9 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setMarkCount(int count) {
        // Skips the redraw when the count is unchanged.
        if (mMarkCount != count) {
            mMarkCount = count;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mMarkCount <= 0) {
            return;
        }
        // Example: 100 shows as "99+", 7 shows as "7".
        String text = mMarkCount > 99 ? "99+" : String.valueOf(mMarkCount);
        float density = getResources().getDisplayMetrics().density;
        float radius = 7 * density;
        // The badge is 14dp tall. Its width is at least its height, so a single digit gives a
        // circle; longer text widens it to the text width plus 3dp on each side. Example at
        // density 2: radius 14px, a 30px "99+" gives halfWidth max(14, 15 + 6) = 21, so the badge
        // is 42 by 28px.
        float halfWidth = Math.max(radius, mTextPaint.measureText(text) / 2 + 3 * density);
        // Puts the badge's right edge on the view's right edge and its top edge on the view's top
        // edge, without regard to padding.
        float cx = getWidth() - halfWidth;
        float cy = radius;
        mBadgeRect.set(cx - halfWidth, cy - radius, cx + halfWidth, cy + radius);
        canvas.drawRoundRect(mBadgeRect, radius, radius, mBadgePaint);
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        // Ascent is negative, so subtracting half of ascent plus descent lowers the baseline until
        // the glyphs sit centred on cy.
        canvas.drawText(text, cx, cy - (metrics.ascent + metrics.descent) / 2, mTextPaint);
    }
}
