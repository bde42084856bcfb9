/*
 * Holds this process's persisted upload timestamps and a cached advertising ID. The five
 * PersistedLong fields are backed by the config store, each under its own key with a default of 0.
 * getAdvertisingIdInfo fetches the ID and the limit-ad-tracking flag, then reuses them until a
 * flag-configured refresh interval has passed. getAdvertisingIdIfAllowed gates that fetch on
 * ad-storage consent, and getMd5AdvertisingId hashes whatever ID the cache returns.
 */
package app.measurement.service;

import android.util.Pair;

import androidx.annotation.WorkerThread;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Locale;
import java.util.Objects;

public final class AnalyticsPreferences extends InitializableState{
    /**
     * These initializers can read delegate because Java runs field initializers after the
     * superclass constructor returns, and that constructor receives the service passed in.
     */
    public final PersistedLong lastDeleteStaleTime = new PersistedLong(Objects.requireNonNull(delegate.getConfigStore()), "last_delete_stale", 0L);
    public final PersistedLong backoffTime = new PersistedLong(Objects.requireNonNull(delegate.getConfigStore()), "backoff", 0L);
    public final PersistedLong lastUploadTime = new PersistedLong(Objects.requireNonNull(delegate.getConfigStore()), "last_upload", 0L);
    public final PersistedLong lastUploadAttemptTime = new PersistedLong(Objects.requireNonNull(delegate.getConfigStore()), "last_upload_attempt", 0L);
    public final PersistedLong midnightOffset = new PersistedLong(Objects.requireNonNull(delegate.getConfigStore()), "midnight_offset", 0L);
    /**
     * Holds the cached ID, or "" once any fetch has failed or found no ID. It is null only before
     * the first fetch, which is what forces that first fetch.
     */
    private String advertisingId;
    /**
     * Holds the clock reading at which the cached ID goes stale, in the same units as the clock's
     * elapsedRealtime.
     */
    private long nextRefreshTime;
    private boolean limitAdTracking;

    public AnalyticsPreferences(AppMeasurementService analyticsImpl) {
        super(analyticsImpl);
    }

    /**
     * Returns the cached pair while it is fresh. Otherwise it refetches, and on failure it returns
     * "" with the previous limit flag unchanged.
     */
    @Deprecated
    @WorkerThread
    public final Pair<String, Boolean> getAdvertisingIdInfo(String str) {
        checkOnWorkerThread();
        long elapsedRealtime = delegate.getClock().elapsedRealtime();
        String str2 = this.advertisingId;
        // Failed results are cached too, because advertisingId becomes non-null after any attempt.
        // For example, with the clock at 5000 and a refresh flag of 1000, calls see the same pair
        // until 6000.
        if (str2 != null && elapsedRealtime < this.nextRefreshTime) {
            return new Pair<>(str2, this.limitAdTracking);
        }
        // The next refresh time is set before fetching, so a throwing fetch still waits out the
        // full interval.
        this.nextRefreshTime = elapsedRealtime+delegate.getConfig().getLongValue(str, Flags.AD_ID_REFRESH);
        AdvertisingIdClient.setShouldSkipGmsCoreVersionCheck(true);
        try {
            AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(delegate.getContext());

            this.advertisingId = "";
            String id = advertisingIdInfo.getId();
            if (id != null) {
                this.advertisingId = id;
            }
            this.limitAdTracking = advertisingIdInfo.isLimitAdTrackingEnabled();
        } catch (Exception e) {
            delegate.getLogger().error().logWith("Unable to get advertising id", e);
            this.advertisingId = "";
        }
        // The skip setting is turned back on its default on both paths, because the catch above
        // swallows every Exception.
        AdvertisingIdClient.setShouldSkipGmsCoreVersionCheck(false);
        return new Pair<>(this.advertisingId, this.limitAdTracking);
    }

    @WorkerThread
    public final Pair<String, Boolean> getAdvertisingIdIfAllowed(String str, ConsentSettings consentSettings) {
        // Without ad-storage consent the ID is never fetched, and callers get "" with the flag
        // false.
        return consentSettings.isAdStorageAllowed() ?
                getAdvertisingIdInfo(str) :
                new Pair<>("", Boolean.FALSE);
    }

    @Deprecated
    @WorkerThread
    public final String getMd5AdvertisingId(String str) {
        checkOnWorkerThread();
        String str2 = (String)getAdvertisingIdInfo(str).first;
        MessageDigest md5Digest = EventHelper.getMd5Digest();
        if (md5Digest == null) {
            return null;
        }
        // The digest is read as a positive BigInteger and zero-padded to 32 uppercase hex digits,
        // so leading zero bytes keep the width fixed. The ID's bytes use the platform default
        // charset.
        return String.format(Locale.US, "%032X", new BigInteger(1, md5Digest.digest(str2.getBytes())));
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }


}
