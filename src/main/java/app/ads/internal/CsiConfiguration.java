package app.ads.internal;

import android.content.Context;

import androidx.annotation.Nullable;

/**
 * What CsiReporterConfigurer hands the CSI reporter: the context and the ads version string; no
 * caller sets a slot id, and the timestamp is the time the configuration was made.
 */
public final class CsiConfiguration {
    private final Context context;
    private final String afmaVersion;
    private final long timestamp = System.currentTimeMillis();

    public CsiConfiguration(Context context, String afmaVersion) {
        this.context = context;
        this.afmaVersion = afmaVersion;
    }

    public final Context getContext() {
        return context;
    }

    public final String getAfmaVersion() {
        return afmaVersion;
    }

    @Nullable
    public final String getSlotId() {
        return null;
    }

    public final long getTimestamp() {
        return timestamp;
    }
}
