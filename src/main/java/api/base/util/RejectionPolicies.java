package api.base.util;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

/** What an executor of ExecutorFactory does with a task it can't take. */
public enum RejectionPolicies {
    // DEFAULT refuses the task with an exception, as a plain ThreadPoolExecutor does (chosen).
    DEFAULT(new ThreadPoolExecutor.AbortPolicy());

    final RejectedExecutionHandler handler;

    RejectionPolicies(RejectedExecutionHandler handler) {
        this.handler = handler;
    }
}
