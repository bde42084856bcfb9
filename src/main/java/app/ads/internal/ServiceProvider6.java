/*
 * Builds a new NativeAdLoader2 on each get, from the Context and SignalGenerator that its two
 * providers supply at call time.
 */
package app.ads.internal;

import android.content.Context;

public final class ServiceProvider6 implements Provider2<NativeAdLoader2> {
    private final Provider3<Context> contextProvider;
    private final Provider3<SignalGenerator> signalGeneratorProvider;

    @Override
    public final NativeAdLoader2 get() {
        // Both dependencies are fetched anew on every call.
        return new NativeAdLoader2(contextProvider.get(), signalGeneratorProvider.get());
    }

    public ServiceProvider6(Provider3<Context> contextProvider, Provider3<SignalGenerator> signalGeneratorProvider) {
        this.contextProvider = contextProvider;
        this.signalGeneratorProvider = signalGeneratorProvider;
    }
}
