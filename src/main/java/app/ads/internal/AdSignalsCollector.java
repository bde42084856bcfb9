/*
 * Collects a set of pending ad timing trackers and hands them to a SessionTracker when an event
 * other than type 3 arrives. The same tracker also builds the signals bundle, and it receives this
 * collector as an argument. Replacing the set and handing it off both lock this instance, so a
 * dispatch never sees a half-replaced set.
 */
package app.ads.internal;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.ads.zzym;

import java.util.HashSet;

import javax.annotation.concurrent.GuardedBy;

public final class AdSignalsCollector implements EventListener3 {
    private final Context appContext;
    private final SessionTracker signalsSource;
    @GuardedBy("this")
    private final HashSet<AdTimingTracker2> pendingSignals = new HashSet<>();

    public AdSignalsCollector(Context appContext, SessionTracker someSource) {
        this.appContext = appContext;
        this.signalsSource = someSource;
    }

    /**
     * Clears and then copies instead of keeping the caller's set, so later changes to newSignals
     * do not reach the collector.
     */
    public final synchronized void setPendingSignals(HashSet<AdTimingTracker2> newSignals) {
        this.pendingSignals.clear();
        this.pendingSignals.addAll(newSignals);
    }

    public final Bundle getSignalsBundle() {
        return this.signalsSource.buildBundle(this.appContext, this);
    }

    @Override
    public final synchronized void dispatchEvent(zzym someEvent) {
        // Events whose OooooOo field is 3 are ignored. Any other value passes every pending
        // tracker to the source. The set is not cleared afterwards, so each later event passes the
        // same trackers again.
        if (someEvent.OooooOo != 3) {
            this.signalsSource.addAllAds(this.pendingSignals);
        }
    }
}
