/*
 * Lazily creates and caches two ClientFactory instances, one per getter. Each is guarded by its
 * own lock, so creating one never waits on the other. Both use the application context when there
 * is one. getService builds its address from a static flag, while getClient reads a string from
 * ConfigManager.
 */
package app.ads.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbbq;

import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.GuardedBy;

@ParametersAreNonnullByDefault
public final class ServiceClientProvider {
    /**
     * Separate locks let getService and getClient run at the same time without blocking each
     * other.
     */
    private final Object lockClient;
    private final Object lockService;
    @GuardedBy("lockService")
    private ClientFactory serviceInstance;
    @GuardedBy("lockClient")
    private ClientFactory clientInstance;

    /**
     * Falls back to the given context when getApplicationContext returns null. Otherwise the
     * cached factories hold the application context rather than a shorter-lived one.
     */
    private static final Context getApplicationContext(Context context) {
        Context applicationContext = context.getApplicationContext();
        if (applicationContext == null) {
            return context;
        }
        return applicationContext;
    }

    public ServiceClientProvider() {
        this.lockClient = new Object();
        this.lockService = new Object();
    }

    public final ClientFactory getService(Context context, zzbbq versionInfoParcel) {
        ClientFactory client;
        synchronized (this.lockService) {
            // Only the first caller's context and versionInfoParcel are used. Later calls with
            // other values get the same cached instance.
            if (this.serviceInstance == null) {
                this.serviceInstance = new ClientFactory(getApplicationContext(context), versionInfoParcel,
                        AdServerAddress.of(StaticFlags.serviceFlag.get()));
            }
            client = this.serviceInstance;
        }
        return client;
    }

    public final ClientFactory getClient(Context context, zzbbq versionInfoParcel) {
        ClientFactory client;
        synchronized (this.lockClient) {
            // The config string is read only once, on first creation. Later config changes do not
            // reach the cached factory.
            if (this.clientInstance == null) {
                Context appContext = getApplicationContext(context);
                SignalKeys<String> flag = H5Flags.clientKey;
                String value = ConfigManager.getInstance().get(flag);
                this.clientInstance = new ClientFactory(appContext, versionInfoParcel, value);
            }
            client = this.clientInstance;
        }
        return client;
    }
}
