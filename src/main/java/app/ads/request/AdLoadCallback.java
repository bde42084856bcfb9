/*
 * Declares three load callbacks: a success with a paid-value string, onAdLoaded with an AdError,
 * and a deprecated string error.
 */
package app.ads.request;

import ads.client.api.AdError;

import androidx.annotation.RecentlyNonNull;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface AdLoadCallback {
  void onSuccess(@RecentlyNonNull String paidValue);

  void onAdLoaded(@RecentlyNonNull AdError adError);

  @Deprecated
  void onError(@RecentlyNonNull String error);

}
