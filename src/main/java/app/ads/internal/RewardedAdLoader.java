/*
 * Loads rewarded ads one at a time. loadAd checks the ad unit, fills the shared request builder
 * and starts loader.load, which calls back into createRequest to build the component request from
 * the RequestHolder. A RewardedLoadCallback watches the resulting future on executor. loadAd and
 * setRequestType synchronize on this instance to guard the builder and the in-flight future.
 * Static accessors expose executor, dispatcher and loader to other classes.
 */
package app.ads.internal;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzawz;
import com.google.android.gms.internal.ads.zzys;
import com.google.android.gms.internal.ads.zzyx;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

public final class RewardedAdLoader implements AdLoader3<RewardedAd> {
    private final RequestResponseLoader<ComponentFactory6, RewardedAd> loader;

    private final Executor executor;
    private final AdEventDispatcher eventDispatcher;
    private final Context context;
    
    private final ClientInfo clientInfo;
    private final AdsComponent adsComponent;

    @GuardedBy("this")
    private final AdRequestBuilder9 requestBuilder;

    @GuardedBy("this")
    private ListenableFuture<RewardedAd> loadFuture;

    public static RequestBuilder6 buildRequestOf(RewardedAdLoader loader, AdMarker target) {
        return loader.buildRequest(target);
    }

    /**
     * Casts target to RequestHolder, so any other AdMarker throws ClassCastException. The listener
     * is built from context, the holder's config and clientInfo, and the config is an empty
     * listener set.
     */
    private RequestBuilder6 buildRequest(AdMarker target) {
        AdAdapter config = ((RequestHolder)target).config;
        String packageName = ((RequestHolder)target).unitId;
        final RequestBuilder6 builder = adsComponent.newRequestBuilder6();
        RequestBuilder8 infoBuilder = new RequestBuilder8();
        infoBuilder.setContext(context);
        infoBuilder.setRequestInfo(config);
        infoBuilder.setListener(clientInfo);

        builder.withListener(infoBuilder.build());
        builder.withConfig(new ListenerSetBuilder().build());

        return builder;
    }

    @Override
    public final synchronized boolean loadAd(zzys adRequest, String rewardedVideoAdUnit, ReservedBase rewardListener, AdLoadCallback3<? super RewardedAd> loadCb) throws RemoteException {
        boolean flag = false;
        zzawz inner = new zzawz(adRequest, rewardedVideoAdUnit);
        // A null ad unit id makes loadAd return false, and error code 6 is dispatched on executor
        // rather than on the caller's thread.
        if (inner.Oooooo0 == null) {
            Logger3.warn("Ad unit ID should not be null for rewarded video ad.");
            executor.execute(() -> eventDispatcher.dispatchEvent(AdErrorFactory.createError(6, null, null)));
            return false;
        } else if (!(loadFuture == null || loadFuture.isDone())) {
            // A previous load is still running.
            return false;
        } else {
            // Records the event. The test mode store is switched on only when both the
            // rewardedVideoFlag config value and the request's o0OoOo0 flag are true.
            AdEventRecorder.record(context, inner.OooooOo.o0OoOo0);
            SignalKeys<Boolean> signal = SignalKeyConstants.rewardedVideoFlag;
            boolean value = ConfigManager.getInstance().get(signal);
            if (value && inner.OooooOo.o0OoOo0) {
                adsComponent.getTestModeStore().setTestMode(true);
            }
            // The builder is shared and changed in place, so the request type and network extras
            // set earlier through setRequestType and reportError are in it when build runs.
            AdRequestBuilder9 builder = requestBuilder;
            builder.setAdUnitId(inner.Oooooo0);
            builder.setAdSize(zzyx.OooOooo());
            builder.setAdListener(inner.OooooOo);
            flag = true;
            AdAdapter cfg = builder.build();
            // The holder carries only the built config, and its unitId is left null.
            RequestHolder rh = new RequestHolder(null);
            rh.config = cfg;
            rh.unitId = null;
            AdRequestParams res = new AdRequestParams(rh, null);
            // The future is stored before the callback is added, so a concurrent loadAd sees it as
            // pending.
            loadFuture = loader.load(res, this::createRequest);
            Futures.addCallback(loadFuture, new RewardedLoadCallback(this, loadCb, rh), executor);
            return flag;
        }
    }


    /**
     * Public entry point used as the method reference in loadAd.
     */
    public final RequestBuilder6 createRequest(AdMarker target) {
        return buildRequest(target);
    }

    /** The request type of the next loads (RewardedAdImpl: 2 loadAd, 3 with options; RewardedAdWrapper: 1). */
    public final synchronized void setRequestType(int type) {
        requestBuilder.setAdRequestType(type);
    }

    public final void reportError(int errorCode) {
        // Stores the code as the value in the shared builder's network extras.
        requestBuilder.getNetworkExtras().setValue(errorCode);
    }

    @Override
    public final boolean isReady() {
        throw null;
    }

    public RewardedAdLoader(Context ctx, Executor executor, AdsComponent component, RequestResponseLoader<ComponentFactory6, RewardedAd> loader, AdEventDispatcher eventDispatcher, AdRequestBuilder9 requestBuilder, ClientInfo clientInfo) {
        this.context = ctx;
        this.executor = executor;
        this.adsComponent = component;
        this.loader = loader;
        this.eventDispatcher = eventDispatcher;
        this.requestBuilder = requestBuilder;
        this.clientInfo = clientInfo;
    }

    public static Executor getExecutor(RewardedAdLoader target) {
        return target.executor;
    }

    public static AdEventDispatcher getEventDispatcher(RewardedAdLoader target) {
        return target.eventDispatcher;
    }

    public static RequestResponseLoader getLoader(RewardedAdLoader target) {
        return target.loader;
    }
}
