package app.sdk.platform.services.internal.ads;

import app.ads.internal.Binding;
import app.ads.internal.ListenerDispatcher2;
import app.ads.internal.LogSink;
import app.ads.internal.Provider2;
import app.ads.internal.Provider3;

import java.util.Set;

/**
 * The task listener of the request pipeline: a ListenerDispatcher2 over the provided log sinks.
 */
public final class PipelineListenersFactory implements Provider2<ListenerDispatcher2> {
    private final Provider3<Set<Binding<LogSink>>> sinksProvider;

    public PipelineListenersFactory(Provider3<Set<Binding<LogSink>>> sinksProvider) {
        this.sinksProvider = sinksProvider;
    }

    @Override
    public final ListenerDispatcher2 get() {
        return new ListenerDispatcher2(this.sinksProvider.get());
    }
}
