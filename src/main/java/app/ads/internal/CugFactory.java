/*
 * Provider that builds a new zzcug on each get call, from the Context it obtains through the held
 * provider.
 */
package app.ads.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcug;

public final class CugFactory implements Provider2<zzcug> {
    private final Provider3<Context> contextProvider;
    public CugFactory(final Provider3<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final zzcug get() {
        final Context ctx;
        // The cast needs the injected provider to be a ContextProvider2; any other type throws
        // ClassCastException here.
        ctx = ((ContextProvider2) contextProvider).getContext();
        return new zzcug(ctx);
    }
}
