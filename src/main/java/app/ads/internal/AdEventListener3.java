package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzyz;

/**
 * Binder interface that receives a {@link zzyz} event.
 */
public interface AdEventListener3 extends IInterface {
    void onEventReceived(zzyz event) throws RemoteException;
}
