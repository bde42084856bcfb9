/*
 * A ServiceConnection that turns a bound service's binder into a ServiceBroker stored on the
 * ServiceClient. On connect, a null binder sends state change 16 and stops. Otherwise the broker
 * is set under the client's broker lock and the client is sent code 0 with this serviceId. On
 * disconnect the broker is cleared under the same lock, and message 6 carrying this serviceId and
 * 1 is posted to the client's handler.
 */
package app.client.events;

import app.util.core.Marked;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

@Marked
/**
 * Used for connecting to the gms service broker
 *
 */
public final class GmsServiceConnection implements ServiceConnection
{
    /**
     * Passed to the client in both the connect message and the disconnect message.
     */
    private final int serviceId;
    public final ServiceClient client;

    public GmsServiceConnection(ServiceClient client, int serviceId)
    {
        this.client = client;
        this.serviceId = serviceId;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder binder)
    {
        if (binder == null)
        {
            ServiceClient.sendStateChangeMessage(this.client, 16);
            return;
        }
        synchronized (ServiceClient.getBrokerLock(this.client))
        {
            ServiceClient serviceClient = this.client;
            // A binder in the same process returns its own ServiceBroker here; any other binder is
            // wrapped in a ServiceBrokerProxy.
            IInterface localIInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            ServiceBroker localObject2;
            if ((localIInterface == null) || (!(localIInterface instanceof ServiceBroker))) {
                localObject2 = new ServiceBrokerProxy(binder);
            } else {
                localObject2 = (ServiceBroker)localIInterface;
            }
            ServiceClient.setServiceBroker(serviceClient, localObject2);
        }
        this.client.sendErrorMessage(0, null, this.serviceId);
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName)
    {
        synchronized (ServiceClient.getBrokerLock(this.client))
        {
            ServiceClient.setServiceBroker(this.client, null);
        }
        Handler handler = this.client.handler;
        handler.sendMessage(handler.obtainMessage(6, this.serviceId, 1));
    }
}
