/*
 * Binder proxy for the measurement manager interface; register writes both interface arguments
 * into a request parcel and sends transaction code 2, expecting no reply data.
 */
package app.ads.internal;


import app.ads.identifier.ParcelUtils;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.dynamic.fragment.ObjectWrapper;

public final class MeasurementManagerProxy extends RemoteProxyBase implements MeasurementManager {
   public MeasurementManagerProxy(IBinder binder) {
      super(binder, "com.google.android.gms.ads.measurement.IMeasurementManager");
   }
   
   @Override
   public final void register(ObjectWrapper wrapper, ResponseWriter writer) throws RemoteException {
      Parcel parcel = this.obtainRequestParcel();
      // Parcel order must match what the receiving side reads: the wrapper first, then the writer.
      ParcelUtils.writeStrongInterface(parcel, wrapper);
      ParcelUtils.writeStrongInterface(parcel, writer);
      this.transactVoid(2, parcel);
   }
}
