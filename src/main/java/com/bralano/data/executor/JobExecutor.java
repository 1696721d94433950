/*
 * Application-wide ThreadExecutor backed by one ThreadPoolExecutor. execute hands each Runnable to
 * the pool, whose daemon threads come from JobThreadFactory and are named job_0, job_1 and so on.
 */
package com.bralano.data.executor;

import com.bralano.domain.executor.ThreadExecutor;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Thread pool that runs the use cases' background work.
 */
@Singleton
public class JobExecutor implements ThreadExecutor {

    private static final int CORE_POOL_SIZE = 3;
    private static final int MAX_POOL_SIZE = 5;
    private static final int KEEP_ALIVE_SECONDS = 10;

    private final ThreadPoolExecutor threadPoolExecutor;

    @Inject
    public JobExecutor() {
        // The LinkedBlockingQueue has no bound, so once the three core threads are busy, new tasks
        // wait in the queue instead of starting extra threads up to five. The 10-second keep-alive
        // applies only to threads above the core count.
        this.threadPoolExecutor = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE,
                KEEP_ALIVE_SECONDS, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), new JobThreadFactory());
    }

    @Override
    public void execute(Runnable runnable) {
        // As with ThreadPoolExecutor, a null runnable throws NullPointerException.
        this.threadPoolExecutor.execute(runnable);
    }

    private static class JobThreadFactory implements ThreadFactory {
        /**
         * There is one counter per factory, and this executor has only one factory, so thread
         * names are unique within the pool.
         */
        private final AtomicInteger counter = new AtomicInteger();

        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "job_" + counter.getAndIncrement());
            // Daemon threads, so an idle pool never keeps the process alive.
            thread.setDaemon(true);
            return thread;
        }
    }
}
