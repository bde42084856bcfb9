/*
 * Abstract type that creates a signal task from two modules and exposes a broadcaster and a cache
 * handler.
 */
package app.ads.internal;

public abstract class SignalGenerator {

    public abstract ComponentBase createSignalTask(AppModule adConfig, AdsModule adsModule);

    public abstract ListenerBroadcaster2 getSignalSource();

    public abstract CacheRequestHandler<LoadedAd> getSignalFuture();
}
