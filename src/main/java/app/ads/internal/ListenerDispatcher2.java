package app.ads.internal;

import java.util.Set;

/**
 * Forwards each task lifecycle callback to every registered LogSink binding: queued at debug,
 * started at info, failed at error and finished at warning level (TaskTimingTracker's start and
 * end events).
 */
public final class ListenerDispatcher2 extends ListenerBroadcaster<LogSink> implements TaskListener<ActionKey> {
    public ListenerDispatcher2(Set<Binding<LogSink>> listeners) {
        super(listeners);
    }

    @Override
    public final void onQueued(TaggedFuture<ActionKey, ?> task) {
        notifyListeners(new ActionConsumer(task));
    }

    @Override
    public final void onStarted(TaggedFuture<ActionKey, ?> task) {
        notifyListeners(sink -> sink.logInfo(task.getValue(), task.getDescription()));
    }

    @Override
    public final void onFailed(TaggedFuture<ActionKey, ?> task, Throwable error) {
        notifyListeners(new ErrorReportConsumer(task, error));
    }

    @Override
    public final void onFinished(TaggedFuture<ActionKey, ?> task) {
        notifyListeners(sink -> sink.logWarning(task.getValue(), task.getDescription()));
    }

}
