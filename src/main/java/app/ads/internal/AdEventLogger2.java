/*
 * Forwards ad timing and decisions to a ConsentFlowController, taking timestamps from an injected
 * Clock.
 */
package app.ads.internal;

import android.content.Context;

import com.google.android.gms.common.util.Clock;

import com.google.android.gms.internal.ads.zzads;

public final class AdEventLogger2 {
    private final Clock clock;
    private final ConsentFlowController eventStore;

    public static AdEventLogger2 getInstance(Context context) {
        return AnalyticsComponent.getInstance(context).getEventBuilder();
    }

    /**
     * Both recording methods pass -1 as the decision, together with the clock's current time in
     * milliseconds. Only applyDecision lets the caller choose both values.
     */
    public final void recordCurrentTime() {
        eventStore.applyNpaDecision(-1, clock.currentTimeMillis());
    }

    public final void recordAdShown(zzads adData) {
        eventStore.applyNpaDecision(-1, clock.currentTimeMillis());
    }

    public final void applyDecision(int j, long j2) {
        eventStore.applyNpaDecision(j, j2);
    }

    public AdEventLogger2(Clock clock, ConsentFlowController eventStore) {
        this.clock = clock;
        this.eventStore = eventStore;
    }

    /**
     * Asks the controller to show its consent flow if it decides one is needed.
     */
    public final void flush() {
        eventStore.showConsentIfNeeded();
    }
}
