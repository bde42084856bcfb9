package app.ads.mediation.config;

import androidx.annotation.RecentlyNonNull;

import java.util.Map;

/**
 * Contract for providing a map of adapter statuses.
 */
public interface AdapterMapProvider {

    /**
     * Get the map of adapter statuses, keyed by adapter name.
     *
     * @return map of adapter statuses.
     */
    @RecentlyNonNull
    Map<String, AdapterStatus> getAdapters();
}
