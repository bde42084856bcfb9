/*
 * Caches one ListenerBinding per slot id, pairing a RemoteAdManager from the wrapped
 * AdapterFactory with a new AdEventForwarder3. Later calls with the same slot id return the cached
 * binding, and their config argument is not used.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzdrl;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.concurrent.GuardedBy;

import org.json.JSONObject;

public final class RequestRegistry implements AdapterFactory2<RemoteAdManager, AdEventForwarder3> {
    private final AdapterFactory adapterFactory;
    @GuardedBy("this")
    private final Map<String, ListenerBinding<RemoteAdManager, AdEventForwarder3>> entries = new HashMap();

    public RequestRegistry(AdapterFactory adapterFactory) {
        this.adapterFactory = adapterFactory;
    }

    @Override // app.ads.internal.AdapterFactory2
    public final ListenerBinding<RemoteAdManager, AdEventForwarder3> createAdapter(String slotId, JSONObject config) throws zzdrl {
        ListenerBinding<RemoteAdManager, AdEventForwarder3> listenerBindingOf;
        // Lookup and insertion share one lock, so concurrent first calls for a slot create only
        // one adapter. If the factory throws zzdrl, nothing is stored and the next call tries
        // again.
        synchronized (this) {
            listenerBindingOf = this.entries.get(slotId);
            if (listenerBindingOf == null) {
                RemoteAdManager adapterProvider = this.adapterFactory.createAdapter(slotId, config);
                listenerBindingOf = new ListenerBinding<>(adapterProvider, new AdEventForwarder3(), slotId);
                this.entries.put(slotId, listenerBindingOf);
            }
        }
        return listenerBindingOf;
    }
}
