/*
 * Receiving side of the custom-rendered ad binder. onInterfaceTransact maps codes 1 to 5 onto
 * getText, getLabel, setView, onImpression and onClick, which subclasses implement.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.RemoteException;

import app.dynamic.fragment.ObjectWrapper;

public abstract class CustomRenderedAdStub extends InterfaceBinderBase implements CustomRenderedAd {
    public CustomRenderedAdStub() {
        super("com.google.android.gms.ads.internal.customrenderedad.client.ICustomRenderedAd");
    }

    @Override
    public final boolean onInterfaceTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Each handled code writes the no-exception header before any result, which is the order
        // the caller reads them in. Unknown codes return false, which marks the transaction as
        // unhandled.
        switch (i) {
            case 1:
                String text = getText();
                parcel2.writeNoException();
                parcel2.writeString(text);
                return true;
            case 2:
                String label = getLabel();
                parcel2.writeNoException();
                parcel2.writeString(label);
                return true;
            case 3:
                // The view wrapper is rebuilt from the binder read out of the request parcel.
                setView(ObjectWrapper.Stub.asInterface(parcel.readStrongBinder()));
                parcel2.writeNoException();
                return true;
            case 4:
                onImpression();
                parcel2.writeNoException();
                return true;
            case 5:
                onClick();
                parcel2.writeNoException();
                return true;
            default:
                return false;
        }
    }
}
