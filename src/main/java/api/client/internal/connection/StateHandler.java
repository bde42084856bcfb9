/*
 * Dispatches messages for a ClientConnectionManager on the given looper. For what 1, it runs the
 * BaseCallback in msg.obj against the manager. For what 2, it throws the RuntimeException in
 * msg.obj out on the looper thread. Any other message is logged and dropped.
 */
package api.client.internal.connection;

import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.internal.base.zau;

/**
 * Runs client tasks posted with message id 1 and rethrows runtime exceptions
 * posted with message id 2.
 */
public final class StateHandler extends zau {
  private final ClientConnectionManager manager;

  public StateHandler(ClientConnectionManager manager, Looper looper) {
    super(looper);
    this.manager = manager;
  }

  @Override
  public final void handleMessage(Message msg) {
    int i = msg.what;
    if (i != 1) {
      if (i == 2) {
        throw (RuntimeException) msg.obj;
      }
      Log.w("GACStateManager", new StringBuilder(31).append("Unknown message id: ").append(i).toString());
    } else {
      ((BaseCallback) msg.obj).execute(manager);
    }
  }
}
