/*
 * Turns a connection result code into either a success callback or a failure callback that carries
 * a ConnectionResult. deliverResult calls onSuccess when resultCode is zero. If onSuccess returns
 * false, or the code is nonzero, it first resets the client's connect state through
 * ServiceClient.updateConnectState and then passes a ConnectionResult to onFailure.
 */
package app.client.events;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.annotation.BinderThread;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;

/**
 * Callback being implemented to report / describe connection result
 *
 */
public abstract class ConnectionResultCallback extends PendingCallback
{
    public final ServiceClient client;
    public final int resultCode;

    @Nullable
    public final Bundle extras;

    @BinderThread
    public ConnectionResultCallback(ServiceClient client, int resultCode, @Nullable Bundle extras)
    {
        // Hands the client and Boolean.TRUE to PendingCallback; deliverResult never reads the
        // object it is later given.
        super(client, Boolean.TRUE);
        this.client = client;
        this.resultCode = resultCode;
        this.extras = extras;
    }

    public abstract boolean onSuccess();

    public abstract void onFailure(ConnectionResult result);

    @Override
    public final void onListenerCleared() {}

    @Override
    public final void deliverResult(Object conn)
    {
        PendingIntent pendingIntent = null;
        ConnectionResult result;
        // When onSuccess returns false, failure is reported with the fixed code 8 and no
        // resolution intent.
        if (this.resultCode == 0)
        {
            if (onSuccess()) {
                return;
            }
            ServiceClient.updateConnectState(this.client, 1, null);
            result = new ConnectionResult(8, null);
        }
        else {
            ServiceClient.updateConnectState(this.client, 1, null);
            // A resolution PendingIntent travels in extras under the "pendingIntent" key; with
            // null extras the ConnectionResult carries no intent.
            if (this.extras != null) {
                pendingIntent = (PendingIntent)this.extras.getParcelable("pendingIntent");
            }
            result = new ConnectionResult(this.resultCode, pendingIntent);
        }

        onFailure(result);
    }

}
