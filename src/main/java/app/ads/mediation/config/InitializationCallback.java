package app.ads.mediation.config;

import androidx.annotation.RecentlyNonNull;

/**
 * Contract to be implemented for receiving the initialization result.
 */
public interface InitializationCallback {
    /**
     * Invoked when initialization has completed.
     *
     * @param adapterMapProvider Provider for retrieving the status of adapters.
     */
    void onInitialized(@RecentlyNonNull AdapterMapProvider adapterMapProvider);
}
