/*
 * Client-side Binder proxy that forwards RemoteService calls to a remote object identified by the
 * descriptor string passed to RemoteProxyBase. Each method takes a request parcel from
 * obtainRequestParcel, writes its arguments in a fixed order, and sends them under its own
 * transaction code. Calls that return nothing use transactVoid, and calls with a result use
 * transactForReply. The remote side reads fields in that same order, so changing the write order
 * or a code breaks the exchange.
 */
package app.ads.internal;


import app.ads.identifier.ParcelUtils;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.dynamic.fragment.ObjectWrapper;

public final class OmidProxy extends RemoteProxyBase implements RemoteService {
   public OmidProxy(IBinder iBinder) {
      super(iBinder, "com.google.android.gms.ads.omid.IOmid");
   }

   @Override
   public final void finishSession(ObjectWrapper objectWrapper) throws RemoteException {
      // Sends the wrapper alone under code 7 and reads no reply.
      Parcel parcel = this.obtainRequestParcel();
      ParcelUtils.writeStrongInterface(parcel, objectWrapper);
      this.transactVoid(7, parcel);
   }

   @Override
   public final boolean initialize(ObjectWrapper objectWrapper) throws RemoteException {
      Parcel requestParcel = this.obtainRequestParcel();
      ParcelUtils.writeStrongInterface(requestParcel, objectWrapper);
      // Code 2 returns a reply whose boolean is the result.
      Parcel responseParcel = this.transactForReply(2, requestParcel);
      boolean result = ParcelUtils.readBoolean(responseParcel);
      // Recycling returns the reply parcel to the pool, so it happens only after the result has
      // been read out.
      responseParcel.recycle();
      return result;
   }

   @Override
   public final ObjectWrapper createSessionWithOwners(String str, ObjectWrapper objectWrapper,
                                  String str2, String str3,
                                  String str4, String str5, String str6,
                                  String str7, String str8) throws RemoteException {
      Parcel requestParcel = this.obtainRequestParcel();
      // Writes str, the wrapper, an empty string, "javascript", then str4 through str8, and sends
      // them under code 10.
      requestParcel.writeString(str);
      ParcelUtils.writeStrongInterface(requestParcel, objectWrapper);
      requestParcel.writeString("");
      requestParcel.writeString("javascript");
      requestParcel.writeString(str4);
      requestParcel.writeString(str5);
      requestParcel.writeString(str6);
      requestParcel.writeString(str7);
      requestParcel.writeString(str8);
      Parcel responseParcel = this.transactForReply(10, requestParcel);
      // The reply carries a binder, which ObjectWrapper.Stub.asInterface turns into the returned
      // wrapper.
      ObjectWrapper result = ObjectWrapper.Stub.asInterface(responseParcel.readStrongBinder());
      responseParcel.recycle();
      return result;
   }

   @Override
   public final void addObstruction(ObjectWrapper objectWrapper, ObjectWrapper objectWrapper2) throws RemoteException {
      Parcel requestParcel = this.obtainRequestParcel();
      // Both wrappers are written in argument order and sent under code 8.
      ParcelUtils.writeStrongInterface(requestParcel, objectWrapper);
      ParcelUtils.writeStrongInterface(requestParcel, objectWrapper2);
      this.transactVoid(8, requestParcel);
   }

   @Override
   public final ObjectWrapper createSession(String str, ObjectWrapper objectWrapper, String str2, String str3, String str4, String str5) throws RemoteException {
      Parcel requestParcel = this.obtainRequestParcel();
      // Same layout as the code 10 call without its last three strings: str, the wrapper, "",
      // "javascript", str4 and str5, sent under code 9.
      requestParcel.writeString(str);
      ParcelUtils.writeStrongInterface(requestParcel, objectWrapper);
      requestParcel.writeString("");
      requestParcel.writeString("javascript");
      requestParcel.writeString(str4);
      requestParcel.writeString(str5);
      Parcel responseParcel = this.transactForReply(9, requestParcel);
      ObjectWrapper result = ObjectWrapper.Stub.asInterface(responseParcel.readStrongBinder());
      responseParcel.recycle();
      return result;
   }

   @Override
   public final void registerView(ObjectWrapper objectWrapper, ObjectWrapper objectWrapper2) throws RemoteException {
      Parcel requestParcel = this.obtainRequestParcel();
      // Both wrappers are written in argument order and sent under code 5.
      ParcelUtils.writeStrongInterface(requestParcel, objectWrapper);
      ParcelUtils.writeStrongInterface(requestParcel, objectWrapper2);
      this.transactVoid(5, requestParcel);
   }

   @Override
   public final ObjectWrapper createSessionWithPartner(String str, ObjectWrapper objectWrapper,
                                  String str2, String str3,
                                  String str4, String str5, String str6, String str7, String str8) throws RemoteException {
      Parcel requestParcel = this.obtainRequestParcel();
      // The layout matches the code 10 call, except that the sixth slot carries a fixed literal;
      // it is sent under code 11.
      requestParcel.writeString(str);
      ParcelUtils.writeStrongInterface(requestParcel, objectWrapper);
      requestParcel.writeString("");
      requestParcel.writeString("javascript");
      requestParcel.writeString(str4);
      requestParcel.writeString("Google");
      requestParcel.writeString(str6);
      requestParcel.writeString(str7);
      requestParcel.writeString(str8);
      Parcel responseParcel = this.transactForReply(11, requestParcel);
      ObjectWrapper result = ObjectWrapper.Stub.asInterface(responseParcel.readStrongBinder());
      responseParcel.recycle();
      return result;
   }

   @Override
   public final void startSession(ObjectWrapper objectWrapper) throws RemoteException {
      Parcel requestParcel = this.obtainRequestParcel();
      // Sends the wrapper alone under code 4 and reads no reply.
      ParcelUtils.writeStrongInterface(requestParcel, objectWrapper);
      this.transactVoid(4, requestParcel);
   }

   @Override
   public final String getVersion() throws RemoteException {
      Parcel requestParcel = this.obtainRequestParcel();
      // Code 6 carries no arguments; the reply's single string is the result.
      Parcel responseParcel = this.transactForReply(6, requestParcel);
      String result = responseParcel.readString();
      responseParcel.recycle();
      return result;
   }
}
