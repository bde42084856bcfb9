package ads.mediation.listener.core;

import androidx.annotation.RecentlyNonNull;

import ads.client.api.AdError;

/**
 * This interface contains the callbacks associated with the lifecycle of an ad.
 */
public interface AdBaseListener {

    /**
     * Int-code error callback; onAdOpenedEvent is the form that carries an AdError.
     */
    @Deprecated
    void onAdErrorCode(int adErrorCode);

    void onAdOpenedEvent(@RecentlyNonNull AdError adError);

    void onAdClosed();

    void onAdClicked();

    void onAdOpened();

    void getAdUnitId();

}
