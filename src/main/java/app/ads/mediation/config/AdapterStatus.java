package app.ads.mediation.config;

import androidx.annotation.RecentlyNonNull;

/**
 * Status of an adapter.
 */
public interface AdapterStatus {

    /**
     * State of the adapter.
     */
    enum State {
        /**
         * Adapter is not ready.
         */
        @RecentlyNonNull NOT_READY,

        /**
         * Adapter is ready.
         */
        @RecentlyNonNull READY
    }


    /**
     * Get state of the adapter.
     * @return state of the adapter.
     */
    @RecentlyNonNull
    State getState();

    /**
     * Get description from the adapter.
     * @return description of the adapter.
     */
    @RecentlyNonNull
    String getDescription();

    /**
     * Get the priority value reported by the adapter.
     * @return priority value of the adapter.
     */
    int getPriority();

}
