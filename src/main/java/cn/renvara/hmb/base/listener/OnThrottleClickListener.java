/*
 * Ignores clicks that arrive within MrConstants.ON_CLICK_DURATION milliseconds of the last
 * accepted click and forwards the rest to onThrottleClick. The timestamp is static, so every
 * instance shares a single throttle.
 */
package cn.renvara.hmb.base.listener;

import android.view.View;

import cn.renvara.hmb.base.MrConstants;

public abstract class OnThrottleClickListener implements View.OnClickListener {
    private static long lastClickTime = 0;

    @Override
    public void onClick(final View view) {
        if (System.currentTimeMillis() - lastClickTime > MrConstants.ON_CLICK_DURATION) {
            lastClickTime = System.currentTimeMillis();
            onThrottleClick(view);
        }
    }

    public abstract void onThrottleClick(View v);
}
