package api.client.internal.connection;

import android.os.Looper;

import androidx.annotation.RecentlyNonNull;

/**
 * Creates the holders that deliver notifications to a listener on a given looper.
 */
public class ListenerHolders {
    @RecentlyNonNull
    public static <L> ListenerHolder<L> createListenerHolder(@RecentlyNonNull L listener,
            @RecentlyNonNull Looper looper, @RecentlyNonNull String listenerType) {
        return new ListenerHolder<>(looper, listener, listenerType);
    }
}
