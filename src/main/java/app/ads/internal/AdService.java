package app.ads.internal;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * The ad service that AdServiceFactory2 builds (not the service component of the same name in the
 * ads package). Nothing reads a member of it: it only keeps what its factory hands it.
 */
public final class AdService {
    private final Context context;
    private final Executor executor;
    private final AdsComponent adsComponent;
    private final AppEventRelay appEventRelay;
    private final AdEventDispatcher eventDispatcher;
    private final AdRequestBuilder9 requestBuilder;

    public AdService(Context context, Executor executor, AdsComponent adsComponent, AppEventRelay appEventRelay,
                     AdEventDispatcher eventDispatcher, AdRequestBuilder9 requestBuilder) {
        this.context = context;
        this.executor = executor;
        this.adsComponent = adsComponent;
        this.appEventRelay = appEventRelay;
        this.eventDispatcher = eventDispatcher;
        this.requestBuilder = requestBuilder;
    }
}
