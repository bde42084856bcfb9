/*
 * Gathers load telemetry into one AdEventBuilder and reports it to a ResultCallback3. The builder
 * is never reset in this class, so keys added by earlier calls are still present in any later
 * report.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzawc;
import com.google.android.gms.internal.ads.zzym;

/**
 * All callbacks share one AdEventBuilder: onAdLoaded and onAdFailed only add data, while onClosed
 * and dispatchEvent report it.
 */
public final class LoadEventListener implements AdLoadCallback, CloseCallback, EventListener3 {
    private final AdEventBuilder signals;
    private final ResultCallback3 reporter;
    private final SessionTracker clock;

    @Override
    public final void onAdLoaded(zzawc requestInfo) {
        this.signals.putNetworkTypes(requestInfo.OooooOo);
    }

    @Override
    public final void onAdFailed(AdRefPair config) {
        this.signals.putAdFormat(config, this.clock);
    }

    @Override
    public final void onClosed() {
        final ResultCallback3 callback = this.reporter;
        final AdEventBuilder builder = this.signals;
        // The "action" key is overwritten on each report, so a builder reported as loaded and
        // later as ftl carries the latest value.
        builder.put("action", "loaded");
        callback.onEvent(builder);
    }

    @Override
    public final void dispatchEvent(zzym errorDetails) {
        final AdEventBuilder builder = this.signals;
        // Stores the numeric field as a decimal string under "ftl", so 3 becomes "3", and stores
        // the detail value under "ed".
        builder.put("action", "ftl");
        builder.put("ftl", String.valueOf(errorDetails.OooooOo));
        builder.put("ed", errorDetails.Oooooo);
        // This reports the same object as the local builder alias used for the puts above.
        reporter.onEvent(this.signals);
    }

    public LoadEventListener(AdEventBuilder signals, ResultCallback3 reporter, SessionTracker clock) {
        this.signals = signals;
        this.reporter = reporter;
        this.clock = clock;
    }
}
