package app.ads.internal;

import android.content.Context;

public final class AsyncSinkFactory implements Provider2 {
    private final Provider3<Context> contextProvider;
    private final Provider3<SessionTracker> schedulerProvider;

    @Override
    public final Object get() {
        // Both providers are cast to concrete types, so other Provider3 implementations throw
        // ClassCastException. Each get builds a new AdSignalsCollector.
        Context innerProducer = ((ContextProvider2) contextProvider).getContext();
        SessionTracker sdkReady = ((ConfigProvider) schedulerProvider).get();
        return new AdSignalsCollector(innerProducer, sdkReady);
    }

    public AsyncSinkFactory(Provider3<Context> contextProvider, Provider3<SessionTracker> schedulerProvider) {
        this.contextProvider = contextProvider;
        this.schedulerProvider = schedulerProvider;
    }
}
