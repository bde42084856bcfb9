/*
 * Keeps per-session ad request counters and timestamps and turns them into a signals bundle.
 * recordRequest updates times and counts under the lock, using the BundleStore for the last load
 * time, stored attempts and expire time. incrementClicks and incrementImpressions bump their
 * counters, and decrementCounts takes one request back when a rollback flag is on.
 * createSignalsBundle reads every counter under the same lock and adds whether AdActivity uses the
 * translucent theme.
 */
package app.ads.internal;

import ads.client.api.loader.ServiceLocator;

import ads.compat.BundleStore;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import app.util.core.Marked;

import com.google.android.gms.internal.ads.zzys;

import javax.annotation.concurrent.GuardedBy;

public final class SessionInfo2 {

    /**
     * -1 until the first recordRequest; after that each call sets it, even for requests that are
     * not counted.
     */
    @Marked
    public long lastRequestTime = -1;
    @Marked
    public long firstRequestTime = -1;
    @Marked
    @GuardedBy("lock")
    public int requestCount = -1;
    /**
     * -1 here means the next counted request brings it to 0, which restarts the session timer.
     */
    @Marked
    public int requestsInSession = -1;
    @Marked
    public long timeInSession = 0;

    /**
     * Guards the counters and timestamps; every public method that changes or reads them holds it,
     * except decrementCounts, which reads the flag first.
     */
    private final Object lock = new Object();
    private final BundleStore timeSource;
    @Marked
    @GuardedBy("lock")
    public int clickCount = 0;
    @Marked
    @GuardedBy("lock")
    public int impressionCount = 0;
    @Marked
    public final String sessionId;

    public SessionInfo2(String sessionId, BundleStore timeSource) {
        this.sessionId = sessionId;
        this.timeSource = timeSource;
    }

    public final void incrementClicks() {
        synchronized (lock) {
            clickCount += 1;
        }
    }

    public final void incrementImpressions() {
        synchronized (lock) {
            impressionCount += 1;
        }
    }

    public final void recordRequest(zzys request, long now) {
        synchronized (lock) {
            // lastTn is the store's last load time and sessionTn is the current time; both are
            // used to decide whether the session continues.
            long lastTn = this.timeSource.getLastLoadTime();
            long sessionTn = ServiceLocator.getRequestFactory().currentTimeMillis();
            // Only the first call chooses how to continue. If more than the timeoutKey setting has
            // passed since the last load, counting restarts at -1; otherwise it resumes from the
            // stored attempts. Example: timeout 30000, last load 100000, now 140000, so the gap of
            // 40000 exceeds the timeout and the count becomes -1.
            if (this.firstRequestTime == -1) {
                if (sessionTn - lastTn > ConfigManager.getInstance().get(SignalKeyConstants.timeoutKey).longValue()) {
                    this.requestsInSession = -1;
                } else {
                    this.requestsInSession = this.timeSource.getAttempts();
                }
                this.firstRequestTime = now;
                this.lastRequestTime = now;
            } else this.lastRequestTime = now;
            Bundle bundle = request.Oooooo;
            // A request whose extras bundle holds gw equal to 1 updates the timestamps but is not
            // counted; a missing bundle, or a missing key (default 2), is counted.
            if (bundle != null && bundle.getInt("gw", 2) == 1) return;
            // requestCount starts at -1, so the first counted request gives 0.
            this.requestCount += 1;
            this.requestsInSession += 1;
            // 0 means a new session has just begun, so time in session is zeroed and the store's
            // last load time becomes now. Otherwise it is now minus the store's expire time.
            // Example: resuming from 4 stored attempts gives 5 and takes the else branch.
            if (this.requestsInSession == 0) {
                this.timeInSession = 0;
                this.timeSource.setLastLoadTime(sessionTn);
            } else {
                this.timeInSession = (sessionTn - this.timeSource.getExpireTime());
            }
        }
    }

    public final void decrementCounts() {
        // Does nothing unless the rollbackEnabled flag is on; then both request counters go down
        // by one.
        if (SeparateUrlFlags.rollbackEnabled.get().booleanValue()) {
            synchronized (lock) {
                requestCount -= 1;
                requestsInSession -= 1;
            }
        }
    }

    public final Bundle createSignalsBundle(Context context, String seqNum) {
        synchronized (lock) {
            Bundle bundle = new Bundle();
            // session_id is an empty string when the store reports loaded, otherwise the id given
            // to the constructor.
            bundle.putString("session_id", timeSource.isLoaded() ? "" : sessionId);
            bundle.putLong("basets", firstRequestTime);
            bundle.putLong("currts", lastRequestTime);
            bundle.putString("seq_num", seqNum);
            bundle.putInt("preqs", requestCount);
            bundle.putInt("preqs_in_session", requestsInSession);
            bundle.putLong("time_in_session", timeInSession);
            bundle.putInt("pclick", clickCount);
            bundle.putInt("pimp", impressionCount);
            boolean supportsTransparentBackground;
            // Resources and package name are taken from the unwrapped context.
            context = SafeContextWrapper.unwrap(context);
            // An id of 0 means the framework style was not found, so the flag stays false and a
            // warning is logged.
            int identifier = context.getResources().getIdentifier("Theme.Translucent", "style", "android");
            supportsTransparentBackground = false;
            if (identifier == 0) {
                Logger3.warn("Please set theme of AdActivity to @android:style/Theme.Translucent" + " to enable transparent background interstitial ad.");
            } else {
                ComponentName componentName = new ComponentName(context.getPackageName(), "com.google.android.gms.ads.AdActivity");
                try {
                    // The identifier is reused as a 1/0 result: 1 when the theme declared for
                    // AdActivity in this package is the Translucent style.
                    identifier = identifier == context.getPackageManager().getActivityInfo(componentName, 0).theme ? 1 : 0;
                    if (identifier != 0) {
                        supportsTransparentBackground = true;
                    } else Logger3.warn("Please set theme of AdActivity to @android:style/Theme.Translucent" + " to enable transparent background interstitial ad.");
                } catch (PackageManager.NameNotFoundException e) {
                    // If the package has no AdActivity declared, the lookup throws and the flag
                    // stays false.
                    Logger3.error("Fail to fetch AdActivity theme");
                    Logger3.warn("Please set theme of AdActivity to @android:style/Theme.Translucent" + " to enable transparent background interstitial ad.");
                }
            }
            bundle.putBoolean("support_transparent_background", supportsTransparentBackground);
            return bundle;
        }
    }

}
