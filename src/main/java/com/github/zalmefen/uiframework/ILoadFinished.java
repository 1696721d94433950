package com.github.zalmefen.uiframework;

/**
 * Implement when you do any asynchronous task and want to notify this task is supposed to be loaded finished.
 *
 */
public interface ILoadFinished {
    /**
     * Check if the task is finished, stop any subsequent similar task if it's true.
     *
     * @return true if task finished, false if need to continue.
     */
    boolean isLoadFinished();

    /**
     * Mark a finish flag after loading finished, in order to skip subsequent refresh task
     */
    void onLoadFinished();
}
