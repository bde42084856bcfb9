/*
 * Callback pair reporting an ad load: the loaded MoPubView, or failure.
 */
package ads.manager;

import com.mopub.mobileads.MoPubView;

public interface AdLoadListener {
    void onAdLoaded(MoPubView mMoPubView);
    void onFailure();
}
