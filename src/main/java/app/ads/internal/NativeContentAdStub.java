/*
 * Receiving side of a content native ad, built like NativeAppInstallAdStub but implementing
 * AdEventData and answering under its own descriptor. Code 6 returns a logo rather than an icon,
 * and code 8 returns an advertiser string. There is no star rating, store or price, so every later
 * call sits two codes lower: destroy is 10 instead of 12, and getAdapterClassName is 17 instead of
 * 19.
 */
package app.ads.internal;


import app.ads.identifier.ParcelUtils;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

import app.dynamic.fragment.ObjectWrapper;

public abstract class NativeContentAdStub extends InterfaceBinderBase implements AdEventData {
    public NativeContentAdStub() {
        super("com.google.android.gms.ads.internal.formats.client.INativeContentAd");
    }

    @Override
    public final boolean onInterfaceTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Each handled code calls one method, writes the no-exception marker, then writes any
        // result and returns true. Code 1 and every code above 17 return false.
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
                // The images list is written raw with writeList, so its elements must be types
                // that Parcel can write.
                reply.writeList(images);
                return true;
            case 5:
                String str = getBody();
                reply.writeNoException();
                reply.writeString(str);
                return true;
            case 6:
                AdImageSource logo = getLogo();
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, logo);
                return true;
            case 7:
                String callToAction = getCallToAction();
                reply.writeNoException();
                reply.writeString(callToAction);
                return true;
            case 8:
                String advertiser = getAdvertiser();
                reply.writeNoException();
                reply.writeString(advertiser);
                return true;
            case 9:
                Bundle extras = getExtras();
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, extras);
                return true;
            case 10:
                destroy();
                reply.writeNoException();
                return true;
            case 11:
                VideoController adDelegate = getAdDelegate();
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, adDelegate);
                return true;
            case 12:
                // Codes 12 to 14 each read one Bundle argument with Bundle.CREATOR. Only code 13
                // answers with a value: the boolean from recordImpression.
                performClick(ParcelUtils.readParcelable(data, Bundle.CREATOR));
                reply.writeNoException();
                return true;
            case 13:
                boolean recorded = recordImpression(ParcelUtils.readParcelable(data, Bundle.CREATOR));
                reply.writeNoException();
                ParcelUtils.writeBoolean(reply, recorded);
                return true;
            case 14:
                reportTouchEvent(ParcelUtils.readParcelable(data, Bundle.CREATOR));
                reply.writeNoException();
                return true;
            case 15:
                IAttributionInfo attributionInfo = getAttributionInfo();
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, attributionInfo);
                return true;
            case 16:
                ObjectWrapper secondaryAdWrapper = getSecondaryAdWrapper();
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, secondaryAdWrapper);
                return true;
            case 17:
                String adapterClassName = getAdapterClassName();
                reply.writeNoException();
                reply.writeString(adapterClassName);
                return true;
            default:
                return false;
        }
    }
}
