/*
 * Sends measurement requests over a binder to a remote service named by an interface descriptor.
 * Each method gets a request parcel from the base class and writes its arguments in a fixed order.
 * It then calls transactVoid with a transaction code when nothing comes back, or transactForReply
 * when a result must be read. Replies are decoded into a string, a typed list or a byte array,
 * then recycled before the method returns. Codes and argument order must match the remote side
 * exactly, since a parcel carries no field names.
 */
package app.measurement.service;

import app.ads.internal.RemoteProxyBase;

import android.os.IBinder;
import android.os.Parcel;

import analytics.internal.app.ParcelUtils;

import com.google.android.gms.measurement.internal.zzaa;
import com.google.android.gms.measurement.internal.zzas;
import com.google.android.gms.measurement.internal.zzkq;
import com.google.android.gms.measurement.internal.zzp;

public final class MeasurementServiceProxy extends RemoteProxyBase implements ServiceInfo2 {

  /**
   * The descriptor is passed to the base class along with the binder, and it names the remote
   * interface. It must match the service's own descriptor character for character.
   */
  public MeasurementServiceProxy(IBinder binder) {
    super(binder, "com.google.android.gms.measurement.internal.IMeasurementService");
  }

  @Override
  public final void logEvent(zzas event, zzp app) throws android.os.RemoteException {
    // Parcel fields are read back in the order they were written, so event must come before app.
    // Swapping them would make the service decode each one as the other type.
    Parcel data = obtainRequestParcel();
    ParcelUtils.writeParcelable(data, event);
    ParcelUtils.writeParcelable(data, app);
    transactVoid(1, data);
  }

  @Override
  public final void logEventForOrigin(zzas event, String origin, String pkg) throws android.os.RemoteException {
    throw null;
  }

  @Override
  public final void setUserProperty(zzkq property, zzp app) throws android.os.RemoteException {
    Parcel data = obtainRequestParcel();
    ParcelUtils.writeParcelable(data, property);
    ParcelUtils.writeParcelable(data, app);
    transactVoid(2, data);
  }

  @Override
  public final String getAppInstanceId(zzp app) throws android.os.RemoteException {
    Parcel data = obtainRequestParcel();
    ParcelUtils.writeParcelable(data, app);
    // transactForReply hands back a reply parcel that this method now owns. It must read
    // everything it needs before recycling.
    Parcel reply = transactForReply(11, data);
    // The result can be null if the service wrote a null string.
    String result = reply.readString();
    // Recycling returns the parcel for reuse, so no reads from reply may happen after this line.
    reply.recycle();
    return result;
  }

  @Override
  public final void logEventAtTime(long timestamp, String name, String event, String pkg) throws android.os.RemoteException {
    Parcel data = obtainRequestParcel();
    // Primitives and strings are written directly, with no parcelable helper, so the wire layout
    // for code 10 is timestamp, name, event, pkg.
    data.writeLong(timestamp);
    data.writeString(name);
    data.writeString(event);
    data.writeString(pkg);
    transactVoid(10, data);
  }

  @Override
  public final void createConditionalUserProperty(zzaa property, zzp app) throws android.os.RemoteException {
    Parcel data = obtainRequestParcel();
    ParcelUtils.writeParcelable(data, property);
    ParcelUtils.writeParcelable(data, app);
    transactVoid(12, data);
  }

  @Override
  public final void removeConditionalUserProperty(zzaa property) throws android.os.RemoteException {
    throw null;
  }

  @Override
  public final void startAppSession(zzp app) throws android.os.RemoteException {
    Parcel data = obtainRequestParcel();
    ParcelUtils.writeParcelable(data, app);
    transactVoid(6, data);
  }

  @Override
  public final void registerApp(zzp app) throws android.os.RemoteException {
    Parcel data = obtainRequestParcel();
    ParcelUtils.writeParcelable(data, app);
    transactVoid(18, data);
  }

  @Override
  public final void resetAnalyticsData(zzp app) throws android.os.RemoteException {
    Parcel data = obtainRequestParcel();
    ParcelUtils.writeParcelable(data, app);
    transactVoid(20, data);
  }

  @Override
  public final void endAppSession(zzp app) throws android.os.RemoteException {
    Parcel data = obtainRequestParcel();
    ParcelUtils.writeParcelable(data, app);
    transactVoid(4, data);
  }

  @Override
  public final java.util.List<zzaa> getConditionalUserProperties(String origin, String event, zzp app) throws android.os.RemoteException {
    Parcel data = obtainRequestParcel();
    data.writeString(origin);
    data.writeString(event);
    ParcelUtils.writeParcelable(data, app);
    Parcel reply = transactForReply(16, data);
    // createTypedArrayList builds each element through zzaa.CREATOR. If the service writes a
    // negative length marker it returns null rather than an empty list, so callers should handle
    // both.
    java.util.ArrayList<zzaa> result = reply.createTypedArrayList(zzaa.CREATOR);
    reply.recycle();
    return result;
  }

  @Override
  public final java.util.List<zzaa> getConditionalUserPropertiesByName(String pkg, String origin, String event) throws android.os.RemoteException {
    Parcel data = obtainRequestParcel();
    // the first argument is always sent as null
    data.writeString(null);
    data.writeString(origin);
    data.writeString(event);
    Parcel reply = transactForReply(17, data);
    java.util.ArrayList<zzaa> result = reply.createTypedArrayList(zzaa.CREATOR);
    reply.recycle();
    return result;
  }

  @Override
  public final java.util.List<zzkq> getAllUserProperties(zzp app, boolean param) throws android.os.RemoteException {
    Parcel data = obtainRequestParcel();
    ParcelUtils.writeParcelable(data, app);
    ParcelUtils.writeBoolean(data, param);
    Parcel reply = transactForReply(7, data);
    java.util.ArrayList<zzkq> result = reply.createTypedArrayList(zzkq.CREATOR);
    reply.recycle();
    return result;
  }

  @Override
  public final java.util.List<zzkq> getUserProperties(String name, String pkg, boolean param, zzp app) throws android.os.RemoteException {
    Parcel data = obtainRequestParcel();
    data.writeString(name);
    data.writeString(pkg);
    ParcelUtils.writeBoolean(data, param);
    ParcelUtils.writeParcelable(data, app);
    Parcel reply = transactForReply(14, data);
    java.util.ArrayList<zzkq> result = reply.createTypedArrayList(zzkq.CREATOR);
    reply.recycle();
    return result;
  }

  @Override
  public final java.util.List<zzkq> getUserPropertiesFiltered(String origin, String name, String event, boolean param) throws android.os.RemoteException {
    Parcel data = obtainRequestParcel();
    // the first argument is always sent as null
    data.writeString(null);
    data.writeString(name);
    data.writeString(event);
    ParcelUtils.writeBoolean(data, param);
    Parcel reply = transactForReply(15, data);
    java.util.ArrayList<zzkq> result = reply.createTypedArrayList(zzkq.CREATOR);
    reply.recycle();
    return result;
  }

  @Override
  public final void setDefaultEventParameters(android.os.Bundle bundle, zzp app) throws android.os.RemoteException {
    Parcel data = obtainRequestParcel();
    // The Bundle goes through the same parcelable helper as the other objects and must precede
    // app.
    ParcelUtils.writeParcelable(data, bundle);
    ParcelUtils.writeParcelable(data, app);
    transactVoid(19, data);
  }

  @Override
  public final byte[] computeEventBytes(zzas event, String pkg) throws android.os.RemoteException {
    Parcel data = obtainRequestParcel();
    ParcelUtils.writeParcelable(data, event);
    data.writeString(pkg);
    Parcel reply = transactForReply(9, data);
    // createByteArray reads a length-prefixed array, so a negative length gives null and a zero
    // length gives an empty array.
    byte[] result = reply.createByteArray();
    reply.recycle();
    return result;
  }
}
