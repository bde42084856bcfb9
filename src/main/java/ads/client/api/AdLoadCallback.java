/*
 * Load-result callback whose two hooks do nothing by default, so subclasses override only what
 * they need.
 */
package ads.client.api;

import androidx.annotation.RecentlyNonNull;

public abstract class AdLoadCallback<AdT> {

  public void onAdFailedToLoad(@RecentlyNonNull ResponseError error) {}


  public void onAdLoaded(@RecentlyNonNull AdT ad) {}
}
