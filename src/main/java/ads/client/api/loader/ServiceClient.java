/*
 * Abstract pass-through over app.client.events.ServiceClient for IInterface services, forwarding
 * context, looper, integer and both connection listeners, with null as the last argument.
 */
package ads.client.api.loader;

import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

public abstract class ServiceClient<T extends IInterface> extends app.client.events.ServiceClient<T> {
    public ServiceClient(Context context, Looper looper, int i, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener, String str) {
        super(context, looper, i, connectionCallbacks, onConnectionFailedListener, null);
    }
}
