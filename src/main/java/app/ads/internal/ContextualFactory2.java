/*
 * Provider that creates a SignalProvider3 from the injected context and the shared default
 * executor; the static newInstance builds one directly from those two values.
 */
package app.ads.internal;

import android.content.Context;

public final class ContextualFactory2 implements Provider2 {
    private final Provider3<ListeningExecutor> timeSource;
    private final Provider3<Context> contextProvider;

    @Override
    public final Object get() {
        // The cast requires the injected provider to be a ContextProvider2.
        Context context = ((ContextProvider2) this.contextProvider).getContext();
        // The executor comes from the static ThreadPools.defaultExecutor and is null-checked
        // before use.
        ListeningExecutor executor = ThreadPools.defaultExecutor;
        Checks.checkNotNullProvided(executor);
        return ContextualFactory2.newInstance(context, executor);
    }

    public ContextualFactory2(Provider3<Context> contextProvider, Provider3<ListeningExecutor> timeSource) {
        this.contextProvider = contextProvider;
        this.timeSource = timeSource;
    }

    public static SignalProvider3 newInstance(Context context, ListeningExecutor ListeningExecutor) {
        return new SignalProvider3(context, ListeningExecutor);
    }
}
