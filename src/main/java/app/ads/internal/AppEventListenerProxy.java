package app.ads.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Sends AdMetadata calls to a remote app event listener (code 1: name, then data). */
public final class AppEventListenerProxy extends RemoteProxyBase implements AdMetadata {
    public AppEventListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAppEventListener");
    }

    @Override
    public final void putMetadata(String name, String data) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        parcel.writeString(name);
        parcel.writeString(data);
        transactVoid(1, parcel);
    }
}
