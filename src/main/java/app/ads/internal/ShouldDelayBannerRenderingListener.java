/*
 * Binder query contract: given a wrapped object, the implementer answers whether banner rendering
 * should be delayed.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

import app.dynamic.fragment.ObjectWrapper;

public interface ShouldDelayBannerRenderingListener extends IInterface {
  boolean shouldDelayBannerRendering(ObjectWrapper objectWrapper) throws RemoteException;
}
