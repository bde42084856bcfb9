/*
 * Binder callback contract delivering a loaded native template ad delegate, which may be null, to
 * its implementer.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface CustomTemplateAdLoadedListener extends IInterface {
  void onCustomTemplateAdLoaded(INativeAdDelegate iNativeAdDelegate) throws RemoteException;
}
