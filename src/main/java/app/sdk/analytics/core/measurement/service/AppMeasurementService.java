/*
 * Decides when queued analytics bundles are uploaded and processes each upload's response, and
 * also updates engagement-time user properties and builds per-app metadata after a version check.
 * scheduleUpload works out the next upload time from the stored success, failure and backoff
 * times, the queue's latest activity and configured delays, then schedules or cancels
 * eventComponent. onUploadFinished takes the row ids of the in-flight batch from eventTimes,
 * deletes them on success or marks them for retry, reschedules, and finally calls
 * stopServicesIfIdle. Most methods check that they run on the task executor thread. They share the
 * database, appIdResolver timestamps, backoffTime and the idle flags.
 */
package app.sdk.analytics.core.measurement.service;

import analytics.internal.app.BundleBuilder;
import analytics.internal.app.BundleEvent;
import analytics.internal.app.BundleParam;
import analytics.internal.app.EventFlagUtil;
import analytics.internal.app.ItemListBuilder;
import analytics.internal.app.UserProperty;
import app.sdk.analytics.core.internal.model.UserPropertyBuilder;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;
import androidx.annotation.WorkerThread;
import app.sdk.play.services.common.instantapp.PackageManagerProvider;
import app.client.events.Preconditions3;
import app.util.core.Marked;
import com.google.android.gms.measurement.internal.zzp;
import java.math.BigInteger;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class AppMeasurementService implements AppContext2
{
    /**
     * Supplies the Context, the task executor and the enabled flag that scheduleUpload checks.
     */
    private final AppContext  appContext;
    /**
     * Must pass requireInitialized before the static BitSetCodec helpers or isWithinLimit are
     * used.
     */
    private final BitSetCodec eventHelper;
    private AnalyticsService  analyticsService;
    /**
     * Holds the persisted lastUploadTime, lastUploadAttemptTime and backoffTime values that
     * scheduleUpload reads and onUploadFinished writes.
     */
    private AnalyticsPreferences appIdResolver;
    /**
     * Holds the upload queue, user attributes and app metadata, and is checked with
     * requireInitialized before each use.
     */
    private EventDatabase    database;
    private final AppInfoHelper appInfoHelper;
    /**
     * One of three flags that keep stopServicesIfIdle from running the pending callbacks, and it
     * is logged there as "network"; onUploadFinished clears it on every exit.
     */
    private boolean           appOpenFlag;
    private FileLock          fileLock;
    /**
     * Also blocks stopServicesIfIdle, and is logged there as "upload".
     */
    private boolean           lockHeld;
    /**
     * Receives scheduleAt with a relative delay in ms, or cancel when no upload should run.
     */
    private UploadManager    eventComponent;
    /**
     * Queue row ids whose failed deletion is tolerated after a successful upload; cleared once the
     * delete transaction ends.
     */
    private List<Long>        ignorableRowIds;
    /**
     * Row ids of the batch now being uploaded, used as queue rowids by onUploadFinished, which
     * reads the list and sets the field to null so each batch is handled once.
     */
    private List<Long>        eventTimes;
    /**
     * Set to -1 when a successful upload is not followed directly by another one.
     */
    private long              lastUploadTime;
    private boolean           fetchInProgress;
    /**
     * Callbacks added by addUploadCallback and run once the service is idle; created lazily and
     * may be null.
     */
    private List<Runnable>    pendingTasks;
    /**
     * elapsedRealtime of the last database error while deleting uploaded rows. While it is nonzero
     * and under an hour old, scheduleUpload cancels uploads. It is reset to 0 once the hour has
     * passed or an upload is fully processed.
     */
    @Marked
    public  long              backoffTime;

    /**
     * Adds value to a stored engagement counter, "_se" when session is true and "_lte" otherwise,
     * and writes the total into the bundle. For example, a stored 3000 plus a value of 500 gives
     * 3500. A missing record starts from value alone. The bundle's property is replaced in place
     * when findParamIndex finds it and appended otherwise. The attribute is persisted only when
     * value is positive, so a zero still refreshes the bundle's timestamp without touching the
     * database.
     */
    @Marked
    private final void updateEngagementProperty( BundleBuilder bundle,
        long   value,
        boolean session )
    {
        String propName = (true != session ? "_lte" : "_se");
        this.requireInitialized( this.database );
        UserAttributeRecord stored = database.getUserAttribute( bundle.getAppId(), propName );

        if ( stored != null && stored.value != null )
        {
            stored = new UserAttributeRecord( bundle.getAppId(), "auto", propName,
                this.getClock().currentTimeMillis(), (Long) stored.value + value );
        }
        else
        {
            stored = new UserAttributeRecord( bundle.getAppId(), "auto", propName,
                this.getClock().currentTimeMillis(), value );
        }
        UserPropertyBuilder junit = UserProperty.newBuilder();
        junit.setName( propName );
        junit.setTimestamp( this.getClock().currentTimeMillis() );
        junit.setValue( (Long) stored.value );
        UserProperty userProp = (UserProperty) junit.build();
        int index = BitSetCodec.findParamIndex( bundle, propName );

        if ( index >= 0 )
        {
            bundle.setUserPropertyAt( index, userProp );
        }
        else
        {
            bundle.addUserProperty( userProp );
        }
        if ( value > 0L )
        {
            this.requireInitialized( this.database );
            database.putUserAttribute( stored );
            String scope = true == session ? "session-scoped" : "lifetime";
            this.getLogger().info().log(
                "Updated engagement user property. scope, value", scope, stored.value);
        }
    }

    /**
     * Only applies to "_e" events. A positive "_et" on event is added to eventBundle's "_et" when
     * that one is positive, and the sum is written back to eventBundle, while event is marked with
     * "_fr" = 1. For example, 200 and 300 give 500 on eventBundle. When event has no positive
     * "_et", nothing changes.
     */
    private final void accumulateEventTime( ItemListBuilder event,
        ItemListBuilder eventBundle )
    {
        Preconditions3.checkArgument( "_e".equals( event.getLabel() ) );
        this.requireInitialized( this.eventHelper );
        BundleParam endTimeParam = BitSetCodec.findParam( (BundleEvent) event.getEventBundle(), "_et" );

        if ( endTimeParam != null && endTimeParam.hasLongValue()
            && endTimeParam.getLongValue() > 0L )
        {
            long durationNs = endTimeParam.getLongValue();
            this.requireInitialized( this.eventHelper );
            endTimeParam = BitSetCodec.findParam( (BundleEvent) eventBundle.getEventBundle(), "_et" );

            if ( endTimeParam != null && endTimeParam.getLongValue() > 0L )
            {
                durationNs += endTimeParam.getLongValue();
            }
            this.requireInitialized( this.eventHelper );
            BitSetCodec.setLongParam( eventBundle, "_et", durationNs );
            this.requireInitialized( this.eventHelper );
            BitSetCodec.setLongParam( event, "_fr", 1L );
        }
    }

    /**
     * True when the database reports pending data, or failing that when it has a non-empty first
     * app id.
     */
    private final boolean isReadyToUpload()
    {
        this.getTaskExecutor().checkOnExecutor();
        this.ensureInitialized();
        this.requireInitialized( this.database );

        if ( !database.hasPendingData() )
        {
            this.requireInitialized( this.database );

            if ( TextUtils.isEmpty( database.getFirstAppId() ) )
            {
                return false;
            }
        }
        return true;
    }

    @WorkerThread
    private final void stopServicesIfIdle()
    {
        this.getTaskExecutor().checkOnExecutor();

        // Any active fetch, network or upload flag defers the callbacks until a later call finds
        // all three false.
        if ( fetchInProgress || appOpenFlag || lockHeld )
        {
            this.getLogger().info().log(
                "Not stopping services. fetch, network, upload", fetchInProgress, appOpenFlag, lockHeld);
            return;
        }
        this.getLogger().info().log( "Stopping uploading service(s)" );
        List localList = pendingTasks;

        if ( localList == null )
        {
            return;
        }
        // Callbacks run on the executor thread in the order they were added, then the list is
        // emptied so each runs once.
        Iterator localIterator = localList.iterator();

        while ( localIterator.hasNext() )
        {
            Runnable localRunnable = (Runnable) localIterator.next();

            localRunnable.run();
        }
        Preconditions3.checkNotNull( pendingTasks ).clear();
    }

    @WorkerThread
    private final void scheduleUpload()
    {
        this.getTaskExecutor().checkOnExecutor();
        this.ensureInitialized();
        // For example, an error at elapsedRealtime 1,000,000 checked at 1,600,000 leaves 3,600,000
        // - 600,000 = 3,000,000 ms of suspension, so scheduling is cancelled and the method
        // returns.
        if ( backoffTime > 0L )
        {
            // Uploads stay suspended for an hour after a database error
            long delayMs = 3600000L - Math.abs( this.getClock().elapsedRealtime() - backoffTime );
            if ( delayMs > 0L )
            {
                this.getLogger().info().log(
                    "Upload has been suspended. Will update scheduling later in approximately ms", delayMs);
                this.getNetworkReceiver().unregister();
                this.requireInitialized( this.eventComponent );
                eventComponent.cancel();
                return;
            }
            backoffTime = 0L;
        }
        // A disabled context or an empty queue cancels any scheduled upload rather than leaving a
        // stale one.
        if ( !appContext.isEnabled() || !this.isReadyToUpload() )
        {
            this.getLogger().info().log( "Nothing to upload or uploading impossible" );
            this.getNetworkReceiver().unregister();
            this.requireInitialized( this.eventComponent );
            eventComponent.cancel();
            return;
        }
        long nowTime = this.getClock().currentTimeMillis();
        this.getConsentSettings();
        // BASE_DELAY is added to the time of last activity. All configured delays are clamped to
        // at least 0.
        long baseDelay = Math.max( 0L, ConfigKeys.BASE_DELAY.get( null ).longValue() );
        this.requireInitialized( this.database );
        boolean hasAppOpenOrEvent = database.hasAppOpenEvents();

        if ( !hasAppOpenOrEvent )
        {
            this.requireInitialized( this.database );
            hasAppOpenOrEvent = database.hasAnyEvents();
        }
        long fallbackDelay;
        // When app-open or other events exist, DEBUG_DELAY applies if a debug app is named
        // (non-empty and not ".none.") and DEFAULT_DELAY applies otherwise. With no events,
        // FALLBACK_DELAY applies.
        if ( hasAppOpenOrEvent )
        {
            String debugApp = this.getConsentSettings().getDebugAnalyticsApp();
            if ( !TextUtils.isEmpty( debugApp ) && !".none.".equals( debugApp ) )
            {
                this.getConsentSettings();
                fallbackDelay = Math.max( 0L, ConfigKeys.DEBUG_DELAY.get( null ).longValue() );
            }
            else
            {
                this.getConsentSettings();
                fallbackDelay = Math.max( 0L, ConfigKeys.DEFAULT_DELAY.get( null ).longValue() );
            }
        }
        else
        {
            this.getConsentSettings();
            fallbackDelay = Math.max( 0L, ConfigKeys.FALLBACK_DELAY.get( null ).longValue() );
        }
        // lastUpload is the time of the last success and storedBackoff the time of the last failed
        // attempt; each is 0 when cleared.
        long lastUpload = appIdResolver.lastUploadTime.get();
        long storedBackoff = appIdResolver.lastUploadAttemptTime.get();
        this.requireInitialized( this.database );
        long prevRegisteredAt = database.getLastBundleTime();
        this.requireInitialized( this.database );
        long lastRealtime = database.getLastEventTime();
        // The latest bundle or event time marks the last activity; 0 means none, which leaves
        // nextUpload at 0 and cancels the upload.
        prevRegisteredAt = Math.max( prevRegisteredAt, lastRealtime );
        long nextUpload = 0L;

        if ( prevRegisteredAt != 0L )
        {
            // now - |t - now| folds a future timestamp back into the past. With now 10,000 and t
            // 12,000 the result is 8,000. appOpenTime is the later of the folded success time and
            // the folded failure time.
            long lastActivity = nowTime - Math.abs( prevRegisteredAt - nowTime );
            long sinceUpload = Math.abs( lastUpload - nowTime );
            long failureElapsed = nowTime - Math.abs( storedBackoff - nowTime );
            long appOpenTime = Math.max( nowTime - sinceUpload, failureElapsed );
            // The default target is lastActivity + baseDelay. With events and a known success or
            // failure, the earlier of lastActivity and appOpenTime plus fallbackDelay is used
            // instead, and it is replaced with appOpenTime + fallbackDelay when isWithinLimit
            // reports false.
            nextUpload = lastActivity + baseDelay;
            if ( hasAppOpenOrEvent && appOpenTime > 0L )
            {
                long amount = Math.min( lastActivity, appOpenTime );
                nextUpload = amount + fallbackDelay;
            }
            this.requireInitialized( this.eventHelper );
            if ( !eventHelper.isWithinLimit( appOpenTime, fallbackDelay ) )
            {
                nextUpload = appOpenTime + fallbackDelay;
            }
            // Only applies when the last failure came at or after the last activity. For example,
            // with a step of 1000, nextUpload 5000 and failureElapsed 7500: i=0 gives 6000, then
            // i=1 gives 8000, which is past 7500 and stops. The limit is capped to 0..20, so the
            // shift stays at most 19, and a limit of 0 gives nextUpload 0 at once.
            if ( failureElapsed != 0L && failureElapsed >= lastActivity )
            {
                // Exponential backoff after failed uploads; no upload once the retry limit is reached
                int i = 0;
                int limit;

                while ( true )
                {
                    this.getConsentSettings();
                    limit = Math.min( 20, Math.max( 0, ConfigKeys.MAX_RETRIES.get( null ).intValue() ) );
                    if ( i >= limit )
                    {
                        nextUpload = 0L;
                        break;
                    }
                    this.getConsentSettings();
                    nextUpload += Math.max( 0L, ConfigKeys.RETRY_STEP.get( null ).longValue() ) * ( 1L << i );
                    if ( nextUpload > failureElapsed )
                    {
                        break;
                    }
                    i++;
                }
            }
        }
        if ( nextUpload != 0L )
        {
            this.requireInitialized( this.appInfoHelper );
            if ( appInfoHelper.isNetworkAvailable() )
            {
                // Local variables are reused here: lastRealtime becomes the server backoff time
                // set on 503/429 responses, and baseDelay becomes BACKOFF_DELAY, which may push
                // the target to backoffTime + BACKOFF_DELAY.
                lastRealtime = appIdResolver.backoffTime.get();
                this.getConsentSettings();
                baseDelay = Math.max( 0L, ConfigKeys.BACKOFF_DELAY.get( null ).longValue() );
                this.requireInitialized( this.eventHelper );
                if ( !eventHelper.isWithinLimit( lastRealtime, baseDelay ) )
                {
                    long backoffDeadline = lastRealtime + baseDelay;
                    nextUpload = Math.max( nextUpload, backoffDeadline );
                }
                this.getNetworkReceiver().unregister();
                // prevRegisteredAt now holds the relative delay. A target already due falls back
                // to NEXT_DELAY, and the current time is stored as lastUploadTime.
                prevRegisteredAt = nextUpload - this.getClock().currentTimeMillis();
                if ( prevRegisteredAt <= 0L )
                {
                    this.getConsentSettings();
                    prevRegisteredAt = Math.max( 0L, ConfigKeys.NEXT_DELAY.get( null ).longValue() );
                    this.appIdResolver.lastUploadTime.set( this.getClock().currentTimeMillis() );
                }
                this.getLogger().info().log( "Upload scheduled in approximately ms", prevRegisteredAt );
                this.requireInitialized( this.eventComponent );
                eventComponent.scheduleAt( prevRegisteredAt );
                return;
            }
            // Without network the receiver is registered and nothing is scheduled.
            this.getLogger().info().log( "No network" );
            this.getNetworkReceiver().register();
            this.requireInitialized( this.eventComponent );
            eventComponent.cancel();
            return;
        }
        this.getLogger().info().log( "Next upload time is 0" );
        this.getNetworkReceiver().unregister();
        this.requireInitialized( this.eventComponent );
        eventComponent.cancel();
    }

    /**
     * When the stored getLastStartTime value is not Integer.MIN_VALUE, it is compared with the
     * installed package's versionCode; otherwise the stored app name is compared with its
     * versionName. Returns TRUE on a match, FALSE on a mismatch, and null when the package is not
     * installed.
     */
    @WorkerThread
    private final Boolean isAppVersionMatching( AppMetadataRecord metadata )
    {
        try
        {
            if ( metadata.getLastStartTime() != -2147483648L )
            {
                int versionCode = PackageManagerProvider.getPackageManagerWrapper( this
                    .appContext.getContext() ).getPackageInfo( metadata.getAppId(), 0 ).versionCode;
                if ( metadata.getLastStartTime() == versionCode )
                {
                    return Boolean.TRUE;
                }
            }
            else
            {
                String versionName = PackageManagerProvider.getPackageManagerWrapper
                    ( this.appContext.getContext() ).getPackageInfo( metadata.getAppId(), 0 ).versionName;
                String appName = metadata.getAppName();

                if ( appName != null && appName.equals( versionName ) )
                {
                    return Boolean.TRUE;
                }
            }
        }
        catch ( PackageManager.NameNotFoundException e )
        {
            return null;
        }
        return Boolean.FALSE;
    }

    /**
     * Returns null when the stored metadata is missing, its app name is empty, or the installed
     * version is known to differ. A null version result (package not found) still builds the
     * object. The admob app id is passed only when AD_ID_ENABLED is set for the package, and the
     * consent state's policy string goes last. The constructor arguments are positional, so their
     * order must be kept.
     */
    @WorkerThread
    private final zzp buildAppMetadata( String packageName )
    {
        this.requireInitialized( this.database );
        AppMetadataRecord metadata = database.getAppMetadata( packageName );

        if ( metadata == null || TextUtils.isEmpty( metadata.getAppName() ) )
        {
            this.getLogger().warn().log( "No app data available; dropping", packageName );
            return null;
        }
        Boolean versionMatches = this.isAppVersionMatching( metadata );
        if ( versionMatches != null && !versionMatches.booleanValue() )
        {
            this.getLogger().error().log(
                "App version does not match; dropping. appId", EventLogger.sanitize( packageName ) );
            return null;
        }
        String appInstanceId = metadata.getAppInstanceId();
        String appName = metadata.getAppName();
        long lastStartedTime = metadata.getLastStartTime();
        String firebaseInstanceId = metadata.getFirebaseInstanceId();
        long time1 = metadata.getInstallTimeBase();
        long time2 = metadata.getLastMeasurementTime();
        boolean enabled = metadata.isMeasurementEnabled();
        String appVersion = metadata.getAppStore();
        long gmpAppId = metadata.getLastAdTime();
        boolean isMeasurementEnabled = metadata.isDataCollectionEnabled();
        String deviceModel = metadata.getAdsId();
        Boolean admobId = metadata.getMeasurementEnabledSetting();
        long longVersionCode = metadata.getLastUploadTime();
        List<String> eventInterceptor = metadata.getPendingEvents();
        EventFlagUtil.initialize();
        String requestId = this.getConsentSettings().getBooleanValue( packageName, ConfigKeys.AD_ID_ENABLED )
            ? metadata.getAdmobAppId() : null;
        String interceptedError = this.getConsentState( packageName ).toPolicyString();
        return new zzp( packageName, appInstanceId, appName, lastStartedTime,
            firebaseInstanceId, time1, time2, null, enabled, false, appVersion, gmpAppId, 0L, 0,
            isMeasurementEnabled, false, deviceModel, admobId, longVersionCode, eventInterceptor, requestId, interceptedError );
    }

    /**
     * Throws IllegalStateException for a null component or one not yet initialized, and returns
     * the component otherwise. The capacity 27 is the length of "Component not initialized: "
     * before the class name is added.
     */
    private static final InitializableState requireInitialized( InitializableState component )
    {
        if ( component == null )
        {
            throw new IllegalStateException( "Upload Component not created" );
        }
        if ( !component.isInitialized() )
        {
            String simpleName = String.valueOf( component.getClass() );
            int length = String.valueOf( simpleName ).length()
                + 27;
            StringBuilder sb = new StringBuilder( length );
            sb.append( "Component not initialized: " ).append( simpleName );
            throw new IllegalStateException( sb.toString() );
        }
        return component;
    }

    /**
     * Duplicates are kept, and each entry runs once in stopServicesIfIdle before the list is
     * cleared.
     */
    @WorkerThread
    public final void addUploadCallback( Runnable callback )
    {
        this.getTaskExecutor().checkOnExecutor();
        if ( pendingTasks == null )
        {
            pendingTasks = new ArrayList<>();
        }
        pendingTasks.add( callback );
    }

    @Override
    public final Context getContext()
    {
        return appContext.getContext();
    }

    @Override
    public final TaskExecutor getTaskExecutor()
    {
        return Preconditions3.checkNotNull( appContext ).getTaskExecutor();
    }

    /**
     * Turns 16 random bytes into a non-negative BigInteger and formats it as 32 zero-padded
     * lowercase hex digits, so a leading byte of 0x0a gives a string starting with "0a". Returns
     * null when analytics storage is not allowed.
     */
    @WorkerThread
    public final String createSessionId( ConsentSettings consentSettings )
    {
        if ( consentSettings.isAnalyticsStorageAllowed() )
        {
            byte[] bytes = new byte[16];
            this.getBundleFactory().getRandom().nextBytes( bytes );
            return String.format( Locale.US, "%032x", new BigInteger( 1, bytes ) );
        }
        return null;
    }

    @Marked
    @WorkerThread
    public final void onUploadFinished( int code,
        Throwable throwable,
        byte[] payload,
        String error )
    {
        this.getTaskExecutor().checkOnExecutor();
        this.ensureInitialized();
        try
        {
            // An empty array stands in for a null payload so the size log works.
            if ( payload == null )
            {
                payload = new byte[0];
            }
            // The batch ids are taken and the field cleared before any branch runs, so a failure
            // cannot leave them set for the next batch.
            List<Long> eventRowIds = Preconditions3.checkNotNull( eventTimes );
            eventTimes = null;

            switch ( code )
            {
                case 200:
                case 204:
                    // A 200 or 204 that carries a throwable falls through into the failure branch
                    // below.
                    if ( throwable == null )
                    {
                        try
                        {
                            // The success time is recorded and the failure time cleared before
                            // rescheduling, so the retry backoff loop no longer applies.
                            appIdResolver.lastUploadTime.set( this.getClock()
                                .currentTimeMillis() );
                            appIdResolver.lastUploadAttemptTime.set( 0L );
                            this.scheduleUpload();
                            this.getLogger().info().log(
                                "Successful upload. Got network response. code, size", code, payload.length);
                            this.requireInitialized( this.database );
                            // All batch rows are deleted in one transaction. A failed delete whose
                            // id is not in ignorableRowIds is rethrown, which skips
                            // setTransactionSuccessful and reaches the outer SQLiteException
                            // handler.
                            database.beginTransaction();

                            try
                            {
                                Iterator iterator = eventRowIds.iterator();

                                while ( true )
                                {
                                    if ( !iterator.hasNext() )
                                    {
                                        break;
                                    }
                                    Long rowId = (Long) iterator.next();

                                    try
                                    {
                                        this.requireInitialized( this.database );
                                        long rowIdValue = rowId.longValue();
                                        database.assertOnWorkerThread();
                                        database.assertInitialized();
                                        SQLiteDatabase sqliteDatabase = database.getDatabase();
                                        String[] whereArgs = { String.valueOf( rowIdValue ) };

                                        try
                                        {
                                            // Each rowid must remove exactly one row, so 0 deleted
                                            // rows counts as an error.
                                            if ( sqliteDatabase.delete( "queue", "rowid=?", whereArgs ) != 1 )
                                            {
                                                throw new SQLiteException( "Deleted fewer rows from queue than expected" );
                                            }
                                        }
                                        catch ( SQLiteException deleteError )
                                        {
                                            database.host.getLogger().error().log(
                                                "Failed to delete a bundle in a queue table", deleteError );
                                            throw deleteError;
                                        }
                                    }
                                    catch ( SQLiteException sqle )
                                    {
                                        List<Long> cleared = ignorableRowIds;
                                        if ( cleared == null || !cleared.contains( rowId ) )
                                        {
                                            throw sqle;
                                        }
                                    }
                                }
                                this.requireInitialized( this.database );
                                database.setTransactionSuccessful();
                            }
                            finally
                            {
                                this.requireInitialized( this.database );
                                database.endTransaction();
                            }
                            ignorableRowIds = null;
                            this.requireInitialized( this.appInfoHelper );
                            // With network and more queued data the next batch is uploaded at
                            // once; otherwise the schedule is recomputed.
                            if ( appInfoHelper.isNetworkAvailable() && this.isReadyToUpload() )
                            {
                                this.uploadEvents();
                            }
                            else
                            {
                                lastUploadTime = -1L;
                                this.scheduleUpload();
                            }
                            backoffTime = 0L;
                            return;
                        }
                        catch ( SQLiteException sqle )
                        {
                            this.getLogger().error().log(
                                "Database error while trying to delete uploaded bundles", sqle );
                            // Recording elapsedRealtime makes scheduleUpload suspend uploads for
                            // an hour.
                            backoffTime = this.getClock().elapsedRealtime();
                            this.getLogger().info().log( "Disable upload, time", backoffTime );
                            return;
                        }
                    }
                default:
                    this.getLogger().info().log( "Network upload failed. Will retry later. code, error", code, throwable );
                    // Every failure records the attempt time for the retry backoff. 503 and 429
                    // also record the server backoff time used with BACKOFF_DELAY. The batch rows
                    // are then marked for retry and the schedule is recomputed.
                    this.appIdResolver.lastUploadAttemptTime.set( this.getClock()
                        .currentTimeMillis() );

                    if ( code != 503 && code != 429 )
                    {
                        this.requireInitialized( this.database );
                    }
                    else
                    {
                        this.appIdResolver.backoffTime.set( this.getClock()
                            .currentTimeMillis() );
                        this.requireInitialized( this.database );
                    }
                    database.markRowsForRetry( eventRowIds );
                    this.scheduleUpload();
            }
        }
        finally
        {
            // Runs on every exit, including early returns and exceptions, so the idle check always
            // sees this upload as finished.
            this.appOpenFlag = false;
            this.stopServicesIfIdle();
        }
    }
}
