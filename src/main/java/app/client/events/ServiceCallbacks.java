package app.client.events;

import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;

/**
 * The callbacks handed to the broker with one getService request; their answer is posted to the
 * client tagged with the connection number the request was made under.
 */
public final class ServiceCallbacks extends CallbacksStub {
    @Nullable
    private ServiceClient<?> client;
    private final int connectionId;

    public ServiceCallbacks(ServiceClient<?> client, int connectionId) {
        this.client = client;
        this.connectionId = connectionId;
    }

    @Override
    public final void onPostInitComplete(int code, IBinder binder, @Nullable Bundle bundle) {
        Preconditions3.checkNotNull(this.client, "These callbacks already answered");
        this.client.sendStatusMessage(code, binder, bundle, this.connectionId);
        this.client = null;
    }

    @Override
    public final void notifyStatus(int code, @Nullable Bundle bundle) {
        Log.w("GmsClient", "notifyStatus is not used: " + code);
    }

    @Override
    public final void onPostInitWithService(int code, IBinder binder, zzi info) {
        Preconditions3.checkNotNull(this.client, "These callbacks already answered");
        Preconditions3.checkNotNull(info);
        ServiceClient.setConnectionInfo(this.client, info);
        onPostInitComplete(code, binder, info.Oooooo);
    }
}
