/*
 * Receives the outcome of an ad load, either the loaded ad or a failure result.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzawc;

public interface AdLoadCallback {
  void onAdLoaded(zzawc ad);

  void onAdFailed(AdRefPair result);
}
