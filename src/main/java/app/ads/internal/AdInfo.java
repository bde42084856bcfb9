package app.ads.internal;

import android.content.res.Configuration;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

/**
 * What AdInfoLoader caches per context (zzawg builds it): the advertising-id info, which is slow
 * to fetch and so reused while the cache entry is fresh, and the device state it was taken in.
 * Chosen: the device state is the configuration, and OooOO0O (the pooled-ad key MemoryResponseCache
 * reads) its screen orientation, so an ad pooled in one orientation is not served in the other.
 */
public final class AdInfo {
    @Nullable
    public final AdvertisingIdClient.Info adIdInfo;
    public final int OooOO0O;

    public AdInfo(@Nullable AdvertisingIdClient.Info adIdInfo, @Nullable Configuration configuration) {
        this.adIdInfo = adIdInfo;
        this.OooOO0O = configuration != null ? configuration.orientation : Configuration.ORIENTATION_UNDEFINED;
    }
}
