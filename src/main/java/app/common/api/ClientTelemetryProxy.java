/*
 * Sends TelemetryData to a remote binder service. sendTelemetry writes the data into a request
 * parcel and makes a one-way transaction, so the caller gets no reply or result back.
 */
package app.common.api;

import analytics.internal.app.ParcelUtils;
import app.ads.drawable.ServiceProxy;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.TelemetryData;

/**
 *  Binder proxy for the client telemetry service.
 */
public final class ClientTelemetryProxy extends ServiceProxy implements ClientTelemetryCallback {
    /**
     * C'tor.
     *
     * @param binder binder of the remote service
     */
    public ClientTelemetryProxy(IBinder binder) {
        // The descriptor passed here must be the one the remote service declares, or the service
        // will not accept the transaction.
        super(binder, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }

    @Override
    public final void sendTelemetry(TelemetryData params) throws RemoteException {
        Parcel obtain = this.newRequestParcel();

        ParcelUtils.writeParcelable(obtain, params);
        // Code 1 is the transaction number sent for sendTelemetry.
        this.transactOneway(1, obtain);
    }
}
