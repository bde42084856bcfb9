/*
 * Serves a certificate-data interface over binder and resolves a raw binder into a usable
 * CertData. Callers go through asInterface, which returns the local object when the binder lives
 * in this process and a CertDataProxy otherwise. Transaction 1 replies with the certificate data
 * as a strong interface, and transaction 2 replies with an int version.
 */
package app.client.events;

import app.ads.internal.InterfaceBinderBase;
import analytics.internal.app.ParcelUtils;
import app.dynamic.fragment.ObjectWrapper;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class CertDataStub extends InterfaceBinderBase implements CertData {

    public static CertData asInterface(IBinder iBinder) {
        // A non-null result means the binder was created in this process under this descriptor, so
        // calls run directly without parceling.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.ICertData");
        if (queryLocalInterface instanceof CertData)
            return (CertData) queryLocalInterface;
        return new CertDataProxy(iBinder);
    }

    public CertDataStub() {
        super("com.google.android.gms.common.internal.ICertData");
    }

    @Override
    public final boolean onInterfaceTransact(int code, Parcel parcel, Parcel out, int flags) throws RemoteException {
        int vers;
        if (code == 1) {
            ObjectWrapper certificateData = getCertData();
            // The reply header comes before the payload because the caller reads the exception
            // status before reading the result.
            out.writeNoException();
            ParcelUtils.writeStrongInterface(out, certificateData);
            return true;
        }
        if (code != 2)
            return false;
        vers = getVersion();
        out.writeNoException();
        out.writeInt(vers);
        return true;
    }

}
