/*
 * Wraps a content view in a full-size StateView that has layouts for the loading, failed and
 * no-data states and uses the content view as the success state. It also wires a retry click for
 * the failed state.
 */
package com.github.zalmefen.uiframework.helper;

import android.view.View;
import android.view.ViewGroup;

import com.github.zalmefen.uikit.R;
import com.github.zalmefen.uikit.StateView;

public class StateViewHelper {

    /**
     * Holds the listener from the latest inject call. The shared config callback reads it when a
     * state is configured, so if one helper is reused for several views, all of them use the
     * newest listener.
     */
    private View.OnClickListener mOnRetryClickListener;

    private StateView.OnConfigStateViewListener mDefaultConfig = new StateView.OnConfigStateViewListener() {
        /**
         * Default implement the retry callback
         * @param stateView view
         * @param state state
         */
        @Override
        public void onConfigStateView(View stateView, StateView.State state) {
            // Only the failed state's view is given the retry listener here.
            if (StateView.State.FAILED.equals(state)) {
                stateView.setOnClickListener(mOnRetryClickListener);
            }
        }
    };

    public StateView inject(View successView, View.OnClickListener onRetryClickListener) {
        mOnRetryClickListener = onRetryClickListener;

        final StateView stateView = new StateView(successView.getContext());

        // failed
        stateView.setStateProperty(StateView.State.FAILED, R.layout.loadingview_failed);
        // loading
        stateView.setStateProperty(StateView.State.LOADING, R.layout.loadingview_loading);
        // empty
        stateView.setStateProperty(StateView.State.NO_DATA, R.layout.loadingview_nodata);
        // success
        stateView.setStateProperty(StateView.State.SUCCESS, successView);

        stateView.setOnConfigStateViewListener(mDefaultConfig);
        // The state view fills its parent in both directions.
        stateView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        return stateView;
    }

}
