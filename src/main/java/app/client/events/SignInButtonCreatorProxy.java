/*
 * Binder proxy bound to the ISignInButtonCreator descriptor. sendRequest writes a strong interface
 * and a parcelable into a fresh request parcel and sends it as transaction code 2. It then reads
 * one strong binder from the reply and wraps it as an ObjectWrapper for the caller.
 */
package app.client.events;

import analytics.internal.app.ParcelUtils;
import app.ads.drawable.ServiceProxy;
import app.dynamic.fragment.ObjectWrapper;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.zax;

public final class SignInButtonCreatorProxy extends ServiceProxy implements ClientService {
    public SignInButtonCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.ISignInButtonCreator");
    }

    @Override
    public final ObjectWrapper sendRequest(ObjectWrapper objectWrapper, zax zawArg) throws RemoteException {
        Parcel parcel = newRequestParcel();
        // The write order (interface first, then parcelable) is the order in which the remote side
        // receives the arguments.
        ParcelUtils.writeStrongInterface(parcel, objectWrapper);
        ParcelUtils.writeParcelable(parcel, zawArg);
        parcel = transactAndRead(2, parcel);
        IBinder iBinder = parcel.readStrongBinder();
        objectWrapper = ObjectWrapper.Stub.asInterface(iBinder);
        // The reply is recycled only after its binder has been read, and the parameter variable is
        // reused to hold the returned wrapper.
        parcel.recycle();
        return objectWrapper;
    }
}
