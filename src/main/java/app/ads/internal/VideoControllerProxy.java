/*
 * Caller side of VideoController over a binder. Commands write any argument into a request parcel
 * and send it with transactVoid, while queries send an empty request with transactForReply, read
 * one value, then recycle the reply. Codes are fixed per method and do not follow declaration
 * order: for example setMuted uses 3 and stop uses 13. Each code must therefore match the remote
 * implementation. getVideoLifecycleCallbacks resolves the returned binder the same way
 * ResponseInfoStub.asInterface does.
 */
package app.ads.internal;


import app.ads.identifier.ParcelUtils;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class VideoControllerProxy extends RemoteProxyBase implements VideoController {
    public VideoControllerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IVideoController");
    }

    @Override
    public final void play() throws RemoteException {
        transactVoid(1, obtainRequestParcel());
    }

    @Override
    public final void pause() throws RemoteException {
        transactVoid(2, obtainRequestParcel());
    }

    // Not supported by this proxy.
    @Override
    public final float getCurrentTime() throws RemoteException {
        throw null;
    }

    @Override
    public final void setMuted(boolean muted) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        // Encoded with ParcelUtils.writeBoolean, the counterpart of the readBoolean used by the
        // query methods here.
        ParcelUtils.writeBoolean(parcel, muted);
        transactVoid(3, parcel);
    }

    @Override
    public final boolean isCustomControlsEnabled() throws RemoteException {
        Parcel parcel = transactForReply(12, obtainRequestParcel());
        // Booleans go through ParcelUtils so they are read with the same encoding they were written
        // with.
        boolean enabled = ParcelUtils.readBoolean(parcel);
        parcel.recycle();
        return enabled;
    }

    @Override
    public final boolean isMuted() throws RemoteException {
        Parcel parcel = transactForReply(10, obtainRequestParcel());
        boolean muted = ParcelUtils.readBoolean(parcel);
        parcel.recycle();
        return muted;
    }

    @Override
    public final VideoLifecycleCallbacks getVideoLifecycleCallbacks() throws RemoteException {
        VideoLifecycleCallbacks callbacks;
        Parcel parcel = transactForReply(11, obtainRequestParcel());
        // A null binder yields null without any lookup.
        IBinder readStrongBinder = parcel.readStrongBinder();
        if (readStrongBinder == null) {
            callbacks = null;
        } else {
            // A binder from this process gives back its local object with no proxy. Any other
            // binder is wrapped in a VideoLifecycleCallbacksProxy.
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
            if (queryLocalInterface instanceof VideoLifecycleCallbacks) {
                callbacks = (VideoLifecycleCallbacks) queryLocalInterface;
            } else {
                callbacks = new VideoLifecycleCallbacksProxy(readStrongBinder);
            }
        }
        // Recycled only after the binder has been read, since the returned object holds the binder
        // and not the parcel.
        parcel.recycle();
        return callbacks;
    }

    @Override
    public final void setVideoLifecycleCallbacks(VideoLifecycleCallbacks lifecycleCallbacks) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        // Sent as a strong binder so the remote side can call these callbacks back.
        ParcelUtils.writeStrongInterface(parcel, lifecycleCallbacks);
        transactVoid(8, parcel);
    }

    @Override
    public final void stop() throws RemoteException {
        transactVoid(13, obtainRequestParcel());
    }

    // Not supported by this proxy.
    @Override
    public final float getDuration() throws RemoteException {
        throw null;
    }

    @Override
    public final boolean isClickToExpandEnabled() throws RemoteException {
        Parcel parcel = transactForReply(4, obtainRequestParcel());
        boolean enabled = ParcelUtils.readBoolean(parcel);
        parcel.recycle();
        return enabled;
    }

    // Not supported by this proxy.
    @Override
    public final float getAspectRatio() throws RemoteException {
        throw null;
    }

    @Override
    public final int getPlaybackState() throws RemoteException {
        Parcel parcel = transactForReply(5, obtainRequestParcel());
        // The raw int from the reply is returned as is, with no range check here.
        int readInt = parcel.readInt();
        parcel.recycle();
        return readInt;
    }
}
