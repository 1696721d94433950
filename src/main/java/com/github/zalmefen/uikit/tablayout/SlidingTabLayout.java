/*
 * A HorizontalScrollView holding a LinearLayout of TextView tabs, built by setViewPager, which
 * also registers this view as the pager's page listener. From then on the pager's callbacks drive
 * the state: onPageScrolled stores the position and offset that onDraw uses to slide the
 * indicator, and onPageSelected recolours the tabs and scrolls the chosen one to the centre. Style
 * setters apply their values to all tabs at once. The number of tabs comes from the titles array,
 * not from the pager's page count.
 */
package com.github.zalmefen.uikit.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Horizontally scrolling strip of tab titles bound to a ViewPager: one title per page, the
 * current one in the select colour with an indicator under it. Tapping a title turns the pager.
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    /**
     * The only child of the scroll view; its children are the tabs.
     */
    private final LinearLayout mTabsContainer;
    /**
     * Indicator colour, kept equal to the select colour by setTextSelectColor.
     */
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager mViewPager;
    /**
     * Index of the tab drawn in the select colour.
     */
    private int mCurrentTab;
    /**
     * Left page and offset last reported by the pager, for the indicator position.
     */
    private int mScrollPosition;
    private float mScrollOffset;

    /**
     * Title size in sp.
     */
    private float mTextsize = 14;
    private int mTextSelectColor = Color.parseColor("#02C4E6");
    private int mTextUnselectColor = Color.parseColor("#666666");
    /**
     * Indicator size in dp; a width of -1 spans the tab.
     */
    private float mIndicatorHeight = 2;
    private float mIndicatorWidth = -1;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Stretches the container to at least this view's width, so with centre gravity a few
        // short tabs gather in the middle.
        setFillViewport(true);
        // ViewGroups skip onDraw by default; without this the indicator would never be drawn.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        mTabsContainer = new LinearLayout(context);
        mTabsContainer.setGravity(Gravity.CENTER);
        addView(mTabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicatorPaint.setColor(mTextSelectColor);
    }

    /**
     * Binds to a pager that already has its adapter.
     */
    public void setViewPager(ViewPager viewPager, String[] titles) {
        if (mViewPager != null) {
            // Detaches from the previous pager so its page changes no longer move this strip.
            mViewPager.removeOnPageChangeListener(this);
        }
        mViewPager = viewPager;
        mViewPager.addOnPageChangeListener(this);
        // Starts at the pager's current page with no offset, so the indicator sits under that tab.
        mCurrentTab = viewPager.getCurrentItem();
        mScrollPosition = mCurrentTab;
        mScrollOffset = 0;
        // Tabs are rebuilt from the new titles on every call.
        mTabsContainer.removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        int padding = Math.round(10 * density);
        for (int i = 0; i < titles.length; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            final int position = i;
            // The click only turns the pager; the recolouring follows from the pager's
            // onPageSelected.
            tab.setOnClickListener(v -> mViewPager.setCurrentItem(position));
            mTabsContainer.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.MATCH_PARENT));
        }
        // Applies size and colours to the new tabs.
        updateTabStyles();
    }

    /**
     * Gives the pager an adapter over the fragments (from the activity's fragment manager), then
     * binds to it.
     */
    public void setViewPager(ViewPager viewPager, String[] titles, FragmentActivity activity,
                             ArrayList<Fragment> fragments) {
        // The adapter holds the given list; the titles are matched to it by index.
        viewPager.setAdapter(new InnerPagerAdapter(activity.getSupportFragmentManager(), fragments));
        setViewPager(viewPager, titles);
    }

    /**
     * Title size in sp.
     */
    public void setTextsize(float textsize) {
        mTextsize = textsize;
        // Size and colours are stored first, so tabs built later by setViewPager get them too.
        updateTabStyles();
    }

    public void setTextSelectColor(int textSelectColor) {
        mTextSelectColor = textSelectColor;
        // The indicator follows the select colour.
        mIndicatorPaint.setColor(textSelectColor);
        updateTabStyles();
    }

    public void setTextUnselectColor(int textUnselectColor) {
        mTextUnselectColor = textUnselectColor;
        updateTabStyles();
    }

    /**
     * Indicator height in dp; 0 hides it.
     */
    public void setIndicatorHeight(float indicatorHeight) {
        mIndicatorHeight = indicatorHeight;
        invalidate();
    }

    /**
     * Indicator width in dp; 0 hides it.
     */
    public void setIndicatorWidth(float indicatorWidth) {
        mIndicatorWidth = indicatorWidth;
        invalidate();
    }

    private void updateTabStyles() {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) mTabsContainer.getChildAt(i);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextsize);
            // The size is reapplied every time, not only the colours.
            tab.setTextColor(i == mCurrentTab ? mTextSelectColor : mTextUnselectColor);
        }
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // position is the left of the two pages on screen; the offset runs from 0 to 1 toward the
        // next page.
        mScrollPosition = position;
        mScrollOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentTab = position;
        updateTabStyles();
        View tab = mTabsContainer.getChildAt(position);
        if (tab != null) {
            // Centres the tab. Example: tab left 500, tab width 100, view width 400 scrolls to
            // 350, placing the tab at 150 to 250 on screen; the scroll view clamps values out of
            // range.
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Null when there are no tabs or the pager reports a page with no title.
        View tab = mTabsContainer.getChildAt(mScrollPosition);
        // A width of -1 passes and spans the tab; only 0 or a height of 0 or less hides it.
        if (tab == null || mIndicatorHeight <= 0 || mIndicatorWidth == 0) {
            return;
        }
        float left = tab.getLeft();
        float right = tab.getRight();
        View next = mTabsContainer.getChildAt(mScrollPosition + 1);
        // Slides both edges toward the next tab. Example: tab 0 spanning 0 to 100, tab 1 spanning
        // 100 to 260, offset 0.5 gives left 50 and right 180.
        if (next != null && mScrollOffset > 0) {
            left += (next.getLeft() - left) * mScrollOffset;
            right += (next.getRight() - right) * mScrollOffset;
        }
        float density = getResources().getDisplayMetrics().density;
        // A fixed width stays centred on the sliding span.
        if (mIndicatorWidth > 0) {
            float center = (left + right) / 2;
            left = center - mIndicatorWidth * density / 2;
            right = center + mIndicatorWidth * density / 2;
        }
        // The indicator sits on the bottom edge, inside the bottom padding.
        float bottom = getHeight() - getPaddingBottom();
        canvas.drawRect(left, bottom - mIndicatorHeight * density, right, bottom, mIndicatorPaint);
    }

    /**
     * Returns the given fragments by index; their number sets the page count.
     */
    private static class InnerPagerAdapter extends FragmentPagerAdapter {

        private final ArrayList<Fragment> mFragments;

        InnerPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
            super(fm);
            mFragments = fragments;
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
