/*
 * Binder callback contract delivering a loaded UnifiedNativeAd, possibly null, to its implementer.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface UnifiedNativeAdLoadedListener extends IInterface {
  void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) throws RemoteException;
}
