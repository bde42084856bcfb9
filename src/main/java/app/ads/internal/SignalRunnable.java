/*
 * Captures four values at construction. When run, it passes them to
 * AdapterLoader2.loadAdWithCallback, which loads an ad and reports to the given callback.
 */
package app.ads.internal;

public final class SignalRunnable implements Runnable {

    private final ServiceDependencies signalSource;

    private final AdRefPair config;

    private final NetworkClient adRequest;

    private final ListenerBinding callback;

    @java.lang.Override
    public final void run() {
        app.ads.internal.ServiceDependencies serviceDependencies = this.signalSource;
        app.ads.internal.AdRefPair configPair = this.config;
        app.ads.internal.NetworkClient adConfiguration = this.adRequest;
        app.ads.internal.ListenerBinding loadCallback = this.callback;
        // adapterLoader is read from the dependencies only when run executes, not when the
        // runnable is built.
        app.ads.internal.AdapterLoader2.loadAdWithCallback(serviceDependencies.adapterLoader, configPair, adConfiguration, loadCallback);
    }

    public SignalRunnable(app.ads.internal.ServiceDependencies signalSource, app.ads.internal.AdRefPair config, app.ads.internal.NetworkClient request, app.ads.internal.ListenerBinding callback) {
        this.signalSource = signalSource;
        this.config = config;
        this.adRequest = request;
        this.callback = callback;
    }
}
