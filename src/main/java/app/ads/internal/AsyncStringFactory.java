package app.ads.internal;

import android.content.Context;

/**
 * Provides the request's click-signal string, collected on the background executor from the SDK's signal
 * generator (the AuthProvider's) for the app context.
 */
public final class AsyncStringFactory implements Provider2<ListenableFuture<String>> {
    private final Provider3<AuthProvider> authProvider;
    private final Provider3<Context> contextProvider;
    private final Provider3<ListeningExecutor> executorProvider;

    public AsyncStringFactory(Provider3<AuthProvider> authProvider, Provider3<Context> contextProvider,
            Provider3<ListeningExecutor> executorProvider) {
        this.authProvider = authProvider;
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final ListenableFuture<String> get() {
        AuthProvider auth = authProvider.get();
        Context context = contextProvider.get();
        // Chosen: the signals with no ad unit and no view (the request has neither at this point).
        return executorProvider.get().submitCallable(() -> auth.getGenerator().collectSignals(context, null, null));
    }
}
