/*
 * Contract for looking up, creating and attaching adapters keyed by an Equatable request, plus a
 * version-info query; createAdRequest is marked deprecated.
 */
package app.ads.internal;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzdsy;
import com.google.android.gms.internal.ads.zzys;
import com.google.android.gms.internal.ads.zzzd;

public interface AdRequestHandler {
    /**
     * May return null, as the annotation allows, so callers must check the result.
     */
    @Nullable AdLoadState2<?> findAdapter(Equatable request);

    zzdsy getVersionInfo();

    @Deprecated
    Equatable createAdRequest(zzys requestParcel, String key, zzzd options);

    boolean attachAdapter(Equatable request, AdLoadState2<?> adapter);

    boolean hasAdapter(Equatable request);
}
