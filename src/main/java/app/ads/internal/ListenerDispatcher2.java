package app.ads.internal;

import java.util.Set;

/**
 * Forwards each task lifecycle callback to every registered LogSink binding, with the task wrapped
 * in a stage-specific notification.
 */
public final class ListenerDispatcher2 extends ListenerBroadcaster<LogSink> implements TaskListener<TaskTag> {
    public ListenerDispatcher2(Set<Binding<LogSink>> listeners) {
        super(listeners);
    }

    @Override
    public final void onQueued(TaggedFuture<TaskTag, ?> task) {
        notifyListeners(new QueuedNotification(task));
    }

    @Override
    public final void onStarted(TaggedFuture<TaskTag, ?> task) {
        notifyListeners(new StartedNotification(task));
    }

    @Override
    public final void onFailed(TaggedFuture<TaskTag, ?> task, Throwable error) {
        notifyListeners(new FailedNotification(task, error));
    }

    @Override
    public final void onFinished(TaggedFuture<TaskTag, ?> task) {
        notifyListeners(new FinishedNotification(task));
    }

}
