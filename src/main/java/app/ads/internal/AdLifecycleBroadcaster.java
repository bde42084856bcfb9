/*
 * Fans three kinds of context-carrying events out to the AdLifecycleListener bindings given to the
 * constructor; each dispatch method wraps the Context in its own event object and hands it to the
 * inherited notifyListeners.
 */
package app.ads.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbuz;
import com.google.android.gms.internal.ads.zzbva;
import com.google.android.gms.internal.ads.zzbvb;

import java.util.Set;

public final class AdLifecycleBroadcaster extends ListenerBroadcaster<AdLifecycleListener> {
    public AdLifecycleBroadcaster(Set<Binding<AdLifecycleListener>> set) {
        super(set);
    }

    public final void dispatchEventOne(Context context) {
        notifyListeners(new zzbuz(context));
    }

    public final void dispatchEventTwo(Context context) {
        notifyListeners(new zzbva(context));
    }

    public final void dispatchEventThree(Context context) {
        notifyListeners(new zzbvb(context));
    }


}
