// Stand-in for Banner 1.x (com.youth.banner), of which only the 2.x line with another API is served: a pager of
// images, each view made and filled by the given ImageLoaderInterface, turning to the next page every delay while it
// is attached. Clicks are whatever the loader sets on its views. No page indicator is drawn.
package com.youth.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.youth.banner.loader.ImageLoaderInterface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Turns pages only while started, attached and holding at least two pages; touches do not pause
 * it, unlike Banner 1.x, which stops on touch down and resumes on release.
 */
public class Banner extends FrameLayout {

    private final ViewPager mPager;
    private final List<View> mPages = new ArrayList<>();
    private List<?> mImages = Collections.emptyList();
    private ImageLoaderInterface mImageLoader;
    private int mDelayTime = 2000;
    private boolean mStarted;
    private final Runnable mAutoPlay = this::showNextPage;

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPager = new ViewPager(context);
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Banner setImages(List<?> images) {
        mImages = images != null ? images : Collections.emptyList();
        return this;
    }

    public Banner setImageLoader(ImageLoaderInterface imageLoader) {
        mImageLoader = imageLoader;
        return this;
    }

    /**
     * The style picks the page indicator, which is not drawn.
     */
    public Banner setBannerStyle(int bannerStyle) {
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        mDelayTime = delayTime;
        return this;
    }

    @SuppressWarnings("unchecked")
    public Banner start() {
        mPages.clear();
        for (Object image : mImages) {
            View page = mImageLoader.createImageView(getContext());
            mImageLoader.displayImage(getContext(), image, page);
            mPages.add(page);
        }
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mPages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = mPages.get(position);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        mStarted = true;
        schedule();
        return this;
    }

    private void showNextPage() {
        // With 3 pages, page 2 turns to 0, so the pager slides back across all pages, whereas
        // Banner 1.x loops on through extra edge pages.
        mPager.setCurrentItem((mPager.getCurrentItem() + 1) % mPages.size());
        schedule();
    }

    private void schedule() {
        removeCallbacks(mAutoPlay);
        if (mStarted && mPages.size() > 1 && isAttachedToWindow()) {
            postDelayed(mAutoPlay, mDelayTime);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mAutoPlay);
        super.onDetachedFromWindow();
    }
}
