/*
 * Receiving side of an app install native ad: a subclass implements NativeAppInstallAd, and
 * onInterfaceTransact maps each request code to one of its methods. Most codes are getters whose
 * result is written to the reply after the no-exception marker, as a string, double, list, Bundle
 * or strong interface. Codes 14 to 16 instead read a Bundle from the request. Code 1 is not
 * handled and falls to the default case, as does any code above 19.
 */
package app.ads.internal;


import app.ads.identifier.ParcelUtils;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

import app.dynamic.fragment.ObjectWrapper;

public abstract class NativeAppInstallAdStub extends InterfaceBinderBase implements NativeAppInstallAd {
    public NativeAppInstallAdStub() {
        super("com.google.android.gms.ads.internal.formats.client.INativeAppInstallAd");
    }

    @Override
    public final boolean onInterfaceTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // The layout of the reply depends on the code. For example, code 8 gives the marker
        // followed by one double from getStarRating, while code 12 gives only the marker after
        // destroy runs.
        switch (code) {
            case 2:
                ObjectWrapper adWrapper = getAdWrapper();
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, adWrapper);
                return true;
            case 3:
                String headline = getHeadline();
                reply.writeNoException();
                reply.writeString(headline);
                return true;
            case 4:
                List images = getImages();
                reply.writeNoException();
                // writeList writes the raw list returned by getImages, so its elements must be
                // types that Parcel can write, or building the reply fails.
                reply.writeList(images);
                return true;
            case 5:
                String str = getBody();
                reply.writeNoException();
                reply.writeString(str);
                return true;
            case 6:
                AdImageSource icon = getIcon();
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, icon);
                return true;
            case 7:
                String callToAction = getCallToAction();
                reply.writeNoException();
                reply.writeString(callToAction);
                return true;
            case 8:
                double starRating = getStarRating();
                reply.writeNoException();
                reply.writeDouble(starRating);
                return true;
            case 9:
                String store = getStore();
                reply.writeNoException();
                reply.writeString(store);
                return true;
            case 10:
                String price = getPrice();
                reply.writeNoException();
                reply.writeString(price);
                return true;
            case 11:
                Bundle extras = getExtras();
                reply.writeNoException();
                // The Bundle of extras goes through ParcelUtils.writeParcelable rather than a
                // plain write, so the reading side has to decode it the same way.
                ParcelUtils.writeParcelable(reply, extras);
                return true;
            case 12:
                destroy();
                reply.writeNoException();
                return true;
            case 13:
                VideoController adDelegate = getAdDelegate();
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, adDelegate);
                return true;
            case 14:
                // Codes 14, 15 and 16 each read one Bundle from the request with Bundle.CREATOR
                // before calling their method. Only recordImpression sends a value back: its
                // boolean, written with ParcelUtils.writeBoolean.
                performClick(ParcelUtils.readParcelable(data, Bundle.CREATOR));
                reply.writeNoException();
                return true;
            case 15:
                boolean recorded = recordImpression(ParcelUtils.readParcelable(data, Bundle.CREATOR));
                reply.writeNoException();
                ParcelUtils.writeBoolean(reply, recorded);
                return true;
            case 16:
                reportTouchEvent(ParcelUtils.readParcelable(data, Bundle.CREATOR));
                reply.writeNoException();
                return true;
            case 17:
                IAttributionInfo attributionInfo = getAttributionInfo();
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, attributionInfo);
                return true;
            case 18:
                ObjectWrapper secondaryAdWrapper = getSecondaryAdWrapper();
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, secondaryAdWrapper);
                return true;
            case 19:
                String adapterClassName = getAdapterClassName();
                reply.writeNoException();
                reply.writeString(adapterClassName);
                return true;
            default:
                return false;
        }
    }
}
