package app.ads.internal;

import java.util.Set;

/** Builds the stage monitor that hands each stage event to the request's stage listeners. */
public final class StageMonitorFactory implements Provider2<ListenerDispatcher2> {
    private final Provider3<Set<Binding<LogSink>>> listenersProvider;

    public StageMonitorFactory(Provider3<Set<Binding<LogSink>>> listenersProvider) {
        this.listenersProvider = listenersProvider;
    }

    @Override
    public final ListenerDispatcher2 get() {
        return new ListenerDispatcher2(this.listenersProvider.get());
    }
}
