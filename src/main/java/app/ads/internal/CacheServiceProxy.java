/*
 * Client-side binder proxy for a cache service. Each method writes one request parcelable into a
 * new parcel, sends it with a transaction code, reads the reply and recycles it. fetchEntry uses
 * code 1, storeEntry code 2 and countEntries code 3, and the reply layout must match what the
 * remote side writes for that code.
 */
package app.ads.internal;


import app.ads.identifier.ParcelUtils;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zztp;
import com.google.android.gms.internal.ads.zzts;

public final class CacheServiceProxy extends RemoteProxyBase implements IInterface {
   public CacheServiceProxy(IBinder iBinder) {
      super(iBinder, "com.google.android.gms.ads.internal.cache.ICacheService");
   }
   
   public final zztp fetchEntry (zzts request) throws RemoteException {
      Parcel obtain = this.obtainRequestParcel();
      ParcelUtils.writeParcelable(obtain, request);
      // The reply parcel replaces the request in the same variable, so the recycle call below
      // applies to the reply.
      obtain = this.transactForReply(1, obtain);
      zztp entry = ParcelUtils.readParcelable(obtain, zztp.CREATOR);
      obtain.recycle();
      return entry;
   }

   public final long countEntries (zzts request) throws RemoteException {
      Parcel obtain = this.obtainRequestParcel();
       ParcelUtils.writeParcelable(obtain, request);
       obtain = this.transactForReply(3, obtain);
       // The code 3 reply carries a single long rather than a parcelable.
       long countEntries = obtain.readLong();
       obtain.recycle();
      return countEntries;
   }
   
   public final zztp storeEntry (zzts request) throws RemoteException {
       Parcel obtain = this.obtainRequestParcel();
       ParcelUtils.writeParcelable(obtain, request);
       obtain = this.transactForReply(2, obtain);
       zztp storeEntry = ParcelUtils.readParcelable(obtain, zztp.CREATOR);
       obtain.recycle();
      return storeEntry;
   }
}
