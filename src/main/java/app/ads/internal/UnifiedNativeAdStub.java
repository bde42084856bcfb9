/*
 * Receiving side of the unified native ad. onInterfaceTransact maps transaction codes 2 to 32
 * one-to-one onto the UnifiedNativeAd methods and calls the subclass's implementation. It then
 * writes the no-exception header followed by any result. Strings, lists and doubles go through
 * Parcel directly, while booleans, bundles and interfaces go through ParcelUtils, so a caller must
 * encode and decode each value the same way. Binder arguments are resolved by the matching
 * asInterface or by an inline local-or-proxy lookup. Codes outside the range return false.
 */
package app.ads.internal;


import app.ads.identifier.ParcelUtils;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

import app.dynamic.fragment.ObjectWrapper;

public abstract class UnifiedNativeAdStub extends InterfaceBinderBase implements UnifiedNativeAd {
  public UnifiedNativeAdStub() {
    super("com.google.android.gms.ads.internal.formats.client.IUnifiedNativeAd");
  }

  @Override
  public final boolean onInterfaceTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    // Each getter case follows the same order: compute the value, write the no-exception header,
    // then write the value. The caller reads the header before the value.
    switch (code) {
      case 2:
        String headline = getHeadline();
        reply.writeNoException();
        reply.writeString(headline);
        return true;
      case 3:
        // The images list is written with Parcel.writeList, which writes each element by type. The
        // caller reads it back with the matching list read.
        List images = getImages();
        reply.writeNoException();
        reply.writeList(images);
        return true;
      case 4:
        String body = getBody();
        reply.writeNoException();
        reply.writeString(body);
        return true;
      case 5:
        // Interface results are sent as strong binders through ParcelUtils, so the caller receives
        // a binder to resolve, not a copy.
        AdImageSource icon = getIcon();
        reply.writeNoException();
        ParcelUtils.writeStrongInterface(reply, icon);
        return true;
      case 6:
        String callToAction = getCallToAction();
        reply.writeNoException();
        reply.writeString(callToAction);
        return true;
      case 7:
        String advertiser = getAdvertiser();
        reply.writeNoException();
        reply.writeString(advertiser);
        return true;
      case 8:
        // The rating travels as an eight-byte double, so the caller must read it with readDouble.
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
        VideoController videoController = getVideoController();
        reply.writeNoException();
        ParcelUtils.writeStrongInterface(reply, videoController);
        return true;
      case 12:
        String mediationAdapterClassName = getMediationAdapterClassName();
        reply.writeNoException();
        reply.writeString(mediationAdapterClassName);
        return true;
      case 13:
        // destroy returns nothing, so the reply holds only the header.
        destroy();
        reply.writeNoException();
        return true;
      case 14:
        IAttributionInfo adChoicesView = getAdChoicesView();
        reply.writeNoException();
        ParcelUtils.writeStrongInterface(reply, adChoicesView);
        return true;
      case 15:
        // Bundles are read through ParcelUtils.createParcelable with Bundle.CREATOR. The caller
        // must write them with the matching ParcelUtils call, or the parcel is misread.
        Bundle bundle = ParcelUtils.readParcelable(data, Bundle.CREATOR);
        reportClick(bundle);
        reply.writeNoException();
        return true;
      case 16:
        // Codes 15, 16 and 17 each read one bundle the same way; only 16 writes a result back.
        Bundle bundle2 = ParcelUtils.readParcelable(data, Bundle.CREATOR);
        boolean zRecordCustomClick = recordCustomClick(bundle2);
        reply.writeNoException();
        // The boolean from recordCustomClick is encoded by ParcelUtils, matching
        // ParcelUtils.readBoolean on the caller.
        ParcelUtils.writeBoolean(reply, zRecordCustomClick);
        return true;
      case 17:
        Bundle bundle3 = ParcelUtils.readParcelable(data, Bundle.CREATOR);
        reportTouchEvent(bundle3);
        reply.writeNoException();
        return true;
      case 18:
        // Codes 18 and 19 return view wrappers as strong binders for the caller to unwrap.
        ObjectWrapper objectWrapperWrappedMediaView = getWrappedMediaView();
        reply.writeNoException();
        ParcelUtils.writeStrongInterface(reply, objectWrapperWrappedMediaView);
        return true;
      case 19:
        ObjectWrapper objectWrapperWrappedAdChoicesView = getWrappedAdChoicesView();
        reply.writeNoException();
        ParcelUtils.writeStrongInterface(reply, objectWrapperWrappedAdChoicesView);
        return true;
      case 20:
        Bundle extras = getExtras();
        reply.writeNoException();
        // Extras go back through ParcelUtils.writeParcelable, which pairs with createParcelable on
        // the reading side.
        ParcelUtils.writeParcelable(reply, extras);
        return true;
      case 21:
        // Code 21 resolves the listener inline, using the same descriptor as
        // UnconfirmedClickListenerStub, because that stub has no asInterface.
        IBinder binder = data.readStrongBinder();
        ICustomTemplateEventListener unconfirmedClickListener;
        // A null binder clears the listener by passing null to setUnconfirmedClickListener.
        if (binder == null) {
          unconfirmedClickListener = null;
        } else {
          IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IUnconfirmedClickListener");
          unconfirmedClickListener = localInterface instanceof ICustomTemplateEventListener ? (ICustomTemplateEventListener) localInterface
              : new UnconfirmedClickListenerProxy(binder);
        }
        setUnconfirmedClickListener(unconfirmedClickListener);
        reply.writeNoException();
        return true;
      case 22:
        // Code 22 has no arguments and no result.
        recordImpression();
        reply.writeNoException();
        return true;
      case 23:
        List availableAssetNames = getAvailableAssetNames();
        reply.writeNoException();
        // Asset names are parceled the same way as images on code 3.
        reply.writeList(availableAssetNames);
        return true;
      case 24:
        boolean zHasVideoContent = hasVideoContent();
        reply.writeNoException();
        ParcelUtils.writeBoolean(reply, zHasVideoContent);
        return true;
      case 25:
        // The reason binder is resolved by MuteThisAdReasonStub.asInterface before being handed to
        // setMuteThisAdListener.
        MuteThisAdReason muteThisAdReasonAsInterface = MuteThisAdReasonStub.asInterface(data.readStrongBinder());
        setMuteThisAdListener(muteThisAdReasonAsInterface);
        reply.writeNoException();
        return true;
      case 26:
        // Code 26 resolves a MuteThisAdListener and passes it to setAdRequestListener.
        MuteThisAdListener muteThisAdListenerAsInterface = MuteThisAdListenerStub.asInterface(data.readStrongBinder());
        setAdRequestListener(muteThisAdListenerAsInterface);
        reply.writeNoException();
        return true;
      case 27:
        // Codes 27 and 28 take no payload and return only the header.
        untrackView();
        reply.writeNoException();
        return true;
      case 28:
        performClick();
        reply.writeNoException();
        return true;
      case 29:
        // The media content is returned as a strong interface, like the icon and video controller.
        IMediaContent mediaContentView = getMediaContentView();
        reply.writeNoException();
        ParcelUtils.writeStrongInterface(reply, mediaContentView);
        return true;
      case 30:
        boolean zIsCustomMuteAvailable = isCustomMuteAvailable();
        reply.writeNoException();
        // Like the other boolean results, this uses ParcelUtils.writeBoolean.
        ParcelUtils.writeBoolean(reply, zIsCustomMuteAvailable);
        return true;
      case 31:
        ResponseInfo eventAdapter = getEventAdapter();
        reply.writeNoException();
        ParcelUtils.writeStrongInterface(reply, eventAdapter);
        return true;
      case 32:
        // The callback binder is resolved with PaidEventCallbackStub.asInterface, yielding an
        // AdEventListener3.
        AdEventListener3 adEventListener3AsInterface = PaidEventCallbackStub.asInterface(data.readStrongBinder());
        setPaidEventCallback(adEventListener3AsInterface);
        reply.writeNoException();
        return true;
      // Any code outside 2 to 32, including 1, returns false and leaves the reply untouched.
      default:
        return false;
    }
  }
}
