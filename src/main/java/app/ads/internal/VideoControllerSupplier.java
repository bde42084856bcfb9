/*
 * Fetches a VideoController from the binding's adapter, which must be a RemoteAdService2, and
 * wraps any RemoteException in zzdrl.
 */
package app.ads.internal;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzdrl;

public final class VideoControllerSupplier implements ThrowingSupplier {
  private final ListenerBinding loader;

  @Override
  public VideoController get() throws zzdrl {
    try {
      // Other exceptions, ClassCastException included, propagate unwrapped.
      return ((RemoteAdService2) this.loader.adapter).getVersionInfo();
    } catch (RemoteException e) {
      throw new zzdrl(e);
    }
  }

  public VideoControllerSupplier(ListenerBinding adLoader) {
    this.loader = adLoader;
  }
}
