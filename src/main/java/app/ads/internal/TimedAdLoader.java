/*
 * Loads an AdViewContainer for a request whose adapter has a banner rendering listener. The work
 * runs on the listening executor: the loader creates a key handle from the request pair and a
 * TaskPair, which holds the listener and a deferred load step, and the handle's ad becomes the
 * future's value. The deferred step starts the request source's load, limits it to the config's
 * render timeout on the scheduler, and attaches a DelayedBannerFailureListener.
 */
package app.ads.internal;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TimedAdLoader implements AdLoaderStrategy<AdViewContainer> {
    private final KeyTypeRegistry loader;
    private final AdViewRenderer requestSource;
    private final ListenerBroadcaster2 listenerSet;
    private final ScheduledExecutorService scheduler;
    private final ListeningExecutor taskExecutor;

    public TimedAdLoader(KeyTypeRegistry loader, AdViewRenderer requestSource,
                           ListenerBroadcaster2 listenerSet, ScheduledExecutorService scheduler, ListeningExecutor taskExecutor
                        )
    {
        this.loader = loader;
        this.requestSource = requestSource;
        this.listenerSet = listenerSet;
        this.scheduler = scheduler;
        this.taskExecutor = taskExecutor;
    }

    @Override
    public final boolean canLoad(AdRefPair pd, NetworkClient dd) {
        // Loading is possible only if the request carries a should-delay-rendering listener and the request
        // source also accepts the pair.
        return pd.adRef.adapter.getBannerRenderingListener() != null && requestSource.canLoad(pd, dd);
    }

    @Override
    public final ListenableFuture<AdViewContainer> loadAd(final AdRefPair pd, final NetworkClient dd) {
        return taskExecutor.submitCallable(() -> this.loader.createKeyHandle(new AppModule(pd, dd, null),
                new TaskPair(pd.adRef.adapter.getBannerRenderingListener(), () -> Futures.addCallback(Futures.withTimeout(this.requestSource.loadAd(pd, dd), dd.renderTimeoutMs, TimeUnit.MILLISECONDS, this.scheduler),
                        new DelayedBannerFailureListener(this), this.taskExecutor)
        )).getAd()
        );
    }

    public static ListenerBroadcaster2 getListenerSet(TimedAdLoader timedAdLoader) {
        return timedAdLoader.listenerSet;
    }

    public static KeyTypeRegistry getLoader(TimedAdLoader timedAdLoader) {
        return timedAdLoader.loader;
    }
}
