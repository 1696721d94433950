/*
 * Shows a tap-to-clear icon in the right compound drawable slot while the field has focus and
 * text. Text changes and focus changes both go through updateClearIcon, the one place that decides
 * whether the icon is shown. The icon is kept in a field so it can be put back after being
 * removed. onTouchEvent treats an ACTION_UP inside the icon's horizontal span as a clear.
 */
package com.github.zalmefen.uikit;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * EditText with a clear button at its end, shown while it has focus and text; a tap on the
 * button empties the field. The right compound drawable of the layout is used as the button,
 * a stock clear icon otherwise.
 */
public class ClearEditText extends AppCompatEditText {

    /**
     * Kept while hidden so updateClearIcon can restore it; its bounds width also sets how wide the
     * tap zone is.
     */
    private Drawable mClearDrawable;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        // editTextStyle as the default so the field is styled like a plain EditText.
        this(context, attrs, android.support.v7.appcompat.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 2 is the right drawable, in the order left, top, right, bottom.
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            mClearDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
            // 20dp, e.g. 40px at density 2.0. Bounds are needed because setCompoundDrawables uses
            // the drawable's bounds as they are.
            int size = Math.round(20 * getResources().getDisplayMetrics().density);
            mClearDrawable.setBounds(0, 0, size, size);
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateClearIcon();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Sets the starting state: a field without focus hides the icon, even one given in the
        // layout.
        updateClearIcon();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A tap in that area clears only while the icon is showing. Only the horizontal position
        // is checked.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            int right = getWidth() - getPaddingRight();
            // Example: width 600, right padding 24, icon 40 wide gives a tap zone of x from 536 to
            // 576.
            int left = right - mClearDrawable.getBounds().width();
            if (event.getX() >= left && event.getX() <= right) {
                setText("");
                // Consuming the up event keeps the super class from handling it, for instance by
                // moving the cursor.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    private void updateClearIcon() {
        // Called from the super constructor's setText before this class is initialised.
        if (mClearDrawable == null) {
            return;
        }
        // Both conditions are needed: an unfocused field with text hides the icon, and so does a
        // focused empty one.
        boolean visible = hasFocus() && getText() != null && getText().length() > 0;
        Drawable[] drawables = getCompoundDrawables();
        // Only the right slot changes; the other three drawables are passed back unchanged.
        setCompoundDrawables(drawables[0], drawables[1], visible ? mClearDrawable : null, drawables[3]);
    }
}
