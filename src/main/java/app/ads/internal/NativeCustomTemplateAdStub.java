/*
 * Server side of the same Binder contract. Subclasses supply the INativeAdDelegate methods, and
 * onInterfaceTransact decodes each incoming transaction code into one of those calls. It then
 * writes the result back in the layout NativeCustomTemplateAdProxy reads. asInterface picks
 * between an in-process object and a new proxy for a remote binder.
 */
package app.ads.internal;


import app.ads.identifier.ParcelUtils;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

import app.dynamic.fragment.ObjectWrapper;

public abstract class NativeCustomTemplateAdStub extends InterfaceBinderBase implements INativeAdDelegate {

    public NativeCustomTemplateAdStub() {
        super("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
    }

    /**
     * A null binder yields null. A binder whose local interface already implements
     * INativeAdDelegate is returned as is, and any other binder is wrapped in a
     * NativeCustomTemplateAdProxy.
     */
    public static INativeAdDelegate asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
        if (queryLocalInterface instanceof INativeAdDelegate) {
            return (INativeAdDelegate) queryLocalInterface;
        }
        return new NativeCustomTemplateAdProxy(iBinder);
    }

    @Override
    public final boolean onInterfaceTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Each case reads its arguments from parcel, calls the matching method, and then writes
        // writeNoException ahead of any result, since the proxy side expects that header before
        // the payload.
        switch (i) {
            case 1:
                String text = getText(parcel.readString());
                parcel2.writeNoException();
                parcel2.writeString(text);
                return true;
            case 2:
                // A null image is allowed here; the proxy reads a null binder back as a null
                // AdImageSource.
                AdImageSource image = getNativeImage(parcel.readString());
                parcel2.writeNoException();
                ParcelUtils.writeStrongInterface(parcel2, image);
                return true;
            case 3:
                List<String> imageNamesList = getImageNamesList();
                parcel2.writeNoException();
                parcel2.writeStringList(imageNamesList);
                return true;
            case 4:
                String advertiserName = getAdvertiserName();
                parcel2.writeNoException();
                parcel2.writeString(advertiserName);
                return true;
            case 5:
                performClickOnAsset(parcel.readString());
                parcel2.writeNoException();
                return true;
            case 6:
                recordClick();
                parcel2.writeNoException();
                return true;
            case 7:
                VideoController videoControllerHandle = getVideoControllerHandle();
                parcel2.writeNoException();
                ParcelUtils.writeStrongInterface(parcel2, videoControllerHandle);
                return true;
            case 8:
                recordImpression();
                parcel2.writeNoException();
                return true;
            case 9:
                ObjectWrapper objectWrapper = getMediaViewWrapper();
                parcel2.writeNoException();
                ParcelUtils.writeStrongInterface(parcel2, objectWrapper);
                return true;
            case 10:
                // The incoming strong binder is turned back into an ObjectWrapper before the call,
                // mirroring how the proxy wrote it.
                boolean isViewVisible = registerMediaView(ObjectWrapper.Stub.asInterface(parcel.readStrongBinder()));
                parcel2.writeNoException();
                ParcelUtils.writeBoolean(parcel2, isViewVisible);
                return true;
            case 11:
                // Always answers with a null interface
                parcel2.writeNoException();
                ParcelUtils.writeStrongInterface(parcel2, null);
                return true;
            case 12:
                boolean isVideoContent = isViewabilityTrackingEnabled();
                parcel2.writeNoException();
                ParcelUtils.writeBoolean(parcel2, isVideoContent);
                return true;
            case 13:
                boolean overrideClickHandling = getOverrideClickHandling();
                parcel2.writeNoException();
                ParcelUtils.writeBoolean(parcel2, overrideClickHandling);
                return true;
            case 14:
                setMediaViewWrapper(ObjectWrapper.Stub.asInterface(parcel.readStrongBinder()));
                parcel2.writeNoException();
                return true;
            case 15:
                performClick();
                parcel2.writeNoException();
                return true;
            // Returning false reports that the transaction code was not handled here.
            default:
                return false;
        }
    }
}
