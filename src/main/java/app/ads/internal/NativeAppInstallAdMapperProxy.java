package app.ads.internal;

import app.ads.identifier.ParcelUtils;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.dynamic.fragment.ObjectWrapper;

import java.util.List;

/**
 * Client-side proxy for a remote native app-install ad mapper, as MediationAdapterProxy hands it
 * back for code 15. NativeAdDelegateImpl reads the ad's assets through it.
 * Chosen: no stub numbers this interface's codes; they follow NativeContentAdMapperProxy's layout.
 */
public final class NativeAppInstallAdMapperProxy extends RemoteProxyBase implements IInterface {
   public NativeAppInstallAdMapperProxy(IBinder binder) {
      super(binder, "com.google.android.gms.ads.internal.mediation.client.INativeAppInstallAdMapper");
   }

   public final String getHeadline() throws RemoteException {
      Parcel reply = this.transactForReply(2, this.obtainRequestParcel());
      String value = reply.readString();
      reply.recycle();
      return value;
   }

   public final List getImages() throws RemoteException {
      Parcel reply = this.transactForReply(3, this.obtainRequestParcel());
      List value = ParcelUtils.readArrayList(reply);
      reply.recycle();
      return value;
   }

   public final String getBody() throws RemoteException {
      Parcel reply = this.transactForReply(4, this.obtainRequestParcel());
      String value = reply.readString();
      reply.recycle();
      return value;
   }

   public final AdImageSource getIcon() throws RemoteException {
      Parcel reply = this.transactForReply(5, this.obtainRequestParcel());
      AdImageSource value = AdImageSourceStub.asInterface(reply.readStrongBinder());
      reply.recycle();
      return value;
   }

   public final String getCallToAction() throws RemoteException {
      Parcel reply = this.transactForReply(6, this.obtainRequestParcel());
      String value = reply.readString();
      reply.recycle();
      return value;
   }

   public final double getStarRating() throws RemoteException {
      Parcel reply = this.transactForReply(7, this.obtainRequestParcel());
      double value = reply.readDouble();
      reply.recycle();
      return value;
   }

   public final String getStore() throws RemoteException {
      Parcel reply = this.transactForReply(8, this.obtainRequestParcel());
      String value = reply.readString();
      reply.recycle();
      return value;
   }

   public final String getPrice() throws RemoteException {
      Parcel reply = this.transactForReply(9, this.obtainRequestParcel());
      String value = reply.readString();
      reply.recycle();
      return value;
   }

   public final Bundle getExtras() throws RemoteException {
      Parcel reply = this.transactForReply(13, this.obtainRequestParcel());
      Bundle value = ParcelUtils.readParcelable(reply, Bundle.CREATOR);
      reply.recycle();
      return value;
   }

   public final ObjectWrapper getMainImage() throws RemoteException {
      Parcel reply = this.transactForReply(15, this.obtainRequestParcel());
      ObjectWrapper value = ObjectWrapper.Stub.asInterface(reply.readStrongBinder());
      reply.recycle();
      return value;
   }

   public final VideoController getVideoController() throws RemoteException {
      Parcel reply = this.transactForReply(16, this.obtainRequestParcel());
      VideoController value = VideoControllerStub.asInterface(reply.readStrongBinder());
      reply.recycle();
      return value;
   }

   public final IAttributionInfo getMediaContent() throws RemoteException {
      Parcel reply = this.transactForReply(19, this.obtainRequestParcel());
      IAttributionInfo value = AttributionInfoStub.asInterface(reply.readStrongBinder());
      reply.recycle();
      return value;
   }

   public final ObjectWrapper getMediaView() throws RemoteException {
      Parcel reply = this.transactForReply(20, this.obtainRequestParcel());
      ObjectWrapper value = ObjectWrapper.Stub.asInterface(reply.readStrongBinder());
      reply.recycle();
      return value;
   }

   public final ObjectWrapper getIconView() throws RemoteException {
      Parcel reply = this.transactForReply(21, this.obtainRequestParcel());
      ObjectWrapper value = ObjectWrapper.Stub.asInterface(reply.readStrongBinder());
      reply.recycle();
      return value;
   }
}
