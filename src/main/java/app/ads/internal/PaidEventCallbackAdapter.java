package app.ads.internal;

import android.os.Parcel;
import android.os.RemoteException;

import ads.manager.request.PairConsumer;

/**
 * The banner's app-event listener on the binder (AdManager.setAppEventListener, code 8; the other
 * side is AppEventListenerProxy): each event's name and data go to the PairConsumer.
 */
public final class PaidEventCallbackAdapter extends InterfaceBinderBase implements AdMetadata {
    private final PairConsumer listener;

    public PaidEventCallbackAdapter(PairConsumer listener) {
        super("com.google.android.gms.ads.internal.client.IAppEventListener");
        this.listener = listener;
    }

    @Override
    public final void putMetadata(String name, String data) {
        listener.accept(name, data);
    }

    @Override
    public final boolean onInterfaceTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        putMetadata(data.readString(), data.readString());
        reply.writeNoException();
        return true;
    }
}
