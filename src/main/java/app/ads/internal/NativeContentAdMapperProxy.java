/*
 * Client-side proxy for a remote native content ad mapper, turning each method into a binder
 * transaction with its own numeric code. Getters send the request parcel from obtainRequestParcel,
 * read one value from the reply and recycle the reply before returning. Methods that take views
 * write each wrapper as a strong binder, in argument order, and read nothing back. Each method
 * declares RemoteException.
 */
package app.ads.internal;


import app.ads.identifier.ParcelUtils;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.dynamic.fragment.ObjectWrapper;

import java.util.ArrayList;
import java.util.List;

public final class NativeContentAdMapperProxy extends RemoteProxyBase implements IInterface {
   public NativeContentAdMapperProxy(IBinder binder) {
      // The descriptor and the binder go to the base class, which all later transactions go
      // through.
      super(binder, "com.google.android.gms.ads.internal.mediation.client.INativeContentAdMapper");
   }

   /**
    * The transaction codes do not follow the order of the methods; each code must stay paired with
    * its method, or the remote side will answer a different call.
    */
   public final String getHeadline() throws RemoteException {
      // The reply carries one string, which Parcel.readString returns as null if the remote side
      // wrote null.
      Parcel reply = this.transactForReply(2, this.obtainRequestParcel());
      String value = reply.readString();
      reply.recycle();
      return value;
   }

   public final List getImages() throws RemoteException {
      Parcel reply = this.transactForReply(3, this.obtainRequestParcel());
      // The list is read before the reply is recycled, because recycling returns the parcel to the
      // pool and its contents must not be read afterwards.
      ArrayList list = ParcelUtils.readArrayList(reply);
      reply.recycle();
      return list;
   }

   public final boolean getOverrideClickHandling() throws RemoteException {
      Parcel reply = this.transactForReply(11, this.obtainRequestParcel());
      // The boolean is decoded by the ParcelUtils helper, so it must match how the remote side
      // wrote it.
      boolean value = ParcelUtils.readBoolean(reply);
      reply.recycle();
      return value;
   }

   public final boolean getOverrideImpressionRecording() throws RemoteException {
      Parcel reply = this.transactForReply(12, this.obtainRequestParcel());
      boolean value = ParcelUtils.readBoolean(reply);
      reply.recycle();
      return value;
   }

   public final ObjectWrapper getMediaView() throws RemoteException {
      Parcel reply = this.transactForReply(20, this.obtainRequestParcel());
      // The strong binder is read before recycling; only the wrapper built from it by asInterface
      // is returned.
      ObjectWrapper wrapper = app.dynamic.fragment.ObjectWrapper.Stub.asInterface(reply.readStrongBinder());
      reply.recycle();
      return wrapper;
   }

   public final ObjectWrapper getAdChoicesContent() throws RemoteException {
      Parcel reply = this.transactForReply(15, this.obtainRequestParcel());
      ObjectWrapper wrapper = app.dynamic.fragment.ObjectWrapper.Stub.asInterface(reply.readStrongBinder());
      reply.recycle();
      return wrapper;
   }

   public final ObjectWrapper getAdvertiserView() throws RemoteException {
      Parcel reply = this.transactForReply(21, this.obtainRequestParcel());
      ObjectWrapper wrapper = app.dynamic.fragment.ObjectWrapper.Stub.asInterface(reply.readStrongBinder());
      reply.recycle();
      return wrapper;
   }

   public final void trackView(ObjectWrapper view) throws RemoteException {
      Parcel data = this.obtainRequestParcel();
      // The view wrapper is written as a strong binder and is the only payload of code 10.
      ParcelUtils.writeStrongInterface(data, view);
      this.transactVoid(10, data);
   }

   public final VideoController getVideoController() throws RemoteException {
      Parcel reply = this.transactForReply(16, this.obtainRequestParcel());
      VideoController controller = VideoControllerStub.asInterface(reply.readStrongBinder());
      reply.recycle();
      return controller;
   }

   public final IAttributionInfo getMediaContent() throws RemoteException {
      Parcel reply = this.transactForReply(19, this.obtainRequestParcel());
      IAttributionInfo info = AttributionInfoStub.asInterface(reply.readStrongBinder());
      reply.recycle();
      return info;
   }

   /**
    * The three wrappers are written in this exact order: view, then clickable assets, then
    * non-clickable assets. Swapping the arguments here swaps them on the remote side as well.
    */
   public final void trackViews(ObjectWrapper view, ObjectWrapper clickableAssets, ObjectWrapper nonClickableAssets) throws RemoteException {
      Parcel data = this.obtainRequestParcel();
      ParcelUtils.writeStrongInterface(data, view);
      ParcelUtils.writeStrongInterface(data, clickableAssets);
      ParcelUtils.writeStrongInterface(data, nonClickableAssets);
      this.transactVoid(22, data);
   }

   /**
    * Mirrors trackView but uses code 14, sending the same single strong binder.
    */
   public final void untrackView(ObjectWrapper view) throws RemoteException {
      Parcel data = this.obtainRequestParcel();
      ParcelUtils.writeStrongInterface(data, view);
      this.transactVoid(14, data);
   }

   public final Bundle getExtras() throws RemoteException {
      Parcel reply = this.transactForReply(13, this.obtainRequestParcel());
      // The Bundle is read through Bundle.CREATOR via the helper, again before the reply is
      // recycled.
      Bundle bundle = ParcelUtils.readParcelable(reply, Bundle.CREATOR);
      reply.recycle();
      return bundle;
   }

   /**
    * Sends code 9 with the view wrapper as its only payload and reads no reply.
    */
   public final void recordImpression(ObjectWrapper view) throws RemoteException {
      Parcel data = this.obtainRequestParcel();
      ParcelUtils.writeStrongInterface(data, view);
      this.transactVoid(9, data);
   }

   public final String getBody() throws RemoteException {
      Parcel reply = this.transactForReply(4, this.obtainRequestParcel());
      String value = reply.readString();
      reply.recycle();
      return value;
   }

   /**
    * The logo comes back as a binder, which is wrapped as an AdImageSource before the reply is
    * recycled.
    */
   public final AdImageSource getLogo() throws RemoteException {
      Parcel reply = this.transactForReply(5, this.obtainRequestParcel());
      AdImageSource image = AdImageSourceStub.asInterface(reply.readStrongBinder());
      reply.recycle();
      return image;
   }

   public final String getCallToAction() throws RemoteException {
      Parcel reply = this.transactForReply(6, this.obtainRequestParcel());
      String value = reply.readString();
      reply.recycle();
      return value;
   }

   public final String getAdvertiser() throws RemoteException {
      Parcel reply = this.transactForReply(7, this.obtainRequestParcel());
      String value = reply.readString();
      reply.recycle();
      return value;
   }

   /**
    * Sends code 8 with only the base request parcel and reads nothing back.
    */
   public final void destroy() throws RemoteException {
      this.transactVoid(8, this.obtainRequestParcel());
   }
}
