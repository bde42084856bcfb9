package ads.compat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Shares one registered receiver for the screen broadcasts among the receivers that ads register
 * here. Before initialize, or for other actions, a receiver is registered with the context itself.
 */
public final class LocaleProvider {
    private final Map<BroadcastReceiver, IntentFilter> receivers = new WeakHashMap<>();
    private boolean initialized;

    public final synchronized void initialize(Context context) {
        if (initialized) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        context.getApplicationContext().registerReceiver(new AdBroadcastReceiver(this), filter);
        initialized = true;
    }

    public final synchronized void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        if (initialized && isScreenFilter(filter)) {
            receivers.put(receiver, filter);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    public final synchronized void unregisterReceiver(Context context, BroadcastReceiver receiver) {
        if (receivers.remove(receiver) == null) {
            context.unregisterReceiver(receiver);
        }
    }

    /** Hands the broadcast to each receiver whose filter names its action. */
    public static void handleBroadcast(LocaleProvider provider, Context context, Intent intent) {
        ArrayList<BroadcastReceiver> matching = new ArrayList<>();
        synchronized (provider) {
            for (Map.Entry<BroadcastReceiver, IntentFilter> entry : provider.receivers.entrySet()) {
                if (entry.getValue().hasAction(intent.getAction())) {
                    matching.add(entry.getKey());
                }
            }
        }
        for (BroadcastReceiver receiver : matching) {
            receiver.onReceive(context, intent);
        }
    }

    private static boolean isScreenFilter(IntentFilter filter) {
        for (int i = 0; i < filter.countActions(); i++) {
            String action = filter.getAction(i);
            if (!Intent.ACTION_SCREEN_ON.equals(action) && !Intent.ACTION_SCREEN_OFF.equals(action)
                    && !Intent.ACTION_USER_PRESENT.equals(action)) {
                return false;
            }
        }
        return true;
    }
}
