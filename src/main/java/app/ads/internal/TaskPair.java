package app.ads.internal;

public final class TaskPair {

    private final TaskToken first;
    private final Runnable second;

    public TaskPair(TaskToken token, Runnable runnable) {
        this.first = token;
        this.second = runnable;
    }

    public final TaskToken getFirst() {
        return this.first;
    }

    public final Runnable getSecond() {
        return this.second;

    }
}
