/*
 * Holds an ad response, which may be null, and its Equatable config as public final fields that
 * the constructor sets once.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzawc;

import javax.annotation.Nullable;

public final class AdResult {
    @Nullable
    public final zzawc adResponse;
    public final Equatable adConfig;

    public AdResult(zzawc response, Equatable config, AdResultKey key) {
        this.adResponse = response;
        this.adConfig = config;
    }
}
