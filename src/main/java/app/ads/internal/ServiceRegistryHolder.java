package app.ads.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzads;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's one registry of the request configurations handed to the ads service
 * (AdsFirebaseBridge.registerAdsService).
 */
public final class ServiceRegistryHolder {
    private static ServiceRegistryHolder instance;

    private final Registry registry = new Registry();

    private ServiceRegistryHolder() {
    }

    public static synchronized ServiceRegistryHolder getInstance(Context context) {
        if (instance == null) {
            instance = new ServiceRegistryHolder();
        }
        return instance;
    }

    public final Registry getRegistry() {
        return this.registry;
    }

    public static final class Registry {
        private final List<zzads> nodes = new ArrayList<>();

        public final synchronized void register(zzads node) {
            this.nodes.add(node);
        }
    }
}
