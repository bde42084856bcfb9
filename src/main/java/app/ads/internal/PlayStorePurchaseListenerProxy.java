package app.ads.internal;

import android.os.IBinder;

/** A remote IPlayStorePurchaseListener over its binder; RemoteInterface declares no calls. */
public final class PlayStorePurchaseListenerProxy extends RemoteProxyBase implements RemoteInterface {
    public PlayStorePurchaseListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.purchase.client.IPlayStorePurchaseListener");
    }
}
