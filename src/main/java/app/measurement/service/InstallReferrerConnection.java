package app.measurement.service;

import analytics.internal.app.InstallReferrerService;
import analytics.internal.app.InstallReferrerServiceStub;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import connection.wakelock.ConnectionTracker;

/**
 * The connection to the store app's install referrer service: once bound, it asks the service on
 * the worker thread for the referrer of its package, logs it and unbinds.
 */
public final class InstallReferrerConnection implements ServiceConnection {
    private final InstallReferrerReporter reporter;
    private final String packageName;

    public InstallReferrerConnection(InstallReferrerReporter reporter, String packageName) {
        this.reporter = reporter;
        this.packageName = packageName;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        if (binder == null) {
            reporter.appContext.getLogger().warn().log("Install Referrer connection returned with null binder");
            return;
        }
        InstallReferrerService service = InstallReferrerServiceStub.asInterface(binder);
        reporter.appContext.getTaskExecutor().execute(() -> {
            Bundle request = new Bundle();
            request.putString("package_name", packageName);
            try {
                Bundle referrer = service.getInstallReferrer(request);
                reporter.appContext.getLogger().debug().logWith("Install Referrer Service returned", referrer);
            } catch (RemoteException e) {
                reporter.appContext.getLogger().error().logWith("Exception occurred while retrieving the Install Referrer", e.getMessage());
            } finally {
                ConnectionTracker.getInstance().unbindService(reporter.appContext.getContext(), this);
            }
        });
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        reporter.appContext.getLogger().verbose().log("Install Referrer Service disconnected");
    }
}
