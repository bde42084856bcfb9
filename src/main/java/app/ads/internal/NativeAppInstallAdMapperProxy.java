package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Client-side proxy for a remote native app-install ad mapper, as MediationAdapterProxy hands it
 * back for code 15. Nothing in the sources calls a member of it yet.
 */
public final class NativeAppInstallAdMapperProxy extends RemoteProxyBase implements IInterface {
   public NativeAppInstallAdMapperProxy(IBinder binder) {
      super(binder, "com.google.android.gms.ads.internal.mediation.client.INativeAppInstallAdMapper");
   }
}
