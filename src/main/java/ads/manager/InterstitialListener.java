package ads.manager;

import com.mopub.mobileads.MoPubInterstitial;

/**
 * What a screen hears from one of AdManager's interstitials.
 */
public interface InterstitialListener extends MoPubInterstitial.InterstitialAdListener {
}
