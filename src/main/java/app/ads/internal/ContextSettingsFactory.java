/*
 * Builds a new AdRequestHandler2 on every get call, querying both providers each time for the
 * Context and the SignalGenerator it pairs.
 */
package app.ads.internal;

import android.content.Context;

public final class ContextSettingsFactory implements Provider2<AdRequestHandler2> {
    private final Provider3<Context> contextProvider;
    private final Provider3<SignalGenerator> settingsProvider;

    public ContextSettingsFactory(Provider3<Context> p1, Provider3<SignalGenerator> p2) {
        contextProvider = p1;
        settingsProvider = p2;
    }

    @Override
    public final AdRequestHandler2 get() {
        Context context = contextProvider.get();
        SignalGenerator signalGenerator = settingsProvider.get();
        return new AdRequestHandler2(context, signalGenerator);
    }
}
