package app.measurement.service;

import analytics.internal.app.BundleBuilder;
import analytics.internal.app.BundleBuilderImpl;
import analytics.internal.app.FeatureFlags;
import analytics.internal.app.UserProperty;
import analytics.internal.app.UserPropertyBuilder;
import android.content.ContentValues;
import android.database.sqlite.SQLiteException;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import androidx.annotation.WorkerThread;
import app.client.events.Preconditions3;
import app.util.core.Marked;
import com.google.android.gms.measurement.internal.zzaq;
import com.google.android.gms.measurement.internal.zzas;
import com.google.android.gms.measurement.internal.zzp;
import com.google.android.gms.measurement.internal.zzz;
import java.io.IOException;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Runs event processing on the worker thread. Each event is filtered and counted against its
 * limits, then stored with its app metadata in raw_events.
 */
public final class AppMeasurementService implements ServiceApi {
    private AdIdResolver adIdResolver;
    private MeasurementDatabase database;
    private ServiceMonitor serviceMonitor;

    @Marked
    public long backoffTime;
    private List<Runnable> pendingTasks;
    private int initializedCount;
    private boolean started;
    private int expectedCount;
    private FileLock fileLock;
    private final EventListener eventListener2 = new EventListenerImpl(this);
    private final AppContext appContext;
    private long lastUploadTime;
    private final BitSetCodec eventHelper;
    private final AppIdResolver appIdResolver;


    @WorkerThread
    public final void processEvent(zzas rawEvent, zzp appInfo) {
        Preconditions3.checkNotNull(appInfo);
        Preconditions3.checkNotEmpty(appInfo.OooooOo);
        // Start time for the processing-time log at the end; nanoTime is only used as a
        // difference.
        long elapsedRealtime = System.nanoTime();
        getTaskExecutor().checkThread();
        ensureInitialized();
        String packageName = appInfo.OooooOo;
        requireInitialized(eventHelper);
        // Disallowed events return before any database work.
        if (!BitSetCodec.isEventAllowed(rawEvent, appInfo)) {
            return;
        }

        // When appInfo.o00O0O is false, the event is not stored; only the app metadata is updated
        // in the else branch.
        if (appInfo.o00O0O) {
            requireInitialized(appIdResolver);
            // Step 0. Check for blacklisted event name
            if (appIdResolver.isBlacklisted(packageName, rawEvent.OooooOo)) {
                getLogger().getWarningLogger().logWith2("Dropping blacklisted event. appId", FilterContext.sanitize(packageName), appContext.getFormatter().formatEventName(rawEvent.OooooOo));

                requireInitialized(appIdResolver);
                if (!appIdResolver.isWhitelisted(packageName)) {
                    requireInitialized(appIdResolver);
                    if (!appIdResolver.isExempt(packageName)) {
                        // No error event is raised for a blocked "_err" event, so one error cannot
                        // trigger another.
                        if (!"_err".equals(rawEvent.OooooOo)) {
                            getBundleFactory().logErrorEvent(eventListener2, packageName, 11, "_ev", rawEvent.OooooOo, 0, getConsentSettings().isMainProcess(null, FlagsEnum.ERROR_FLAG));
                        }
                        return;
                    }
                }

                // Whitelisted or exempt apps only get their config refreshed when it is old enough
                requireInitialized(database);

                AppMetadataRecord metadataRecord = database.getAppMetadata(packageName);
                if (metadataRecord != null) {
                    long sessionDay = Math.max(metadataRecord.getSessionCount(), metadataRecord.getDailyCount());

                    // The larger of the two stored values is compared with the clock as
                    // milliseconds. Math.abs makes a value in the future count as old too.
                    long grace = Math.abs(getClock().currentTimeMillis() - sessionDay);

                    getConsentSettings();
                    long blacklist = FlagsEnum.BLACKLIST_REFRESH_AGE.resolve(null).longValue();
                    // A refresh runs only when the gap exceeds BLACKLIST_REFRESH_AGE, and the
                    // event is dropped either way.
                    if (grace > blacklist) {
                        getLogger().getDebugLogger().log("Fetching config for blacklisted app");
                        fetchRemoteConfig(metadataRecord);
                    }
                }

                return;
            }

            SignalKeyConstants signalKeys = SignalKeyConstants.fromEvent(rawEvent);
            getBundleFactory().populateSignals(signalKeys, getConsentSettings().getMaxUserPropertyNameLength(packageName));

            zzas logEvent = signalKeys.getEvent();
            if (Log.isLoggable(getLogger().getTag(), Log.VERBOSE)) {
                LevelLogger infoLogger = getLogger().getInfoLogger();
                LogFormatter formatter = appContext.getFormatter();
                String message;
                if (!formatter.shouldLog()) {
                    message = logEvent.toString();
                } else {
                    StringBuilder builder = new StringBuilder()
                            .append("origin=").append(logEvent.Oooooo)
                            .append(",name=").append(formatter.formatEventName(logEvent.OooooOo))
                            .append(",params=");
                    zzaq params1 = logEvent.Oooooo0;
                    message = builder.append(params1 == null ? null : !formatter.shouldLog() ? params1.toString() : formatter.formatBundle(params1.Oooo0o()))
                            .toString();
                }
                infoLogger.logWith("Logging event", message);
            }

            requireInitialized(database);
            database.prepare();
            // Everything up to the raw event insert runs inside this block. The finally block
            // calls endTransaction on every exit, early returns included.
            try {
                updateAppMetadata(appInfo);

                boolean isMoney;
                if (!"ecommerce_purchase".equals(logEvent.OooooOo)
                        && !"purchase".equals(logEvent.OooooOo)
                        && !"refund".equals(logEvent.OooooOo)) {
                    isMoney = false;
                } else {
                    isMoney = true;
                }

                // "_iap" reads "value" as a long directly. purchase, ecommerce_purchase and refund
                // read it as a decimal amount scaled to micros.
                if ("_iap".equals(logEvent.OooooOo) || isMoney) {
                    String currency = logEvent.Oooooo0.Oooo000("currency");
                    long valueMicros = 0;
                    if (isMoney) {
                        // The amount is read as a double first; a result of 0 falls back to the
                        // long form of the same key. For example, a value of 12.5 gives 12,500,000
                        // micros.
                        double value = logEvent.Oooooo0.OooOooo("value") * 1000000.0d;
                        if (value == 0.0d) {
                            value = ((double) logEvent.Oooooo0.OooOoO0("value")) * 1000000.0d;
                        }
                        // Written as negated comparisons so that NaN fails as well. Any amount
                        // outside the long range, or NaN, drops the event, but commitTransaction
                        // is still called for what was written so far.
                        if (!(value <= 9.223372036854776E18d) || !(value >= -9.223372036854776E18d)) {
                            getLogger().getWarningLogger().logWith2("Data lost. Currency value is too big. appId", FilterContext.sanitize(packageName), Double.valueOf(value));
                            requireInitialized(database);
                            database.commitTransaction();
                            return;
                        }
                        // Rounded rather than truncated: 1.5 micros becomes 2.
                        valueMicros = Math.round(value);

                    } else {
                        valueMicros = logEvent.Oooooo0.OooOoO0("value");
                    }

                    if (!TextUtils.isEmpty(currency)) {
                        // Locale.US keeps upper-casing independent of the device locale. Anything
                        // that is not three letters A-Z skips the lifetime-value update, and the
                        // event still continues.
                        String normalized = currency.toUpperCase(Locale.US);
                        if (normalized.matches("[A-Z]{3}")) {
                            // Handle Refund case
                            if ("refund".equals(logEvent.OooooOo)) {
                                // Refunds subtract from the running lifetime total.
                                valueMicros = -valueMicros;
                            }

                            String key = String.valueOf(normalized);
                            // normalized is always three letters here, so the key looks like
                            // "_ltv_USD".
                            String subKey = key.length() != 0 ? "_ltv_".concat(key) : new String("_ltv_");
                            requireInitialized(database);

                            // Get the current user property record
                            UserAttributeRecord previous = database.getUserProperty(packageName, subKey);
                            UserAttributeRecord record;
                            // A missing or non-Long previous value restarts the total from this
                            // event's amount. Only this new-property path prunes older currency
                            // properties.
                            if (previous == null || !(previous.value instanceof Long)) {
                                requireInitialized(database);

                                // One below the configured limit, so the delete leaves room for
                                // the row written next. "limit ?,10" means offset ?, count 10.
                                // With a limit of 5, the four newest _ltv_ rows by set_timestamp
                                // stay and up to ten older ones are deleted.
                                int maxCount = getConsentSettings().getIntValue(packageName, FlagsEnum.MAX_CURRENCY_PROPERTIES) - 1;
                                Preconditions3.checkNotEmpty(packageName);
                                database.beginTransaction();

                                // Prune the number of currency properties if needed
                                database.acquireLock();
                                try {
                                    database.getWritableDatabase().execSQL("delete from user_attributes where app_id=? and name in (select name from user_attributes where app_id=? and name like '_ltv_%' order by set_timestamp desc limit ?,10);",
                                            new String[]{
                                                    packageName,
                                                    packageName,
                                                    String.valueOf(maxCount)
                                            });
                                } catch (SQLiteException e2) {
                                    // A pruning failure is only logged; the currency property is
                                    // still written.
                                    database.appContext.getLogger().getErrorLogger().logWith2("Error pruning currencies. appId", FilterContext.sanitize(packageName), e2);

                                }

                                record = new UserAttributeRecord(packageName, logEvent.Oooooo, subKey, getClock().currentTimeMillis(), valueMicros);
                            } else {
                                record = new UserAttributeRecord(packageName,
                                        logEvent.Oooooo, subKey, getClock().currentTimeMillis(), ((Long) previous.value).longValue() + valueMicros);
                            }
                            // Add new or Update the current user property record
                            requireInitialized(database);

                            // A false result is reported as too many unique user properties. The
                            // value is dropped and an error event with code 9 is logged.
                            if (!database.addUserProperty(record)) {
                                getLogger().getErrorLogger().logWith3("Too many unique user properties are set. Ignoring user property. appId"
                                        , FilterContext.sanitize(packageName),
                                        appContext.getFormatter().formatUserPropertyName(record.name),
                                        record.value);

                                getBundleFactory().logErrorEvent(eventListener2, packageName, 9, null, null, 0, getConsentSettings().isMainProcess(null, FlagsEnum.ERROR_FLAG));
                            }
                        }
                    }
                }

                boolean isPublic = BundleFactory.isPublicEventName(logEvent.OooooOo);
                boolean isError = "_err".equals(logEvent.OooooOo);
                getBundleFactory();
                zzaq params = logEvent.Oooooo0;
                long approxSizeBytes;
                if (params == null) {
                    approxSizeBytes = 0L;
                } else {
                    approxSizeBytes = 0L;
                    BundleKeyIterator iterator = new BundleKeyIterator(params);
                    while (iterator.hasNext()) {
                        Object value = params.OooOo0O(iterator.next());
                        if (value instanceof Parcelable[]) {
                            approxSizeBytes += (long) ((Parcelable[]) value).length;
                        }
                    }
                }

                // One for the event itself plus one per element of each Parcelable[] parameter.
                // For example, arrays of 3 and 2 elements give 6.
                long approxSizeBytes2 = 1L + approxSizeBytes;
                requireInitialized(database);

                long sessionTime = getCurrentDayIndex();
                LongStats counts = database.recordEvent(sessionTime, packageName, approxSizeBytes2, true, isPublic, false, isError, false);
                long lifetimeCount = counts.secondValue;
                getConsentSettings();
                long limit = (long) FlagsEnum.MAX_EVENTS_PER_APP.resolve(null);
                long excess = lifetimeCount - limit;
                if (excess > 0) {
                    // Logs on the first event over the limit and then once per thousand more. With
                    // a limit of 1000, counts of 1001, 2001 and 3001 log, while 1002 does not.
                    if (excess % 1000 == 1) {
                        getLogger().getErrorLogger().logWith2("Data loss. Too many events logged. appId, count", FilterContext.sanitize(packageName), counts.secondValue);
                    }
                    requireInitialized(database);
                    database.commitTransaction();
                    return;
                }
                if (isPublic) {
                    getConsentSettings();
                    // Over the public-event cap, the event is dropped and an error event with code
                    // 16 names it.
                    long publicExcess = counts.firstValue - ((long) FlagsEnum.MAX_PUBLIC_EVENTS.resolve(null));
                    if (publicExcess > 0) {
                        if (publicExcess % 1000 == 1) {
                            getLogger().getErrorLogger().logWith2("Data loss. Too many public events logged. appId, count", FilterContext.sanitize(packageName), counts.firstValue);
                        }
                        getBundleFactory().logErrorEvent(eventListener2, packageName, 16, "_ev", logEvent.OooooOo, 0, getConsentSettings().isMainProcess(null, FlagsEnum.ERROR_FLAG));
                        requireInitialized(database);
                        database.commitTransaction();
                        return;
                    }
                }

                if (isError) {
                    // The configured error cap is clamped to 0..1,000,000 before subtracting. A
                    // setting of 0 or below becomes 0, so every counted error event is then over
                    // the cap.
                    long errorThreshold = counts.fourthValue - ((long) Math.max(0, Math.min(1000000, getConsentSettings().getIntValue(appInfo.OooooOo, FlagsEnum.MAX_ERROR_EVENTS))));
                    if (errorThreshold > 0) {
                        // Unlike the other limits, this logs only once, when the count first
                        // passes the cap.
                        if (errorThreshold == 1) {
                            getLogger().getErrorLogger().logWith2("Too many error events logged. appId, count", FilterContext.sanitize(packageName), counts.fourthValue);
                        }
                        requireInitialized(database);
                        database.commitTransaction();
                        return;
                    }
                }
                Bundle params2 = logEvent.Oooooo0.Oooo0o();

                getBundleFactory().putParam(params2, "_o", logEvent.Oooooo);
                // Debug app ids get "_dbg" and "_r" set to 1, and "_r" makes the event realtime
                // below.
                if (getBundleFactory().isDebugAppId(packageName)) {
                    BundleFactory factory2 = getBundleFactory();
                    Long valueOf = 1L;
                    factory2.putParam(params2, "_dbg", valueOf);
                    getBundleFactory().putParam(params2, "_r", valueOf);
                }

                // Session-start events carry the stored "_sno" user property, but only when it is
                // a Long.
                if ("_s".equals(logEvent.OooooOo)) {
                    requireInitialized(database);
                    UserAttributeRecord arg6 = database.getUserProperty(appInfo.OooooOo, "_sno");
                    if (arg6 != null) {
                        Object value = arg6.value;
                        if (value instanceof Long) {
                            getBundleFactory().putParam(params2, "_sno", (Long) value);
                        }
                    }
                }

                // Drop the oldest raw events above the stored-events limit
                requireInitialized(database);
                Preconditions3.checkNotEmpty(packageName);
                database.beginTransaction();
                database.acquireLock();
                long deletedCount;
                try {
                    // Keeps the newest N rows for this app by rowid and deletes the rest; in
                    // SQLite "limit -1" means no row limit. N is clamped to 0..1,000,000, so a
                    // setting of 0 or below removes every stored row for the app before this event
                    // is inserted.
                    deletedCount = database.getWritableDatabase()
                            .delete("raw_events",
                                    "rowid in (select rowid from raw_events where app_id=? order by rowid desc limit -1 offset ?)",
                                    new String[]{packageName,
                                            String.valueOf(Math.max(0,
                                                    Math.min(1000000, database.appContext.getConfig().getIntValue(packageName, FlagsEnum.MAX_STORED_EVENTS))))});
                } catch (SQLiteException e) {
                    // A delete failure is logged and counted as nothing deleted; the event is
                    // still stored.
                    database.appContext.getLogger().getErrorLogger().logWith2("Error deleting over the limit events. appId", FilterContext.sanitize(packageName), e);
                    deletedCount = 0L;
                }
                if (deletedCount > 0L) {
                    getLogger().getWarningLogger().logWith2("Data lost. Too many events stored on disk, deleted. appId", FilterContext.sanitize(packageName), deletedCount);
                }

                measurementProvider measurementProvider = new measurementProvider(appContext, logEvent.Oooooo, packageName, logEvent.OooooOo, logEvent.OoooooO, 0L, params2);
                requireInitialized(database);
                // A null snapshot means this name has not been stored for the app before. New
                // public names are refused once the distinct-name count reaches getMaxParamCount;
                // non-public names are always accepted.
                ConfigSnapshot snapshot = database.getSession(packageName, measurementProvider.name);
                if (snapshot == null) {
                    boolean tooMany;
                    requireInitialized(database);
                    long count = database.countEventNames(packageName);
                    int limitCount = getConsentSettings().getMaxParamCount(packageName);
                    tooMany = false;
                    if (count >= (long) limitCount) {
                        if (isPublic) {
                            tooMany = true;
                        }
                    }

                    if (tooMany) {
                        getLogger().getErrorLogger().logWith3("Too many event names used, ignoring event. appId, name, supported count", FilterContext.sanitize(packageName), appContext.getFormatter().formatEventName(measurementProvider.name), getConsentSettings().getMaxParamCount(packageName));

                        getBundleFactory().logErrorEvent(eventListener2, packageName, 8, null, null, 0, getConsentSettings().isMainProcess(null, FlagsEnum.ERROR_FLAG));

                        return;
                    }
                    long defaultVal = 0L;
                    snapshot = new ConfigSnapshot(packageName, measurementProvider.name, defaultVal, defaultVal, defaultVal, measurementProvider.timestamp, defaultVal, null, null, null, null);
                } else {
                    // For a known name, the event takes the stored maximum and the snapshot's
                    // maximum moves to this event's timestamp.
                    measurementProvider = measurementProvider.withValue(appContext, snapshot.maximum);
                    snapshot = snapshot.withMaximum(measurementProvider.timestamp);
                }
                requireInitialized(database);
                database.saveSession(snapshot);
                getTaskExecutor().checkThread();
                ensureInitialized();
                Preconditions3.checkNotNull(measurementProvider);
                Preconditions3.checkNotNull(appInfo);
                Preconditions3.checkNotEmpty(measurementProvider.appId);
                // The event and the app info must refer to the same app id.
                Preconditions3.checkArgument(measurementProvider.appId.equals(appInfo.OooooOo));
                BundleBuilder bundleBuilder = BundleBuilderImpl.create();
                bundleBuilder.setProtocolVersion(1);
                bundleBuilder.setPlatform("android");
                if (!TextUtils.isEmpty(appInfo.OooooOo)) {
                    bundleBuilder.setAppId(appInfo.OooooOo);
                }

                if (!TextUtils.isEmpty(appInfo.OoooooO)) {
                    bundleBuilder.setAppName(appInfo.OoooooO);
                }

                if (!TextUtils.isEmpty(appInfo.Oooooo)) {
                    bundleBuilder.setAppInstanceId(appInfo.Oooooo);
                }

                long lastStartTime = appInfo.o00Ooo;
                // Integer.MIN_VALUE marks an unset value; any other value is narrowed to int.
                if (lastStartTime != -2147483648L) {
                    bundleBuilder.setAppVersionCode((int) lastStartTime);
                }

                bundleBuilder.setInstallTime(appInfo.Ooooooo);

                if (!TextUtils.isEmpty(appInfo.Oooooo0)) {
                    bundleBuilder.setFirebaseInstanceId(appInfo.Oooooo0);
                }

                // Consent is the stored state combined with the policy string in appInfo.oo0o0Oo.
                // The same combination is rebuilt below for the ad id and storage decisions.
                bundleBuilder.setConsentString(getConsentState(Preconditions3.checkNotNull(appInfo.OooooOo))
                        .combineWith(ConsentSettings.fromPolicyString(appInfo.oo0o0Oo)).toPolicyString());
                FeatureFlags.load();
                // With APP_ID_FALLBACK_FLAG on, o0OO00O fills an empty primary id, and o0ooOOo
                // fills the secondary id only when both are still empty. With the flag off,
                // o0ooOOo is used only when no primary id is set.
                if (getConsentSettings().isMainProcess(appInfo.OooooOo, FlagsEnum.APP_ID_FALLBACK_FLAG)) {
                    if (TextUtils.isEmpty(bundleBuilder.getPrimaryAppId()) && !TextUtils.isEmpty(appInfo.o0OO00O)) {
                        bundleBuilder.setPrimaryAppId(appInfo.o0OO00O);
                    }
                    if (TextUtils.isEmpty(bundleBuilder.getPrimaryAppId()) && TextUtils.isEmpty(bundleBuilder.getSecondaryAppId())
                            && !TextUtils.isEmpty(appInfo.o0ooOOo)) {
                        bundleBuilder.setSecondaryAppId(appInfo.o0ooOOo);
                    }
                } else if (TextUtils.isEmpty(bundleBuilder.getPrimaryAppId()) && !TextUtils.isEmpty(appInfo.o0ooOOo)) {
                    bundleBuilder.setSecondaryAppId(appInfo.o0ooOOo);
                }

                long lastMeasurementTime = appInfo.o0OoOo0;
                if (lastMeasurementTime != 0L) {
                    bundleBuilder.setLastUploadTime(lastMeasurementTime);
                }

                bundleBuilder.setTrafficSource(appInfo.o0OOO0o);
                requireInitialized(eventHelper);
                Map<String, String> experimentMap = FlagsEnum.parseExperimentMap(eventHelper.service.appContext.getMetadataBundle());
                List experimentIds = null;
                if (experimentMap != null && experimentMap.size() != 0) {
                    List ids = new ArrayList();
                    int maxExperiments = FlagsEnum.MAX_EXPERIMENTS.resolve(null);

                    for (Map.Entry<String, String> entry : experimentMap.entrySet()) {
                        // Only metadata keys starting with "measurement.id." count. Zero values
                        // are skipped, and non-numeric values are skipped with a warning.
                        if (!entry.getKey().startsWith("measurement.id.")) {
                            continue;
                        }

                        try {
                            int index = Integer.parseInt(entry.getValue());
                            if (index != 0) {
                                ids.add(Integer.valueOf(index));
                                // The check runs after adding, so when the limit is hit the list
                                // holds exactly maxExperiments ids.
                                if (ids.size() >= maxExperiments) {
                                    eventHelper.appContext.getLogger().getWarningLogger()
                                            .logWith("Too many experiment IDs. Number of IDs", ids.size());

                                    break;
                                }
                            }

                        } catch (NumberFormatException e) {
                            eventHelper.appContext.getLogger().getWarningLogger().logWith("Experiment ID NumberFormatException", e);

                        }

                    }

                    // An empty list leaves the experiment ids unset instead of sending an empty
                    // list.
                    if (ids.size() != 0) {
                        experimentIds = ids;
                    }
                }

                if (experimentIds != null) {
                    bundleBuilder.setExperimentIds(experimentIds);
                }

                ConsentSettings consentSettings = getConsentState(Preconditions3.checkNotNull(appInfo.OooooOo))
                        .combineWith(ConsentSettings.fromPolicyString(appInfo.oo0o0Oo));
                if (consentSettings.isAdStorageAllowed()) {
                    Pair<String, Boolean> pair = adIdResolver.resolveAdIdPair(appInfo.OooooOo, consentSettings);
                    // The ad id is sent only with ad-storage consent, a non-empty id and
                    // appInfo.o00oO0O set. The limit-ad-tracking flag is sent only when it is
                    // non-null.
                    if (!TextUtils.isEmpty((CharSequence) pair.first) && appInfo.o00oO0O) {
                        bundleBuilder.setAdvertisingId((String) pair.first);

                        Object event = pair.second;
                        if (event != null) {
                            bundleBuilder.setLimitAdTracking((Boolean) event);
                        }
                    }
                }
                appContext.getDeviceInfo().refresh();

                bundleBuilder.setDeviceModel(Build.MODEL);

                appContext.getDeviceInfo().refresh();
                bundleBuilder.setOsVersion(Build.VERSION.RELEASE);
                bundleBuilder.setScreenWidth((int) appContext.getDeviceInfo().getScreenWidth());

                bundleBuilder.setScreenHeight(appContext.getDeviceInfo().getScreenHeight());

                // appInfo.o00ooo is sent, and stored for new apps below, only while
                // UNIFORM_TIME_FLAG is off.
                if (!getConsentSettings().isMainProcess(null, FlagsEnum.UNIFORM_TIME_FLAG)) {
                    bundleBuilder.setFlagEnabled(appInfo.o00ooo);
                }

                if (appContext.isDebugBuild()) {
                    bundleBuilder.getAppId();
                    if (!TextUtils.isEmpty(null)) {
                        bundleBuilder.setTestDeviceId(null);
                    }
                }
                requireInitialized(database);

                AppMetadataRecord metadataRecord = database.getAppMetadata(appInfo.OooooOo);
                // The first event for an app creates and saves its metadata row; later events
                // reuse the stored row unchanged here.
                if (metadataRecord == null) {
                    metadataRecord = new AppMetadataRecord(appContext, appInfo.OooooOo);

                    metadataRecord.setGmpAppId(createSessionId(consentSettings));
                    metadataRecord.setAppStore(appInfo.o00o0O);
                    metadataRecord.setAppVersion(appInfo.Oooooo0);
                    if (consentSettings.isAdStorageAllowed()) {
                        metadataRecord.setAdIdHash(adIdResolver.getMd5AdvertisingId(appInfo.OooooOo));
                    }

                    metadataRecord.setLastDisableTime(0L);
                    metadataRecord.setFirstSeenTime(0L);
                    metadataRecord.setLastBundleTime(0L);
                    metadataRecord.setAppName(appInfo.Oooooo);
                    metadataRecord.setLastStartTime(appInfo.o00Ooo);
                    metadataRecord.setFirebaseInstanceId(appInfo.OoooooO);
                    metadataRecord.setInstallTimeBase(appInfo.Ooooooo);
                    metadataRecord.setLastMeasurementTime(appInfo.o0OoOo0);
                    metadataRecord.setMeasurementEnabled(appInfo.o00O0O);
                    if (!getConsentSettings().isMainProcess(null, FlagsEnum.UNIFORM_TIME_FLAG)) {
                        metadataRecord.setLastAdTime(appInfo.o00ooo);
                    }
                    metadataRecord.setLastUploadTime(appInfo.o0OOO0o);
                    requireInitialized(database);
                    database.saveAppMetadata(metadataRecord);
                }

                String firstMetadata;
                // The gmp app id is sent only with analytics-storage consent.
                if (consentSettings.isAnalyticsStorageAllowed() && !TextUtils.isEmpty(metadataRecord.getGmpAppId())) {
                    bundleBuilder.setGmpAppId(Preconditions3.checkNotNull(metadataRecord.getGmpAppId()));
                }

                firstMetadata = metadataRecord.getAppStore();
                if (!TextUtils.isEmpty(firstMetadata)) {
                    bundleBuilder.setAppStore(Preconditions3.checkNotNull(firstMetadata));
                }
                requireInitialized(database);

                List<UserAttributeRecord> userAttributes = database.getUserProperties(appInfo.OooooOo);
                for (int attrIndex = 0; attrIndex < userAttributes.size(); attrIndex++) {
                    UserPropertyBuilder userProperty = UserProperty.newBuilder();
                    userProperty.setAppId(userAttributes.get(attrIndex).name);
                    userProperty.setTimestamp(userAttributes.get(attrIndex).setTimestamp);
                    requireInitialized(eventHelper);

                    eventHelper.attachValue(userProperty, userAttributes.get(attrIndex).value);
                    bundleBuilder.addUserProperty(userProperty);
                }

                try {
                    requireInitialized(database);
                    BundleBuilderImpl bundleRecord = (BundleBuilderImpl) bundleBuilder.build();

                    database.beginTransaction();
                    database.acquireLock();

                    Preconditions3.checkNotNull(bundleRecord);
                    Preconditions3.checkNotEmpty(bundleRecord.getAppId());

                    byte[] metaBytes = bundleRecord.toByteArray();
                    BitSetCodec metadataCodec = database.owner.eventHelper;
                    requireInitialized(metadataCodec);
                    // The fingerprint ties each raw_events row to its metadata row. Conflict mode
                    // 4 is SQLiteDatabase.CONFLICT_IGNORE, so a metadata row that conflicts with
                    // an existing one is skipped rather than duplicated.
                    long metadataFingerprint = metadataCodec.computeFingerprint(metaBytes);
                    ContentValues metaRowValues = new ContentValues();
                    metaRowValues.put("app_id", bundleRecord.getAppId());
                    metaRowValues.put("metadata_fingerprint", Long.valueOf(metadataFingerprint));
                    metaRowValues.put("metadata", metaBytes);

                    try {
                        database.getWritableDatabase().insertWithOnConflict("raw_events_metadata", null, metaRowValues, 4);
                    } catch (SQLiteException e) {
                        database.appContext.getLogger().getErrorLogger().logWith2("Error storing raw event metadata. appId",
                                FilterContext.sanitize(bundleRecord.getAppId()), e);

                        // Rethrown so the commitTransaction below is skipped. The finally block
                        // still calls endTransaction.
                        throw e;
                    }

                    requireInitialized(database);

                    zzaq params4 = measurementProvider.params;

                    // Realtime when the event carries "_r", else when allowed and below the realtime limit
                    BundleKeyIterator iterator3 = new BundleKeyIterator(params4);
                    // A "_r" parameter, set above for debug app ids, forces the realtime flag.
                    boolean param_r = false;
                    while (iterator3.hasNext()) {
                        String key = iterator3.next();
                        if ("_r".equals(key)) {
                            param_r = true;

                            break;
                        }
                    }

                    // Without "_r", the event is realtime only if appIdResolver allows its name
                    // and today's fifthValue count is below MAX_EVENT_PARAMS.
                    if (!param_r) {
                        requireInitialized(appIdResolver);

                        boolean mEnabled = appIdResolver.isAllowedEvent(measurementProvider.appId, measurementProvider.name);

                        requireInitialized(database);
                        LongStats distinctCount = database.recordEventFiltered(getCurrentDayIndex(), measurementProvider.appId, false, false, false, false, false);

                        if (mEnabled && distinctCount.fifthValue < ((long) getConsentSettings().getIntValue(measurementProvider.appId, FlagsEnum.MAX_EVENT_PARAMS))) {
                            param_r = true;
                        }
                    }

                    database.beginTransaction();
                    database.acquireLock();

                    Preconditions3.checkNotNull(measurementProvider);
                    Preconditions3.checkNotEmpty(measurementProvider.appId);
                    BitSetCodec eventCodec = database.owner.eventHelper;
                    requireInitialized(eventCodec);

                    byte[] eventBytes = eventCodec.encodeEvent(measurementProvider).toByteArray();
                    ContentValues eventValues = new ContentValues();
                    eventValues.put("app_id", measurementProvider.appId);
                    eventValues.put("name", measurementProvider.name);
                    eventValues.put("timestamp", Long.valueOf(measurementProvider.timestamp));
                    eventValues.put("metadata_fingerprint", Long.valueOf(metadataFingerprint));
                    eventValues.put("data", eventBytes);
                    eventValues.put("realtime", Integer.valueOf(param_r ? 1 : 0));

                    try {
                        long rowId = database.getWritableDatabase().insert("raw_events", null, eventValues);
                        // insert returns -1 on failure instead of throwing. backoffTime is reset
                        // only after a successful insert.
                        if (rowId == -1L) {
                            database.appContext.getLogger().getErrorLogger().logWith("Failed to insert raw event (got -1). appId",
                                    FilterContext.sanitize(measurementProvider.appId));

                        } else {
                            this.backoffTime = 0L;
                        }
                    } catch (SQLiteException e2) {
                        database.appContext.getLogger().getErrorLogger().logWith2("Error storing raw event. appId",
                                FilterContext.sanitize(measurementProvider.appId), e2);

                    }

                } catch (IOException e) {
                    // A serialization failure is logged as data loss, and the transaction is still
                    // committed below.
                    getLogger().getErrorLogger().logWith2("Data loss. Failed to insert raw event metadata. appId",
                            FilterContext.sanitize(bundleBuilder.getAppId()), e);

                }

                requireInitialized(database);
                database.commitTransaction();

            } finally {
                requireInitialized(database);
                database.endTransaction();
            }
            scheduleUpload();
            // Converts nanoseconds to rounded milliseconds: 2,600,000 ns gives (2,600,000 +
            // 500,000) / 1,000,000 = 3 ms.
            getLogger().getInfoLogger().logWith("Background event processing time, ms", (((long) (System.nanoTime() - elapsedRealtime)) + 500000) / 1000000);

            return;
        } else {
            updateAppMetadata(appInfo);
            return;
        }
    }

    public static AppContext accessAppContext(AppMeasurementService service) {
        return service.appContext;
    }

    @Override
    public final zzz getServiceInfo() {
        throw null;
    }

    public final void incrementInitializedCount() {
        initializedCount++;
    }

    public final AppContext getContext() {
        return appContext;
    }

    public final void incrementExpectedCount() {
        expectedCount++;
    }

    public final AdIdResolver getAdIdResolver() {
        return adIdResolver;
    }
}
