package app.ads.internal;

import com.google.android.gms.internal.ads.zzawc;

import javax.annotation.Nullable;

public final class AdResult {
    @Nullable
    public final zzawc adResponse;
    public final AdConfiguration adConfig;

    public AdResult(zzawc response, AdConfiguration config, AdResultKey key) {
        this.adResponse = response;
        this.adConfig = config;
    }
}
