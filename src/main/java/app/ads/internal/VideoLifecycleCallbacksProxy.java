/*
 * Sends video lifecycle events to a remote VideoLifecycleCallbacks. Each event method sends an
 * empty request under its own code: start 1, end 2, pause 3, play 4. onVideoMute, code 5, first
 * writes the flag with ParcelUtils.writeBoolean. The codes do not follow the interface's
 * declaration order and must match the receiving implementation.
 */
package app.ads.internal;


import app.ads.identifier.ParcelUtils;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class VideoLifecycleCallbacksProxy extends RemoteProxyBase implements VideoLifecycleCallbacks {
    public VideoLifecycleCallbacksProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
    }

    @Override
    public final void onVideoStart() throws RemoteException {
        transactVoid(1, obtainRequestParcel());
    }

    @Override
    public final void onVideoEnd() throws RemoteException {
        transactVoid(2, obtainRequestParcel());
    }

    @Override
    public final void onVideoMute(boolean isMuted) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeBoolean(parcel, isMuted);
        transactVoid(5, parcel);
    }

    @Override
    public final void onVideoPause() throws RemoteException {
        transactVoid(3, obtainRequestParcel());
    }

    @Override
    public final void onVideoPlay() throws RemoteException {
        transactVoid(4, obtainRequestParcel());
    }
}
