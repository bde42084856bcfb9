package app.ads.internal;

import com.google.android.gms.internal.ads.zzdrl;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.concurrent.GuardedBy;

import org.json.JSONObject;

public final class RequestRegistry implements AdapterFactory2<MediationAdapter, AdEventForwarder3> {
    private final AdapterFactory adapterFactory;
    @GuardedBy("this")
    private final Map<String, ListenerBinding<MediationAdapter, AdEventForwarder3>> entries = new HashMap();

    public RequestRegistry(AdapterFactory adapterFactory) {
        this.adapterFactory = adapterFactory;
    }

    @Override // app.ads.internal.AdapterFactory2
    public final ListenerBinding<MediationAdapter, AdEventForwarder3> createAdapter(String slotId, JSONObject config) throws zzdrl {
        ListenerBinding<MediationAdapter, AdEventForwarder3> listenerBindingOf;
        synchronized (this) {
            listenerBindingOf = this.entries.get(slotId);
            if (listenerBindingOf == null) {
                MediationAdapter adapterProvider = this.adapterFactory.create(slotId, config);
                listenerBindingOf = new ListenerBinding<>(adapterProvider, new AdEventForwarder3(), slotId);
                this.entries.put(slotId, listenerBindingOf);
            }
        }
        return listenerBindingOf;
    }
}
