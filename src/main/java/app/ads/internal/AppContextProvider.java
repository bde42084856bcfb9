/*
 * Supplies a Context by passing the injected Context through the RequestConfig module's getContext
 * and rejecting a null result.
 */
package app.ads.internal;

import android.content.Context;

public final class AppContextProvider implements Provider2 {
    private final Provider3<Context> contextProvider;
    private final RequestConfig module;

    public AppContextProvider(RequestConfig requestConfig, Provider3<Context> oc) {
        this.module = requestConfig;
        this.contextProvider = oc;
    }

    @Override // app.ads.internal.Provider2
    public final Object get() {
        // The cast requires the injected provider to be a ContextProvider2; any other Provider3
        // throws ClassCastException here.
        Context appContext = this.module.getContext(((ContextProvider2) this.contextProvider).getContext());
        Checks.checkNotNullProvided(appContext);
        return appContext;
    }
}
