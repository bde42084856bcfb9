package app.ads.internal;

import java.util.HashMap;
import java.util.Map;

import app.ads.mediation.config.AdapterMapProvider;
import app.ads.mediation.config.AdapterStatus;

/**
 * {@link AdapterMapProvider} whose map holds a single MobileAds entry.
 */
public final class ServiceRegistry implements AdapterMapProvider {
    private final AdsManager adsManager;

    public ServiceRegistry(AdsManager manager) {
        this.adsManager = manager;
    }

    @Override
    public final Map getAdapters() {
        AdsManager manager = adsManager;
        // A new map and a new status are built on every call, so no two callers share
        // the result.
        HashMap adapters = new HashMap();
        adapters.put("com.google.android.gms.ads.MobileAds", new IndexedDescriptor(
                AdsManager.isInitialized(manager) ? AdapterStatus.State.READY : AdapterStatus.State.NOT_READY, "", 0));
        return adapters;
    }
}
