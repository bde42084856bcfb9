// Stand-in for the ads SDK's CSI timing reporter (its server is not rebuilt: it only logs).
package app.ads.internal;

import android.content.Context;

/**
 * Stand-in for the ads SDK's CSI reporter (timing pings to the ads CSI server): that service is not
 * rebuilt here. It logs the configuration dispatch hands it and sends nothing; repeated values of a
 * timing parameter are joined with commas (AdTimingTracker.addParam).
 */
public final class CsiSink {

    public final void dispatch(Context context, String afmaVersion, String slotId, long timestamp) {
        Logger3.debug("CSI reporter configured for " + afmaVersion);
    }

    public final StringJoiner getJoiner(String name) {
        return StringJoiner.COMMA_JOINER;
    }
}
