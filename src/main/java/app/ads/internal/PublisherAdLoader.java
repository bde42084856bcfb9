package app.ads.internal;

import android.content.Context;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.internal.ads.zzys;

/**
 * The ad loader PublisherAdLoaderBuilder builds: each load makes a request component (ConfigBuilder6,
 * the one builder that takes the ad settings module) over the builder's request and its listeners
 * (ServiceConfig, with the failure callback), and runs its fetch and render, as the banner loader does.
 */
public final class PublisherAdLoader extends AdLoaderStub {
    private final Context context;
    private final AdsComponent adsComponent;
    private final AdRequestBuilder9 requestBuilder;
    private final ServiceConfig serviceConfig;
    @Nullable
    private final AdLoadFailureCallback failureCallback;
    @Nullable
    private volatile ListenableFuture<AdViewContainer> pendingLoad;

    public PublisherAdLoader(Context context, AdsComponent adsComponent, AdRequestBuilder9 requestBuilder,
            ServiceConfig serviceConfig, @Nullable AdLoadFailureCallback failureCallback) {
        this.context = context;
        this.adsComponent = adsComponent;
        this.requestBuilder = requestBuilder;
        this.serviceConfig = serviceConfig;
        this.failureCallback = failureCallback;
    }

    @Override
    public final void loadAdFallback(zzys request) throws RemoteException {
        loadAdWithRetry(request, 1);
    }

    // Chosen: one load per call, whatever the count asks for.
    @Override
    public final synchronized void loadAdWithRetry(zzys request, int count) throws RemoteException {
        this.requestBuilder.setAdListener(request);
        RequestBuilder8 payload = new RequestBuilder8();
        payload.setContext(this.context);
        payload.setRequestInfo(this.requestBuilder.build());
        KeyTypeRegistry component = this.adsComponent.newConfigBuilder6()
                .setPayload(payload.build())
                .setAccount(new ListenerSetBuilder().build())
                .setExtras(new OptionalHolder(null))
                .setHeader(new AdLoaderModule(new DelayedTrigger(ThreadPools.scheduledExecutor, DefaultClock.getInstance())))
                .setViewGroup(new ViewGroupHolder(null))
                .setSource(new AdSettingsModule(this.serviceConfig, this.failureCallback))
                .build();
        CacheRequestHandler<AdViewContainer> loaders = component.getPrimitiveSet();
        this.pendingLoad = loaders.renderResponse(loaders.fetch());
    }

    /** Whether a load is still running. */
    @Override
    public final boolean isLoaded() throws RemoteException {
        ListenableFuture<AdViewContainer> load = this.pendingLoad;
        return load != null && !load.isDone();
    }

    // Nothing of the loaded ad tells its adapter or response id here.
    @Override
    @Nullable
    public final String getMediationAdapterClassName() throws RemoteException {
        return null;
    }

    @Override
    @Nullable
    public final String getResponseId() throws RemoteException {
        return null;
    }
}
