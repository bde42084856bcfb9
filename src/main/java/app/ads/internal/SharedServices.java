/*
 * Keeps one process-wide instance, created in the static block, and exposes its parts through
 * static getters that read that instance. The session id is generated once, when the instance is
 * built, so it stays the same while the class is loaded. The random generator and the name cache
 * are likewise shared by all callers.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzbbq;

import ads.request.QueryInfo;

import java.util.Random;
import java.util.WeakHashMap;

/**
 * Process-wide singleton holding shared ad service instances and client state.
 */
public final class SharedServices {
    private static final SharedServices INSTANCE;

    private final zzbbq versionInfo;
    private final AdUtils clientInfo;
    private final AdsComponentFactory serviceRegistry;
    private final String sessionId;
    private final WeakHashMap<QueryInfo, String> cachedNames;
    private final Random random;

    public SharedServices() {
        this.clientInfo = new AdUtils();
        this.serviceRegistry = new AdsComponentFactory(
                new CoreAdFactory(),
                new AppStoreService(),
                new AdConfigSource(),
                new ComponentSet(),
                new RewardedCreator(),
                new AnalyticsService(),
                new LegacyFlags());
        this.sessionId = AdUtils.generateRandomId();
        // The version object is built from fixed literal arguments, not from any runtime value.
        this.versionInfo = new zzbbq(0, 210890000, true, false, false);
        this.random = new Random();
        // Entries drop out once their QueryInfo key is no longer strongly reachable elsewhere.
        this.cachedNames = new WeakHashMap<QueryInfo, String>();
    }

    public static AdUtils getClientInfo() {
        return INSTANCE.clientInfo;
    }

    public static AdsComponentFactory getServiceRegistry() {
        return INSTANCE.serviceRegistry;
    }

    public static String getSessionId() {
        return INSTANCE.sessionId;
    }

    public static zzbbq getVersionInfo() {
        return INSTANCE.versionInfo;
    }

    public static Random getRandom() {
        return INSTANCE.random;
    }

    /**
     * Returns the live shared map, not a copy; WeakHashMap is not synchronized, so concurrent
     * callers must coordinate their access.
     */
    public static WeakHashMap<QueryInfo, String> getCachedNames() {
        return INSTANCE.cachedNames;
    }

    static {
        // Class initialization finishes before any outside call to a getter, so INSTANCE is always
        // set when a getter reads it.
        INSTANCE = new SharedServices();
    }
}
