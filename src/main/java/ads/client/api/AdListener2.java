package ads.client.api;

import androidx.annotation.RecentlyNonNull;

/**
 * The full-screen content callback of interstitial, rewarded and app-open ads. All callbacks are
 * empty, so subclasses override only those they need.
 */
public abstract class AdListener2 {

  public void onAdShowedFullScreenContent() {}

  public void onAdFailedToShowFullScreenContent(@RecentlyNonNull AdError error) {}

  public void onAdDismissedFullScreenContent() {}

  public void onAdImpression() {}
}
