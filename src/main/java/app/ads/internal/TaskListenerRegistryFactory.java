package app.ads.internal;

import java.util.Set;

/** Builds the task listener dispatcher over the current {@link LogSink} bindings on each get(). */
public final class TaskListenerRegistryFactory implements Provider2<ListenerDispatcher2> {
    private final Provider3<Set<Binding<LogSink>>> listenersProvider;

    public TaskListenerRegistryFactory(Provider3<Set<Binding<LogSink>>> listenersProvider) {
        this.listenersProvider = listenersProvider;
    }

    @Override
    public final ListenerDispatcher2 get() {
        return new ListenerDispatcher2(listenersProvider.get());
    }
}
