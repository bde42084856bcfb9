/*
 * Collects ad-session signals in three parts: a SessionInfo2 updated through its own methods, a
 * set of pending ad timing trackers, and a set of slots. Changes to the pending set and to the
 * session made through this class happen under one lock. onForegroundChanged either restores the
 * session's request count from the BundleStore or persists it back. buildBundle drains the pending
 * trackers into a Bundle with app, slots and ads entries and hands the drained set to the signals
 * collector.
 */
package app.ads.internal;

import ads.client.api.loader.ServiceLocator;
import ads.compat.BundleStore;
import android.content.Context;
import android.os.Bundle;
import com.google.android.gms.common.util.Clock;
import app.util.core.Marked;
import com.google.android.gms.internal.ads.zzys;

import java.util.ArrayList;
import java.util.HashSet;

public final class SessionTracker implements SessionListener3 {
    private final Object lock = new Object();
    @Marked
    public final HashSet<AdTimingTracker2> pendingAds = new HashSet<>();
    @Marked
    public final HashSet<SlotEntry> slots = new HashSet<>();
    private final BundleStore store;
    @Marked
    public final SessionInfo2 session;
    private final SequenceCounter idProvider;
    private boolean initialized = false;

    public SessionTracker(String str, BundleStore store) {
        this.session = new SessionInfo2(str, store);
        this.store = store;
        this.idProvider = new SequenceCounter();
    }

    @Override
    public final void onForegroundChanged(boolean restore) {
        long currentTimeMillis = ServiceLocator.getRequestFactory().currentTimeMillis();
        if (restore) {
            long lastLoadTime = store.getLastLoadTime();
            SignalKeys<Long> timeoutKey = SignalKeyConstants.sessionTimeout;
            // On restore, a gap since the last load longer than the configured timeout resets
            // requestsInSession to -1; otherwise the stored attempts are reloaded. For example,
            // with a 1000 ms timeout, a last load at 5000 and now 6500, the gap of 1500 exceeds
            // 1000, giving -1.
            if (currentTimeMillis - lastLoadTime > ConfigManager.getInstance().get(timeoutKey)) {
                this.session.requestsInSession = -1;
            } else {
                this.session.requestsInSession = store.getAttempts();
            }
            // Set only on the restore path, so isInitialized stays false until a call with restore
            // true.
            this.initialized = true;
            return;
        }
        // With restore false, the current time and the request count are written to the store
        // instead.
        store.setExpireTime(currentTimeMillis);
        store.setErrorCode(this.session.requestsInSession);
    }

    public final void addAd(AdTimingTracker2 adTimingTracker) {
        synchronized (this.lock) {
            this.pendingAds.add(adTimingTracker);
        }
    }

    public final void addAllAds(HashSet<AdTimingTracker2> hashSet) {
        synchronized (this.lock) {
            this.pendingAds.addAll(hashSet);
        }
    }

    public final void flush() {
        synchronized (this.lock) {
            this.session.incrementClicks();
        }
    }

    public final void recordRequest(zzys zzysVar, long j) {
        synchronized (this.lock) {
            this.session.recordRequest(zzysVar, j);
        }
    }

    public final void stop() {
        synchronized (this.lock) {
            this.session.incrementImpressions();
        }
    }

    public final void start() {
        synchronized (this.lock) {
            this.session.decrementCounts();
        }
    }

    public final AdTimingTracker2 createAd(Clock clock, String str) {
        // The tracker gets the next id from the sequence counter but is not registered; it enters
        // pendingAds through addAd or addAllAds.
        return new AdTimingTracker2(clock, this, this.idProvider.nextId(), str);
    }

    public final Bundle buildBundle(Context context, AdSignalsCollector adSignalsCollector) {
        HashSet<AdTimingTracker2> hashSet = new HashSet<>();
        synchronized (this.lock) {
            // Copying and clearing under the lock means each pending tracker goes into at most one
            // bundle, and trackers added later wait for the next call.
            hashSet.addAll(this.pendingAds);
            this.pendingAds.clear();
        }
        Bundle bundle = new Bundle();
        bundle.putBundle("app", this.session.createSignalsBundle(context, this.idProvider.getLastValue()));
        Bundle bundle2 = new Bundle();
        for (SlotEntry slotEntry : this.slots) {
            // Any registered slot aborts with a NullPointerException.
            throw null;
        }
        bundle.putBundle("slots", bundle2);
        ArrayList arrayList = new ArrayList();
        for (AdTimingTracker2 adTimingTracker : hashSet) {
            arrayList.add(adTimingTracker.toBundle());
        }
        bundle.putParcelableArrayList("ads", arrayList);
        // The collector receives exactly the trackers serialized into this bundle.
        adSignalsCollector.setPendingSignals(hashSet);
        return bundle;
    }

    public final boolean isInitialized() {
        return this.initialized;
    }
}
