package app.ads.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzear;

/** Asks the signal service for the current program, waiting for its answer (GassClient2's error answer when none comes). */
public final class ConfigFetcher {

    private ConfigFetcher() {
    }

    public static zzear fetch(Context context, int mode, SignalParams params, String version, String hash,
            String extra, SignalLogger logger) {
        return new GassClient2(context, mode, params, version, hash, extra, logger).nextResponse(mode);
    }
}
