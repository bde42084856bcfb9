/*
 * Builds a RewardedAd through the static createRewardedAd by passing ten collaborators to its
 * constructor. The Provider2 get method does not supply an instance.
 */
package app.ads.internal;

import android.content.Context;

public final class RewardedAdFactory implements Provider2 {
    public final static RewardedAd createRewardedAd(AdRequestComponents provider,
                                          Context context,
                                          AdWebView2 policy,
                                          Showable adPolicy,
                                          AdListenerDispatcher listenerDispatcher,
                                          AdEventBroadcaster3 networkManager,
                                          BundleSignalCollector gCultureTask,
                                          StateListener middlewareFilter,
                                          NetworkClient configListener,
                                          RuntimeOptions googleConfig) {
        // Arguments pass through unchanged and in declaration order, and every call builds a new
        // RewardedAd with nothing cached.
        return new RewardedAd(provider,
                context,
                policy,
                adPolicy,
                listenerDispatcher,
                networkManager,
                gCultureTask,
                middlewareFilter,
                configListener,
                googleConfig);
    }

    @Override
    public final Object get() {
        // Throwing null raises a NullPointerException, so get never returns a value.
        throw null;
    }
}
