package app.ads.internal;

import com.google.android.gms.internal.ads.zzawc;
import com.google.android.gms.internal.ads.zzym;

/**
 * One ad's load events for the ad inspector: the request, the server's response, a failure and a
 * loaded native ad are recorded under the ad unit in the inspector's TestModeStore, which hands
 * them out in its info.
 */
public final class WebEventHandler implements EventListener3, AdLoadCallback, EventListener {
    private final TestModeStore store;
    private final AdAdapter adapter;

    public WebEventHandler(TestModeStore store, AdAdapter adapter) {
        this.store = store;
        this.adapter = adapter;
    }

    @Override
    public final void onAdLoaded(zzawc request) {
        this.store.recordAdEvent(this.adapter.adUnitId, "requested", null);
    }

    @Override
    public final void onAdFailed(AdRefPair result) {
        // chosen: the response is named by its query id
        this.store.recordAdEvent(this.adapter.adUnitId, "responded", result.response.common.gwsQueryId);
    }

    @Override
    public final void dispatchEvent(zzym error) {
        this.store.recordAdEvent(this.adapter.adUnitId, "failed", error.OooooOo + " " + error.Oooooo0);
    }

    @Override
    public final void onEvent(AdRequestContext nativeAd) {
        this.store.recordAdEvent(this.adapter.adUnitId, "loaded", null);
    }
}
