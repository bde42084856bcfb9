package app.ads.internal;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzym;

/**
 * (Chosen: the callers show only that a mapper is asked.) The load pipeline's own reading of a failure (CacheRequestHandler.mapError asks it first through
 * ErrorUtils.mapError); null leaves the failure to ErrorUtils' general mapping.
 */
public interface ErrorMapper {
    @Nullable
    zzym map(Throwable failure);
}
