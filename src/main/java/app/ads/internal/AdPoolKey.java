package app.ads.internal;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzys;
import com.google.android.gms.internal.ads.zzzd;

import java.util.Objects;

/**
 * The key MemoryResponseCache pools preloaded ads under: requests for the same ad unit, format and
 * client match. The request and its native options ride along for the loader.
 */
public final class AdPoolKey implements Equatable {
    public final zzys request;
    public final String adUnitId;
    public final int clientHash;
    public final String format;
    @Nullable public final zzzd options;

    public AdPoolKey(zzys request, String adUnitId, int clientHash, String format, @Nullable zzzd options) {
        this.request = request;
        this.adUnitId = adUnitId;
        this.clientHash = clientHash;
        this.format = format;
        this.options = options;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AdPoolKey)) {
            return false;
        }
        AdPoolKey other = (AdPoolKey) obj;
        // Chosen: the parcels define no equality of their own, so the value fields make the key.
        return this.clientHash == other.clientHash && Objects.equals(this.adUnitId, other.adUnitId) && Objects.equals(this.format, other.format);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.adUnitId, this.clientHash, this.format);
    }
}
