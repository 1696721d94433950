package com.github.zalmefen.uiframework;

/**
 * Let your presenter implements this to notify a lifecycle of an view.
 *
 */
public interface LifeCircle {
    /**
     * Callback to the presenter to notify when the linked activity
     * or fragment is resumed (the activity or fragment onResume method was called).
     */
    void resume();

    /**
     * Callback to the presenter to notify when the linked activity
     * or fragment is paused (the activity or fragment onPause method was called).
     */
    void pause();

    /**
     * Callback to the presenter to notify when the linked activity
     * or fragment is destroyed (the activity or fragment onDestroy method was called).
     */
    void destroy();
}
