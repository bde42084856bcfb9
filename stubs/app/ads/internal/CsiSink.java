package app.ads.internal;

import android.content.Context;

import androidx.annotation.Nullable;

/**
 * Stand-in for the ads SDK's CSI reporter (timing pings to the ads CSI server): that service is not
 * rebuilt here. It keeps the configuration dispatch hands it and sends nothing; repeated values of a
 * timing parameter are joined with commas (AdTimingTracker.addParam).
 */
public final class CsiSink {
    @Nullable
    private Context context;
    @Nullable
    private String afmaVersion;
    @Nullable
    private String slotId;
    private long timestamp;

    public final synchronized void dispatch(Context context, String afmaVersion, @Nullable String slotId, long timestamp) {
        this.context = context;
        this.afmaVersion = afmaVersion;
        this.slotId = slotId;
        this.timestamp = timestamp;
        Logger3.debug("CSI reporter configured for " + afmaVersion);
    }

    public final StringJoiner getJoiner(String name) {
        return StringJoiner.COMMA_JOINER;
    }
}
