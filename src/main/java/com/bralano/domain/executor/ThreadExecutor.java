package com.bralano.domain.executor;

import java.util.concurrent.Executor;

/**
 * Executor implementations can be based on different frameworks or
 * technologies.
 */
public interface ThreadExecutor extends Executor {
}
