package app.sdk.platform.services.internal.ads;

import app.ads.internal.AdListenerProxy;
import app.ads.internal.AdapterFactory2;
import app.ads.internal.ListenerBinding;
import app.ads.internal.RemoteAdService2;
import app.ads.internal.RtbAdapterCache;
import com.google.android.gms.internal.ads.zzdrl;
import org.json.JSONObject;

/**
 * Binds the RTB adapters that the signal cache loaded to a new listener each, for the RTB
 * renderer (ModuleHolder's rtbRendererProvider), as JsonAdapter does for third-party adapters.
 */
public final class RtbAdapterSource implements AdapterFactory2<RemoteAdService2, AdListenerProxy> {
    private final RtbAdapterCache cache;

    public RtbAdapterSource(RtbAdapterCache cache) {
        this.cache = cache;
    }

    @Override
    public final ListenerBinding<RemoteAdService2, AdListenerProxy> createAdapter(String className, JSONObject jsonObject) throws zzdrl {
        RemoteAdService2 adapter = this.cache.getAdapter(className);
        if (adapter == null) {
            // chosen: an adapter the cache never loaded fails as the adapter call would
            throw new zzdrl(new IllegalStateException("No RTB adapter loaded: " + className));
        }
        return new ListenerBinding<>(adapter, new AdListenerProxy(), className);
    }
}
