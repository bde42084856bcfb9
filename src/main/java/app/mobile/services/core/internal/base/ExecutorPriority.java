package app.mobile.services.core.internal.base;

/** Thread priority of an executor from ExecutorFactories. */
public enum ExecutorPriority {
    // DEFAULT is Java's normal thread priority (chosen).
    DEFAULT(Thread.NORM_PRIORITY);

    final int threadPriority;

    ExecutorPriority(int threadPriority) {
        this.threadPriority = threadPriority;
    }
}
