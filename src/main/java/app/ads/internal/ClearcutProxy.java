package app.ads.internal;

import android.os.IBinder;

/** Client side of IClearcut, which ClearcutStub.fromBinder wraps a remote binder in. */
public final class ClearcutProxy extends RemoteProxyBase implements ClearcutApi {
    public ClearcutProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.clearcut.IClearcut");
    }
}
