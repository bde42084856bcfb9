/*
 * Declares the measurement service operations that MeasurementServiceStub dispatches by
 * transaction code, each of which can throw RemoteException across the Binder boundary. The
 * parameter order in each method is the order in which the stub reads values from the Parcel.
 * Reordering same-typed parameters here without changing the stub would still compile but would
 * change what each argument receives.
 */
package app.measurement.service;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.measurement.internal.zzaa;
import com.google.android.gms.measurement.internal.zzas;
import com.google.android.gms.measurement.internal.zzkq;
import com.google.android.gms.measurement.internal.zzp;

import java.util.List;

public interface ServiceInfo2 extends IInterface {
    void createConditionalUserProperty(zzaa conditionalUserProperty, zzp appInfo) throws RemoteException;

    void endAppSession(zzp appInfo) throws RemoteException;

    /**
     * Transaction 9; a null return is written to the reply as a null byte array.
     */
    @Nullable
    byte[] computeEventBytes(zzas event, String packageName) throws RemoteException;

    @Nullable
    List<zzkq> getAllUserProperties(zzp appInfo, boolean includeInternalEvents) throws RemoteException;

    @Nullable
    String getAppInstanceId(zzp appInfo) throws RemoteException;

    List<zzaa> getConditionalUserProperties(@Nullable String packageName, @Nullable String bundle, zzp appInfo) throws RemoteException;

    /**
     * Transaction 17; unlike transaction 16, it receives three strings and no app info.
     */
    List<zzaa> getConditionalUserPropertiesByName(String packageName, @Nullable String bundle, @Nullable String propertyName) throws RemoteException;

    List<zzkq> getUserProperties(@Nullable String packageName, @Nullable String bundle, boolean includeInternalEvents, zzp appInfo) throws RemoteException;

    List<zzkq> getUserPropertiesFiltered(String packageName, @Nullable String propertyName, @Nullable String bundle, boolean includeInternalEvents) throws RemoteException;

    void logEvent(zzas event, zzp appInfo) throws RemoteException;

    /**
     * Transaction 10, the only call that takes a raw long time value and no app info.
     */
    void logEventAtTime(long eventTime, @Nullable String eventName, @Nullable String paramsBundle, String origin) throws RemoteException;

    void logEventForOrigin(zzas event, String packageName, @Nullable String bundle) throws RemoteException;

    void registerApp(zzp appInfo) throws RemoteException;

    void removeConditionalUserProperty(zzaa conditionalUserProperty) throws RemoteException;

    void resetAnalyticsData(zzp appInfo) throws RemoteException;

    void setDefaultEventParameters(Bundle defaultParameters, zzp appInfo) throws RemoteException;

    void setUserProperty(zzkq userProperty, zzp appInfo) throws RemoteException;

    void startAppSession(zzp appInfo) throws RemoteException;
}
