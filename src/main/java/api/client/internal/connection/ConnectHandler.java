/*
 * Dispatches messages on the given looper to the parent client. A message with what set to 1
 * resumes it, 2 reconnects it, and any other id is logged as a warning and dropped.
 */
package api.client.internal.connection;

import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.internal.base.zau;

public final class ConnectHandler extends zau {
    private final ParentClient parent;

    public ConnectHandler(ParentClient parentClient, Looper looper) {
        super(looper);
        this.parent = parentClient;
    }

    @Override
    public final void handleMessage(Message message) {
        int i = message.what;
        if (i != 1) {
            if (i != 2) {
                // The StringBuilder size is only a capacity hint.
                Log.w("GoogleApiClientImpl", new StringBuilder(31).append("Unknown message id: ").append(i).toString());
                return;
            }
            ParentClient.reconnect(this.parent);
            return;
        }
        ParentClient.resume(this.parent);
    }
}
