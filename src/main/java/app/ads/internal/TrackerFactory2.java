/*
 * Provider that builds a new SignalTracker on each get(). It uses the provided context, the
 * version info read from an AdManagerProvider, the provided signal generator and the shared
 * default executor.
 */
package app.ads.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbbq;

import java.util.concurrent.Executor;

public final class TrackerFactory2 implements Provider2 {
    private final Provider3<Context> contextProvider;
    private final Provider3<zzbbq> versionInfoProvider;
    private final Provider3<SignalGenerator> signalGeneratorProvider;
    private final Provider3<Executor> executorProvider;

    public TrackerFactory2(Provider3<Context> contextProvider, Provider3<zzbbq> versionInfoProvider, Provider3<SignalGenerator> signalGeneratorProvider, Provider3<Executor> executorProvider) {
        this.contextProvider = contextProvider;
        this.versionInfoProvider = versionInfoProvider;
        this.signalGeneratorProvider = signalGeneratorProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        // The provider is cast to AdManagerProvider; any other Provider3 implementation throws
        // ClassCastException here.
        zzbbq versionInfo = ((AdManagerProvider) this.versionInfoProvider).getAdManager();
        // Providers are read in this order: context, version info, signal generator. Nothing is
        // cached, so each get() queries them all again.
        SignalGenerator signalGenerator = this.signalGeneratorProvider.get();
        // The shared default executor is used instead of the injected one.
        ListeningExecutor executor = ThreadPools.defaultExecutor;
        Checks.checkNotNullProvided(executor);
        // Each call returns a new tracker; nothing here keeps the previous one.
        return new SignalTracker(context, versionInfo, signalGenerator, executor);
    }
}
