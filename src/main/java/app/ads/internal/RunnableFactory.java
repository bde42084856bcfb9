package app.ads.internal;

/**
 * Supplies the task of a TaskPair (its second half), as BannerListenerProvider supplies its listener:
 * RunnableTaskFactory's task slot, the one BannerRenderComponent fills with taskPair.getSecond().
 */
public final class RunnableFactory implements Provider2<Runnable> {
    private final TaskPair taskPair;

    public RunnableFactory(TaskPair taskPair) {
        this.taskPair = taskPair;
    }

    @Override
    public final Runnable get() {
        return provide();
    }

    public final Runnable provide() {
        Runnable task = this.taskPair.getSecond();
        Checks.checkNotNullProvided(task);
        return task;
    }
}
