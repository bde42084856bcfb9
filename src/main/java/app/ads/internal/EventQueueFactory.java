package app.ads.internal;

import android.content.Context;

/** Builds the root's event queue (its SQLite store) in the app context, on the default executor. */
public final class EventQueueFactory implements Provider2<EventQueue> {
    private final Provider3<Context> contextProvider;

    private EventQueueFactory(Provider3<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static EventQueueFactory create(Provider3<Context> contextProvider) {
        return new EventQueueFactory(contextProvider);
    }

    @Override
    public final EventQueue get() {
        ListeningExecutor executor = ThreadPools.defaultExecutor;
        Checks.checkNotNullProvided(executor);
        return new EventQueue(this.contextProvider.get(), executor);
    }
}
