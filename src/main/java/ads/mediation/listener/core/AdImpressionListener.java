/*
 * Extends AdBaseListener with an impression callback and one delivering NativeAdAssets response
 * data.
 */
package ads.mediation.listener.core;

import androidx.annotation.RecentlyNonNull;

import ads.mediation.listener.NativeAdAssets;

public interface AdImpressionListener extends AdBaseListener {

    void onAdImpression();

    void onAdResponse(@RecentlyNonNull NativeAdAssets data);
}
