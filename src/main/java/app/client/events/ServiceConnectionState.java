/*
 * Represents one service binding, keyed by a ConnectionKey, that several client ServiceConnections
 * share. bindService starts the bind through the supervisor's tracker and schedules a timeout
 * message. The system then calls onServiceConnected or onServiceDisconnected, and each of these
 * passes the event on to every registered connection. The state field moves between 2
 * (disconnected), 3 (binding) and 1 (connected). Both callbacks lock the supervisor's connections
 * map, the same lock SupervisorMessageHandler takes, so a timeout and a real callback cannot
 * interleave.
 */
package app.client.events;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Message;

import androidx.annotation.Nullable;


import java.util.HashMap;
import java.util.Map;

/**
 * Tracks the binding to a service and forwards connection events to all registered connections.
 */
public final class ServiceConnectionState implements ServiceConnection, ServiceConnectionRegistry {
    /**
     * Supplies the context, tracker, handler, bind timeout and connections lock that the methods
     * below use.
     */
    public final zzq supervisor;

    /** Connection state: 1 connected, 2 disconnected, 3 binding. */
    private int state;

    /**
     * Records the result of the last bind attempt; SupervisorMessageHandler unbinds only when this
     * is true.
     */
    private boolean bound;

    @Nullable
    private IBinder binder;

    private final ConnectionKey connectionKey;

    private ComponentName componentName;

    /**
     * Maps each client connection to the connection that receives forwarded events; only the
     * values are called back, and the keys serve for lookup and removal.
     */
    private final Map<ServiceConnection, ServiceConnection> connections;

    public ServiceConnectionState(zzq supervisor, ConnectionKey connectionKey) {
        this.supervisor = supervisor;
        this.connectionKey = connectionKey;
        this.connections = new HashMap();
        this.state = 2;
    }

    public final void bindService(String callerName) {
        // State 3 marks a bind in progress, and the timeout handler acts only on state 3, so a
        // connect callback that has already set state 1 makes a late timeout do nothing.
        this.state = 3;
        zzq current = this.supervisor;
        this.bound = zzq.getTracker(current).bindServiceWithName(zzq.getContext(current), callerName, this.connectionKey.getPackageNameFor(zzq.getContext(this.supervisor)), this, this.connectionKey.getFlags());
        if (this.bound) {
            // After a successful bind, message 1 keyed by connectionKey is scheduled with delay
            // getBindTimeout. Unless a connect or disconnect callback removes it first, the handler treats
            // the bind as timed out.
            Message obtainMessage = zzq.getHandler(this.supervisor).obtainMessage(1, this.connectionKey);
            zzq.getHandler(this.supervisor).sendMessageDelayed(obtainMessage, zzq.getBindTimeout(this.supervisor));
            return;
        }
        // The bind failed, so the state goes back to 2 and the tracker's unbindService is still called with this
        // connection. An IllegalArgumentException from that call is ignored.
        this.state = 2;
        try {
            zzq owner = this.supervisor;
            zzq.getTracker(owner).unbindService(zzq.getContext(owner), this);
        } catch (IllegalArgumentException unused) {
        }
    }

    public final void unbindService(String callerName) {
        // Any pending bind timeout for this key is cancelled before unbinding, and afterwards
        // bound and state are reset so the binding reads as disconnected.
        zzq.getHandler(this.supervisor).removeMessages(1, this.connectionKey);
        zzq current = this.supervisor;
        zzq.getTracker(current).unbindService(zzq.getContext(current), this);
        this.bound = false;
        this.state = 2;
    }

    public final void addConnection(ServiceConnection serviceConnection, ServiceConnection serviceConnection2, String callerName) {
        // Putting a key that is already present replaces its target, so a connection registered
        // twice is forwarded events only once.
        this.connections.put(serviceConnection, serviceConnection2);
    }

    public final void removeConnection(ServiceConnection serviceConnection, String callerName) {
        this.connections.remove(serviceConnection);
    }

    public final boolean hasConnection(ServiceConnection serviceConnection) {
        return this.connections.containsKey(serviceConnection);
    }

    public final boolean hasNoConnections() {
        return this.connections.isEmpty();
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        synchronized (zzq.getConnections(this.supervisor)) {
            zzq.getHandler(this.supervisor).removeMessages(1, this.connectionKey);
            this.binder = iBinder;
            this.componentName = componentName;
            for (ServiceConnection serviceConnection : this.connections.values()) {
                serviceConnection.onServiceConnected(componentName, iBinder);
            }
            // State becomes 1 only after every registered connection has been notified.
            this.state = 1;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        synchronized (zzq.getConnections(this.supervisor)) {
            zzq.getHandler(this.supervisor).removeMessages(1, this.connectionKey);
            // The binder is cleared but the component name is kept, so the timeout handler and
            // getComponentName still have a name after a disconnect.
            this.binder = null;
            this.componentName = componentName;
            for (ServiceConnection serviceConnection : this.connections.values()) {
                serviceConnection.onServiceDisconnected(componentName);
            }
            this.state = 2;
        }
    }

    @Nullable
    public final IBinder getBinder() {
        return this.binder;
    }

    public final int getState() {
        return this.state;
    }

    public final boolean isBound() {
        return this.bound;
    }

    public final ComponentName getComponentName() {
        return this.componentName;
    }
}
