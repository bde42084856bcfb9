/*
 * Holds one listener and delivers notifications to it, either at once on the calling thread or
 * later on a given looper through a handler message. Both paths end in notifyNow, which reports
 * failure to the notifier once the listener has been cleared. A ListenerKey pairs the listener's
 * identity with a string so registrations can be matched by key.
 */
package api.client.internal.connection;

import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.internal.base.zau;
import app.dynamic.annotations.PublicApi;
import app.client.events.Preconditions3;

@PublicApi
public final class ListenerHolder<L>
{
    @PublicApi
    public static interface Notifier<L>
    {

        @PublicApi
        public abstract void onNotify(@RecentlyNonNull L obj);

        @PublicApi
        public abstract void onNotifyFailed();
    }

    public final class ListenerHandler extends zau
    {

        public ListenerHandler(Looper looper)
        {
            super(looper);
        }

        @Override
        public final void handleMessage(Message message)
        {
            // Only messages built by notifyAsync, which always use what 1, are expected here.
            Preconditions3.checkArgument(message.what == 1);
            Notifier notifier = (Notifier)message.obj;
            notifyNow(notifier);
        }
    }

    @PublicApi
    public static final class ListenerKey<L>
    {

        private final L listener;
        private final String key;

        @Override
        @PublicApi
        public final boolean equals(@Nullable Object obj)
        {
            if(this != obj)
            {
                if(!(obj instanceof ListenerKey))
                    return false;
                obj = (ListenerKey)obj;
                // Listeners compare by identity, not equals, while keys compare by string value.
                // So two keys built from the same listener object and equal strings are equal.
                return listener == ((ListenerKey) (obj)).listener && key.equals(((ListenerKey) (obj)).key);
            } else
            {
                return true;
            }
        }

        @Override
        @PublicApi
        public final int hashCode()
        {
            // Consistent with equals: identityHashCode follows the identity comparison of
            // listeners, and 31 mixes in the key's hash.
            return System.identityHashCode(listener) * 31 + key.hashCode();
        }

        @PublicApi
        public ListenerKey(L obj, String s)
        {
            listener = obj;
            key = s;
        }
    }


    @PublicApi
    public ListenerHolder(@NonNull Looper looper, @NonNull L obj, @NonNull String s)
    {
        // Messages are handled on this looper's thread, which is where notifyAsync delivers.
        handler = new ListenerHandler(looper);
        listener = Preconditions3.checkNotNull(obj, "Listener must not be null");
        listenerKey = new ListenerKey<>(obj, Preconditions3.checkNotEmpty(s));
    }

    @PublicApi
    public final void clear()
    {
        listener = null;
        // Afterwards hasListener is false, getListenerKey returns null, and every later
        // notification goes to onNotifyFailed.
        listenerKey = null;
    }

    @PublicApi
    @RecentlyNullable
    public final ListenerKey<L> getListenerKey()
    {
        return listenerKey;
    }

    @PublicApi
    public final boolean hasListener()
    {
        return listener != null;
    }

    @PublicApi
    public final void notifyAsync(@RecentlyNonNull Notifier<? super L> notifier)
    {
        Preconditions3.checkNotNull(notifier, "Notifier must not be null");
        // The notifier travels as the message object with what 1, and handleMessage unpacks it on
        // the looper.
        Message message = handler.obtainMessage(1, notifier);
        handler.sendMessage(message);
    }

    @PublicApi
    public final void notifyNow(Notifier<? super L> notifier)
    {
        // Reads the volatile field once, so a concurrent clear cannot null it between the check
        // and the call.
        L obj = listener;
        if(obj == null)
        {
            notifier.onNotifyFailed();
            return;
        }
        try
        {
            notifier.onNotify(obj);
        }
        catch(RuntimeException runtimeexception)
        {
            // The notifier hears of the failure first, then the exception is rethrown to the
            // caller or handler.
            notifier.onNotifyFailed();
            throw runtimeexception;
        }
    }

    private final ListenerHandler handler;
    /**
     * Volatile so that a clear on one thread is seen by notifications running on the looper
     * thread.
     */
    @Nullable
    private volatile L listener;
    @Nullable
    private volatile ListenerKey<L> listenerKey;
}
