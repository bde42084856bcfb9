package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

import app.dynamic.fragment.ObjectWrapper;

/**
 * The remote measurement manager ("com.google.android.gms.ads.measurement.IMeasurementManager") that
 * MeasurementManagerProxy calls: register hands it a wrapped object and the app's measurement proxy.
 */
public interface MeasurementManager extends IInterface {
    void register(ObjectWrapper wrapper, ResponseWriter writer) throws RemoteException;
}
