/*
 * Connects a client to a bound Android service and reports each stage to listeners on the main
 * thread. connect() checks availability and binds; when the system hands over a binder, the
 * subclass's initialize() runs with a ServiceCallback, whose reply is posted to the handler as a
 * ConnectTask that checks the binder's descriptor and stores the typed service. Success delivers
 * onReady to the PlayerStateListeners, and failures go to the PlayerInitializers' onPlayerCreated
 * with a status. The handler, the holders and disconnect() share the active flag, the service
 * field and pendingCalls, and disconnect() is what stops callbacks and unbinds.
 */
package app.youtube.thumbnail.loader;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;

import app.youtube.thumbnail.loader.player.AvailabilityChecker;
import app.youtube.thumbnail.loader.player.ConnectionStatus;

public abstract class ServiceClient<T extends IInterface> implements ConnectionListener {
    /**
     * Moves the service's reply to initialize() onto the main thread as a what=1 message. Its
     * listener is just Boolean.TRUE, so clearing the holder cancels the task.
     */
    public final class ConnectTask extends ListenerHolder {
        public final ConnectionStatus status;
        public final IBinder binder;

        public ConnectTask(String statusCode, IBinder binder) {
            super(Boolean.TRUE);
            // A name such as "FOO", or null, becomes UNKNOWN_ERROR rather than throwing.
            this.status = ServiceClient.toStatusCode(statusCode);
            this.binder = binder;
        }

        @Override
        public final void notifyListener(Object o) {
            // A cleared holder passes null here, so a result that arrives after disconnect() has
            // torn the client down is dropped.
            if ((Boolean) o != null) {
                switch (status) {
                    case SUCCESS:
                        try {
                            String id = binder.getInterfaceDescriptor();
                            // The binder is accepted only if it reports the descriptor this
                            // subclass expects. A mismatch, a null from asInterface or a
                            // RemoteException all fall through to the unbind and INTERNAL_ERROR
                            // path below.
                            if (ServiceClient.this.getServiceDescriptor().equals(id)) {
                                ServiceClient.setService(ServiceClient.this, ServiceClient.this.asInterface(binder));
                                if (ServiceClient.getService(ServiceClient.this) != null) {
                                    ServiceClient.this.disconnect4();
                                    return;
                                }
                            }
                        } catch (RemoteException e) {
                            // reported below as an internal error
                        }
                        // Unbinding also nulls service, so isConnected() is already false when the
                        // failure listeners run.
                        ServiceClient.forceUnbind(ServiceClient.this);
                        ServiceClient.this.notifyConnectionFailed(ConnectionStatus.INTERNAL_ERROR);
                        break;
                    default:
                        ServiceClient.this.notifyConnectionFailed(status);
                        break;
                }
            }
        }
    }

    /**
     * The constructor creates this on the UI thread, so the no-argument Handler constructor binds
     * it to the main looper and every message here runs there.
     */
    public final class ClientHandler extends Handler {
        // 1: connect result, 2: listener call while connected, 3: connection failure, 4: deliver onReady
        @Override
        public final void handleMessage(Message msg) {
            int i = msg.what;
            if (i == 3) {
                ServiceClient.this.notifyConnectionFailed((ConnectionStatus) msg.obj);
            } else {
                // msg.obj is a single PlayerStateListener here. It gets onReady only if the client
                // is still active, connected and still has that listener, and the lock keeps this
                // from interleaving with the callback loops.
                if (i == 4) {
                    synchronized (ServiceClient.getConnectionCallbacks(ServiceClient.this)) {
                        if (ServiceClient.isActive(ServiceClient.this)) {
                            if (ServiceClient.this.isConnected()) {
                                if (ServiceClient.getConnectionCallbacks(ServiceClient.this).contains(msg.obj)) {
                                    ((ConnectionListener.PlayerStateListener) msg.obj).onReady();
                                }
                            }
                        }
                    }
                } else if (i == 2 && !ServiceClient.this.isConnected()) {
                    return;
                }
                int i2 = msg.what;
                // Only what 1 and 2 carry a ListenerHolder; for what=4, msg.obj is a listener and
                // must not reach this cast.
                if (i2 == 2 || i2 == 1) {
                    ((ListenerHolder) msg.obj).invokeListener();
                }
            }
        }
    }

    /**
     * Wraps a queued callback so disconnect() can cancel it after it is posted but before the
     * handler runs it.
     */
    public abstract class ListenerHolder<TListener> {
        private TListener listener;

        public ListenerHolder(TListener listener) {
            this.listener = listener;
            // Every holder is tracked so disconnect() can clear its listener; a holder already
            // in the queue then sees null.
            synchronized (ServiceClient.getPendingCalls(ServiceClient.this)) {
                ServiceClient.getPendingCalls(ServiceClient.this).add(this);
            }
        }

        public final void invokeListener() {
            TListener current;
            // The listener is read under the holder's lock, but notifyListener runs outside it. A
            // racing clearListener() either wins, so the callback sees null, or loses, so it sees
            // the old value.
            synchronized (this) {
                current = this.listener;
            }
            notifyListener(current);
        }

        public abstract void notifyListener(TListener listener);

        public final void clearListener() {
            synchronized (this) {
                this.listener = null;
            }
        }
    }

    /**
     * May be called off the main thread, so it only posts a ConnectTask and leaves every state
     * change to the handler.
     */
    public final class ServiceCallback extends RemoteServiceCallback.ServiceCallbackBase {
        @Override
        public final void onCallback(String string, IBinder binder) {
            Handler handler = ServiceClient.this.handler;
            handler.sendMessage(handler.obtainMessage(1, ServiceClient.this.new ConnectTask(string, binder)));
        }
    }

    public final class ServiceConnectionImpl implements ServiceConnection {
        @Override
        public final void onServiceConnected(ComponentName className, IBinder binder) {
            ServiceClient.this.onServiceConnected2(binder);
        }

        @Override
        public final void onServiceDisconnected(ComponentName className) {
            // Dropping the service makes isConnected() false before listeners get onError.
            ServiceClient.setService(ServiceClient.this, null);
            ServiceClient.this.notifyConnectionLost();
        }
    }

    /**
     * Set by connect() and cleared by disconnect(); each notification loop stops as soon as it is
     * false.
     */
    private boolean active = false;
    private final Context context;
    public final Handler handler;
    private ServiceConnection connection;
    private ArrayList<PlayerStateListener> connectionCallbacks;
    private ArrayList<PlayerInitializer> connectionFailedListeners;
    /**
     * True while disconnect4 or notifyConnectionLost walks the callbacks; disconnect4 requires it
     * false on entry.
     */
    private boolean connecting = false;
    private final ArrayList<PlayerStateListener> deliveredCallbacks = new ArrayList();
    /**
     * Non-null only after a ConnectTask has accepted the binder; isConnected() is defined by it.
     */
    private T service;
    private boolean notifying = false;
    private final ArrayList<ListenerHolder<?>> pendingCalls = new ArrayList();

    public ServiceClient(Context context, PlayerStateListener callback, PlayerInitializer failedListener) {
        Looper checking = Looper.getMainLooper();
        // The handler created below takes this thread's looper, so construction must happen on the
        // main thread.
        if (checking.getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Clients must be created on the UI thread.");
        } else {
            this.context = (Context) Preconditions2.checkNotNull(context);
            this.connectionCallbacks = new ArrayList();
            this.connectionCallbacks.add(Preconditions2.checkNotNull(callback));
            this.connectionFailedListeners = new ArrayList();
            this.connectionFailedListeners.add(Preconditions2.checkNotNull(failedListener));
            this.handler = new ClientHandler();
        }
    }

    public static IInterface setService(ServiceClient client, IInterface service) {
        client.service = service;
        return service;
    }

    public static ConnectionStatus toStatusCode(String statusName) {
        return ServiceClient.parseStatusCode(statusName);
    }

    public static ArrayList getConnectionCallbacks(ServiceClient client) {
        return client.connectionCallbacks;
    }

    /**
     * Nulls service and connection even when nothing was bound, so a later connect() starts from
     * scratch.
     */
    private void unbind() {
        if (this.connection != null) {
            try {
                this.context.unbindService(this.connection);
            } catch (IllegalArgumentException e) {
                Log.w("YouTubeClient", "Unexpected error from unbindService()", e);
            }
        }
        this.service = null;
        this.connection = null;
    }

    /**
     * Enum.valueOf throws IllegalArgumentException for an unknown name and NullPointerException
     * for null; both map to UNKNOWN_ERROR.
     */
    private static ConnectionStatus parseStatusCode(String statusName) {
        try {
            return ConnectionStatus.valueOf(statusName);
        } catch (IllegalArgumentException e) {
            return ConnectionStatus.UNKNOWN_ERROR;
        } catch (NullPointerException e) {
            return ConnectionStatus.UNKNOWN_ERROR;
        }
    }

    public static boolean isActive(ServiceClient client) {
        return client.active;
    }

    public static IInterface getService(ServiceClient client) {
        return client.service;
    }

    public static ArrayList getPendingCalls(ServiceClient client) {
        return client.pendingCalls;
    }

    public static void forceUnbind(ServiceClient client) {
        client.unbind();
    }

    public abstract T asInterface(IBinder service);

    public abstract String getServiceDescriptor();

    public abstract String getServiceAction();

    public abstract void initialize(ServiceProtocol protocol, ServiceCallback callback) throws RemoteException;

    public final void notifyConnectionFailed(ConnectionStatus status) {
        // A queued what=4 onReady is dropped so it can't arrive after the failure.
        this.handler.removeMessages(4);
        synchronized (this.connectionFailedListeners) {
            this.notifying = true;
            ArrayList<PlayerInitializer> listeners = this.connectionFailedListeners;
            int size = listeners.size();
            for (int i = 0; i < size; i++) {
                // The loop ends once the client is inactive, for example after a listener calls
                // disconnect(). The contains check skips listeners that are no longer registered.
                if (!this.active) {
                    return;
                } else if (this.connectionFailedListeners.contains(listeners.get(i))) {
                    listeners.get(i).onPlayerCreated(status);
                }
            }
            this.notifying = false;
        }
    }

    public final void onServiceConnected2(IBinder binder) {
        try {
            // The binder is wrapped as a ServiceProtocol for the subclass, and any reply comes
            // back through the ServiceCallback passed here. A RemoteException is only logged, and
            // no listener is told here.
            initialize(ServiceProtocol.ProtocolFactory.toProtocol(binder), new ServiceCallback());
        } catch (RemoteException e) {
            Log.w("YouTubeClient", "service died");
        }
    }

    /**
     * Runs after a ConnectTask accepts the service. Queued what=4 messages are removed first so
     * they don't repeat this delivery.
     */
    public final void disconnect4() {
        synchronized (this.connectionCallbacks) {
            Preconditions2.checkState(!this.connecting);
            this.handler.removeMessages(4);
            this.connecting = true;
            Preconditions2.checkState(this.deliveredCallbacks.size() == 0);
            ArrayList<PlayerStateListener> listeners = this.connectionCallbacks;
            int size = listeners.size();
            for (int i = 0; i < size; i++) {
                // Stops if an onReady call disconnects the client or the service is lost, so later
                // listeners don't hear ready on a dead connection.
                if (this.active && isConnected()) {
                    if (!this.deliveredCallbacks.contains(listeners.get(i))) {
                        listeners.get(i).onReady();
                    }
                } else {
                    break;
                }
            }
            // deliveredCallbacks must be empty on entry and is emptied again on exit.
            this.deliveredCallbacks.clear();
            this.connecting = false;
        }
    }

    public final boolean isConnected() {
        return this.service != null;
    }

    /**
     * Called when the system drops the service and from disconnect(). It gives onError to each
     * registered callback while the client is active.
     */
    public final void notifyConnectionLost() {
        this.handler.removeMessages(4);
        synchronized (this.connectionCallbacks) {
            this.connecting = true;
            ArrayList<PlayerStateListener> listeners = this.connectionCallbacks;
            int size = listeners.size();
            for (int i = 0; i < size; i++) {
                if (this.active) {
                    if (this.connectionCallbacks.contains(listeners.get(i))) {
                        listeners.get(i).onError();
                    }
                } else {
                    break;
                }
            }
            this.connecting = false;
        }
    }

    public final T getConnectedService() {
        // Throws IllegalStateException when not connected, so callers never get a null service
        // here.
        checkConnected();
        return this.service;
    }

    @Override
    public void disconnect() {
        // Listeners are told before active goes false, since notifyConnectionLost only calls them
        // while active is true.
        notifyConnectionLost();
        this.active = false;
        // Clearing each holder makes any ConnectTask or listener call still in the handler queue
        // see null and do nothing.
        synchronized (this.pendingCalls) {
            int i = 0;
            int listenerCount = this.pendingCalls.size();
            while (i < listenerCount) {
                this.pendingCalls.get(i).clearListener();
                i++;
            }
            this.pendingCalls.clear();
        }
        unbind();
    }

    public final void checkConnected() {
        if (!isConnected()) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
    }

    @Override
    public final void connect() {
        this.active = true;
        // A status other than SUCCESS is posted as what=3, so failure listeners hear of it later
        // on the handler rather than inside connect().
        ConnectionStatus result = AvailabilityChecker.checkAvailability(this.context);
        if (result != ConnectionStatus.SUCCESS) {
            Handler handler = this.handler;
            handler.sendMessage(handler.obtainMessage(3, result));
            return;
        }
        Intent action = new Intent(getServiceAction()).setPackage(PackageSignatures.getPackageName(this.context));
        // A second connect() without disconnect() releases the old binding first, so only one
        // ServiceConnection stays bound.
        if (this.connection != null) {
            Log.e("YouTubeClient", "Calling connect() while still connected, missing disconnect().");
            unbind();
        }
        this.connection = new ServiceConnectionImpl();
        // 129 = BIND_AUTO_CREATE | BIND_WAIVE_PRIORITY
        if (!this.context.bindService(action, this.connection, 129)) {
            // A false return means no binding exists and no onServiceConnected will follow, so the
            // failure goes through the handler instead.
            Handler handler2 = this.handler;
            handler2.sendMessage(handler2.obtainMessage(3, ConnectionStatus.ERROR_CONNECTING_TO_SERVICE));
        }
    }
}
