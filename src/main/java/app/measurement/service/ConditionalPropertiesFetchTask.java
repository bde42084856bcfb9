/*
 * Fetches conditional user properties from the measurement service as a Runnable and hands them to
 * a listener through the event subsystem as a list of Bundles. The service interface is looked up
 * from the host manager only when the task runs. If the interface is missing or the call throws a
 * RemoteException, the failure is logged and the list stays empty.
 */
package app.measurement.service;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzp;

import java.util.ArrayList;

import analytics.internal.app.BundleCallback;
import app.client.events.Preconditions3;

public final class ConditionalPropertiesFetchTask implements Runnable {

    public final MeasurementServiceManager host;
    public final String packageName;
    public final String name;
    public final zzp callback;
    public final BundleCallback listener;

    @Override // java.lang.Runnable
    public final void run() {
        ArrayList<Bundle> arrayList = new ArrayList<>();
        try {
            try {
                // A null interface means no service is bound. The return still passes through the
                // finally block, so the listener is sent the empty list.
                ServiceInfo2 serviceInfo = MeasurementServiceManager.getServiceInterface(this.host);
                if (serviceInfo == null) {
                    this.host.delegate.getLogger().error().logWith2("Failed to get conditional properties; not connected to service", packageName, name);
                    return;
                }
                Preconditions3.checkNotNull(this.callback);
                // The result is converted to Bundles only when the remote call succeeds; if it
                // throws, arrayList keeps its initial empty value.
                arrayList = EventHelper.toBundleList(serviceInfo.getConditionalUserProperties(packageName, name, this.callback));
                // runConnectTask on the host is reached only after a successful remote call.
                MeasurementServiceManager.runConnectTask(this.host);
            } catch (RemoteException e) {
                this.host.delegate.getLogger().error().logWith3("Failed to get conditional properties; remote exception", packageName, name, e);
            }
        } finally {
            // The listener always gets a list, empty on failure.
            this.host.delegate.getEventSubsystem().sendBundleList(this.listener, arrayList);
        }
    }

    public ConditionalPropertiesFetchTask(MeasurementServiceManager manager, String packageName, String name, zzp callback, BundleCallback listener) {
        this.host = manager;
        this.packageName = packageName;
        this.name = name;
        this.callback = callback;
        this.listener = listener;
    }
}
