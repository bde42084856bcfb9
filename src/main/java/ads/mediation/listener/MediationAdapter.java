package ads.mediation.listener;

import ads.client.api.AdError;

import androidx.annotation.RecentlyNonNull;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Callback contract for a mediation ad load.
 * @param <MediationAdT> type of mediation ad.
 * @param <MediationAdCallbackT> callback type returned for the ad.
 */
@ParametersAreNonnullByDefault
public interface MediationAdapter<MediationAdT, MediationAdCallbackT> {

    /**
     * Receives the mediation ad.
     * @param mediationAd mediation ad instance.
     * @return MediationAdCallbackT object callback.
     */
    @RecentlyNonNull
    MediationAdCallbackT loadAd(@RecentlyNonNull MediationAdT mediationAd);

    /**
     * Receives an error.
     * @param error error to be handled.
     */
    void onError(@RecentlyNonNull AdError error);

    /**
     * Receives an error message.
     * @param error error message for handling.
     */
    @Deprecated
    void onError(@RecentlyNonNull String error);
}
