/*
 * Supplies the ad manager from an AppContextHolder. get and getAdManager do the same thing: each
 * call asks the holder again and nothing is cached.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzbbq;

public final class AdManagerProvider implements Provider2 {

    private final AppContextHolder provider;

    @Override
    public final Object get() {
        zzbbq adManager = provider.getConfig();
        // The value is passed through Checks.checkNotNullProvided before it is returned.
        Checks.checkNotNullProvided(adManager);
        return adManager;
    }

    public final zzbbq getAdManager() {
        zzbbq adManager = this.provider.getConfig();
        Checks.checkNotNullProvided(adManager);
        return adManager;
    }

    public AdManagerProvider(AppContextHolder provider) {
        this.provider = provider;
    }
}
