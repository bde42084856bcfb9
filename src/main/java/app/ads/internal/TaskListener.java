/*
 * Callbacks for a TaggedFuture being queued, started, failing with an error, or finishing.
 */
package app.ads.internal;

public interface TaskListener<E> {
    void onQueued(TaggedFuture<E, ?> task);

    void onStarted(TaggedFuture<E, ?> task);

    void onFailed(TaggedFuture<E, ?> task, Throwable error);

    void onFinished(TaggedFuture<E, ?> task);
}
