/*
 * ServiceClient subclass for the measurement service: it supplies the start action, the interface
 * descriptor and a minimum APK version, and turns the connected IBinder into a ServiceInfo2,
 * preferring a same-process implementation over a MeasurementServiceProxy wrapper.
 */
package app.measurement.service;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import androidx.annotation.NonNull;

import app.client.events.ServiceClient;

public final class MeasurementServiceClient extends ServiceClient {
    public MeasurementServiceClient(Context context, Looper looper, ServiceClient.ConnectionCallbacks callbacks, ServiceClient.OnConnectionFailedListener listener) {
        super(context, looper, 93, callbacks, listener, null);
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        ServiceInfo2 service;
        if (binder == null) {
            service = null;
        } else {
            // queryLocalInterface returns the local object only when the binder lives in this
            // process; otherwise the binder is wrapped in a proxy, and a null binder yields null.
            IInterface iface = binder.queryLocalInterface("com.google.android.gms.measurement.internal.IMeasurementService");
            service = iface instanceof ServiceInfo2 ? (ServiceInfo2) iface : new MeasurementServiceProxy(binder);
        }
        return service;
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    @Override
    @NonNull
    public final String getServiceDescriptor() {
        // Must match the descriptor string queried in createServiceInterface.
        return "com.google.android.gms.measurement.internal.IMeasurementService";
    }

    @Override
    @NonNull
    public final String getStartServiceAction() {
        return "com.google.android.gms.measurement.START";
    }
}
