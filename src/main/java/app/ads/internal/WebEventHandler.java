package app.ads.internal;

import com.google.android.gms.internal.ads.zzawc;
import com.google.android.gms.internal.ads.zzccw;
import com.google.android.gms.internal.ads.zzym;

/**
 * One ad's load events for the ad inspector: the request, the server's response, a failure and a
 * loaded native ad are recorded under the ad unit in the inspector's TestModeStore, which hands
 * them out in its info. As the banner's failure listener it records a blocked ad and a failed show too.
 */
public final class WebEventHandler implements EventListener3, AdLoadCallback, EventListener, AdFailureListener {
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

    // Chosen event names for the show failures (the inspector's store names none).
    @Override
    public final void onBlocked() {
        this.store.recordAdEvent(this.adapter.adUnitId, "blocked", null);
    }

    @Override
    public final void onAdFailed(zzym error) {
        this.store.recordAdEvent(this.adapter.adUnitId, "show_failed", error.OooooOo + " " + error.Oooooo0);
    }

    @Override
    public final void onException(zzccw exception) {
        this.store.recordAdEvent(this.adapter.adUnitId, "show_failed", exception.getMessage());
    }
}
