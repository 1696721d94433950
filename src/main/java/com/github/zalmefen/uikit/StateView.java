/*
 * Maps each State to a layout id waiting to be inflated or to a view already added, and keeps the
 * two apart. setState inflates a layout the first time its state is shown, centres it, reports it
 * to the listener and then leaves only the target view visible. Calling setStateProperty again for
 * a state removes its old view, so the next setState uses the new setting.
 */
package com.github.zalmefen.uikit;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.util.EnumMap;
import java.util.Map;

/**
 * Shows one view per state. A state given as a layout is inflated when it is first shown, and the
 * OnConfigStateViewListener is told once about every state view when it is created.
 */
public class StateView extends FrameLayout {

    public enum State {
        FAILED, LOADING, NO_DATA, SUCCESS
    }

    public interface OnConfigStateViewListener {
        void onConfigStateView(View stateView, State state);
    }

    /**
     * Layout ids are kept after inflation; they are used again only after removeStateView drops
     * the view.
     */
    private final Map<State, Integer> mLayouts = new EnumMap<>(State.class);
    /**
     * Views already added to this frame, one per state.
     */
    private final Map<State, View> mViews = new EnumMap<>(State.class);
    private OnConfigStateViewListener mOnConfigStateViewListener;

    public StateView(Context context) {
        super(context);
    }

    public void setStateProperty(State state, @LayoutRes int layoutId) {
        // Drops any view already built for this state, so the next setState inflates the new
        // layout.
        removeStateView(state);
        mLayouts.put(state, layoutId);
    }

    /**
     * The view is added at once; it stays visible until a state is set.
     */
    public void setStateProperty(State state, View view) {
        removeStateView(state);
        // A ready view replaces any layout id, so setState never inflates over it.
        mLayouts.remove(state);
        mViews.put(state, view);
        // A view without params fills the frame; params it already has are kept.
        if (view.getLayoutParams() == null) {
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            addView(view);
        }
    }

    public void setOnConfigStateViewListener(OnConfigStateViewListener listener) {
        mOnConfigStateViewListener = listener;
    }

    public void setState(State state) {
        View target = mViews.get(state);
        // Inflates only when the state has a layout and no view yet.
        if (target == null && mLayouts.containsKey(state)) {
            // Not attaching yields FrameLayout params, which the cast below relies on. The centre
            // gravity overrides any gravity from the layout.
            target = LayoutInflater.from(getContext()).inflate(mLayouts.get(state), this, false);
            ((LayoutParams) target.getLayoutParams()).gravity = Gravity.CENTER;
            mViews.put(state, target);
            addView(target);
            // The listener is called only here, right after inflation, so it runs once for each
            // inflated view.
            if (mOnConfigStateViewListener != null) {
                mOnConfigStateViewListener.onConfigStateView(target, state);
            }
        }
        // A state with neither a view nor a layout leaves target null and hides every state view.
        for (View view : mViews.values()) {
            view.setVisibility(view == target ? VISIBLE : GONE);
        }
    }

    private void removeStateView(State state) {
        View old = mViews.remove(state);
        if (old != null) {
            removeView(old);
        }
    }
}
