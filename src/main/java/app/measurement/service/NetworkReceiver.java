package app.measurement.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import androidx.annotation.WorkerThread;

/**
 * Listens for connectivity changes while uploads wait for a network; a change of state is handed
 * to the service on the worker thread (NetworkTask).
 */
public final class NetworkReceiver extends BroadcastReceiver {
    private final AppMeasurementService service;
    private boolean registered;
    private boolean connected;

    public NetworkReceiver(AppMeasurementService service) {
        this.service = service;
    }

    public static AppMeasurementService getDelegate(NetworkReceiver receiver) {
        return receiver.service;
    }

    @WorkerThread
    public final void register() {
        service.ensureInitialized();
        service.getTaskExecutor().checkOnWorkerThread();
        if (registered) {
            return;
        }
        service.getContext().registerReceiver(this, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        connected = service.getAppInfo().isNetworkConnected();
        service.getLogger().verbose().logWith("Registering connectivity change receiver. Network connected", connected);
        registered = true;
    }

    @WorkerThread
    public final void unregister() {
        service.ensureInitialized();
        service.getTaskExecutor().checkOnWorkerThread();
        if (!registered) {
            return;
        }
        service.getLogger().verbose().log("Unregistering connectivity change receiver");
        registered = false;
        connected = false;
        try {
            service.getContext().unregisterReceiver(this);
        } catch (IllegalArgumentException e) {
            service.getLogger().error().logWith("Failed to unregister the network broadcast receiver", e);
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        service.ensureInitialized();
        boolean now = service.getAppInfo().isNetworkConnected();
        if (connected != now) {
            connected = now;
            service.getTaskExecutor().execute(new NetworkTask(this, now));
        }
    }
}
