package app.ads.internal;

public final class TargetRunnable implements Runnable {
    private final RunnableTarget target;

    private TargetRunnable(RunnableTarget runnableTarget) {
        this.target = runnableTarget;
    }

    public static Runnable create(RunnableTarget runnableTarget) {
        return new TargetRunnable(runnableTarget);
    }
    @Override   
    public final void run() {
        this.target.execute();
    }
}
