package app.common.api;

import app.ads.drawable.AdvertisingServiceStub;

import android.os.Parcel;
import android.os.RemoteException;

/**
 *  Binder stub that receives common service callbacks and passes the
 *  reported status code to {@link #onResult}.
 */
public abstract class CommonCallbackStub extends AdvertisingServiceStub implements CommonCallback {
    /**
     * C'tor.
     *
     */
    public CommonCallbackStub() {
        super("com.google.android.gms.common.internal.service.ICommonCallbacks");
    }

    @Override
    public final boolean onExtraTransact(int code, Parcel dataIn, Parcel dataOut, int flags) throws RemoteException {
        // Only code 1 is handled, and its payload is a single int status code. Other codes return
        // false.
        if (code == 1) {
            this.onResult(dataIn.readInt());

            // This reply header lets the caller read the reply as normal.
            dataOut.writeNoException();
            return true;
        }

        return false;
    }
}
