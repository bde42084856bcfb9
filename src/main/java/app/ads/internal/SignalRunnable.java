package app.ads.internal;

public final class SignalRunnable implements Runnable {

    private final ServiceDependencies signalSource;

    private final AdRefPair config;

    private final AdConfiguration adRequest;

    private final LoadCallback callback;

    @java.lang.Override
    public final void run() {
        app.ads.internal.ServiceDependencies serviceDependencies = this.signalSource;
        app.ads.internal.AdRefPair configPair = this.config;
        app.ads.internal.AdConfiguration adConfiguration = this.adRequest;
        app.ads.internal.LoadCallback loadCallback = this.callback;
        app.ads.internal.AdapterLoader2.loadAdWithCallback(serviceDependencies.config, configPair, adConfiguration, loadCallback);
    }

    public SignalRunnable(app.ads.internal.ServiceDependencies signalSource, app.ads.internal.AdRefPair config, app.ads.internal.AdConfiguration request, app.ads.internal.LoadCallback callback) {
        this.signalSource = signalSource;
        this.config = config;
        this.adRequest = request;
        this.callback = callback;
    }
}
