package app.ads.internal;

import android.os.Parcel;
import android.os.RemoteException;

/**
 * Serves an AdClickCallback: code 1, no arguments, is the click.
 */
public abstract class AdClickCallbackStub extends InterfaceBinderBase implements AdClickCallback {
    public AdClickCallbackStub() {
        // Chosen: the tree names no descriptor for this listener; this one follows its neighbours'.
        super("com.google.android.gms.ads.internal.client.IAdClickListener");
    }

    @Override
    public final boolean onInterfaceTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        onAdClicked();
        reply.writeNoException();
        return true;
    }
}
