/*
 * Pairs an AdMarker request with an optional zzawc signal in an immutable holder; the signal may
 * be null.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzawc;

import javax.annotation.Nullable;

public final class AdRequestParams {
    public final AdMarker request;
    @Nullable public final zzawc signal;

    public AdRequestParams(AdMarker request,
                           @Nullable zzawc signal) {
        this.request = request;
        this.signal = signal;
    }
}
