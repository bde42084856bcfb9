package api.common.certs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.Nullable;

import api.client.internal.connection.DialogCallback;

/**
 * Waits for Google Play services to be added: tells the listener once and unregisters itself.
 */
public final class PackageAddedReceiver extends BroadcastReceiver {
    private final DialogCallback listener;
    @Nullable
    private Context context;

    public PackageAddedReceiver(DialogCallback listener) {
        this.listener = listener;
    }

    public final void setContext(Context context) {
        this.context = context;
    }

    public final synchronized void unregister() {
        if (context != null) {
            context.unregisterReceiver(this);
        }
        context = null;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Uri data = intent.getData();
        if (data != null && PlayServicesAvailability.GOOGLE_PLAY_SERVICES_PACKAGE.equals(data.getSchemeSpecificPart())) {
            listener.dismissDialog();
            unregister();
        }
    }
}
