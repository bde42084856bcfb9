package app.common.api;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.internal.TelemetryData;

/**
 *  Binder interface of the client telemetry service.
 */
public interface ClientTelemetryCallback extends IInterface {
     /**
      * The proxy sends the data with transaction code 1 as a one-way call.
      */
     void sendTelemetry(TelemetryData data) throws RemoteException;
}
