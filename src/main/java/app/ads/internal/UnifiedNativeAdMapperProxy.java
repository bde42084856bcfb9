/*
 * Calls a remote native-ad mapper over an IBinder, naming the interface descriptor passed to the
 * base class. A getter builds a request parcel and sends it with its transaction code. It then
 * reads one value from the reply and recycles the reply before returning. Methods that return
 * nothing go through transactVoid, some after writing view wrappers into the request. Codes 2
 * through 25 are each used by one method here, e.g. getHeadline sends 2 and getDuration 25. Each
 * code must match the numbering the remote side expects, or a call reaches the wrong remote
 * method.
 */
package app.ads.internal;


import app.ads.identifier.ParcelUtils;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.dynamic.fragment.ObjectWrapper;

import java.util.ArrayList;
import java.util.List;

public final class UnifiedNativeAdMapperProxy extends RemoteProxyBase implements NativeAdInterface {
  public UnifiedNativeAdMapperProxy(IBinder binder) {
    super(binder, "com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper");
  }

  @Override
  public final Bundle getExtras() throws RemoteException {
    // Bundle.CREATOR tells ParcelUtils how to rebuild the Bundle from the reply parcel.
    Parcel parcel = transactForReply(16, obtainRequestParcel());
    Bundle bundle = ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
    // Recycling happens only after the value is read, since the parcel's data must not be used
    // once recycled.
    parcel.recycle();
    return bundle;
  }

  @Override
  public final String getHeadline() throws RemoteException {
    Parcel parcel = transactForReply(2, obtainRequestParcel());
    String headline = parcel.readString();
    parcel.recycle();
    return headline;
  }

  @Override
  public final List getImages() throws RemoteException {
    Parcel parcel = transactForReply(3, obtainRequestParcel());
    // The list comes back untyped; callers must know what element types the remote side writes.
    ArrayList list = ParcelUtils.readArrayList(parcel);
    parcel.recycle();
    return list;
  }

  @Override
  public final String getBody() throws RemoteException {
    Parcel parcel = transactForReply(10, obtainRequestParcel());
    String body = parcel.readString();
    parcel.recycle();
    return body;
  }

  @Override
  public final String getCallToActionText() throws RemoteException {
    Parcel parcel = transactForReply(9, obtainRequestParcel());
    String callToActionText = parcel.readString();
    parcel.recycle();
    return callToActionText;
  }

  @Override
  public final ObjectWrapper getIcon() throws RemoteException {
    Parcel parcel = transactForReply(14, obtainRequestParcel());
    // The reply carries a binder, which Stub.asInterface turns back into an ObjectWrapper the
    // caller can use.
    ObjectWrapper icon = ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
    parcel.recycle();
    return icon;
  }

  @Override
  public final ObjectWrapper getMediaView() throws RemoteException {
    Parcel parcel = transactForReply(13, obtainRequestParcel());
    ObjectWrapper mediaView = ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
    parcel.recycle();
    return mediaView;
  }

  @Override
  public final VideoController getVideoController() throws RemoteException {
    Parcel parcel = transactForReply(11, obtainRequestParcel());
    // Same binder-to-interface pattern as getIcon, using VideoControllerStub for the video
    // controller.
    VideoController videoController = VideoControllerStub.asInterface(parcel.readStrongBinder());
    parcel.recycle();
    return videoController;
  }

  @Override
  public final IAttributionInfo getImageInfo() throws RemoteException {
    Parcel parcel = transactForReply(12, obtainRequestParcel());
    IAttributionInfo attributionInfo = AttributionInfoStub.asInterface(parcel.readStrongBinder());
    parcel.recycle();
    return attributionInfo;
  }

  @Override
  public final boolean hasVideoContent() throws RemoteException {
    Parcel parcel = transactForReply(17, obtainRequestParcel());
    // The reply's boolean is read through ParcelUtils rather than directly from the Parcel.
    boolean hasVideo = ParcelUtils.readBoolean(parcel);
    parcel.recycle();
    return hasVideo;
  }

  @Override
  public final boolean overridesClicks() throws RemoteException {
    Parcel parcel = transactForReply(18, obtainRequestParcel());
    boolean overridesClicks = ParcelUtils.readBoolean(parcel);
    parcel.recycle();
    return overridesClicks;
  }

  @Override
  public final ObjectWrapper getAdView() throws RemoteException {
    Parcel parcel = transactForReply(15, obtainRequestParcel());
    ObjectWrapper adView = ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
    parcel.recycle();
    return adView;
  }

  @Override
  public final float getStarRating() throws RemoteException {
    // Float replies such as rating, aspect ratio and duration are read straight from the reply
    // with readFloat.
    Parcel parcel = transactForReply(24, obtainRequestParcel());
    float rating = parcel.readFloat();
    parcel.recycle();
    return rating;
  }

  @Override
  public final float getMediaAspectRatio() throws RemoteException {
    Parcel parcel = transactForReply(23, obtainRequestParcel());
    float aspectRatio = parcel.readFloat();
    parcel.recycle();
    return aspectRatio;
  }

  @Override
  public final void recordImpression() throws RemoteException {
    // No reply value is read here, so transactVoid takes the request parcel alone.
    transactVoid(19, obtainRequestParcel());
  }

  @Override
  public final float getDuration() throws RemoteException {
    Parcel parcel = transactForReply(25, obtainRequestParcel());
    float duration = parcel.readFloat();
    parcel.recycle();
    return duration;
  }

  @Override
  public final void trackViews(ObjectWrapper view, ObjectWrapper array1, ObjectWrapper array2)
      throws RemoteException {
    Parcel parcel = obtainRequestParcel();
    // The three wrappers are written in this order, view then array1 then array2, and the remote
    // side reads them in the same order.
    ParcelUtils.writeStrongInterface(parcel, view);
    ParcelUtils.writeStrongInterface(parcel, array1);
    ParcelUtils.writeStrongInterface(parcel, array2);
    transactVoid(21, parcel);
  }

  @Override
  public final void trackView(ObjectWrapper view) throws RemoteException {
    Parcel parcel = obtainRequestParcel();
    // trackView and untrackView send one wrapper each, under codes 22 and 20.
    ParcelUtils.writeStrongInterface(parcel, view);
    transactVoid(22, parcel);
  }

  @Override
  public final void untrackView(ObjectWrapper view) throws RemoteException {
    Parcel parcel = obtainRequestParcel();
    ParcelUtils.writeStrongInterface(parcel, view);
    transactVoid(20, parcel);
  }

  @Override
  public final String getPrice() throws RemoteException {
    Parcel parcel = transactForReply(4, obtainRequestParcel());
    String price = parcel.readString();
    parcel.recycle();
    return price;
  }

  @Override
  public final AdImageSource getAdapterInfo() throws RemoteException {
    Parcel parcel = transactForReply(5, obtainRequestParcel());
    AdImageSource adapterInfo = AdImageSourceStub.asInterface(parcel.readStrongBinder());
    parcel.recycle();
    return adapterInfo;
  }

  @Override
  public final String getStoreName() throws RemoteException {
    Parcel parcel = transactForReply(6, obtainRequestParcel());
    String storeName = parcel.readString();
    parcel.recycle();
    return storeName;
  }

  @Override
  public final String getCurrency() throws RemoteException {
    Parcel parcel = transactForReply(7, obtainRequestParcel());
    String currency = parcel.readString();
    parcel.recycle();
    return currency;
  }

  @Override
  public final double getPriceValue() throws RemoteException {
    Parcel parcel = transactForReply(8, obtainRequestParcel());
    // The price value is read as a double, unlike the float replies above.
    double priceValue = parcel.readDouble();
    parcel.recycle();
    return priceValue;
  }
}
