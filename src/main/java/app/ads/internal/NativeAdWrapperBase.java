package app.ads.internal;

import app.ads.identifier.ParcelUtils;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

import app.dynamic.fragment.ObjectWrapper;

/**
 * Server side of the unified native ad mapper binder interface (NativeAdInterface): subclasses
 * supply the methods, and each transaction code is read and answered as UnifiedNativeAdMapperProxy
 * sends it.
 */
public abstract class NativeAdWrapperBase extends InterfaceBinderBase implements NativeAdInterface {

    public NativeAdWrapperBase() {
        super("com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper");
    }

    @Override
    public final boolean onInterfaceTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 2:
                String headline = getHeadline();
                reply.writeNoException();
                reply.writeString(headline);
                return true;
            case 3:
                List images = getImages();
                reply.writeNoException();
                reply.writeList(images);
                return true;
            case 4:
                String price = getPrice();
                reply.writeNoException();
                reply.writeString(price);
                return true;
            case 5:
                AdImageSource adapterInfo = getAdapterInfo();
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, adapterInfo);
                return true;
            case 6:
                String storeName = getStoreName();
                reply.writeNoException();
                reply.writeString(storeName);
                return true;
            case 7:
                String currency = getCurrency();
                reply.writeNoException();
                reply.writeString(currency);
                return true;
            case 8:
                double priceValue = getPriceValue();
                reply.writeNoException();
                reply.writeDouble(priceValue);
                return true;
            case 9:
                String callToActionText = getCallToActionText();
                reply.writeNoException();
                reply.writeString(callToActionText);
                return true;
            case 10:
                String body = getBody();
                reply.writeNoException();
                reply.writeString(body);
                return true;
            case 11:
                VideoController videoController = getVideoController();
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, videoController);
                return true;
            case 12:
                IAttributionInfo imageInfo = getImageInfo();
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, imageInfo);
                return true;
            case 13:
                ObjectWrapper mediaView = getMediaView();
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, mediaView);
                return true;
            case 14:
                ObjectWrapper icon = getIcon();
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, icon);
                return true;
            case 15:
                ObjectWrapper adView = getAdView();
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, adView);
                return true;
            case 16:
                Bundle extras = getExtras();
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, extras);
                return true;
            case 17:
                boolean hasVideoContent = hasVideoContent();
                reply.writeNoException();
                ParcelUtils.writeBoolean(reply, hasVideoContent);
                return true;
            case 18:
                boolean overridesClicks = overridesClicks();
                reply.writeNoException();
                ParcelUtils.writeBoolean(reply, overridesClicks);
                return true;
            case 19:
                recordImpression();
                reply.writeNoException();
                return true;
            case 20:
                untrackView(ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 21:
                trackViews(ObjectWrapper.Stub.asInterface(data.readStrongBinder()), ObjectWrapper.Stub.asInterface(data.readStrongBinder()),
                        ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 22:
                trackView(ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 23:
                float mediaAspectRatio = getMediaAspectRatio();
                reply.writeNoException();
                reply.writeFloat(mediaAspectRatio);
                return true;
            case 24:
                float starRating = getStarRating();
                reply.writeNoException();
                reply.writeFloat(starRating);
                return true;
            case 25:
                float duration = getDuration();
                reply.writeNoException();
                reply.writeFloat(duration);
                return true;
            default:
                return false;
        }
    }
}
