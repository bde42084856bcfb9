/*
 * Handles the supervisor's handler messages, each keyed by a ConnectionKey in message.obj. Message
 * 1 is the bind timeout that ServiceConnectionState.bindService schedules, and message 0 releases
 * a binding that has no clients left. Both paths lock the supervisor's connections map, the same
 * lock the connection callbacks use. Any other message returns false so the handler treats it as
 * unhandled.
 */
package app.client.events;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;
import android.util.Log;


public final class SupervisorMessageHandler implements Handler.Callback {
    public final zzq supervisor;

    public SupervisorMessageHandler(zzq supervisor, SupervisorToken token) {
        this.supervisor = supervisor;
    }

    @Override
    public final boolean handleMessage(Message message) {
        int what = message.what;
        if (what != 0) {
            if (what != 1) {
                return false;
            }
            // Binding timed out: treat the connection as disconnected
            synchronized (zzq.getConnections(this.supervisor)) {
                ConnectionKey connectionKey = (ConnectionKey) message.obj;
                ServiceConnectionState serviceConnectionState = zzq.getConnections(this.supervisor).get(connectionKey);
                // Only a binding still in state 3 is timed out; if onServiceConnected or an unbind
                // has already changed the state, the message does nothing.
                if (serviceConnectionState != null && serviceConnectionState.getState() == 3) {
                    String keyText = String.valueOf(connectionKey);
                    StringBuilder sb = new StringBuilder(keyText.length() + 47);
                    sb.append("Timeout waiting for ServiceConnection callback ");
                    sb.append(keyText);
                    Log.e("GmsClientSupervisor", sb.toString(), new Exception());
                    // The disconnect callback needs a component name, so the last known component
                    // is tried first, then the key's component, and finally a name built from the
                    // key's package with the class name unknown.
                    ComponentName componentName = serviceConnectionState.getComponentName();
                    if (componentName == null) {
                        componentName = connectionKey.getComponentName();
                    }
                    if (componentName == null) {
                        String packageName = connectionKey.getPackageName();
                        Preconditions3.checkNotNull(packageName);
                        componentName = new ComponentName(packageName, "unknown");
                    }
                    serviceConnectionState.onServiceDisconnected(componentName);
                }
            }
            return true;
        }
        // Unbind and drop the connection once nothing uses it any more
        synchronized (zzq.getConnections(this.supervisor)) {
            ConnectionKey connectionKey = (ConnectionKey) message.obj;
            ServiceConnectionState serviceConnectionState = zzq.getConnections(this.supervisor).get(connectionKey);
            // A binding that has gained clients again since the message was sent is left alone,
            // and unbinding happens only if the bind had succeeded.
            if (serviceConnectionState != null && serviceConnectionState.hasNoConnections()) {
                if (serviceConnectionState.isBound()) {
                    serviceConnectionState.unbindService("GmsClientSupervisor");
                }
                zzq.getConnections(this.supervisor).remove(connectionKey);
            }
        }
        return true;
    }
}
