package ads.mediation.listener;

import androidx.annotation.RecentlyNonNull;

/**
 * Contract for Adapter to fire Callbacks when an ad request is completed.
 */
public interface AdRequestListener {

    /**
     * Method invoked when ad load request succeed.
     */
    void onAdLoaded();

    /**
     * Method invoked when ad load failed.
     *
     * @param errorMessage error message.
     */
    void onAdFailed(@RecentlyNonNull String errorMessage);
}
