/*
 * Client-side proxy that calls a remote binder service through RemoteProxyBase. Each method gets a
 * request parcel from the base class, writes its arguments in a fixed order and sends it with a
 * numeric transaction code, expecting no return value. The remote implementation reads these codes
 * and this argument order, so neither can change on one side alone.
 */
package app.ads.internal;


import app.ads.identifier.ParcelUtils;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.dynamic.fragment.ObjectWrapper;

/**
 * Interface for Clearcut service
 */
public final class ClearcutService extends RemoteProxyBase implements IInterface {
  /**
   * The descriptor string passed to the base names the remote interface that these transaction
   * codes belong to.
   */
  public ClearcutService(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.gass.internal.clearcut.IClearcut");
  }

  public final void flush() throws RemoteException {
    Parcel __request = obtainRequestParcel();
    transactVoid(3, __request);
  }

  public final void writeEvents(int[] writeEvents) throws RemoteException {
    Parcel __request = obtainRequestParcel();
    __request.writeIntArray(writeEvents);
    transactVoid(4, __request);
  }

  public final void logEvent(ObjectWrapper objectWrapper, String className, String tag)
      throws RemoteException {
    Parcel __request = obtainRequestParcel();
    // The wrapper is written as a binder interface reference, and it goes before the two strings.
    ParcelUtils.writeStrongInterface(__request, objectWrapper);
    __request.writeString(className);
    __request.writeString(tag);
    transactVoid(8, __request);
  }

  public final void setLogSource(int logSource) throws RemoteException {
    Parcel __request = obtainRequestParcel();
    __request.writeInt(logSource);
    transactVoid(7, __request);
  }

  public final void writeBytes(byte[] data) throws RemoteException {
    Parcel __request = obtainRequestParcel();
    __request.writeByteArray(data);
    transactVoid(5, __request);
  }

  public final void setEventCode(int eventCode) throws RemoteException {
    Parcel __request = obtainRequestParcel();
    __request.writeInt(eventCode);
    transactVoid(6, __request);
  }
}
