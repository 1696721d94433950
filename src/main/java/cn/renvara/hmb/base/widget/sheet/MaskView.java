package cn.renvara.hmb.base.widget.sheet;

import android.content.Context;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

/**
 * Dimmed full-screen backdrop. It adds itself to the target view, so views the target adds later
 * lie above it.
 */
public class MaskView extends RelativeLayout {

    private static final int MASK_COLOR = 0x88000000;

    protected ViewGroup mTargetView;
    protected boolean mIsShowing;
    protected boolean mCanCancel = true;
    protected long mDurationMillis = 200L;
    protected MaskListener mMaskListener;

    public MaskView(Context context, ViewGroup targetView) {
        super(context);
        mTargetView = targetView;
        setBackgroundColor(MASK_COLOR);
        setVisibility(GONE);
        // A tap on the mask dismisses it when allowed; the listener's onHide lets the owner follow.
        setOnClickListener(v -> {
            if (mCanCancel) {
                hide();
            }
        });
        mTargetView.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setCanCancel(boolean canCancel) {
        mCanCancel = canCancel;
    }

    public void setDurationMillis(long durationMillis) {
        mDurationMillis = durationMillis;
    }

    public void setOnMaskListener(MaskListener maskListener) {
        mMaskListener = maskListener;
    }

    public void show() {
        if (mIsShowing) {
            return;
        }
        mIsShowing = true;
        clearAnimation();
        setVisibility(VISIBLE);
        AlphaAnimation fadeIn = new AlphaAnimation(0.0F, 1.0F);
        fadeIn.setDuration(mDurationMillis);
        startAnimation(fadeIn);
        if (mMaskListener != null) {
            mMaskListener.onShow();
        }
    }

    /**
     * The flag is cleared before the listener runs, so an owner that calls hide() again from onHide
     * returns at once.
     */
    public void hide() {
        if (!mIsShowing) {
            return;
        }
        mIsShowing = false;
        clearAnimation();
        AlphaAnimation fadeOut = new AlphaAnimation(1.0F, 0.0F);
        fadeOut.setDuration(mDurationMillis);
        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (!mIsShowing) {
                    setVisibility(GONE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        startAnimation(fadeOut);
        if (mMaskListener != null) {
            mMaskListener.onHide();
        }
    }

    public interface MaskListener {
        void onShow();

        void onHide();
    }
}
