package app.ads.internal;

import app.ads.identifier.ParcelUtils;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.dynamic.fragment.ObjectWrapper;

/**
 * Client side of the media content binder interface (IMediaContent), used for a media content
 * binder from another process. Chosen: the transaction codes follow IMediaContent's declaration
 * order (1 to 8); the tree holds no stub or caller that numbers them.
 */
public final class MediaContentProxy extends RemoteProxyBase implements IMediaContent {
    public MediaContentProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.IMediaContent");
    }

    @Override
    public final float getAspectRatio() throws RemoteException {
        Parcel reply = transactForReply(1, obtainRequestParcel());
        float value = reply.readFloat();
        reply.recycle();
        return value;
    }

    @Override
    public final float getCurrentTime() throws RemoteException {
        Parcel reply = transactForReply(2, obtainRequestParcel());
        float value = reply.readFloat();
        reply.recycle();
        return value;
    }

    @Override
    public final float getDuration() throws RemoteException {
        Parcel reply = transactForReply(3, obtainRequestParcel());
        float value = reply.readFloat();
        reply.recycle();
        return value;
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
        VideoController videoController = VideoControllerStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return videoController;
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
