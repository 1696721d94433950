/*
 * Shows a list of image urls in a ViewPager, one zoomable view per page, with a position label
 * that a page listener keeps in step. Each page's view owns its zoom. A scale detector and a
 * gesture detector both update mScale and the view's scale and translation. While zoomed, the view
 * tells the pager not to take its touches, and a single tap on any page finishes the activity.
 */
package cn.renvara.hmb.base.view.business;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;

import cn.renvara.hmb.base.R;
import cn.renvara.hmb.base.databinding.ActivityImageZoomBinding;
import cn.renvara.hmb.base.utils.FrescoUtils;
import cn.renvara.hmb.base.view.MrActivity;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen image pager. Extras: "list", the image urls (http… or file://…), and "index", the
 * page shown first, with "n/count" below. Pinch or double tap zooms, a drag moves a zoomed image,
 * a single tap closes.
 */
public class ImageZoomActivity extends MrActivity {

    private ActivityImageZoomBinding mBinding;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_image_zoom);

        // Expects a serializable list of strings under this key; a missing extra gives an empty
        // pager.
        List<String> images = (List<String>) getIntent().getSerializableExtra("list");
        if (images == null) {
            images = new ArrayList<>();
        }
        // Captured once for the listener; the adapter's list is not changed afterwards.
        final int count = images.size();
        mBinding.viewPager.setAdapter(new ImagePagerAdapter(images));
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position, count);
            }
        });
        // ViewPager clamps an index outside 0..count-1 into range, so the label below reads
        // getCurrentItem rather than the extra.
        mBinding.viewPager.setCurrentItem(getIntent().getIntExtra("index", 0));
        // Set directly so the label is right even when no page change is reported for the first
        // page.
        showIndicator(mBinding.viewPager.getCurrentItem(), count);
    }

    /**
     * "2/5" under the image; nothing for a single image.
     */
    private void showIndicator(int position, int count) {
        mBinding.indicator.setText(count > 1 ? (position + 1) + "/" + count : "");
    }

    @Override
    protected String pageName() {
        return "图片查看";
    }

    private final class ImagePagerAdapter extends PagerAdapter {

        private final List<String> mImages;

        ImagePagerAdapter(List<String> images) {
            mImages = images;
        }

        @Override
        public int getCount() {
            return mImages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is its own view, since instantiateItem returns the view it
            // adds.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A new zoom view per page, starting at 1x; its tap listener closes the whole viewer.
            ZoomImageView imageView = new ZoomImageView(container.getContext(), v -> finish());
            FrescoUtils.displayImage(imageView, mImages.get(position));
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * Zooms by scaling itself between 1x and 3x; while zoomed it keeps the touch from the pager.
     */
    private static final class ZoomImageView extends SimpleDraweeView {

        private static final float MAX_SCALE = 3f;
        private static final float DOUBLE_TAP_SCALE = 2f;

        private final ScaleGestureDetector mScaleDetector;
        private final GestureDetector mGestureDetector;
        /**
         * The current zoom, within 1 to MAX_SCALE after every setZoom; each gesture reads it to
         * choose between zooming, moving and paging.
         */
        private float mScale = 1f;

        ZoomImageView(Context context, final View.OnClickListener onTap) {
            super(context);
            // FIT_CENTER shows the whole image at 1x, so zooming starts from the full picture.
            getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
            mScaleDetector = new ScaleGestureDetector(context,
                    new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                        @Override
                        public boolean onScale(ScaleGestureDetector detector) {
                            // Factors multiply: at 2x a pinch factor of 1.2 gives 2.4, and a
                            // factor of 2 gives 4, clamped to 3.
                            setZoom(mScale * detector.getScaleFactor());
                            return true;
                        }
                    });
            mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    onTap.onClick(ZoomImageView.this);
                    return true;
                }

                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    // Toggles: any zoom above 1x goes back to 1x, otherwise it zooms to 2x.
                    setZoom(mScale > 1f ? 1f : DOUBLE_TAP_SCALE);
                    return true;
                }

                // distanceX and distanceY are the previous position minus the current one, so they
                // are negated to move the image with the finger.
                @Override
                public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                    // Events arrive in the scaled view's coordinates, so the distance is scaled
                    // back to the parent's.
                    moveBy(-distanceX * mScale, -distanceY * mScale);
                    return true;
                }
            });
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Both detectors see every event, so a pinch and a tap or drag are recognised from the
            // same stream.
            mScaleDetector.onTouchEvent(event);
            mGestureDetector.onTouchEvent(event);
            if (getParent() != null) {
                // The pager may take the touch only at 1x with one finger. A swipe there changes
                // page, while a zoomed drag or any pinch stays here.
                getParent().requestDisallowInterceptTouchEvent(mScale > 1f || event.getPointerCount() > 1);
            }
            // Consuming every event, including the first down, keeps the rest of the gesture
            // coming to this view.
            return true;
        }

        private void setZoom(float scale) {
            // Clamped: 0.5 becomes 1 and 4 becomes 3.
            mScale = Math.max(1f, Math.min(MAX_SCALE, scale));
            setScaleX(mScale);
            setScaleY(mScale);
            // Re-clamps the translation to the new bounds, so zooming out pulls a shifted image
            // back, and at 1x it is centred.
            moveBy(0, 0);
        }

        /**
         * Moves the zoomed image, never past its edges.
         */
        private void moveBy(float dx, float dy) {
            // The view scales about its centre, so each side grows by (scale - 1) times half the
            // size. At 3x a 1000-pixel-wide view can move up to 1000 pixels either way.
            float maxX = (mScale - 1f) * getWidth() / 2f;
            float maxY = (mScale - 1f) * getHeight() / 2f;
            setTranslationX(Math.max(-maxX, Math.min(maxX, getTranslationX() + dx)));
            setTranslationY(Math.max(-maxY, Math.min(maxY, getTranslationY() + dy)));
        }
    }
}
