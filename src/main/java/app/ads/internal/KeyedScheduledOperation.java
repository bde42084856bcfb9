/*
 * A TaskChainBuilder over the given executors and listener dispatcher whose inputs are ActionKey
 * values, each described by its key string.
 */
package app.ads.internal;

import java.util.concurrent.ScheduledExecutorService;

public final class KeyedScheduledOperation extends TaskChainBuilder {
        public KeyedScheduledOperation(ListeningExecutor executor, ScheduledExecutorService scheduledExecutorService, ListenerDispatcher2 listenerDispatcher) {
            super(executor, scheduledExecutorService, listenerDispatcher);
        }

    /**
     * The cast is unchecked, so an input that is not an ActionKey throws ClassCastException.
     */
    @Override // app.ads.internal.TaskChainBuilder
    public final String describeInput(Object obj) {
        return ((ActionKey) obj).getKey();
    }
}
