package com.bralano.domain.executor;

import rx.Scheduler;

/**
 * {@link PostExecutionThread} represent a interface that represents what scheduler
 * will be notified to execute the subscriber function after having received an function
 * result.
 */
public interface PostExecutionThread {
    /**
     * The Scheduler that subscribers are notified on once a result arrives.
     */
    Scheduler getScheduler();
}
