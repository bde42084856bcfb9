/*
 * Binder stub base for the clearcut interface, whose fromBinder turns an IBinder into a
 * ClearcutApi.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;

public abstract class ClearcutStub extends InterfaceBinderBase implements ClearcutApi {
    public static ClearcutApi fromBinder(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // A same-process binder yields its local object directly, a remote one is wrapped in
        // ClearcutProxy, and a null binder gives null.
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.clearcut.IClearcut");
        return queryLocalInterface instanceof ClearcutApi ? (ClearcutApi) queryLocalInterface : new ClearcutProxy(binder);
    }

    protected ClearcutStub() {
        super(null);
    }
}
