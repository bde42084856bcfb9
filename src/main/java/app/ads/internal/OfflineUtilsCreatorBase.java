/*
 * Turns an IBinder into an OfflineUtilsCreator: a null binder gives null, a local implementation
 * registered under the interface descriptor is returned as is, and any other binder is wrapped in
 * OfflineUtilsCreatorProxy.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;

public abstract class OfflineUtilsCreatorBase extends InterfaceBinderBase implements OfflineUtilsCreator {
  public static OfflineUtilsCreator asInterface(IBinder binder) {
    if (binder == null) {
      return null;
    }
    IInterface interface_ = binder.queryLocalInterface("com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator");
    if (interface_ instanceof OfflineUtilsCreator) {
      return (OfflineUtilsCreator) interface_;
    }
    return new OfflineUtilsCreatorProxy(binder);
  }

  protected OfflineUtilsCreatorBase() {
    super(null);
  }
}
