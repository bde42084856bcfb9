/*
 * Fetches user properties from the measurement service and hands them to a waiting thread through
 * a shared AtomicReference. The whole run holds that reference's monitor, so a thread waiting on
 * it is woken by notify. When the service is missing or throws a RemoteException, the reference is
 * set to an empty list before the notify. On success it holds the service's result.
 */
package app.measurement.service;

import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.zzp;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import app.client.events.Preconditions3;

public final class UserPropertiesFetchTask implements Runnable {

    public final MeasurementServiceManager host;
    public final AtomicReference result;
    private final String packageName;
    public final String name;
    public final String origin;
    public final zzp connectionInfo;
    public final boolean includeInternal;

    @Override // java.lang.Runnable
    public final void run() {
        // notify can only be called while owning the monitor, which is why the lock is taken on
        // result itself.
        synchronized (this.result) {
            try {
                try {
                    ServiceInfo2 serviceInfo = MeasurementServiceManager.getServiceInterface(this.host);
                    if (serviceInfo == null) {
                        this.host.delegate.getLogger().error().logWith3("(legacy) Failed to get user properties; not connected to service", (Object) null, this.name, this.origin);
                        this.result.set(Collections.emptyList());
                        // Wake the thread waiting on the result.
                        this.result.notify();
                        return;
                    }
                    // An empty or null packageName selects the call that takes the connection
                    // info, which must then be non-null. Otherwise the package-filtered call is
                    // used.
                    if (TextUtils.isEmpty(this.packageName)) {
                        Preconditions3.checkNotNull(this.connectionInfo);
                        this.result.set(serviceInfo.getUserProperties(this.name, this.origin, this.includeInternal, this.connectionInfo));
                    } else {
                        this.result.set(serviceInfo.getUserPropertiesFiltered(this.packageName, this.name, this.origin, this.includeInternal));
                    }
                    MeasurementServiceManager.runConnectTask(this.host);
                    this.result.notify();
                } catch (RemoteException e) {
                    this.host.delegate.getLogger().error().logWith3("(legacy) Failed to get user properties; remote exception", (Object) null, this.name, e);
                    this.result.set(Collections.emptyList());
                    this.result.notify();
                }
            } catch (Throwable th) {
                this.result.notify();
                throw th;
            }
        }
    }

    public UserPropertiesFetchTask(MeasurementServiceManager manager, AtomicReference result, String packageName, String name, String origin, zzp connectionInfo, boolean internal) {
        this.host = manager;
        this.result = result;
        this.packageName = packageName;
        this.name = name;
        this.origin = origin;
        this.connectionInfo = connectionInfo;
        this.includeInternal = internal;
    }
}
