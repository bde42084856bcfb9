package app.ads.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.ads.identifier.ParcelUtils;
import app.dynamic.fragment.ObjectWrapper;

/**
 * Client side of a remote ad's media content. Chosen: no stub in the tree gives the codes, so they
 * follow IMediaContent's declaration order (1 aspect ratio .. 8 set media view).
 */
public final class MediaContentProxy extends RemoteProxyBase implements IMediaContent {
    public MediaContentProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.IMediaContent");
    }

    private float readFloat(int code) throws RemoteException {
        Parcel reply = transactForReply(code, obtainRequestParcel());
        float value = reply.readFloat();
        reply.recycle();
        return value;
    }

    @Override
    public final float getAspectRatio() throws RemoteException {
        return readFloat(1);
    }

    @Override
    public final float getCurrentTime() throws RemoteException {
        return readFloat(2);
    }

    @Override
    public final float getDuration() throws RemoteException {
        return readFloat(3);
    }

    @Override
    public final ObjectWrapper getMediaViewWrapper() throws RemoteException {
        Parcel reply = transactForReply(4, obtainRequestParcel());
        ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }

    @Override
    public final VideoController getVideoController() throws RemoteException {
        Parcel reply = transactForReply(5, obtainRequestParcel());
        VideoController controller = VideoControllerStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return controller;
    }

    @Override
    public final boolean hasVideoContent() throws RemoteException {
        Parcel reply = transactForReply(6, obtainRequestParcel());
        boolean value = ParcelUtils.readBoolean(reply);
        reply.recycle();
        return value;
    }

    @Override
    public final void setMediaContentChangedListener(OnMediaContentChangedListenerProxy listener) throws RemoteException {
        Parcel data = obtainRequestParcel();
        ParcelUtils.writeStrongInterface(data, listener);
        transactVoid(7, data);
    }

    @Override
    public final void setMediaViewWrapper(ObjectWrapper wrapper) throws RemoteException {
        Parcel data = obtainRequestParcel();
        ParcelUtils.writeStrongInterface(data, wrapper);
        transactVoid(8, data);
    }
}
