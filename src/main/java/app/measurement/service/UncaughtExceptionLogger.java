/*
 * Handles uncaught thread exceptions by logging the throwable at error level under a fixed tag
 * through the executor's delegate logger, without rethrowing it.
 */
package app.measurement.service;

import app.client.events.Preconditions3;

public final class UncaughtExceptionLogger implements Thread.UncaughtExceptionHandler {
    public final TaskExecutor service;
    private final String tag;

    public UncaughtExceptionLogger(TaskExecutor httpContext, String log) {
        service = httpContext;
        Preconditions3.checkNotNull(log);
        this.tag = log;
    }

    @Override
    public final synchronized void uncaughtException(Thread thread, Throwable e) {
        service.delegate.getLogger().error().logWith(this.tag, e);
    }
}
