package app.ads.internal;

/** Schedules on the one executor it is given (SchedulerFactory4 gives ThreadPools.defaultExecutor). */
public final class Scheduler {
    public final ListeningExecutor executor;

    public Scheduler(ListeningExecutor executor) {
        this.executor = executor;
    }
}
