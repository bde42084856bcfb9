package app.client.events;

import connection.wakelock.ConnectionTracker;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;

import java.util.HashMap;

/**
 * The process-wide ServiceConnectionManager: one ServiceConnectionState per key, shared by every
 * client that binds the same service; a key nobody uses any more is unbound after a delay.
 */
public final class zzq extends ServiceConnectionManager {
    private final HashMap<ConnectionKey, ServiceConnectionState> connections = new HashMap<>();
    private final Context context;
    private final Handler handler;
    private final ConnectionTracker tracker = ConnectionTracker.getInstance();
    private final long unbindDelay = 5000;
    private final long bindTimeout = 300000;

    public zzq(Context context) {
        this.context = context.getApplicationContext();
        this.handler = new Handler(context.getMainLooper(), new SupervisorMessageHandler(this, null));
    }

    public static HashMap<ConnectionKey, ServiceConnectionState> getConnections(zzq supervisor) {
        return supervisor.connections;
    }

    public static Handler getHandler(zzq supervisor) {
        return supervisor.handler;
    }

    public static Context getContext(zzq supervisor) {
        return supervisor.context;
    }

    public static ConnectionTracker getTracker(zzq supervisor) {
        return supervisor.tracker;
    }

    public static long getBindTimeout(zzq supervisor) {
        return supervisor.bindTimeout;
    }

    @Override
    public final boolean bindImpl(ConnectionKey connectionKey, ServiceConnection serviceConnection, String callerName) {
        synchronized (this.connections) {
            ServiceConnectionState state = this.connections.get(connectionKey);
            if (state == null) {
                state = new ServiceConnectionState(this, connectionKey);
                state.addConnection(serviceConnection, serviceConnection, callerName);
                state.bindService(callerName);
                this.connections.put(connectionKey, state);
            } else {
                this.handler.removeMessages(0, connectionKey);
                if (state.hasConnection(serviceConnection)) {
                    throw new IllegalStateException("Connection already bound for " + connectionKey);
                }
                state.addConnection(serviceConnection, serviceConnection, callerName);
                if (state.getState() == 1) {
                    serviceConnection.onServiceConnected(state.getComponentName(), state.getBinder());
                } else if (state.getState() == 2) {
                    state.bindService(callerName);
                }
            }
            return state.isBound();
        }
    }

    @Override
    public final void unbindImpl(ConnectionKey connectionKey, ServiceConnection serviceConnection, String callerName) {
        synchronized (this.connections) {
            ServiceConnectionState state = this.connections.get(connectionKey);
            if (state == null || !state.hasConnection(serviceConnection)) {
                throw new IllegalStateException("Connection not bound for " + connectionKey);
            }
            state.removeConnection(serviceConnection, callerName);
            if (state.hasNoConnections()) {
                this.handler.sendMessageDelayed(this.handler.obtainMessage(0, connectionKey), this.unbindDelay);
            }
        }
    }
}
