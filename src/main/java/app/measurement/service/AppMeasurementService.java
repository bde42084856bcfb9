/*
 * Records analytics events and user properties for apps in a local SQLite store and uploads them
 * in batches, as a lazily created singleton working on one task executor's worker thread. Entry
 * points refresh the stored app record through updateAppMetadata and route events through
 * processEventWithConditions into processEvent, which writes raw events in a transaction and then
 * calls scheduleUpload. uploadEvents turns raw events into queued bundles with bundleAndSendEvents
 * and sends one app's queue, and onUploadFinished deletes those rows or marks them for retry.
 * eventTimes, fetchInProgress, appOpenFlag, lockHeld and backoffTime track in-flight work and
 * suspensions. initialize must run first, since ensureInitialized and requireInitialized throw
 * before then.
 */
package app.measurement.service;

import analytics.internal.app.AppInfoFlagProvider;
import analytics.internal.app.BatchBuilder;
import analytics.internal.app.BundleBuilder;
import analytics.internal.app.BundleEvent;
import analytics.internal.app.BundleParam;
import analytics.internal.app.EventBuilder;
import analytics.internal.app.EventBundle;
import analytics.internal.app.EventFlagUtil;
import analytics.internal.app.ItemListBuilder;
import analytics.internal.app.Report;
import analytics.internal.app.UploadBatch;
import analytics.internal.app.UserProperty;
import analytics.internal.app.UserPropertyBuilder;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;
import androidx.collection.ArrayMap;
import app.client.events.Preconditions3;
import app.sdk.play.services.common.instantapp.PackageManagerProvider;
import com.google.android.gms.common.util.Clock;
import app.util.core.Marked;
import com.google.android.gms.measurement.internal.zzaa;
import com.google.android.gms.measurement.internal.zzaq;
import com.google.android.gms.measurement.internal.zzas;
import com.google.android.gms.measurement.internal.zzko;
import com.google.android.gms.measurement.internal.zzkq;
import com.google.android.gms.measurement.internal.zzp;
import com.google.android.gms.measurement.internal.zzz;
import connection.wakelock.ConnectionTracker;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.math.BigInteger;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.zip.GZIPInputStream;

/**
 * The measurement engine: stores events in google_app_measurement.db and uploads them in batches.
 */
public final class AppMeasurementService implements AppContext2 {
    /**
     * Single shared instance. It is volatile so the unsynchronized first null check in getInstance
     * sees an object fully built inside the synchronized block.
     */
    private static volatile AppMeasurementService instance;
    /**
     * Elapsed-realtime stamp of the last failure to delete uploaded queue rows, or 0 when uploads
     * are not suspended. scheduleUpload suspends scheduling for an hour from this stamp and then
     * resets it to 0. uploadEvents defers to scheduleUpload while it is positive, and both a
     * stored raw event and a finished successful upload clear it.
     */
    @Marked
    public long backoffTime;
    /**
     * True from the moment fetchRemoteConfig dispatches a config request until onConfigFetched's
     * outer finally block. stopServicesIfIdle will not run queued callbacks while it is set.
     */
    private boolean fetchInProgress;
    /**
     * Set when uploadEvents hands a batch to HttpUploader and cleared in onUploadFinished's
     * finally block. stopServicesIfIdle reports it as the network flag and waits while it is set.
     */
    private boolean appOpenFlag;
    /**
     * True for the whole body of uploadEvents. A stopServicesIfIdle call reached through
     * onConfigFetched, which fetchRemoteConfig can call synchronously, therefore does not run
     * callbacks mid-upload.
     */
    private boolean lockHeld;
    /**
     * Makes checkStorageVersion do its file check once per instance, even when the lock could not
     * be acquired on that first call.
     */
    private boolean storageVersionChecked;
    /**
     * Counters compared at the end of initialize. incrementInitializedCount and
     * incrementExpectedCount are their writers in this class, and a mismatch is logged without
     * stopping initialization.
     */
    private int initializedCount;
    private int expectedCount;
    /**
     * Lock and channel on the storage lock file opened by acquireStorageLock. checkStorageVersion
     * keeps a 4-byte big-endian version number at offset 0 of the same channel.
     */
    private FileLock fileLock;
    private FileChannel fileChannel;
    /**
     * Callbacks registered by addUploadCallback and null until the first registration.
     * stopServicesIfIdle runs them in insertion order and clears the list once no fetch, network
     * request or upload pass is active.
     */
    private List<Runnable> pendingTasks;
    /**
     * Despite the name, holds the queue row ids of the batch currently being uploaded. Non-null
     * means a batch is in flight, which makes uploadEvents ignore new requests. onUploadFinished
     * takes the list and sets it back to null before it handles the response.
     */
    private List<Long> eventTimes;
    /**
     * Snapshot of the in-flight row ids taken by resetAppData before it deletes an app's queue
     * rows. onUploadFinished tolerates failed deletions of these ids because the rows may already
     * be gone, and it clears the list after a successful pass.
     */
    private List<Long> ignorableRowIds;
    /**
     * Set at the end of the static initialize; ensureInitialized throws until then.
     */
    private boolean initialized = false;
    /**
     * Network helper used for the connectivity check and to dispatch both upload and config
     * requests as tasks on the executor.
     */
    private final HttpUploader appInfoHelper;
    private final AppContextHolder appContext;
    /**
     * Preference-backed cached values (lastUploadTime, lastUploadAttemptTime, backoffTime,
     * midnightOffset) plus the advertising id lookups. It is assigned in initialize, so it is null
     * before that.
     */
    private AnalyticsPreferences appIdResolver;
    /**
     * Per-app config cache consulted for blacklists, whitelists, conversions, sample rates, config
     * reports and Last-Modified values.
     */
    private final AppIdCache appIdCache;
    /**
     * Sink handed to reportError whenever validation or a limit produces an error event.
     */
    private final EventSink eventListener2 = new EventLogListener(this);
    /**
     * Codec for event and bundle messages: parsing, encoding raw events, finding and setting
     * params, fingerprints and time limit checks.
     */
    private final BitSetCodec eventHelper;
    /**
     * Event store behind the SQLite tables used here. It is created in initialize, so
     * requireInitialized(database) throws before that.
     */
    private EventDatabase database;
    private UnsupportedImplementation configComponent;
    /**
     * In-memory consent per app id, filled by setConsentState and read first by getConsentState
     * before it falls back to the consent_settings table.
     */
    private final Map<String, ConsentSettings> appInfoCache;
    private AnalyticsService analyticsService;
    private UploadManager eventComponent;
    private NetworkReceiver batchComponent;
    private final SimpleState eventListener;
    /**
     * Despite the name, a raw_events rowid bound passed to fetchEvents, or -1 when unset.
     * uploadEvents captures the highest rowid once and keeps it across calls. It is reset when no
     * queued bundles remain, or when a successful upload leaves nothing more to send.
     */
    private long lastUploadTime;


    /**
     * Creates the three components that do not need the database (codec, network helper and config
     * cache), initializing each one before storing it. The rest of setup is queued on the task
     * executor.
     */
    public AppMeasurementService(zzko setup, AppContextHolder contextHolder) {
        Preconditions3.checkNotNull(setup);
        Context context = setup.OooO00o;
        this.appContext = AppContextHolder.create(context, null, null);
        this.lastUploadTime = -1L;
        this.eventListener = new SimpleState(this);
        BitSetCodec stringUtils2 = new BitSetCodec(this);
        stringUtils2.initialize();
        this.eventHelper = stringUtils2;
        HttpUploader appInfoHelper = new HttpUploader(this);
        appInfoHelper.initialize();
        this.appInfoHelper = appInfoHelper;
        AppIdCache appIdCache = new AppIdCache(this);
        appIdCache.initialize();
        this.appIdCache = appIdCache;
        this.appInfoCache = new HashMap<>();
        // Setup that needs the database is queued rather than run here, so the constructor returns
        // before the remaining components exist. Until initialize sets initialized,
        // ensureInitialized throws.
        getTaskExecutor().execute(new EventDispatchTask3(this, setup));
    }

    /**
     * Double-checked lazy creation: the first caller's context builds the instance, and contexts
     * passed by later callers are ignored. Both the context and its application context must be
     * non-null, or checkNotNull throws.
     */
    public static AppMeasurementService getInstance(Context context) {
        Preconditions3.checkNotNull(context);
        Preconditions3.checkNotNull(context.getApplicationContext());
        if (instance == null) {
            synchronized (AppMeasurementService.class) {
                if (instance == null) {
                    zzko setup = Preconditions3.checkNotNull(new zzko(context));
                    instance = new AppMeasurementService(setup, null);
                }
            }
        }
        return instance;
    }

    public static void initialize(AppMeasurementService service, zzko setup) {
        service.getTaskExecutor().checkOnWorkerThread();
        // Components are created and initialized one at a time on the worker thread, and each is
        // stored only after its initialize call returns. If one throws, its field stays null, and
        // later requireInitialized calls report "Upload Component not created".
        EventDatabase eventDatabase = new EventDatabase(service);
        eventDatabase.initialize();
        service.database = eventDatabase;
        // The config receives the app id cache as its string source before the preferences and the
        // remaining components are built.
        service.getConsentSettings().setStringProvider(Preconditions3.checkNotNull(service.appIdCache));
        AnalyticsPreferences preferencesFactory = new AnalyticsPreferences(service);
        preferencesFactory.initialize();
        service.appIdResolver = preferencesFactory;
        AnalyticsService systemStateService = new AnalyticsService(service);
        systemStateService.initialize();
        service.analyticsService = systemStateService;
        UnsupportedImplementation configComponent = new UnsupportedImplementation(service);
        configComponent.initialize();
        service.configComponent = configComponent;
        UploadManager uploadManager = new UploadManager(service);
        uploadManager.initialize();
        service.eventComponent = uploadManager;
        // The batch component is created without being started.
        service.batchComponent = new NetworkReceiver(service);
        // The counts are compared after construction. A mismatch is only logged, and initialized
        // is still set to true.
        int i = service.initializedCount;
        int i2 = service.expectedCount;
        if (i != i2) {
            service.getLogger().error().logWith2("Not all upload components initialized", i, i2);
        }
        service.initialized = true;
    }

    // Adds "_err" and "_ev" params to the event unless it already carries an "_err" param.
    @Marked
    public static final void logError(ItemListBuilder builder, int i, String str) {
        List<BundleParam> list = builder.getItemList();
        int i2 = 0;
        while (i2 < list.size()) {
            if ("_err".equals(list.get(i2).getName())) {
                return;
            }
            i2++;
        }
        // The error code is stored through setTimestamp and the offending name, as a string,
        // through setReferrer. For example, logError(event, 18, "value") appends _err=18 and
        // _ev="value". Because nothing is added when _err already exists, the first error on the
        // event is kept.
        EventBuilder errorBuilder = BundleParam.newBuilder();
        errorBuilder.setUrl("_err");
        errorBuilder.setTimestamp(Long.valueOf(i));
        BundleParam errorParam = (BundleParam) errorBuilder.build();
        EventBuilder eventBuilder = BundleParam.newBuilder();
        eventBuilder.setUrl("_ev");
        eventBuilder.setReferrer(str);
        BundleParam eventParam = (BundleParam) eventBuilder.build();
        builder.addItem(errorParam);
        builder.addItem(eventParam);
    }

    /**
     * Removes the first param whose name equals str from the builder's item list and then stops.
     * Later params with the same name stay, and a missing name leaves the list unchanged. Despite
     * the method name it removes params, such as "_c" or "_r".
     */
    @Marked
    public static final void removeEventByName(ItemListBuilder builder, @NonNull String str) {
        List<BundleParam> list = builder.getItemList();
        int i = 0;
        while (true) {
            if (i >= list.size()) {
                break;
            }
            if (str.equals(list.get(i).getName())) {
                builder.removeItem(i);
                break;
            }
            i++;
        }
    }

    /**
     * True when the metadata carries at least one id: the values updateAppMetadata stores through
     * setGmpAppId and setAdmobAppId, plus the one stored through setAdsId when EXTENDED_ID_CHECK
     * is on for the app. With none of them, callers return before touching the database.
     */
    private final boolean shouldUpload(zzp appData) {
        EventFlagUtil.ensureInitialized();
        return getConsentSettings().getBooleanValue(appData.OooooOo, Flags.EXTENDED_ID_CHECK) ? (TextUtils.isEmpty(appData.Oooooo0) && TextUtils.isEmpty(appData.o0OO00O) && TextUtils.isEmpty(appData.o0ooOOo)) ? false : true : (TextUtils.isEmpty(appData.Oooooo0) && TextUtils.isEmpty(appData.o0ooOOo)) ? false : true;
    }

    // Merges the two events when the "_sc" param of the first matches the "_pc" param of the second.
    private final boolean matchesConfig(ItemListBuilder event, ItemListBuilder otherEvent) {
        Preconditions3.checkArgument("_e".equals(event.getLabel()));
        requireInitialized(eventHelper);
        BundleParam scParam = BitSetCodec.findParam((BundleEvent) event.build(), "_sc");
        String value = scParam == null ? null : scParam.getStringValue();
        requireInitialized(eventHelper);
        BundleParam pcParam = BitSetCodec.findParam((BundleEvent) otherEvent.build(), "_pc");
        String value2 = pcParam != null ? pcParam.getStringValue() : null;
        // A null _pc on the second event never matches, even when _sc is also null, so a merge
        // needs both values present and equal. On a match, the first event's duration is folded
        // into the second.
        if (value2 == null || !value2.equals(value)) {
            return false;
        }
        accumulateEventTime(event, otherEvent);
        return true;
    }

    /**
     * Runs one upload pass on the worker thread. It declines when the service side should upload,
     * while suspended, while a batch is in flight, or when offline. Otherwise it bundles pending
     * raw events and then sends the queued bundles of one app, or, with nothing queued, fetches
     * one expired config. It returns without waiting for the network response.
     */
    @WorkerThread
    public final void uploadEvents() {
        getTaskExecutor().checkOnWorkerThread();
        ensureInitialized();
        // Held for the whole pass. The finally block clears it and then lets stopServicesIfIdle
        // decide whether callbacks may run.
        lockHeld = true;
        try {
            appContext.checkReady();
            Boolean current = appContext.getServiceManager().getUseService();
            // Null means the choice between client-side and service-side uploads has not been made
            // yet, and true means the service should upload. This client-side path returns in both
            // cases.
            if (current == null) {
                getLogger().warn().log("Upload data called on the client side before use of service was decided");
                return;
            }
            if (current) {
                getLogger().error().log("Upload called in the client side when service should be used");
                return;
            }
            // While a delete-failure suspension is active, scheduleUpload recomputes the remaining
            // time and cancels pending triggers instead of uploading.
            if (backoffTime > 0) {
                scheduleUpload();
                return;
            }

            getTaskExecutor().checkOnWorkerThread();
            // A non-null list means the previous batch's response has not been handled yet, so
            // this request is ignored rather than sending overlapping batches.
            if (eventTimes != null) {
                getLogger().debug().log("Uploading requested multiple times");
                return;
            }

            HttpUploader network = appInfoHelper;
            requireInitialized(network);
            // Without connectivity, scheduleUpload decides whether to wait on the network
            // receiver.
            if (!network.isNetworkConnected()) {
                getLogger().debug().log("Network not connected, ignoring upload request");
                scheduleUpload();
                return;
            }

            long now = getClock().currentTimeMillis();
            // Each bundleAndSendEvents call builds at most one queued bundle and returns false
            // once fetchEvents finds nothing, so the loop can end early. For example, with
            // MAX_PROCESS_ROUNDS at 3 and five pending batches, three are bundled now and two wait
            // for a later pass.
            int maxAttempts = getConsentSettings().getIntValue(null, Flags.MAX_PROCESS_ROUNDS);
            getConsentSettings();
            long configBefore = now - MeasurementConfig.getDefaultLongFlagTwo();
            // keep processing until nothing is left or the round limit is reached
            for (int i = 0; i < maxAttempts && bundleAndSendEvents(null, configBefore); i++) {
            }
            // Only logs the gap since the last recorded upload time; 0 means no time has been
            // stored yet.
            long last = appIdResolver.lastUploadTime.getCachedValue();
            if (last != 0L) {
                getLogger().verbose().logWith("Uploading events. Elapsed time since last upload attempt (ms)", Math.abs(now - last));
            }
            EventDatabase db = database;
            requireInitialized(db);
            // Picks one app that has queued bundles. An empty result falls through to the config
            // refresh below.
            String app = db.getNextAppIdToUpload();
            if (!TextUtils.isEmpty(app)) {
                // Captured once: the highest raw_events rowid at this moment, or -1 on an empty
                // table or a query error. It is kept until reset, so later bundling passes use the
                // same bound.
                if (lastUploadTime == -1L) {
                    db = database;
                    requireInitialized(db);
                    long rowId = -1L;
                    Cursor cursor = null;
                    try {
                        cursor = db.getWritableDatabase().rawQuery("select rowid from raw_events order by rowid desc limit 1;", null);
                        if (cursor.moveToFirst()) {
                            rowId = cursor.getLong(0);
                        }
                    } catch (SQLiteException e) {
                        db.delegate.getLogger().error().logWith("Error querying raw events", e);
                    } finally {
                        if (cursor != null) cursor.close();
                    }
                    lastUploadTime = rowId;
                }
                // The bundle count limit and the byte budget come from per-app config. Math.max
                // clamps a negative size to 0, which the checkArgument below rejects, so a
                // non-positive MAX_BATCH_SIZE or MAX_BUNDLES_PER_BATCH throws
                // IllegalArgumentException here.
                int limit = getConsentSettings().getIntValue(app, Flags.MAX_BUNDLES_PER_BATCH);
                int size = Math.max(0, getConsentSettings().getIntValue(app, Flags.MAX_BATCH_SIZE));
                db = database;
                requireInitialized(db);
                db.checkOnWorkerThread();
                db.checkInitialized();
                Preconditions3.checkArgument(limit > 0);
                Preconditions3.checkArgument(size > 0);
                Preconditions3.checkNotEmpty(app);
                Cursor cursor = null;
                List<Pair<EventBundle, Long>> pairs;
                try {
                    // Reads this app's rows oldest first by rowid, at most limit of them. data
                    // holds the compressed bundle, and retry_count may be null.
                    cursor = db.getWritableDatabase().query("queue", new String[]{"rowid", "data", "retry_count"}, "app_id=?", new String[]{app}, null, null, "rowid", String.valueOf(limit));
                    if (!cursor.moveToFirst()) {
                        pairs = Collections.emptyList();
                    } else {
                        pairs = new ArrayList<>();
                        int total = 0;
                        while (true) {
                            long id = cursor.getLong(0);
                            byte[] rowBytes;
                            try {
                                rowBytes = cursor.getBlob(1);
                                BitSetCodec helper = db.controller.eventHelper;
                                requireInitialized(helper);
                                // queued bundles are stored gzip-compressed
                                try {
                                    ByteArrayInputStream bin = new ByteArrayInputStream(rowBytes);
                                    GZIPInputStream gis = new GZIPInputStream(bin);
                                    ByteArrayOutputStream bout = new ByteArrayOutputStream();
                                    byte[] buffer = new byte[1024];
                                    int read;
                                    // read returns -1 at the end of the stream, so copying stops
                                    // there; each chunk is at most 1024 bytes.
                                    while ((read = gis.read(buffer)) > 0) {
                                        bout.write(buffer, 0, read);
                                    }
                                    gis.close();
                                    bin.close();
                                    rowBytes = bout.toByteArray();
                                } catch (IOException e) {
                                    helper.delegate.getLogger().error().logWith("Failed to ungzip content", e);
                                    // Rethrown so the outer handler logs the failure together with
                                    // the app id and treats the row as unreadable.
                                    throw e;
                                }
                            } catch (IOException e) {
                                db.delegate.getLogger().error().logWith2("Failed to unzip queued bundle. appId", FilterContext.sanitize(app), e);
                                // A row that cannot be decompressed is skipped for this batch but
                                // stays in the queue table.
                                rowBytes = null;
                            }
                            if (rowBytes != null) {
                                // The first readable bundle is accepted whatever its size; a later
                                // one ends the batch if it would push the total past size. With
                                // size 1000 and bundles of 600, 300 and 200 bytes, the first two
                                // are taken (900 bytes) and the third ends the loop.
                                if (!pairs.isEmpty() && total + rowBytes.length > size) {
                                    break;
                                }
                                try {
                                    BundleBuilder bundleBuilder = BitSetCodec.mergeFrom(EventBundle.newBuilder(), rowBytes);
                                    // A stored retry count is copied into the outgoing bundle; a
                                    // null column leaves the field unset.
                                    if (!cursor.isNull(2)) {
                                        int retry = cursor.getInt(2);
                                        bundleBuilder.setRetryCount(retry);
                                    }
                                    total += rowBytes.length;
                                    pairs.add(Pair.create((EventBundle) bundleBuilder.build(), id));
                                } catch (IOException e) {
                                    db.delegate.getLogger().error().logWith2("Failed to merge queued bundle. appId", FilterContext.sanitize(app), e);
                                }
                            }
                            // The loop also stops when the accepted total already exceeds size,
                            // which happens when the first bundle alone is larger. A single
                            // 1500-byte bundle with size 1000 is sent on its own.
                            if (!cursor.moveToNext() || total > size) break;
                        }
                    }
                } catch (SQLiteException e) {
                    db.delegate.getLogger().error().logWith2("Error querying bundles. appId", FilterContext.sanitize(app), e);
                    pairs = Collections.emptyList();
                } finally {
                    if (cursor != null) cursor.close();
                }
                if (!pairs.isEmpty()) {
                    // With ad storage allowed, the batch is cut at the first bundle whose
                    // non-empty advertising id differs from the first non-empty one. For example,
                    // ids A, empty, A, B, A keep the first three bundles. Without ad storage no
                    // cut is made.
                    if (getConsentState(app).isAdStorageAllowed()) {
                        // only send bundles that share the first non-empty group key
                        String first = null;
                        for (Pair<EventBundle, Long> p : pairs) {
                            if (!TextUtils.isEmpty((p.first).getAdvertisingId())) {
                                first = (p.first).getAdvertisingId();
                                break;
                            }
                        }
                        if (first != null) {
                            for (int idxX = 0; idxX < pairs.size(); idxX++) {
                                if (!TextUtils.isEmpty((pairs.get(idxX).first).getAdvertisingId())
                                        && !(pairs.get(idxX).first).getAdvertisingId().equals(first)) {
                                    pairs = pairs.subList(0, idxX);
                                    break;
                                }
                            }
                        }
                    }
                    BatchBuilder builder = UploadBatch.newBuilder();
                    int bundleCount = pairs.size();
                    List<Long> idList = new ArrayList<>(pairs.size());
                    // Consent is read per app. The device id needs both isGaiaCollectionEnabled
                    // and ad storage, the advertising id and limit-ad-tracking need ad storage,
                    // and the app instance id needs analytics storage. A missing consent clears
                    // that field from each outgoing bundle.
                    boolean useEvents = getConsentSettings().isGaiaCollectionEnabled(app) && getConsentState(app).isAdStorageAllowed();
                    boolean flagA = getConsentState(app).isAdStorageAllowed();
                    boolean flagB = getConsentState(app).isAnalyticsStorageAllowed();
                    for (int idx = 0; idx < bundleCount; idx++) {
                        BundleBuilder bb = (pairs.get(idx).first).toBuilder();
                        idList.add(pairs.get(idx).second);
                        getConsentSettings().getVersionCode();
                        // Each bundle is stamped with the fixed value 42004 and the upload time
                        // now, and its upload flag is cleared, before ids are stripped.
                        bb.setVersion(42004L);
                        bb.setUploadTime(now);
                        appContext.checkReady();
                        bb.setUploadFlag(false);
                        if (!useEvents) bb.clearDeviceId();
                        if (!flagA) {
                            bb.clearAdvertisingId();
                            bb.clearLimitAdTracking();
                        }
                        if (!flagB) bb.clearAppInstanceId();
                        // The checksum is computed over the bundle bytes before setChecksum is
                        // called, so it covers the bundle without its own checksum field.
                        if (getConsentSettings().getBooleanValue(app, Flags.ADD_BUNDLE_CHECKSUM)) {
                            byte[] raw = ((EventBundle) bb.build()).toByteArray();
                            BitSetCodec h = eventHelper;
                            requireInitialized(h);
                            bb.setChecksum(h.computeFingerprint(raw));
                        }
                        builder.addBundle(bb);
                    }
                    String preview = null;
                    // Level 2 is Log.VERBOSE. The readable batch description is built only when
                    // verbose logging is on for the tag; otherwise preview stays null in the log
                    // line.
                    if (Log.isLoggable(getLogger().getLogTag(), 2)) {
                        BitSetCodec h = eventHelper;
                        requireInitialized(h);
                        preview = h.describeBatch(builder.build());
                    }
                    BitSetCodec h = eventHelper;
                    requireInitialized(h);
                    byte[] uncompressed = builder.build().toByteArray();
                    getConsentSettings();
                    // The upload endpoint comes from config. A value that URL cannot parse stops
                    // this batch before it is marked as in flight.
                    String uploadUrl = Flags.UPLOAD_URL.resolve(null);
                    try {
                        URL url = new URL(uploadUrl);
                        Preconditions3.checkArgument(!idList.isEmpty());
                        // onUploadFinished takes this list to delete the rows on success or to
                        // mark them for retry on failure.
                        if (eventTimes != null) {
                            getLogger().error().log("Set uploading progress before finishing the previous upload");
                        } else {
                            eventTimes = new ArrayList<>(idList);
                        }
                        // The attempt time feeds the retry backoff in scheduleUpload;
                        // onUploadFinished resets it to 0 after a successful upload.
                        appIdResolver.lastUploadAttemptTime.setCachedValue(now);
                        String id = bundleCount > 0 ? builder.getBundle(0).getAppId() : "?";
                        getLogger().debug().logWith3("Uploading data. app, uncompressed size, data", id, uncompressed.length, preview);
                        // Marks a network request as active, so stopServicesIfIdle waits until the
                        // response has been handled.
                        appOpenFlag = true;
                        HttpUploader sender = appInfoHelper;
                        requireInitialized(sender);
                        ResponseCallback2 adUrls = new ResponseCallback2(this, app);
                        sender.checkOnWorkerThread();
                        sender.checkInitialized();
                        Preconditions3.checkNotNull(url);
                        Preconditions3.checkNotNull(uncompressed);
                        Preconditions3.checkNotNull(adUrls);
                        // The request runs as a task on the executor and this method returns at
                        // once; the result arrives through adUrls.
                        sender.delegate.getTaskExecutor().execute(new HttpUploadTask(sender, app, url, uncompressed, null, adUrls));
                    } catch (MalformedURLException e) {
                        // The URL constructor throws before eventTimes is set, so no batch is
                        // marked in flight and the queued rows stay for the next pass.
                        getLogger().error().logWith2("Failed to parse upload URL. Not uploading. appId", FilterContext.sanitize(app), uploadUrl);
                    }
                }
                return;
            }
            // No queued bundles remain. The rowid bound is dropped so the next pass captures a
            // fresh one. Then one app that has pending raw events and a config older than expiry
            // is picked for a config refresh, ordered by failed_config_fetch_time.
            lastUploadTime = -1L;
            db = database;
            requireInitialized(db);
            getConsentSettings();
            long expiry = now - MeasurementConfig.getDefaultLongFlagTwo();
            db.checkOnWorkerThread();
            db.checkInitialized();
            String app2 = null;
            Cursor cursor = null;
            try {
                cursor = db.getWritableDatabase().rawQuery("select app_id from apps where app_id in (select distinct app_id from raw_events) and config_fetched_time < ? order by failed_config_fetch_time limit 1;", new String[]{String.valueOf(expiry)});
                if (cursor.moveToFirst()) {
                    app2 = cursor.getString(0);
                } else {
                    db.delegate.getLogger().debug().log("No expired configs for apps with pending events");
                }
            } catch (SQLiteException e) {
                db.delegate.getLogger().error().logWith("Error selecting expired configs", e);
            } finally {
                if (cursor != null) cursor.close();
            }
            if (!TextUtils.isEmpty(app2)) {
                db = database;
                requireInitialized(db);
                AppMetadataRecord record = db.getApp(app2);
                if (record != null) {
                    fetchRemoteConfig(record);
                }
            }
        } finally {
            // Cleared before stopServicesIfIdle, so that call can run pending callbacks when no
            // fetch or network request is still active.
            lockHeld = false;
            stopServicesIfIdle();
        }
    }

    /**
     * Builds the config URL from the app's id and instance id, adds If-Modified-Since when both a
     * config and a Last-Modified value are cached, and dispatches a request with no body on the
     * executor. An app without a usable id skips the network and goes straight to onConfigFetched
     * with code 204.
     */
    @WorkerThread
    public final void fetchRemoteConfig(AppMetadataRecord appInfoRecord) {
        this.getTaskExecutor().checkOnWorkerThread();
        EventFlagUtil.ensureInitialized();
        MeasurementConfig config = this.getConsentSettings();
        String recordAppId = appInfoRecord.getAppId();
        ConfigFlag<Boolean> adConfigFlag = Flags.AD_CONFIG_FLAG;
        // With AD_CONFIG_FLAG on, any of the three ids is enough; with it off, only the gmp and
        // ads ids count. The synthetic 204 lets onConfigFetched record a successful fetch with an
        // empty body.
        if (config.getBooleanValue(recordAppId, adConfigFlag)) {
            if (TextUtils.isEmpty(appInfoRecord.getGmpAppId()) && TextUtils.isEmpty(appInfoRecord.getAdmobAppId())
                    && TextUtils.isEmpty(appInfoRecord.getAdsId())) {
                onConfigFetched(Preconditions3.checkNotNull(appInfoRecord.getAppId()), 204, null, null, null);
                return;
            }
        } else if (TextUtils.isEmpty(appInfoRecord.getGmpAppId()) && TextUtils.isEmpty(appInfoRecord.getAdsId())) {
            onConfigFetched(Preconditions3.checkNotNull(appInfoRecord.getAppId()), 204, null, null, null);
            return;
        }
        SimpleState flagsClient = this.eventListener;
        Uri.Builder builder = new Uri.Builder();
        // The path id prefers getGmpAppId. Otherwise, with AD_CONFIG_FLAG on, it uses
        // getAdmobAppId and then getAdsId; with the flag off, it uses getAdsId.
        String configAppId = appInfoRecord.getGmpAppId();
        if (TextUtils.isEmpty(configAppId)) {
            EventFlagUtil.ensureInitialized();
            if (flagsClient.delegate.getConfig().getBooleanValue(appInfoRecord.getAppId(), adConfigFlag)) {
                configAppId = appInfoRecord.getAdmobAppId();
                if (TextUtils.isEmpty(configAppId)) {
                    configAppId = appInfoRecord.getAdsId();
                }
            } else {
                configAppId = appInfoRecord.getAdsId();
            }
        }
        ConfigFlag<String> urlBaseFlag = Flags.CONFIG_URL_BASE;
        Map<String, String> headers = null;
        // Scheme and authority come from config flags. With an id "abc", the path becomes
        // config/app/abc, followed by app_instance_id, platform=android and gmp_version=42004.
        Uri.Builder authorityBuilder = builder.scheme(urlBaseFlag.resolve(null))
                .encodedAuthority(Flags.CONFIG_URL_AUTHORITY.resolve(null));
        String pathAppId = String.valueOf(configAppId);
        Uri.Builder queryBuilder = authorityBuilder
                .path(pathAppId.length() != 0 ? "config/app/".concat(pathAppId) : new String("config/app/"))
                .appendQueryParameter("app_instance_id", appInfoRecord.getAppInstanceId())
                .appendQueryParameter("platform", "android");
        flagsClient.delegate.getConfig().getVersionCode();
        queryBuilder.appendQueryParameter("gmp_version", String.valueOf(42004L));
        EventFlagUtil.ensureInitialized();
        // Uri.Builder methods return the same builder, so this parameter lands on the URL built
        // below.
        if (flagsClient.delegate.getConfig().getBooleanValue(appInfoRecord.getAppId(), Flags.RUNTIME_VERSION_FLAG)) {
            builder.appendQueryParameter("runtime_version", "0");
        }
        String configUrl = builder.build().toString();
        try {
            String appId = Preconditions3.checkNotNull(appInfoRecord.getAppId());
            URL url = new URL(configUrl);
            this.getLogger().info().logWith("Fetching remote configuration", appId);
            AppIdCache cache = this.appIdCache;
            AppMeasurementService.requireInitialized(cache);
            // If-Modified-Since is sent only when both a cached report and its Last-Modified value
            // exist, which lets the server answer 304.
            Report report = cache.getAppReport(appId);
            AppIdCache lastModifiedCache = this.appIdCache;
            AppMeasurementService.requireInitialized(lastModifiedCache);
            String lastModified = lastModifiedCache.getLastModified(appId);
            if (report != null && !TextUtils.isEmpty(lastModified)) {
                headers = new ArrayMap<>();
                headers.put("If-Modified-Since", lastModified);
            }
            // Set before dispatch and cleared in onConfigFetched's outer finally block;
            // MessageHandler receives the response.
            this.fetchInProgress = true;
            HttpUploader networkHelper = this.appInfoHelper;
            AppMeasurementService.requireInitialized(networkHelper);
            MessageHandler handler = new MessageHandler(this);
            networkHelper.checkOnWorkerThread();
            networkHelper.checkInitialized();
            Preconditions3.checkNotNull(url);
            Preconditions3.checkNotNull(handler);
            networkHelper.delegate.getTaskExecutor()
                    .execute(new HttpUploadTask(networkHelper, appId, url, null, headers, handler));
            return;
        } catch (MalformedURLException e) {
            // The URL constructor throws before fetchInProgress is set, so the flag stays as it
            // was.
            this.getLogger().warn().logWith2("Failed to parse config URL. Not fetching. appId",
                    FilterContext.sanitize(appInfoRecord.getAppId()), configUrl);
            return;
        }
    }

    /**
     * Handles a config response inside one database transaction. A failure records the failure
     * time and may start server backoff. Codes 200, 204, 304 and 404 store or keep a config,
     * record the fetch time, and then upload or reschedule. The outer finally block clears
     * fetchInProgress on every path.
     */
    @Marked
    @WorkerThread
    public final void onConfigFetched(String appId, int responseCode, Throwable throwable, byte[] bs, Map<String, List<String>> map) {
        this.getTaskExecutor().checkOnWorkerThread();
        this.ensureInitialized();
        Preconditions3.checkNotEmpty(appId);
        try {
            // A null body is treated as empty, so the size logs as 0 and storeConfig receives zero
            // bytes.
            if (bs == null) {
                bs = new byte[0];
            }
            LevelLogger infoChannel = this.getLogger().info();
            Integer responseSize = bs.length;
            infoChannel.logWith("onConfigFetched. Response size", responseSize);
            EventDatabase storageManager = this.database;
            AppMeasurementService.requireInitialized(storageManager);
            storageManager.beginTransaction();
            try {
                EventDatabase appStore = this.database;
                AppMeasurementService.requireInitialized(appStore);
                AppMetadataRecord appInfoRecord = appStore.getApp(appId);
                // Success needs 200, 204 or 304 with no throwable, so a 200 that carries an
                // exception counts as a failure.
                boolean success = (responseCode == 200 || responseCode == 204 || responseCode == 304) && throwable == null;
                if (appInfoRecord == null) {
                    this.getLogger().error().logWith("App does not exist in onConfigFetched. appId", FilterContext.sanitize(appId));
                } else if (!success && responseCode != 404) {
                    appInfoRecord.setLastConfigFailureTime(this.getClock().currentTimeMillis());
                    EventDatabase failureStore = this.database;
                    AppMeasurementService.requireInitialized(failureStore);
                    failureStore.updateApp(appInfoRecord);
                    this.getLogger().info().logWith2("Fetching config failed. code, error", responseCode, throwable);
                    AppIdCache cache = this.appIdCache;
                    AppMeasurementService.requireInitialized(cache);
                    // The cached config for the app is invalidated. The attempt time is stamped,
                    // so the retry backoff in scheduleUpload also covers failed config fetches.
                    cache.invalidate(appId);
                    this.appIdResolver.lastUploadAttemptTime.setCachedValue(this.getClock().currentTimeMillis());
                    // 503 and 429 also stamp the server backoff time, to which scheduleUpload adds
                    // BACKOFF_DELAY before the next upload.
                    if (responseCode == 503 || responseCode == 429) {
                        this.appIdResolver.backoffTime.setCachedValue(this.getClock().currentTimeMillis());
                    }
                    this.scheduleUpload();
                } else {
                    List<String> header;
                    if (map != null) {
                        header = map.get("Last-Modified");
                    } else {
                        header = null;
                    }
                    // Only the first Last-Modified value is kept and handed to storeConfig along
                    // with the body.
                    String lastModified = header != null && header.size() > 0 ? header.get(0) : null;
                    // Without a stored config the transaction is left uncommitted
                    if (responseCode != 404 && responseCode != 304) {
                        AppIdCache cache = this.appIdCache;
                        AppMeasurementService.requireInitialized(cache);
                        if (!cache.storeConfig(appId, bs, lastModified)) {
                            return;
                        }
                    } else {
                        AppIdCache cache = this.appIdCache;
                        AppMeasurementService.requireInitialized(cache);
                        // For 304 and 404, an existing config is kept unchanged; an empty one is
                        // stored only when nothing is cached for the app.
                        if (cache.getAppReport(appId) == null) {
                            AppIdCache emptyConfigCache = this.appIdCache;
                            AppMeasurementService.requireInitialized(emptyConfigCache);
                            if (!emptyConfigCache.storeConfig(appId, null, null)) {
                                return;
                            }
                        }
                    }
                    // Recorded only once a config is in place; both the 404 path and the success
                    // path reach this point.
                    appInfoRecord.setLastConfigFetchTime(this.getClock().currentTimeMillis());
                    EventDatabase successStore = this.database;
                    AppMeasurementService.requireInitialized(successStore);
                    successStore.updateApp(appInfoRecord);
                    if (responseCode == 404) {
                        this.getLogger().debug().logWith("Config not found. Using empty config. appId", appId);
                    } else {
                        this.getLogger().info().logWith2("Successfully fetched config. Got network response. code, size", responseCode, responseSize);
                    }
                    HttpUploader networkHelper = this.appInfoHelper;
                    AppMeasurementService.requireInitialized(networkHelper);
                    // With network and data, a full upload pass runs while this transaction is
                    // still open; otherwise an upload is scheduled.
                    if (networkHelper.isNetworkConnected() && this.isReadyToUpload()) {
                        this.uploadEvents();
                    } else {
                        this.scheduleUpload();
                    }
                }
                EventDatabase commitStore = this.database;
                AppMeasurementService.requireInitialized(commitStore);
                commitStore.setTransactionSuccessful();
            } finally {
                EventDatabase endStore = this.database;
                AppMeasurementService.requireInitialized(endStore);
                endStore.endTransaction();
            }
        } finally {
            // Cleared even when a failed store returned early above, so a failed store does not
            // keep callbacks waiting.
            this.fetchInProgress = false;
            this.stopServicesIfIdle();
        }
    }

    /**
     * Checks, once per instance, the storage version kept in the lock file against the configured
     * version code. A missing or short file counts as version 0, and a higher stored version stops
     * with a warning. A lower one is overwritten with the current version.
     */
    @Marked
    @WorkerThread
    public final void checkStorageVersion() {
        this.getTaskExecutor().checkOnWorkerThread();
        this.ensureInitialized();
        if (this.storageVersionChecked) {
            return;
        }
        this.storageVersionChecked = true;
        // Without the file lock, the version is neither read nor written.
        if (this.acquireStorageLock()) {
            FileChannel channel = this.fileChannel;
            this.getTaskExecutor().checkOnWorkerThread();
            int previousVersion = 0;
            // A missing or closed channel leaves previousVersion at 0. That leads to an upgrade
            // attempt, which fails the same check below and logs the failure.
            if (channel == null || !channel.isOpen()) {
                this.getLogger().warn().log("Bad channel to read from");
            } else {
                ByteBuffer buffer = ByteBuffer.allocate(4);
                try {
                    channel.position(0L);
                    int read = channel.read(buffer);
                    // -1 means end of file, as with a new empty file, and is not logged. Any other
                    // length short of 4 is logged. Both keep version 0.
                    if (read != 4) {
                        if (read != -1) {
                            this.getLogger().error().logWith("Unexpected data length. Bytes read", read);
                        }
                    } else {
                        ((Buffer) buffer).flip();
                        // flip switches the buffer from filling to reading, so getInt decodes the
                        // 4 bytes just read from offset 0.
                        previousVersion = buffer.getInt();
                    }
                }
                catch (IOException iOException) {
                    this.getLogger().warn().logWith("Failed to read from channel", iOException);
                }
            }
            int currentVersion = (int) this.appContext.getConfig().getVersionCode();
            this.getTaskExecutor().checkOnWorkerThread();
            // A stored version higher than the running one is reported and left in place.
            if (previousVersion > currentVersion) {
                this.getLogger().warn().logWith2("Panic: can't downgrade version. Previous, current version", previousVersion, currentVersion);
                return;
            }
            // Equal versions need no write.
            if (previousVersion < currentVersion) {
                channel = this.fileChannel;
                this.getTaskExecutor().checkOnWorkerThread();
                if (channel == null || !channel.isOpen()) {
                    this.getLogger().warn().log("Bad channel to read from");
                } else {
                    ByteBuffer buffer = ByteBuffer.allocate(4);
                    buffer.putInt(currentVersion);
                    ((Buffer) buffer).flip();
                    try {
                        // Truncating to zero before writing leaves exactly the 4 new bytes in the
                        // file.
                        channel.truncate(0L);
                        // On API 19 and lower, with CHANNEL_POSITION_RESET_FLAG on, the position
                        // is also set to 0 explicitly before the write.
                        if (this.getConsentSettings().getBooleanValue(null, Flags.CHANNEL_POSITION_RESET_FLAG) && Build.VERSION.SDK_INT <= 19) {
                            channel.position(0L);
                        }
                        channel.write(buffer);
                        // force(true) asks the file system to write both the content and the
                        // metadata to storage before the size check.
                        channel.force(true);
                        // A size other than 4 is only logged; the upgrade is still reported as
                        // done.
                        if (channel.size() != 4L) {
                            this.getLogger().warn().logWith("Error writing to channel. Bytes written", channel.size());
                        }
                        this.getLogger().info().logWith2("Storage version upgraded. Previous, current version", previousVersion, currentVersion);
                        return;
                    }
                    catch (IOException iOException) {
                        this.getLogger().warn().logWith("Failed to write to channel", iOException);
                    }
                }
                // Reached when the channel is unusable or the write throws.
                this.getLogger().warn().logWith2("Storage version upgrade failed. Previous, current version", previousVersion, currentVersion);
            }
        }
    }

    /**
     * Returns true when this process holds an exclusive lock on google_app_measurement.db in the
     * app's files directory. With STORAGE_LOCK_FLAG on, a still-valid earlier lock is reused.
     * Otherwise a new channel replaces fileChannel and tryLock is attempted on it.
     */
    @Marked
    @WorkerThread
    public final boolean acquireStorageLock() {
        this.getTaskExecutor().checkOnWorkerThread();
        if (this.getConsentSettings().getBooleanValue(null, Flags.STORAGE_LOCK_FLAG)) {
            FileLock lock = this.fileLock;
            if (lock != null && lock.isValid()) {
                this.getLogger().info().log("Storage concurrent access okay");
                return true;
            }
        }
        this.database.delegate.getConfig();
        File filesDir = this.appContext.getContext().getFilesDir();
        File file = new File(filesDir, "google_app_measurement.db");
        try {
            this.fileChannel = new RandomAccessFile(file, "rw").getChannel();
            // tryLock returns null when another process holds a lock on the file. It throws
            // OverlappingFileLockException when this process already holds an overlapping lock,
            // which the last catch logs.
            this.fileLock = this.fileChannel.tryLock();
            if (this.fileLock != null) {
                this.getLogger().info().log("Storage concurrent access okay");
                return true;
            }
            this.getLogger().warn().log("Storage concurrent data access panic");
        }
        catch (FileNotFoundException fileNotFoundException) {
            this.getLogger().warn().logWith("Failed to acquire storage lock", fileNotFoundException);
        }
        catch (IOException iOException) {
            this.getLogger().warn().logWith("Failed to access storage lock file", iOException);
        }
        catch (OverlappingFileLockException overlappingFileLockException) {
            this.getLogger().error().logWith("Storage lock already acquired", overlappingFileLockException);
        }
        return false;
    }

    /**
     * Deletes an app's rows from ten tables and, when o00O0O is set, runs onAppLaunch again. Any
     * batch in flight is first copied to ignorableRowIds, because its queue rows are deleted here
     * and onUploadFinished would otherwise fail on the missing rows.
     */
    @Marked
    @WorkerThread
    public final void resetAppData(zzp appMetadata) {
        if (this.eventTimes != null) {
            this.ignorableRowIds = new ArrayList<>();
            this.ignorableRowIds.addAll(this.eventTimes);
        }
        EventDatabase eventDatabase = this.database;
        AppMeasurementService.requireInitialized(eventDatabase);
        String appId = Preconditions3.checkNotNull(appMetadata.OooooOo);
        Preconditions3.checkNotEmpty(appId);
        eventDatabase.checkOnWorkerThread();
        eventDatabase.checkInitialized();
        try {
            SQLiteDatabase sQLiteDatabase = eventDatabase.getWritableDatabase();
            String[] args = {appId};
            int n = sQLiteDatabase.delete("apps", "app_id=?", args);
            n += sQLiteDatabase.delete("events", "app_id=?", args);
            n += sQLiteDatabase.delete("user_attributes", "app_id=?", args);
            n += sQLiteDatabase.delete("conditional_properties", "app_id=?", args);
            n += sQLiteDatabase.delete("raw_events", "app_id=?", args);
            n += sQLiteDatabase.delete("raw_events_metadata", "app_id=?", args);
            n += sQLiteDatabase.delete("queue", "app_id=?", args);
            n += sQLiteDatabase.delete("audience_filter_values", "app_id=?", args);
            n += sQLiteDatabase.delete("main_event_params", "app_id=?", args);
            // The counts of the ten deletes are summed. For example, 1 app row, 40 raw events and
            // 3 queued bundles with nothing else log 44 records, and a total of 0 logs nothing.
            if ((n += sQLiteDatabase.delete("default_event_params", "app_id=?", args)) > 0) {
                eventDatabase.delegate.getLogger().info().logWith2("Reset analytics data. app, records", appId, n);
            }
        }
        catch (SQLiteException sQLiteException) {
            // No transaction is opened, so a failure in one delete skips the later ones but keeps
            // the earlier deletions.
            eventDatabase.delegate.getLogger().warn().logWith2("Error resetting analytics data. appId, error", FilterContext.sanitize(appId), sQLiteException);
        }
        // With o00O0O set, the launch handling runs again right after the reset.
        if (appMetadata.o00O0O) {
            this.onAppLaunch(appMetadata);
        }
    }

    /**
     * Removes a user property in a transaction once shouldUpload passes; with o00O0O false, only
     * the app record is updated. Removing "_npa" while o0ooOoO holds a value writes that value
     * back as 1 or 0 with origin auto instead of deleting it.
     */
    @WorkerThread
    public final void removeUserProperty(zzkq userProperty, zzp appMetadata) {
        this.getTaskExecutor().checkOnWorkerThread();
        this.ensureInitialized();
        if (!this.shouldUpload(appMetadata)) {
            return;
        }
        if (!appMetadata.o00O0O) {
            this.updateAppMetadata(appMetadata);
            return;
        }
        if ("_npa".equals(userProperty.Oooooo0) && appMetadata.o0ooOoO != null) {
            this.getLogger().verbose().log("Falling back to manifest metadata value for ad personalization");
            zzkq npaProperty = new zzkq("_npa", this.getClock().currentTimeMillis(),
                    Long.valueOf(appMetadata.o0ooOoO.booleanValue() ? 1L : 0L), "auto");
            setUserProperty(npaProperty, appMetadata);
            return;
        }
        this.getLogger().verbose().logWith("Removing user property", this.appContext.getLogFormatter().formatUserPropertyName(userProperty.Oooooo0));
        EventDatabase storageManager = this.database;
        AppMeasurementService.requireInitialized(storageManager);
        // The metadata update and the delete run in one transaction, which is marked successful
        // after both.
        storageManager.beginTransaction();
        try {
            this.updateAppMetadata(appMetadata);
            EventDatabase deleteStore = this.database;
            AppMeasurementService.requireInitialized(deleteStore);
            deleteStore.deleteUserProperty(Preconditions3.checkNotNull(appMetadata.OooooOo), userProperty.Oooooo0);
            EventDatabase commitStore = this.database;
            AppMeasurementService.requireInitialized(commitStore);
            commitStore.setTransactionSuccessful();
            this.getLogger().verbose().logWith("User property removed", this.appContext.getLogFormatter().formatUserPropertyName(userProperty.Oooooo0));
        }
        finally {
            EventDatabase endStore = this.database;
            AppMeasurementService.requireInitialized(endStore);
            endStore.endTransaction();
        }
    }

   @Override
   public final Clock getClock() {
      return Preconditions3.checkNotNull(this.appContext).getClock();
   }

   /**
    * Validates and stores a user property. An invalid name or value raises an error event and
    * returns, and a value that normalizes to null is dropped without a message. "_sid" also
    * advances "_sno". The property is written together with updateAppMetadata in one transaction.
    */
   @WorkerThread
   public final void setUserProperty(zzkq property, zzp appMetadata) {
      this.getTaskExecutor().checkOnWorkerThread();
      this.ensureInitialized();
      if (!this.shouldUpload(appMetadata)) {
         return;
      }
      if (!appMetadata.o00O0O) {
         this.updateAppMetadata(appMetadata);
         return;
      }

      int errorCode = this.getBundleFactory().validateName(property.Oooooo0);
      if (errorCode != 0) {
         EventHelper eventHelper = this.getBundleFactory();
         String appId = property.Oooooo0;
         this.getConsentSettings();
         // The name is cut to 24 characters for the error event's "_ev" value, while its full
         // length is passed separately.
         String truncatedName = eventHelper.truncate(appId, 24, true);
         String nameValue = property.Oooooo0;
         int nameLength;
         if (nameValue != null) {
            nameLength = nameValue.length();
         } else {
            nameLength = 0;
         }

         this.getBundleFactory().reportError(this.eventListener2, appMetadata.OooooOo, errorCode, "_ev", truncatedName, nameLength, this.getConsentSettings().getBooleanValue((String)null, Flags.errorEventFlag));
         return;
      }

      errorCode = this.getBundleFactory().validateUserPropertyValue(property.Oooooo0, property.OooOo0O());
      if (errorCode != 0) {
         EventHelper eventHelper = this.getBundleFactory();
         String appId = property.Oooooo0;
         this.getConsentSettings();
         String truncatedName = eventHelper.truncate(appId, 24, true);
         Object rawValue = property.OooOo0O();
         int length;
         // Only text values report their length; numbers and other types report 0.
         if (rawValue != null && (rawValue instanceof String || rawValue instanceof CharSequence)) {
            length = String.valueOf(rawValue).length();
         } else {
            length = 0;
         }

         this.getBundleFactory().reportError(this.eventListener2, appMetadata.OooooOo, errorCode, "_ev", truncatedName, length, this.getConsentSettings().getBooleanValue((String)null, Flags.errorEventFlag));
         return;
      }

      Object value = this.getBundleFactory().normalizeUserPropertyValue(property.Oooooo0, property.OooOo0O());
      // A null normalized value ends the call without an error event or a write.
      if (value == null) {
         return;
      }

      // A new session id also advances the stored session number
      if ("_sid".equals(property.Oooooo0)) {
         long timestamp = property.Oooooo;
         String origin = property.o0OoOo0;
         String appId = Preconditions3.checkNotNull(appMetadata.OooooOo);
         EventDatabase database = this.database;
         requireInitialized(database);
         // _sno is read from the stored attribute. A value of another type is logged and replaced
         // by a backfill from the "_s" aggregate count, or 0 when that aggregate is missing. With
         // _sno at 4 the new _sno is 5; with no _sno and an "_s" count of 7, it is 8.
         UserAttributeRecord lastSessionNumber = database.getUserAttribute(appId, "_sno");
         Object val;
         long sesNum;
         if (lastSessionNumber != null && (val = lastSessionNumber.value) instanceof Long) {
            sesNum = (Long)val;
         } else {
            if (lastSessionNumber != null) {
               this.getLogger().warn().logWith("Retrieved last session number from database does not contain a valid (long) value", lastSessionNumber.value);
            }

            database = this.database;
            requireInitialized(database);
            ConfigSnapshot sessionRecord = database.getEventAggregate(appId, "_s");
            if (sessionRecord != null) {
               sesNum = sessionRecord.count;
               this.getLogger().debug().logWith("Backfill the session number. Last used session number", sesNum);
            } else {
               sesNum = 0L;
            }
         }

         // This recursive call runs the full path for "_sno", including its own transaction,
         // before the "_sid" value is written below.
         this.setUserProperty(new zzkq("_sno", timestamp, Long.valueOf(sesNum + 1L), origin), appMetadata);
      }

      UserAttributeRecord userAttributeRecord = new UserAttributeRecord(
         Preconditions3.checkNotNull(appMetadata.OooooOo),
         Preconditions3.checkNotNull(property.o0OoOo0),
         property.Oooooo0,
         property.Oooooo,
         value
      );
      this.getLogger()
         .debug()
         .logWith2(
            "Setting user property", this.appContext.getLogFormatter().formatUserPropertyName(userAttributeRecord.name), value
         );
      EventDatabase database = this.database;
      requireInitialized(database);
      database.beginTransaction();

      try {
         this.updateAppMetadata(appMetadata);
         database = this.database;
         requireInitialized(database);
         // setUserAttribute returns false when the app has too many distinct properties. The
         // transaction is still marked successful, so the metadata update is kept, and error 9 is
         // reported.
         boolean saved = database.setUserAttribute(userAttributeRecord);
         database = this.database;
         requireInitialized(database);
         database.setTransactionSuccessful();
         if (!saved) {
            this.getLogger()
               .error()
               .logWith2(
                  "Too many unique user properties are set. Ignoring user property",
                  this.appContext.getLogFormatter().formatUserPropertyName(userAttributeRecord.name),
                  userAttributeRecord.value
               );
            EventHelper eventHelper = this.getBundleFactory();
            EventSink eventListener2 = this.eventListener2;
            String str = appMetadata.OooooOo;
            MeasurementConfig consentSettings = this.getConsentSettings();
            eventHelper.reportError(eventListener2, str, 9, null, null, 0, consentSettings.getBooleanValue(null, Flags.errorEventFlag));
         }
      } finally {
         database = this.database;
         requireInitialized(database);
         database.endTransaction();
      }
   }

   /**
    * Handles an app launch. It syncs the manifest ad personalization value into "_npa", wipes
    * cached data when the app ids change, and logs "_au" on a version change. On the first launch
    * it sets "_fot" or "_fvt" and logs "_f" or "_v" plus an engagement event. Later launches log
    * "_cd" when o00Oo0 is set.
    */
   @WorkerThread
   public final void onAppLaunch(zzp appMetadata) {
      this.getTaskExecutor().checkOnWorkerThread();
      this.ensureInitialized();
      Preconditions3.checkNotNull(appMetadata);
      Preconditions3.checkNotEmpty(appMetadata.OooooOo);
      if (this.shouldUpload(appMetadata)) {
         EventDatabase database = this.database;
         requireInitialized(database);
         AppMetadataRecord rec = database.getApp(appMetadata.OooooOo);
         // A stored record without a gmp id that now receives one has its last bundle time reset
         // and its cached config invalidated, before the o00O0O check below.
         if (rec != null && TextUtils.isEmpty(rec.getGmpAppId()) && !TextUtils.isEmpty(appMetadata.Oooooo0)) {
            rec.setLastBundleTime(0L);
            database = this.database;
            requireInitialized(database);
            database.updateApp(rec);
            AppIdCache appIdCache = this.appIdCache;
            requireInitialized(appIdCache);
            appIdCache.invalidate(appMetadata.OooooOo);
         }

         // With o00O0O false, only the app record is refreshed and no events are logged.
         if (!appMetadata.o00O0O) {
            this.updateAppMetadata(appMetadata);
            return;
         }

         // An oo000o of zero means no launch time was supplied, so the clock is used. This
         // timestamp is shared by the events and properties set below.
         long timestamp = appMetadata.oo000o;
         if (timestamp == 0L) {
            timestamp = this.getClock().currentTimeMillis();
         }

         this.appContext.getConfig().getVersionCode();
         // Only types 0 and 1 are accepted; other values are logged and treated as 0. Type 0
         // follows the "_f"/"_fot" path below, and type 1 the "_v"/"_fvt" path.
         int appType = appMetadata.o00oO0o;
         if (appType != 0 && appType != 1) {
            this.getLogger()
               .warn()
               .logWith2("Incorrect app type, assuming installed app. appId, appType", FilterContext.sanitize(appMetadata.OooooOo), appType);
            appType = 0;
         }

         database = this.database;
         requireInitialized(database);
         database.beginTransaction();

         try {
            database = this.database;
            requireInitialized(database);
            UserAttributeRecord npaAttribute = database.getUserAttribute(appMetadata.OooooOo, "_npa");
            // Only an absent "_npa", or one set with origin auto, is synced, so a value set by
            // another origin stays. A non-null manifest value is written when it differs from the
            // stored one, and a null one removes an existing auto value.
            if (npaAttribute == null || "auto".equals(npaAttribute.origin)) {
               Boolean npa = appMetadata.o0ooOoO;
               if (npa != null) {
                  zzkq npaProperty = new zzkq("_npa", timestamp, Long.valueOf(npa ? 1L : 0L), "auto");
                  if (npaAttribute == null || !npaAttribute.value.equals(npaProperty.OoooooO)) {
                     this.setUserProperty(npaProperty, appMetadata);
                  }
               } else if (npaAttribute != null) {
                  this.removeUserProperty(new zzkq("_npa", timestamp, null, "auto"), appMetadata);
               }
            }

            database = this.database;
            requireInitialized(database);
            rec = database.getApp(Preconditions3.checkNotNull(appMetadata.OooooOo));
            // Changed app ids wipe ten tables for the app. rec is then set to null, so no "_au"
            // event is compared against the deleted record.
            if (rec != null && this.getBundleFactory().hasAppIdChanged(appMetadata.Oooooo0, rec.getGmpAppId(), appMetadata.o0ooOOo, rec.getAdmobAppId())) {
               this.getLogger()
                  .warn()
                  .logWith(
                     "New GMP App Id passed in. Removing cached database data. appId",
                     FilterContext.sanitize(rec.getAppId())
                  );
               database = this.database;
               requireInitialized(database);
               String appId = rec.getAppId();
               database.checkInitialized();
               database.checkOnWorkerThread();
               Preconditions3.checkNotEmpty(appId);

               try {
                  SQLiteDatabase db = database.getWritableDatabase();
                  String[] whereArgs = new String[]{appId};
                  int rowsAffected = db.delete("events", "app_id=?", whereArgs)
                     + db.delete("user_attributes", "app_id=?", whereArgs)
                     + db.delete("conditional_properties", "app_id=?", whereArgs)
                     + db.delete("apps", "app_id=?", whereArgs)
                     + db.delete("raw_events", "app_id=?", whereArgs)
                     + db.delete("raw_events_metadata", "app_id=?", whereArgs)
                     + db.delete("event_filters", "app_id=?", whereArgs)
                     + db.delete("property_filters", "app_id=?", whereArgs)
                     + db.delete("audience_filter_values", "app_id=?", whereArgs)
                     + db.delete("consent_settings", "app_id=?", whereArgs);
                  if (rowsAffected > 0) {
                     database.delegate.getLogger().debug().logWith2("Deleted application data. app, records", appId, rowsAffected);
                  }
               } catch (SQLiteException e) {
                  database.delegate.getLogger().error().logWith2("Error deleting application data. appId, error", FilterContext.sanitize(appId), e);
               }

               rec = null;
            }

            if (rec != null) {
               // Integer.MIN_VALUE in the stored version code selects a comparison of the stored
               // version name with Oooooo; otherwise the stored code is compared with o00Ooo.
               // Either change logs "_au" with the previous version name in "_pv".
               boolean versionCodeChanged = rec.getVersionCode() != -2147483648L && rec.getVersionCode() != appMetadata.o00Ooo;
               String previousVersion = rec.getAppVersion();
               boolean versionNameChanged = rec.getVersionCode() == -2147483648L && previousVersion != null && !previousVersion.equals(appMetadata.Oooooo);
               if (versionNameChanged | versionCodeChanged) {
                  Bundle bundle = new Bundle();
                  bundle.putString("_pv", previousVersion);
                  this.processEventWithConditions(new zzas("_au", new zzaq(bundle), "auto", timestamp), appMetadata);
               }
            }

            this.updateAppMetadata(appMetadata);
            ConfigSnapshot firstEvent;
            boolean installedApp;
            // An existing aggregate for "_f" (type 0) or "_v" (type 1) means that first event was
            // logged before, so a missing one marks the first launch.
            if (appType == 0) {
               database = this.database;
               requireInitialized(database);
               firstEvent = database.getEventAggregate(appMetadata.OooooOo, "_f");
               installedApp = true;
            } else {
               database = this.database;
               requireInitialized(database);
               firstEvent = database.getEventAggregate(appMetadata.OooooOo, "_v");
               installedApp = false;
            }

            if (firstEvent == null) {
               // Round up to the start of the next full hour
               long nextHour = (timestamp / 3600000L + 1L) * 3600000L;
               // Both first-launch properties store the next full hour. A launch at 5,400,000 ms
               // stores 7,200,000, and a launch exactly at 3,600,000 also stores 7,200,000.
               if (installedApp) {
                  this.setUserProperty(new zzkq("_fot", timestamp, Long.valueOf(nextHour), "auto"), appMetadata);
                  this.getTaskExecutor().checkOnWorkerThread();
                  // The install referrer service is bound only for a non-empty package name and an
                  // available reporter, and only when the intent resolves to a named service
                  // inside the package given in the intent's component. Each failure is logged,
                  // and the first-open event is still logged afterwards.
                  InstallReferrerReporter reporter = Preconditions3.checkNotNull(this.appContext.getInstallReferrerReporter());
                  String packageName = appMetadata.OooooOo;
                  if (packageName != null && !packageName.isEmpty()) {
                     reporter.appContext.getTaskExecutor().checkOnWorkerThread();
                     if (!reporter.isAvailable()) {
                        reporter.appContext.getLogger().info().log("Install Referrer Reporter is not available");
                     } else {
                        InstallReferrerConnection callback = new InstallReferrerConnection(reporter, packageName);
                        reporter.appContext.getTaskExecutor().checkOnWorkerThread();
                        Intent intent = new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE");
                        intent.setComponent(new ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService"));
                        PackageManager packageManager = reporter.appContext.getContext().getPackageManager();
                        if (packageManager == null) {
                           reporter.appContext.getLogger().internalError().log("Failed to obtain Package Manager to verify binding conditions for Install Referrer");
                        } else {
                           // Only the first resolved service is inspected.
                           List<ResolveInfo> resolveInfos = packageManager.queryIntentServices(intent, 0);
                           if (resolveInfos != null && !resolveInfos.isEmpty()) {
                              ServiceInfo serviceInfo = resolveInfos.get(0).serviceInfo;
                              if (serviceInfo != null) {
                                 String servicePackage = serviceInfo.packageName;
                                 if (serviceInfo.name != null && "com.android.vending".equals(servicePackage) && reporter.isAvailable()) {
                                    Intent bindIntent = new Intent(intent);
                                    try {
                                       // Flag 1 is Context.BIND_AUTO_CREATE. The returned value
                                       // only says whether binding started and is logged; callback
                                       // receives the connection.
                                       boolean bound = ConnectionTracker.getInstance().bindService(reporter.appContext.getContext(), bindIntent, callback, 1);
                                       reporter.appContext.getLogger().debug().logWith("Install Referrer Service is", bound ? "available" : "not available");
                                    } catch (RuntimeException e) {
                                       reporter.appContext.getLogger().error().logWith("Exception occurred while binding to Install Referrer Service", e.getMessage());
                                    }
                                 } else {
                                    reporter.appContext.getLogger().warn().log("Play Store version 8.3.73 or higher required for Install Referrer");
                                 }
                              }
                           } else {
                              reporter.appContext.getLogger().info().log("Play Service for fetching Install Referrer is unavailable on device");
                           }
                        }
                     }
                  } else {
                     reporter.appContext.getLogger().internalError().log("Install Referrer Reporter was called with invalid app package name");
                  }

                  this.getTaskExecutor().checkOnWorkerThread();
                  this.ensureInitialized();
                  // Defaults for the first-open event: _c, _r and _et are 1, and the install flags
                  // start at 0 and are raised below from package info.
                  Bundle bundle = new Bundle();
                  bundle.putLong("_c", 1L);
                  bundle.putLong("_r", 1L);
                  bundle.putLong("_uwa", 0L);
                  bundle.putLong("_pfo", 0L);
                  bundle.putLong("_sys", 0L);
                  bundle.putLong("_sysu", 0L);
                  bundle.putLong("_et", 1L);
                  if (appMetadata.o0ooOO0) {
                     bundle.putLong("_dac", 1L);
                  }

                  String appId = Preconditions3.checkNotNull(appMetadata.OooooOo);
                  database = this.database;
                  requireInitialized(database);
                  Preconditions3.checkNotEmpty(appId);
                  database.checkOnWorkerThread();
                  database.checkInitialized();
                  // The first-open count is read before "_f" is logged, so it reflects earlier
                  // first opens. A negative value leaves _pfo at 0.
                  long firstOpenCount = database.getAppCounter(appId, "first_open_count");
                  // Without a PackageManager, the install flags keep their defaults and _fi is not
                  // set.
                  if (this.appContext.getContext().getPackageManager() == null) {
                     this.getLogger()
                        .error()
                        .logWith("PackageManager is null, first open report might be inaccurate. appId", FilterContext.sanitize(appId));
                  } else {
                     PackageInfo packageInfo;
                     try {
                        packageInfo = PackageManagerProvider.getPackageManagerWrapper(this.appContext.getContext()).getPackageInfo(appId, 0);
                     } catch (PackageManager.NameNotFoundException e) {
                        this.getLogger()
                           .error()
                           .logWith2("Package info is null, first open report might be inaccurate. appId", FilterContext.sanitize(appId), e);
                        packageInfo = null;
                     }

                     if (packageInfo != null) {
                        long firstInstallTime = packageInfo.firstInstallTime;
                        if (firstInstallTime != 0L) {
                           boolean neverUpdated;
                           // Different install and update times mean the app was updated since
                           // install. _uwa then becomes 1, limited to a zero first-open count when
                           // firstOpenCountUwaFlag is on, and _fi is 0. Equal times give _fi 1.
                           if (firstInstallTime != packageInfo.lastUpdateTime) {
                              if (this.getConsentSettings().getBooleanValue(null, Flags.firstOpenCountUwaFlag)) {
                                 if (firstOpenCount == 0L) {
                                    bundle.putLong("_uwa", 1L);
                                 }
                              } else {
                                 bundle.putLong("_uwa", 1L);
                              }
                              neverUpdated = false;
                           } else {
                              neverUpdated = true;
                           }

                           // _fi is set before the "_f" event is processed, so the metadata stored
                           // with that event includes it.
                           this.setUserProperty(new zzkq("_fi", timestamp, Long.valueOf(neverUpdated ? 1L : 0L), "auto"), appMetadata);
                        }
                     }

                     ApplicationInfo applicationInfo;
                     try {
                        applicationInfo = PackageManagerProvider.getPackageManagerWrapper(this.appContext.getContext()).getApplicationInfo(appId, 0);
                     } catch (PackageManager.NameNotFoundException e) {
                        this.getLogger()
                           .error()
                           .logWith2("Application info is null, first open report might be inaccurate. appId", FilterContext.sanitize(appId), e);
                        applicationInfo = null;
                     }

                     if (applicationInfo != null) {
                        // System app
                        if ((applicationInfo.flags & 1) != 0) {
                           bundle.putLong("_sys", 1L);
                        }
                        // Updated system app
                        if ((applicationInfo.flags & 0x80) != 0) {
                           bundle.putLong("_sysu", 1L);
                        }
                     }
                  }

                  if (firstOpenCount >= 0L) {
                     bundle.putLong("_pfo", firstOpenCount);
                  }

                  // Logged through uploadEvent, so default event params are merged and conditional
                  // properties are checked as for other events.
                  this.uploadEvent(new zzas("_f", new zzaq(bundle), "auto", timestamp), appMetadata);
               } else {
                  // Type 1 launches record "_fvt" and log "_v" with the same engagement and
                  // realtime defaults, but without the package checks.
                  this.setUserProperty(new zzkq("_fvt", timestamp, Long.valueOf(nextHour), "auto"), appMetadata);
                  this.getTaskExecutor().checkOnWorkerThread();
                  this.ensureInitialized();
                  Bundle bundle = new Bundle();
                  bundle.putLong("_c", 1L);
                  bundle.putLong("_r", 1L);
                  bundle.putLong("_et", 1L);
                  if (appMetadata.o0ooOO0) {
                     bundle.putLong("_dac", 1L);
                  }

                  this.uploadEvent(new zzas("_v", new zzaq(bundle), "auto", timestamp), appMetadata);
               }

               // Unless skipFirstRunEngagement is on, a first-run engagement event "_e" with _fr 1
               // follows.
               if (!this.getConsentSettings().getBooleanValue(appMetadata.OooooOo, Flags.skipFirstRunEngagement)) {
                  Bundle bundle = new Bundle();
                  bundle.putLong("_et", 1L);
                  bundle.putLong("_fr", 1L);
                  this.uploadEvent(new zzas("_e", new zzaq(bundle), "auto", timestamp), appMetadata);
               }
            } else if (appMetadata.o00Oo0) {
               Bundle bundle = new Bundle();
               this.uploadEvent(new zzas("_cd", new zzaq(bundle), "auto", timestamp), appMetadata);
            }

            database = this.database;
            requireInitialized(database);
            database.setTransactionSuccessful();
         } finally {
            database = this.database;
            requireInitialized(database);
            database.endTransaction();
         }
      }
   }

    /**
     * Deletes a conditional property inside a transaction, and also its user attribute when the
     * stored one has Ooooooo set. The event in o00o0O is then processed with the stored property's
     * Oooooo0 as origin. A missing property is only logged.
     */
    @WorkerThread
    public final void clearConditionalUserProperty(zzaa referenceEvent, zzp event) {
        Preconditions3.checkNotNull(referenceEvent);
        Preconditions3.checkNotEmpty(referenceEvent.OooooOo);
        Preconditions3.checkNotNull(referenceEvent.Oooooo);
        Preconditions3.checkNotEmpty(referenceEvent.Oooooo.Oooooo0);
        getTaskExecutor().checkOnWorkerThread();
        ensureInitialized();
        if (!shouldUpload(event)) {
            return;
        }
        if (!event.o00O0O) {
            updateAppMetadata(event);
        } else {
            EventDatabase database = this.database;
            requireInitialized(database);
            database.beginTransaction();
            try {
                updateAppMetadata(event);
                String appId = Preconditions3.checkNotNull(referenceEvent.OooooOo);
                EventDatabase lookupDatabase = this.database;
                requireInitialized(lookupDatabase);
                // The stored record, not the request, decides whether the user attribute is
                // deleted and which origin the clear event gets.
                zzaa userPropertyAttributes = lookupDatabase.findConditionalProperty(appId, referenceEvent.Oooooo.Oooooo0);
                if (userPropertyAttributes != null) {
                    getLogger().info().logWith2("Removing conditional user property", referenceEvent.OooooOo, this.appContext.getLogFormatter().formatUserPropertyName(referenceEvent.Oooooo.Oooooo0));
                    EventDatabase removeDatabase = this.database;
                    requireInitialized(removeDatabase);
                    removeDatabase.deleteConditionalProperty(appId, referenceEvent.Oooooo.Oooooo0);
                    if (userPropertyAttributes.Ooooooo) {
                        EventDatabase attributeDatabase = this.database;
                        requireInitialized(attributeDatabase);
                        attributeDatabase.deleteUserProperty(appId, referenceEvent.Oooooo.Oooooo0);
                    }
                    zzas clearEvent = referenceEvent.o00o0O;
                    if (clearEvent != null) {
                        zzaq eventParams = clearEvent.Oooooo0;
                        Bundle paramsBundle = eventParams != null ? eventParams.Oooo0o() : null;
                        // createEvent builds the clear event from o00o0O's name, its params and
                        // its OoooooO timestamp; checkNotNull throws if it returns null.
                        processEvent(Preconditions3.checkNotNull(getBundleFactory().createEvent(appId, Preconditions3.checkNotNull(referenceEvent.o00o0O).OooooOo, paramsBundle, userPropertyAttributes.Oooooo0, referenceEvent.o00o0O.OoooooO, true, false)), event);
                    }
                } else {
                    getLogger().warn().logWith2("Conditional user property doesn't exist", FilterContext.sanitize(referenceEvent.OooooOo), this.appContext.getLogFormatter().formatUserPropertyName(referenceEvent.Oooooo.Oooooo0));
                }
                EventDatabase commitDatabase = this.database;
                requireInitialized(commitDatabase);
                commitDatabase.setTransactionSuccessful();
            } finally {
                EventDatabase endDatabase = this.database;
                requireInitialized(endDatabase);
                endDatabase.endTransaction();
            }
        }
    }

    @Override
    public final FilterContext getLogger() {
        AppContextHolder appContext = this.appContext;
        Preconditions3.checkNotNull(appContext);
        return appContext.getLogger();
    }

    /**
     * buildAppMetadata returns null, after logging, when no usable stored record exists or the
     * installed version differs; the request is then dropped.
     */
    @WorkerThread
    public final void setConditionalUserPropertyByAppId(zzaa conditionalProperty) {
        zzp appMetadata = buildAppMetadata(Preconditions3.checkNotNull(conditionalProperty.OooooOo));
        if (appMetadata != null) {
            setConditionalUserProperty(conditionalProperty, appMetadata);
        }
    }

    /**
     * Stores a conditional property and writes its user attribute when it is set at once or was
     * already set. The copy starts with Ooooooo false. An already-set stored property keeps its
     * origin, timestamps and events, and a newly set one fires o00Oo0 with copy.OoooooO.
     */
    @WorkerThread
    public final void setConditionalUserProperty(zzaa conditionalProperty, zzp event) {
        Preconditions3.checkNotNull(conditionalProperty);
        Preconditions3.checkNotEmpty(conditionalProperty.OooooOo);
        Preconditions3.checkNotNull(conditionalProperty.Oooooo0);
        Preconditions3.checkNotNull(conditionalProperty.Oooooo);
        Preconditions3.checkNotEmpty(conditionalProperty.Oooooo.Oooooo0);
        getTaskExecutor().checkOnWorkerThread();
        ensureInitialized();
        if (!shouldUpload(event)) {
            return;
        }
        if (!event.o00O0O) {
            updateAppMetadata(event);
            return;
        }
        zzaa copy = new zzaa(conditionalProperty);
        int needToUpdateProperty = 0;
        copy.Ooooooo = false;
        EventDatabase database = this.database;
        requireInitialized(database);
        database.beginTransaction();
        try {
            EventDatabase lookupDatabase = this.database;
            requireInitialized(lookupDatabase);
            zzaa userPropertyAttributes = lookupDatabase.findConditionalProperty(Preconditions3.checkNotNull(copy.OooooOo), copy.Oooooo.Oooooo0);
            // A different origin from the stored one is only logged. When the stored property is
            // already set, the stored origin is kept below.
            if (userPropertyAttributes != null && !userPropertyAttributes.Oooooo0.equals(copy.Oooooo0)) {
                getLogger().warn().logWith3("Updating a conditional user property with different origin. name, origin, origin (from DB)", this.appContext.getLogFormatter().formatUserPropertyName(copy.Oooooo.Oooooo0), copy.Oooooo0, userPropertyAttributes.Oooooo0);
            }
            if (userPropertyAttributes == null || !userPropertyAttributes.Ooooooo) {
                // An empty o0OoOo0 sets the property immediately. Its user property gets
                // copy.OoooooO as its timestamp, and needToUpdateProperty records that o00Oo0
                // should fire.
                if (TextUtils.isEmpty(copy.o0OoOo0)) {
                    zzkq property = copy.Oooooo;
                    copy.Oooooo = new zzkq(property.Oooooo0, copy.OoooooO, property.OooOo0O(), copy.Oooooo.o0OoOo0);
                    copy.Ooooooo = true;
                    needToUpdateProperty = 1;
                }
            } else {
                // Already set: the stored fields replace the request's, keeping the original
                // timing and events. The new value is applied with the stored property's timestamp
                // and origin.
                copy.Oooooo0 = userPropertyAttributes.Oooooo0;
                copy.OoooooO = userPropertyAttributes.OoooooO;
                copy.o00O0O = userPropertyAttributes.o00O0O;
                copy.o0OoOo0 = userPropertyAttributes.o0OoOo0;
                copy.o00Oo0 = userPropertyAttributes.o00Oo0;
                copy.Ooooooo = true;
                zzkq property = copy.Oooooo;
                copy.Oooooo = new zzkq(property.Oooooo0, userPropertyAttributes.Oooooo.Oooooo, property.OooOo0O(), userPropertyAttributes.Oooooo.o0OoOo0);
            }
            if (copy.Ooooooo) {
                zzkq property = copy.Oooooo;
                UserAttributeRecord userAttributeRecord = new UserAttributeRecord(Preconditions3.checkNotNull(copy.OooooOo), copy.Oooooo0, property.Oooooo0, property.Oooooo, Preconditions3.checkNotNull(property.OooOo0O()));
                EventDatabase attributeDatabase = this.database;
                requireInitialized(attributeDatabase);
                // A failed attribute write caused by the property limit is logged, and the
                // conditional row is still inserted below.
                if (attributeDatabase.setUserAttribute(userAttributeRecord)) {
                    getLogger().info().logWith3("User property updated immediately", copy.OooooOo, this.appContext.getLogFormatter().formatUserPropertyName(userAttributeRecord.name), userAttributeRecord.value);
                } else {
                    getLogger().error().logWith3("(2)Too many active user properties, ignoring", FilterContext.sanitize(copy.OooooOo), this.appContext.getLogFormatter().formatUserPropertyName(userAttributeRecord.name), userAttributeRecord.value);
                }
                if (needToUpdateProperty != 0 && copy.o00Oo0 != null) {
                    processEvent(new zzas(copy.o00Oo0, copy.OoooooO), event);
                }
            }
            EventDatabase propertyDatabase = this.database;
            requireInitialized(propertyDatabase);
            // The conditional row is inserted in both cases. insertConditionalProperty returns
            // false at its limit, and the property is then ignored.
            if (propertyDatabase.insertConditionalProperty(copy)) {
                getLogger().info().logWith3("Conditional property added", copy.OooooOo, this.appContext.getLogFormatter().formatUserPropertyName(copy.Oooooo.Oooooo0), copy.Oooooo.OooOo0O());
            } else {
                getLogger().error().logWith3("Too many conditional properties, ignoring", FilterContext.sanitize(copy.OooooOo), this.appContext.getLogFormatter().formatUserPropertyName(copy.Oooooo.Oooooo0), copy.Oooooo.OooOo0O());
            }
            EventDatabase commitDatabase = this.database;
            requireInitialized(commitDatabase);
            commitDatabase.setTransactionSuccessful();
        } finally {
            EventDatabase endDatabase = this.database;
            requireInitialized(endDatabase);
            endDatabase.endTransaction();
        }
    }

    @WorkerThread
    public final void clearConditionalUserPropertyByAppId(zzaa conditionalProperty) {
        zzp appMetadata = buildAppMetadata(Preconditions3.checkNotNull(conditionalProperty.OooooOo));
        if (appMetadata != null) {
            clearConditionalUserProperty(conditionalProperty, appMetadata);
        }
    }

    /** One event encoded as a bundle of the given app, for a caller that sends it itself. */
    @WorkerThread
    public final byte[] bundleEvent(zzas event, String appId) {
        // The raw event gets 0 as its value and the params copied out of Oooooo0. Protocol version
        // 1 and platform android match the metadata bundles built by processEvent.
        RawEvent raw = new RawEvent(appContext, event.Oooooo, appId, event.OooooOo, event.OoooooO, 0L, event.Oooooo0.Oooo0o());
        return EventBundle.newBuilder().setProtocolVersion(1).setPlatform("android").setAppId(appId)
                .addEvent(eventHelper.encodeEvent(raw).toBuilder()).build().toByteArray();
    }

    /**
     * Submits a callable to the task executor and blocks up to 30 seconds for the id. A timeout,
     * an interruption or a failure is logged and returns null.
     */
    public final String getAppInstanceId(zzp metadata) {
        Future<String> future = getTaskExecutor().submit(new AppInstanceIdCallable(this, metadata));
        try {
            return future.get(30000L, TimeUnit.MILLISECONDS);
        } catch (TimeoutException | InterruptedException | ExecutionException e) {
            getLogger().error().logWith2("Failed to get app instance id. appId", FilterContext.sanitize(metadata.OooooOo), e);
            return null;
        }
    }

    /**
     * Creates or refreshes the stored record for an app. With SIMPLE_APP_METADATA_UPDATE on,
     * fields are copied unconditionally and the record is saved when it reports itself dirty.
     * Otherwise fields are compared one by one, and the record is saved only when something
     * changed or a new install time arrived.
     */
    @WorkerThread
    public final AppMetadataRecord updateAppMetadata(zzp app) {
        getTaskExecutor().checkOnWorkerThread();
        ensureInitialized();
        Preconditions3.checkNotNull(app);
        Preconditions3.checkNotEmpty(app.OooooOo);
        EventDatabase lookupDatabase = this.database;
        requireInitialized(lookupDatabase);
        AppMetadataRecord appInfo = lookupDatabase.getApp(app.OooooOo);
        // Stored consent is combined with the policy string carried in oo0o0Oo before deciding
        // which ids may be kept.
        ConsentSettings combineWith = getConsentState(app.OooooOo).combineWith(ConsentSettings.fromPolicyString(app.oo0o0Oo));
        // Without ad storage, the hashed advertising id is the empty string and is neither stored
        // nor compared.
        String md5AdvertisingId = combineWith.isAdStorageAllowed() ? this.appIdResolver.getMd5AdvertisingId(app.OooooOo) : "";
        AppInfoFlagProvider.ensureAppInfoFlag();
        if (getConsentSettings().getBooleanValue((String) null, Flags.SIMPLE_APP_METADATA_UPDATE)) {
            if (appInfo == null) {
                appInfo = new AppMetadataRecord(this.appContext, app.OooooOo);
                if (combineWith.isAnalyticsStorageAllowed()) {
                    appInfo.setAppInstanceId(createSessionId(combineWith));
                }
                if (combineWith.isAdStorageAllowed()) {
                    appInfo.setMd5AdvertisingId(md5AdvertisingId);
                }
            } else if (combineWith.isAdStorageAllowed() && md5AdvertisingId != null && !md5AdvertisingId.equals(appInfo.getMd5AdvertisingId())) {
                appInfo.setMd5AdvertisingId(md5AdvertisingId);
                appInfo.setAppInstanceId(createSessionId(combineWith));
            } else if (TextUtils.isEmpty(appInfo.getAppInstanceId()) && combineWith.isAnalyticsStorageAllowed()) {
                appInfo.setAppInstanceId(createSessionId(combineWith));
            }
            appInfo.setGmpAppId(app.Oooooo0);
            appInfo.setAdmobAppId(app.o0ooOOo);
            EventFlagUtil.ensureInitialized();
            if (getConsentSettings().getBooleanValue(appInfo.getAppId(), Flags.EXTRA_APP_ID_ENABLED)) {
                appInfo.setAdsId(app.o0OO00O);
            }
            if (!TextUtils.isEmpty(app.o00o0O)) {
                appInfo.setInstallSource(app.o00o0O);
            }
            // Zero version codes and empty strings do not overwrite stored values, while the sdk
            // version, certificate hash and flags are copied as given.
            long versionCode = app.Ooooooo;
            if (versionCode != 0) {
                appInfo.setVersionCode(versionCode);
            }
            if (!TextUtils.isEmpty(app.Oooooo)) {
                appInfo.setAppVersion(app.Oooooo);
            }
            appInfo.setSdkVersion(app.o00Ooo);
            String installerId = app.OoooooO;
            if (installerId != null) {
                appInfo.setAppStore(installerId);
            }
            appInfo.setCertificateHash(app.o0OoOo0);
            appInfo.setMeasurementEnabled(app.o00O0O);
            if (!TextUtils.isEmpty(app.ooOO)) {
                appInfo.setInstanceToken(app.ooOO);
            }
            if (!getConsentSettings().getBooleanValue((String) null, Flags.SKIP_AD_TRACKING_FLAG)) {
                appInfo.setAdTrackingFlag(app.o00ooo);
            }
            appInfo.setPersonalizationFlag(app.o00oO0O);
            appInfo.setDataCollectionFlag(app.o0ooOoO);
            appInfo.setInstallTime(app.o0OOO0o);
            if (appInfo.isDirty()) {
                EventDatabase storeDatabase = this.database;
                requireInitialized(storeDatabase);
                storeDatabase.updateApp(appInfo);
            }
            return appInfo;
        }
        String appId = app.OooooOo;
        Preconditions3.checkNotNull(appId);
        ConsentSettings combineWith2 = getConsentState(appId).combineWith(ConsentSettings.fromPolicyString(app.oo0o0Oo));
        // changed starts true and is set to false only when none of the id branches ran; each
        // later difference sets it again.
        boolean changed = true;
        if (appInfo == null) {
            appInfo = new AppMetadataRecord(this.appContext, appId);
            if (combineWith2.isAnalyticsStorageAllowed()) {
                appInfo.setAppInstanceId(createSessionId(combineWith2));
            }
            if (combineWith2.isAdStorageAllowed()) {
                appInfo.setMd5AdvertisingId(md5AdvertisingId);
            }
        } else if (combineWith2.isAdStorageAllowed() && md5AdvertisingId != null && !md5AdvertisingId.equals(appInfo.getMd5AdvertisingId())) {
            appInfo.setMd5AdvertisingId(md5AdvertisingId);
            if (combineWith2.isAnalyticsStorageAllowed()) {
                appInfo.setAppInstanceId(createSessionId(combineWith2));
            }
        } else if (TextUtils.isEmpty(appInfo.getAppInstanceId()) && combineWith2.isAnalyticsStorageAllowed()) {
            appInfo.setAppInstanceId(createSessionId(combineWith2));
        } else {
            changed = false;
        }
        if (!TextUtils.equals(app.Oooooo0, appInfo.getGmpAppId())) {
            appInfo.setGmpAppId(app.Oooooo0);
            changed = true;
        }
        if (!TextUtils.equals(app.o0ooOOo, appInfo.getAdmobAppId())) {
            appInfo.setAdmobAppId(app.o0ooOOo);
            changed = true;
        }
        EventFlagUtil.ensureInitialized();
        if (getConsentSettings().getBooleanValue(appInfo.getAppId(), Flags.EXTRA_APP_ID_ENABLED) && !TextUtils.equals(app.o0OO00O, appInfo.getAdsId())) {
            appInfo.setAdsId(app.o0OO00O);
            changed = true;
        }
        if (!TextUtils.isEmpty(app.o00o0O) && !app.o00o0O.equals(appInfo.getInstallSource())) {
            appInfo.setInstallSource(app.o00o0O);
            changed = true;
        }
        long versionCode = app.Ooooooo;
        if (versionCode != 0 && versionCode != appInfo.getVersionCode()) {
            appInfo.setVersionCode(app.Ooooooo);
            changed = true;
        }
        if (!TextUtils.isEmpty(app.Oooooo) && !app.Oooooo.equals(appInfo.getAppVersion())) {
            appInfo.setAppVersion(app.Oooooo);
            changed = true;
        }
        if (app.o00Ooo != appInfo.getSdkVersion()) {
            appInfo.setSdkVersion(app.o00Ooo);
            changed = true;
        }
        String installerId = app.OoooooO;
        if (installerId != null && !installerId.equals(appInfo.getAppStore())) {
            appInfo.setAppStore(app.OoooooO);
            changed = true;
        }
        if (app.o0OoOo0 != appInfo.getCertificateHash()) {
            appInfo.setCertificateHash(app.o0OoOo0);
            changed = true;
        }
        if (app.o00O0O != appInfo.isMeasurementEnabled()) {
            appInfo.setMeasurementEnabled(app.o00O0O);
            changed = true;
        }
        if (!TextUtils.isEmpty(app.ooOO) && !app.ooOO.equals(appInfo.getInstanceToken())) {
            appInfo.setInstanceToken(app.ooOO);
            changed = true;
        }
        if (!getConsentSettings().getBooleanValue((String) null, Flags.SKIP_AD_TRACKING_FLAG) && app.o00ooo != appInfo.getAdTrackingFlag()) {
            appInfo.setAdTrackingFlag(app.o00ooo);
            changed = true;
        }
        if (app.o00oO0O != appInfo.getPersonalizationFlag()) {
            appInfo.setPersonalizationFlag(app.o00oO0O);
            changed = true;
        }
        if (app.o0ooOoO != appInfo.getDataCollectionFlag()) {
            appInfo.setDataCollectionFlag(app.o0ooOoO);
            changed = true;
        }
        long installTime = app.o0OOO0o;
        // A zero or unchanged install time saves only when something else changed, while a new
        // non-zero install time forces a save. With nothing changed and install time 0, nothing is
        // written and the stored record is returned.
        if (installTime == 0 || installTime == appInfo.getInstallTime()) {
            if (!changed) {
                return appInfo;
            }
        } else {
            appInfo.setInstallTime(app.o0OOO0o);
        }
        EventDatabase storeDatabase = this.database;
        requireInitialized(storeDatabase);
        storeDatabase.updateApp(appInfo);
        return appInfo;
    }

    /**
     * The enabled argument is not read. Rescheduling lets scheduleUpload check
     * appContext.isEnabled itself.
     */
    public final void onDataCollectionChanged(boolean enabled) {
        scheduleUpload();
    }

    public final AppIdCache getStorage() {
        AppIdCache appIdCache = this.appIdCache;
        requireInitialized(appIdCache);
        return appIdCache;
    }

    /**
     * Stores one event. It drops blacklisted events, tracks lifetime value for purchase events,
     * enforces per-app event limits, trims stored raw events and updates the event aggregate. It
     * then writes the bundle metadata and the encoded raw event in one transaction and schedules
     * an upload. With o00O0O false, only the app record is refreshed.
     */
    @WorkerThread
    public final void processEvent(zzas rawEvent, zzp appInfo) {
        Preconditions3.checkNotNull(appInfo);
        Preconditions3.checkNotEmpty(appInfo.OooooOo);
        // Start time for the processing-time log at the end, which rounds to the nearest
        // millisecond: 1,600,000 ns logs as (1,600,000 + 500,000) / 1,000,000 = 2 ms.
        long elapsedRealtime = System.nanoTime();
        getTaskExecutor().checkOnWorkerThread();
        ensureInitialized();
        String packageName = appInfo.OooooOo;
        requireInitialized(eventHelper);
        // Events rejected by canProcessEvent return before anything is stored or logged.
        if (!BitSetCodec.canProcessEvent(rawEvent, appInfo)) {
            return;
        }

        if (appInfo.o00O0O) {
            requireInitialized(appIdResolver);
            // Step 0. Check for blacklisted event name
            if (appIdCache.isBlacklisted(packageName, rawEvent.OooooOo)) {
                getLogger().warn().logWith2("Dropping blacklisted event. appId", FilterContext.sanitize(packageName), appContext.getLogFormatter().formatEventName(rawEvent.OooooOo));

                requireInitialized(appIdResolver);
                // A blacklisted event from an app that is neither whitelisted nor exempt reports
                // error 11 with the event name, unless the event is "_err" itself, and is dropped.
                if (!appIdCache.isWhitelisted(packageName)) {
                    requireInitialized(appIdResolver);
                    if (!appIdCache.isExempt(packageName)) {
                        if (!"_err".equals(rawEvent.OooooOo)) {
                            getBundleFactory().reportError(eventListener2, packageName, 11, "_ev", rawEvent.OooooOo, 0, getConsentSettings().getBooleanValue(null, Flags.ERROR_FLAG));
                        }
                        return;
                    }
                }

                // Whitelisted or exempt apps only get their config refreshed when it is old enough
                requireInitialized(database);

                AppMetadataRecord metadataRecord = database.getApp(packageName);
                if (metadataRecord != null) {
                    // The newer of the last fetch time and the last failure time is compared with
                    // BLACKLIST_REFRESH_AGE. With a fetch 10 hours ago and a failure 2 hours ago,
                    // the age is 2 hours.
                    long sessionDay = Math.max(metadataRecord.getLastConfigFetchTime(), metadataRecord.getLastConfigFailureTime());

                    long grace = Math.abs(getClock().currentTimeMillis() - sessionDay);

                    getConsentSettings();
                    long blacklist = Flags.BLACKLIST_REFRESH_AGE.resolve(null).longValue();
                    if (grace > blacklist) {
                        getLogger().debug().log("Fetching config for blacklisted app");
                        fetchRemoteConfig(metadataRecord);
                    }
                }

                // The blacklisted event is dropped in both cases.
                return;
            }

            SignalKeyConstants signalKeys = SignalKeyConstants.fromEvent(rawEvent);
            getBundleFactory().applyParamLimit(signalKeys, getConsentSettings().getMaxUserPropertyNameLength(packageName));

            zzas logEvent = signalKeys.toEvent();
            // The event text is built only when verbose logging is on; shouldLog picks between the
            // formatter's output and plain toString.
            if (Log.isLoggable(getLogger().getLogTag(), Log.VERBOSE)) {
                LevelLogger infoLogger = getLogger().info();
                LogFormatter formatter = appContext.getLogFormatter();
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
            database.beginTransaction();
            try {
                // The app record is refreshed inside the same transaction as the event writes.
                updateAppMetadata(appInfo);

                boolean isMoney;
                if (!"ecommerce_purchase".equals(logEvent.OooooOo)
                        && !"purchase".equals(logEvent.OooooOo)
                        && !"refund".equals(logEvent.OooooOo)) {
                    isMoney = false;
                } else {
                    isMoney = true;
                }

                // Purchase and refund events, and "_iap", update the lifetime value property for
                // their currency.
                if ("_iap".equals(logEvent.OooooOo) || isMoney) {
                    String currency = logEvent.Oooooo0.Oooo000("currency");
                    long valueMicros = 0;
                    if (isMoney) {
                        // Money events read "value" as a double scaled to micros, and fall back to
                        // the long "value" when the double is 0; a value of 1.25 becomes
                        // 1,250,000. "_iap" uses the long "value" unscaled.
                        double value = logEvent.Oooooo0.OooOooo("value") * 1000000.0d;
                        if (value == 0.0d) {
                            value = ((double) logEvent.Oooooo0.OooOoO0("value")) * 1000000.0d;
                        }
                        // Written as negated comparisons so that NaN fails as well. Any amount
                        // outside the long range, or NaN, drops the event, but setTransactionSuccessful
                        // is still called for what was written so far.
                        if (!(value <= 9.223372036854776E18d) || !(value >= -9.223372036854776E18d)) {
                            getLogger().warn().logWith2("Data lost. Currency value is too big. appId", FilterContext.sanitize(packageName), Double.valueOf(value));
                            requireInitialized(database);
                            database.setTransactionSuccessful();
                            return;
                        }
                        // Math.round rounds half up; the range check above keeps the result within
                        // long.
                        valueMicros = Math.round(value);

                    } else {
                        valueMicros = logEvent.Oooooo0.OooOoO0("value");
                    }

                    if (!TextUtils.isEmpty(currency)) {
                        String normalized = currency.toUpperCase(Locale.US);
                        // The currency must be three letters A to Z after upper-casing with
                        // Locale.US. "usd" therefore passes as "USD", while "US" or "US1" skip the
                        // lifetime update and the event is still stored.
                        if (normalized.matches("[A-Z]{3}")) {
                            // Handle Refund case
                            if ("refund".equals(logEvent.OooooOo)) {
                                // Refunds subtract from the lifetime value.
                                valueMicros = -valueMicros;
                            }

                            String key = String.valueOf(normalized);
                            // One property per currency, for example "_ltv_USD".
                            String subKey = key.length() != 0 ? "_ltv_".concat(key) : new String("_ltv_");
                            requireInitialized(database);

                            // Get the current user property record
                            UserAttributeRecord previous = database.getUserAttribute(packageName, subKey);
                            UserAttributeRecord record;
                            if (previous == null || !(previous.value instanceof Long)) {
                                requireInitialized(database);

                                // Before a new currency property is created, older ones are
                                // pruned. The newest MAX_CURRENCY_PROPERTIES - 1 by set_timestamp
                                // are kept, and up to 10 more are deleted. With a limit of 5, four
                                // stay, which leaves room for the new one.
                                int maxCount = getConsentSettings().getIntValue(packageName, Flags.MAX_CURRENCY_PROPERTIES) - 1;
                                Preconditions3.checkNotEmpty(packageName);
                                database.checkOnWorkerThread();

                                // Prune the number of currency properties if needed
                                database.checkInitialized();
                                try {
                                    database.getWritableDatabase().execSQL("delete from user_attributes where app_id=? and name in (select name from user_attributes where app_id=? and name like '_ltv_%' order by set_timestamp desc limit ?,10);",
                                            new String[]{
                                                    packageName,
                                                    packageName,
                                                    String.valueOf(maxCount)
                                            });
                                } catch (SQLiteException e2) {
                                    database.delegate.getLogger().error().logWith2("Error pruning currencies. appId", FilterContext.sanitize(packageName), e2);

                                }

                                record = new UserAttributeRecord(packageName, logEvent.Oooooo, subKey, getClock().currentTimeMillis(), valueMicros);
                            } else {
                                // An existing Long value is accumulated: 5,000,000 micros stored
                                // plus a 2,500,000 purchase gives 7,500,000. A stored value of
                                // another type is replaced as if absent.
                                record = new UserAttributeRecord(packageName,
                                        logEvent.Oooooo, subKey, getClock().currentTimeMillis(), ((Long) previous.value).longValue() + valueMicros);
                            }
                            // Add new or Update the current user property record
                            requireInitialized(database);

                            // Error 9 marks the unique-property limit; the event itself is still
                            // stored.
                            if (!database.setUserAttribute(record)) {
                                getLogger().error().logWith3("Too many unique user properties are set. Ignoring user property. appId"
                                        , FilterContext.sanitize(packageName),
                                        appContext.getLogFormatter().formatUserPropertyName(record.name),
                                        record.value);

                                getBundleFactory().reportError(eventListener2, packageName, 9, null, null, 0, getConsentSettings().getBooleanValue(null, Flags.ERROR_FLAG));
                            }
                        }
                    }
                }

                boolean isPublic = EventHelper.isPublicEventName(logEvent.OooooOo);
                boolean isError = "_err".equals(logEvent.OooooOo);
                getBundleFactory();
                zzaq params = logEvent.Oooooo0;
                long approxSizeBytes;
                // Approximate size is 1 plus the element count of each Parcelable array param, so
                // a single three-item array gives 4 and no params give 1.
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

                long approxSizeBytes2 = 1L + approxSizeBytes;
                requireInitialized(database);

                long sessionTime = getCurrentDayIndex();
                // recordEvent updates the daily counters and returns them. secondValue is compared
                // with MAX_EVENTS_PER_APP, firstValue with MAX_PUBLIC_EVENTS, and fourthValue with
                // the error limit.
                LongStats counts = database.recordEvent(sessionTime, packageName, approxSizeBytes2, true, isPublic, false, isError, false);
                long lifetimeCount = counts.secondValue;
                getConsentSettings();
                long limit = (long) Flags.MAX_EVENTS_PER_APP.resolve(null);
                // Over the limit, the event is dropped but the counter update is committed. The
                // log fires at 1, 1001, 2001 events over, so a limit of 100,000 logs at 100,001
                // and 101,001.
                long excess = lifetimeCount - limit;
                if (excess > 0) {
                    if (excess % 1000 == 1) {
                        getLogger().error().logWith2("Data loss. Too many events logged. appId, count", FilterContext.sanitize(packageName), counts.secondValue);
                    }
                    requireInitialized(database);
                    database.setTransactionSuccessful();
                    return;
                }
                if (isPublic) {
                    getConsentSettings();
                    long publicExcess = counts.firstValue - ((long) Flags.MAX_PUBLIC_EVENTS.resolve(null));
                    if (publicExcess > 0) {
                        if (publicExcess % 1000 == 1) {
                            getLogger().error().logWith2("Data loss. Too many public events logged. appId, count", FilterContext.sanitize(packageName), counts.firstValue);
                        }
                        // Error 16 is reported for each public event over the limit, while the log
                        // is throttled as above.
                        getBundleFactory().reportError(eventListener2, packageName, 16, "_ev", logEvent.OooooOo, 0, getConsentSettings().getBooleanValue(null, Flags.ERROR_FLAG));
                        requireInitialized(database);
                        database.setTransactionSuccessful();
                        return;
                    }
                }

                // The error-event limit is clamped to 0..1,000,000, and the log fires once, when
                // exactly one error event is over it.
                if (isError) {
                    long errorThreshold = counts.fourthValue - ((long) Math.max(0, Math.min(1000000, getConsentSettings().getIntValue(appInfo.OooooOo, Flags.MAX_ERROR_EVENTS))));
                    if (errorThreshold > 0) {
                        if (errorThreshold == 1) {
                            getLogger().error().logWith2("Too many error events logged. appId, count", FilterContext.sanitize(packageName), counts.fourthValue);
                        }
                        requireInitialized(database);
                        database.setTransactionSuccessful();
                        return;
                    }
                }
                Bundle params2 = logEvent.Oooooo0.Oooo0o();

                // _o carries the origin. Debug app ids also get _dbg and _r set to 1, which makes
                // the event realtime below.
                getBundleFactory().putParam(params2, "_o", logEvent.Oooooo);
                if (getBundleFactory().isDebugAppId(packageName)) {
                    EventHelper factory2 = getBundleFactory();
                    Long valueOf = 1L;
                    factory2.putParam(params2, "_dbg", valueOf);
                    getBundleFactory().putParam(params2, "_r", valueOf);
                }

                // Session start events carry the current session number from "_sno" when it is a
                // Long.
                if ("_s".equals(logEvent.OooooOo)) {
                    requireInitialized(database);
                    UserAttributeRecord arg6 = database.getUserAttribute(appInfo.OooooOo, "_sno");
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
                database.checkOnWorkerThread();
                database.checkInitialized();
                long deletedCount;
                try {
                    // Ordering by rowid descending with offset N and limit -1 skips the newest N
                    // rows and deletes the rest; with MAX_STORED_EVENTS at 1000 and 1,005 rows,
                    // the 5 oldest go. The trim runs before this event is inserted.
                    deletedCount = database.getWritableDatabase()
                            .delete("raw_events",
                                    "rowid in (select rowid from raw_events where app_id=? order by rowid desc limit -1 offset ?)",
                                    new String[]{packageName,
                                            String.valueOf(Math.max(0,
                                                    Math.min(1000000, database.delegate.getConfig().getIntValue(packageName, Flags.MAX_STORED_EVENTS))))});
                } catch (SQLiteException e) {
                    database.delegate.getLogger().error().logWith2("Error deleting over the limit events. appId", FilterContext.sanitize(packageName), e);
                    deletedCount = 0L;
                }
                if (deletedCount > 0L) {
                    getLogger().warn().logWith2("Data lost. Too many events stored on disk, deleted. appId", FilterContext.sanitize(packageName), deletedCount);
                }

                RawEvent eventRecord = new RawEvent(appContext, logEvent.Oooooo, packageName, logEvent.OooooOo, logEvent.OoooooO, 0L, params2);
                requireInitialized(database);
                ConfigSnapshot snapshot = database.getEventAggregate(packageName, eventRecord.name);
                // A first event with this name needs a new aggregate. Public names are refused
                // once the app has getMaxParamCount distinct names, and error 8 is reported.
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
                        getLogger().error().logWith3("Too many event names used, ignoring event. appId, name, supported count", FilterContext.sanitize(packageName), appContext.getLogFormatter().formatEventName(eventRecord.name), getConsentSettings().getMaxParamCount(packageName));

                        getBundleFactory().reportError(eventListener2, packageName, 8, null, null, 0, getConsentSettings().getBooleanValue(null, Flags.ERROR_FLAG));

                        // Returns without marking the transaction successful; the finally block
                        // ends it.
                        return;
                    }
                    long defaultVal = 0L;
                    snapshot = new ConfigSnapshot(packageName, eventRecord.name, defaultVal, defaultVal, defaultVal, eventRecord.timestamp, defaultVal, null, null, null, null);
                } else {
                    // For a known name, the raw event takes its value from the aggregate's
                    // maximum, and the aggregate's maximum moves to this event's timestamp.
                    eventRecord = eventRecord.withValue(appContext, snapshot.maximum);
                    snapshot = snapshot.withMaximum(eventRecord.timestamp);
                }
                requireInitialized(database);
                // The aggregate is stored before the raw event, within the same transaction.
                database.storeEventAggregate(snapshot);
                getTaskExecutor().checkOnWorkerThread();
                ensureInitialized();
                Preconditions3.checkNotNull(eventRecord);
                Preconditions3.checkNotNull(appInfo);
                Preconditions3.checkNotEmpty(eventRecord.appId);
                Preconditions3.checkArgument(eventRecord.appId.equals(appInfo.OooooOo));
                // The metadata bundle describes the app and device when this event is stored; its
                // fingerprint links the raw event to it.
                BundleBuilder bundleBuilder = EventBundle.newBuilder();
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
                // Integer.MIN_VALUE in o00Ooo means no version code, and the field is then left
                // unset.
                if (lastStartTime != -2147483648L) {
                    bundleBuilder.setAppVersionCode((int) lastStartTime);
                }

                bundleBuilder.setInstallTime(appInfo.Ooooooo);

                if (!TextUtils.isEmpty(appInfo.Oooooo0)) {
                    bundleBuilder.setPrimaryAppId(appInfo.Oooooo0);
                }

                bundleBuilder.setConsentString(getConsentState(Preconditions3.checkNotNull(appInfo.OooooOo))
                        .combineWith(ConsentSettings.fromPolicyString(appInfo.oo0o0Oo)).toPolicyString());
                EventFlagUtil.ensureInitialized();
                // With APP_ID_FALLBACK_FLAG on, o0OO00O fills an empty primary id, and o0ooOOo
                // fills the secondary id when both are still empty. With the flag off, o0ooOOo
                // becomes the secondary id when there is no primary id.
                if (getConsentSettings().getBooleanValue(appInfo.OooooOo, Flags.APP_ID_FALLBACK_FLAG)) {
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
                // Experiment ids come from keys starting with "measurement.id." whose values parse
                // as non-zero ints; zeros are skipped and bad numbers are logged. Collection stops
                // once MAX_EXPERIMENTS ids are held. With a limit of 3 and values 5, 0, 7, 9, 11
                // in map iteration order, the ids are 5, 7 and 9, and the warning is logged.
                Map<String, String> experimentMap = Flags.parseExperimentMap(eventHelper.delegate.getConfig().loadMetadataBundle());
                List experimentIds = null;
                if (experimentMap != null && experimentMap.size() != 0) {
                    List ids = new ArrayList();
                    int maxExperiments = Flags.MAX_EXPERIMENTS.resolve(null);

                    for (Map.Entry<String, String> entry : experimentMap.entrySet()) {
                        if (!entry.getKey().startsWith("measurement.id.")) {
                            continue;
                        }

                        try {
                            int index = Integer.parseInt(entry.getValue());
                            if (index != 0) {
                                ids.add(Integer.valueOf(index));
                                if (ids.size() >= maxExperiments) {
                                    eventHelper.delegate.getLogger().warn()
                                            .logWith("Too many experiment IDs. Number of IDs", ids.size());

                                    break;
                                }
                            }

                        } catch (NumberFormatException e) {
                            eventHelper.delegate.getLogger().warn().logWith("Experiment ID NumberFormatException", e);

                        }

                    }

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
                    Pair<String, Boolean> pair = appIdResolver.getAdvertisingIdIfAllowed(appInfo.OooooOo, consentSettings);
                    // The advertising id needs ad storage, a non-empty id and o00oO0O;
                    // limit-ad-tracking is copied when it is known.
                    if (!TextUtils.isEmpty((CharSequence) pair.first) && appInfo.o00oO0O) {
                        bundleBuilder.setAdvertisingId((String) pair.first);

                        Object event = pair.second;
                        if (event != null) {
                            bundleBuilder.setLimitAdTracking((Boolean) event);
                        }
                    }
                }
                appContext.getDeviceInfo().requireInitialized();

                bundleBuilder.setDeviceModel(Build.MODEL);

                appContext.getDeviceInfo().requireInitialized();
                bundleBuilder.setOsVersion(Build.VERSION.RELEASE);
                bundleBuilder.setTimezoneOffset(appContext.getDeviceInfo().getTimezoneOffset());

                bundleBuilder.setLocale(appContext.getDeviceInfo().getLocaleTag());

                if (!getConsentSettings().getBooleanValue(null, Flags.UNIFORM_TIME_FLAG)) {
                    bundleBuilder.setFlagEnabled(appInfo.o00ooo);
                }

                if (appContext.isDebugBuild()) {
                    bundleBuilder.getAppId();
                    if (!TextUtils.isEmpty(null)) {
                        bundleBuilder.setTestDeviceId(null);
                    }
                }
                requireInitialized(database);

                // A missing app record is created from appInfo and saved here, so the gmp id and
                // app store below come from a stored record.
                AppMetadataRecord metadataRecord = database.getApp(appInfo.OooooOo);
                if (metadataRecord == null) {
                    metadataRecord = new AppMetadataRecord(appContext, appInfo.OooooOo);

                    metadataRecord.setGmpAppId(createSessionId(consentSettings));
                    metadataRecord.setAppStore(appInfo.o00o0O);
                    metadataRecord.setAppVersion(appInfo.Oooooo0);
                    if (consentSettings.isAdStorageAllowed()) {
                        metadataRecord.setMd5AdvertisingId(appIdResolver.getMd5AdvertisingId(appInfo.OooooOo));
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
                    if (!getConsentSettings().getBooleanValue(null, Flags.UNIFORM_TIME_FLAG)) {
                        metadataRecord.setLastAdTime(appInfo.o00ooo);
                    }
                    metadataRecord.setLastUploadTime(appInfo.o0OOO0o);
                    requireInitialized(database);
                    database.updateApp(metadataRecord);
                }

                String firstMetadata;
                // The gmp id goes into the bundle only when analytics storage is allowed.
                if (consentSettings.isAnalyticsStorageAllowed() && !TextUtils.isEmpty(metadataRecord.getGmpAppId())) {
                    bundleBuilder.setGmpAppId(Preconditions3.checkNotNull(metadataRecord.getGmpAppId()));
                }

                firstMetadata = metadataRecord.getAppStore();
                if (!TextUtils.isEmpty(firstMetadata)) {
                    bundleBuilder.setAppStore(Preconditions3.checkNotNull(firstMetadata));
                }
                requireInitialized(database);

                // Each current user property of the app is copied into the metadata, so the bundle
                // carries the values as they were when this event was stored.
                List<UserAttributeRecord> userAttributes = database.getUserProperties(appInfo.OooooOo);
                for (int attrIndex = 0; attrIndex < userAttributes.size(); attrIndex++) {
                    UserPropertyBuilder userProperty = UserProperty.newBuilder();
                    userProperty.setName(userAttributes.get(attrIndex).name);
                    userProperty.setTimestamp(userAttributes.get(attrIndex).setTimestamp);
                    requireInitialized(eventHelper);

                    eventHelper.attachValue(userProperty, userAttributes.get(attrIndex).value);
                    bundleBuilder.addUserProperty(userProperty);
                }

                try {
                    requireInitialized(database);
                    EventBundle bundleRecord = (EventBundle) bundleBuilder.build();

                    database.checkOnWorkerThread();
                    database.checkInitialized();

                    Preconditions3.checkNotNull(bundleRecord);
                    Preconditions3.checkNotEmpty(bundleRecord.getAppId());

                    byte[] metaBytes = bundleRecord.toByteArray();
                    BitSetCodec metadataCodec = database.controller.eventHelper;
                    requireInitialized(metadataCodec);
                    // The fingerprint of the metadata bytes keys the raw_events_metadata row.
                    // Conflict mode 4 is CONFLICT_IGNORE, so identical metadata from several
                    // events is stored once.
                    long metadataFingerprint = metadataCodec.computeFingerprint(metaBytes);
                    ContentValues metaRowValues = new ContentValues();
                    metaRowValues.put("app_id", bundleRecord.getAppId());
                    metaRowValues.put("metadata_fingerprint", Long.valueOf(metadataFingerprint));
                    metaRowValues.put("metadata", metaBytes);

                    try {
                        database.getWritableDatabase().insertWithOnConflict("raw_events_metadata", null, metaRowValues, 4);
                    } catch (SQLiteException e) {
                        database.delegate.getLogger().error().logWith2("Error storing raw event metadata. appId",
                                FilterContext.sanitize(bundleRecord.getAppId()), e);

                        // Rethrown so the setTransactionSuccessful below is skipped. The finally block
                        // still calls endTransaction.
                        throw e;
                    }

                    // metadataFingerprint links this raw event to the metadata row just written;
                    // bundleAndSendEvents later removes metadata that no raw event references.
                    requireInitialized(database);

                    zzaq params4 = eventRecord.params;

                    // Realtime when the event carries "_r", else when allowed and below the realtime limit
                    BundleKeyIterator iterator3 = new BundleKeyIterator(params4);
                    boolean param_r = false;
                    while (iterator3.hasNext()) {
                        String key = iterator3.next();
                        if ("_r".equals(key)) {
                            param_r = true;

                            break;
                        }
                    }

                    if (!param_r) {
                        requireInitialized(appIdResolver);

                        boolean mEnabled = appIdCache.isConversion(eventRecord.appId, eventRecord.name);

                        requireInitialized(database);
                        LongStats distinctCount = database.getCount(getCurrentDayIndex(), eventRecord.appId, false, false, false, false, false);

                        // Without "_r", a conversion event is realtime while the daily count in
                        // fifthValue is below MAX_EVENT_PARAMS.
                        if (mEnabled && distinctCount.fifthValue < ((long) getConsentSettings().getIntValue(eventRecord.appId, Flags.MAX_EVENT_PARAMS))) {
                            param_r = true;
                        }
                    }

                    database.checkOnWorkerThread();
                    database.checkInitialized();

                    Preconditions3.checkNotNull(eventRecord);
                    Preconditions3.checkNotEmpty(eventRecord.appId);
                    BitSetCodec eventCodec = database.controller.eventHelper;
                    requireInitialized(eventCodec);

                    byte[] eventBytes = eventCodec.encodeEvent(eventRecord).toByteArray();
                    ContentValues eventValues = new ContentValues();
                    eventValues.put("app_id", eventRecord.appId);
                    eventValues.put("name", eventRecord.name);
                    eventValues.put("timestamp", Long.valueOf(eventRecord.timestamp));
                    eventValues.put("metadata_fingerprint", Long.valueOf(metadataFingerprint));
                    eventValues.put("data", eventBytes);
                    // The realtime column is 1 when the event has "_r" or qualified above.
                    eventValues.put("realtime", Integer.valueOf(param_r ? 1 : 0));

                    try {
                        long rowId = database.getWritableDatabase().insert("raw_events", null, eventValues);
                        if (rowId == -1L) {
                            database.delegate.getLogger().error().logWith("Failed to insert raw event (got -1). appId",
                                    FilterContext.sanitize(eventRecord.appId));

                        } else {
                            // A successful insert clears any upload suspension, so the next
                            // scheduleUpload proceeds normally.
                            this.backoffTime = 0L;
                        }
                    } catch (SQLiteException e2) {
                        database.delegate.getLogger().error().logWith2("Error storing raw event. appId",
                                FilterContext.sanitize(eventRecord.appId), e2);

                    }

                } catch (RuntimeException e) {
                    // A serialization failure (toByteArray's RuntimeException) is logged as data
                    // loss, and the transaction is still committed below.
                    getLogger().error().logWith2("Data loss. Failed to insert raw event metadata. appId",
                            FilterContext.sanitize(bundleBuilder.getAppId()), e);

                }

                // Reached after the try block or after its RuntimeException handler.
                // SQLiteException is a RuntimeException, so the rethrown metadata failure also
                // ends in that handler, and the transaction is still marked successful.
                requireInitialized(database);
                database.setTransactionSuccessful();

            } finally {
                requireInitialized(database);
                database.endTransaction();
            }
            // Scheduling happens after the transaction has ended.
            scheduleUpload();
            getLogger().info().logWith("Background event processing time, ms", (((long) (System.nanoTime() - elapsedRealtime)) + 500000) / 1000000);

            return;
        } else {
            // With o00O0O false, the event is not stored; only the app record is refreshed.
            updateAppMetadata(appInfo);
            return;
        }
    }

    public static AppContextHolder accessAppContext(AppMeasurementService service) {
        return service.appContext;
    }

    @Override
    public final zzz getServiceInfo() {
        return Preconditions3.checkNotNull(appContext).getServiceInfo();
    }

    public final void incrementInitializedCount() {
        initializedCount++;
    }

    public final AppContextHolder getContext2() {
        return appContext;
    }

    public final void incrementExpectedCount() {
        expectedCount++;
    }

    public final AnalyticsPreferences getAdIdResolver() {
        return appIdResolver;
    }

    /**
     * Makes sure the database exists and seeds lastUploadTime with now when it was never set, so
     * scheduleUpload has a baseline. Then it schedules the first upload.
     */
    @WorkerThread
    public final void initializeUploads() {
        this.getTaskExecutor().checkOnWorkerThread();
        requireInitialized(this.database);
        this.database.ensureCreated();
        if (this.appIdResolver.lastUploadTime.getCachedValue() == 0L) {
            this.appIdResolver.lastUploadTime.setCachedValue(this.getClock().currentTimeMillis());
        }

        this.scheduleUpload();
    }

    public final MeasurementConfig getConsentSettings() {
        return Preconditions3.checkNotNull(this.appContext).getConfig();
    }

    public final HttpUploader getAppInfo() {
        requireInitialized(this.appInfoHelper);
        return this.appInfoHelper;
    }

    /**
     * The receiver is created without initialize, so it is null-checked here instead of being
     * passed to requireInitialized.
     */
    public final NetworkReceiver getNetworkReceiver() {
        NetworkReceiver receiver = this.batchComponent;
        if (receiver == null) {
            throw new IllegalStateException("Network broadcast receiver not created");
        } else {
            return receiver;
        }
    }

    public final AnalyticsService getAnalyticsService() {
        requireInitialized(this.analyticsService);
        return this.analyticsService;
    }

    public final UnsupportedImplementation getUploadScheduler() {
        requireInitialized(this.configComponent);
        return this.configComponent;
    }

    public final BitSetCodec getEventValidator() {
        requireInitialized(this.eventHelper);
        return this.eventHelper;
    }

    public final LogFormatter getDiagnosticsLogger() {
        return this.appContext.getLogFormatter();
    }

    public final EventHelper getBundleFactory() {
        return Preconditions3.checkNotNull(this.appContext).getEventSubsystem();
    }

    public final void ensureInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("UploadController is not initialized");
        }
    }

    /**
     * Updates the memory cache first and then upserts the consent_settings row. A failed write is
     * logged and leaves the cache holding the new value.
     */
    @WorkerThread
    public final void setConsentState(String appId, ConsentSettings consent) {
        this.getTaskExecutor().checkOnWorkerThread();
        this.ensureInitialized();
        this.appInfoCache.put(appId, consent);
        requireInitialized(this.database);
        Preconditions3.checkNotNull(appId);
        Preconditions3.checkNotNull(consent);
        this.database.checkOnWorkerThread();
        this.database.checkInitialized();
        ContentValues values = new ContentValues();
        values.put("app_id", appId);
        values.put("consent_state", consent.toPolicyString());

        try {
            // 5 = SQLiteDatabase.CONFLICT_REPLACE
            if (this.database.getWritableDatabase().insertWithOnConflict("consent_settings", (String)null, values, 5) == -1L) {
                this.database.delegate.getLogger().error().logWith("Failed to insert/update consent setting (got -1). appId", FilterContext.sanitize(appId));
            }
        } catch (SQLiteException e) {
            this.database.delegate.getLogger().error().logWith2("Error storing consent setting. appId, error", FilterContext.sanitize(appId), e);
        }

    }

    /**
     * On a cache miss, the stored policy string is read, with "G1" used when none exists.
     * setConsentState then caches it and writes it back, so the default is stored too. A database
     * error is logged and rethrown.
     */
    @WorkerThread
    public final ConsentSettings getConsentState(String appId) {
        this.getTaskExecutor().checkOnWorkerThread();
        this.ensureInitialized();
        ConsentSettings consent = (ConsentSettings)this.appInfoCache.get(appId);
        if (consent == null) {
            requireInitialized(this.database);
            Preconditions3.checkNotNull(appId);
            this.database.checkOnWorkerThread();
            this.database.checkInitialized();
            String[] args = new String[]{appId};
            SQLiteDatabase db = this.database.getWritableDatabase();
            Cursor cursor = null;

            String result;
            try {
                cursor = db.rawQuery("select consent_state from consent_settings where app_id=? limit 1;", args);
                if (cursor.moveToFirst()) {
                    result = cursor.getString(0);
                } else {
                    // default consent state when nothing is stored for the app
                    result = "G1";
                }
            } catch (SQLiteException e) {
                this.database.delegate.getLogger().error().logWith2("Database error", "select consent_state from consent_settings where app_id=? limit 1;", e);
                throw e;
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }

            consent = ConsentSettings.fromPolicyString(result);
            this.setConsentState(appId, consent);
        }

        return consent;
    }

    /**
     * Logs an event for an app from its stored record, which must have an app version. A
     * mismatched installed version drops the event, and an unknown package proceeds with a warning
     * (no warning for "_ui").
     */
    @WorkerThread
    public final void logEventForApp(zzas event, String appId) {
        requireInitialized(this.database);
        AppMetadataRecord app = this.database.getApp(appId);
        if (app != null && !TextUtils.isEmpty(app.getAppVersion())) {
            Boolean versionMatches = this.isAppVersionMatching(app);
            if (versionMatches == null) {
                if (!"_ui".equals(event.OooooOo)) {
                    this.getLogger().warn().logWith("Could not find package. appId", FilterContext.sanitize(appId));
                }
            } else if (!versionMatches) {
                this.getLogger().error().logWith("App version does not match; dropping event. appId", FilterContext.sanitize(appId));
                return;
            }

            EventFlagUtil.ensureInitialized();
            // The app instance id is passed only with APP_INSTANCE_ID on; the consent policy
            // string comes from getConsentState.
            zzp appMetadata = new zzp(appId, app.getGmpAppId(), app.getAppVersion(), app.getVersionCode(), app.getAppStore(), app.getCertificateHash(), app.getAdTrackingFlag(), (String)null, app.isMeasurementEnabled(), false, app.getInstallSource(), app.getSdkVersion(), 0L, 0, app.getPersonalizationFlag(), false, app.getAdmobAppId(), app.getDataCollectionFlag(), app.getInstallTime(), app.getPendingEvents(), this.getConsentSettings().getBooleanValue(app.getAppId(), Flags.APP_INSTANCE_ID) ? app.getAppInstanceId() : null, this.getConsentState(appId).toPolicyString());
            this.uploadEvent(event, appMetadata);
        } else {
            this.getLogger().info().logWith("No app data available; dropping event", appId);
        }

    }

    /**
     * Day number for the daily counters, shifted by a random per-install offset of 1 to 86,400,000
     * ms that is stored once; 0 marks it unset. With an offset of 43,200,000 and now at
     * 1,000,000,000,000, the result is 1,000,043,200,000 / 86,400,000 = 11,574.
     */
    public final long getCurrentDayIndex() {
        long currentDayIndex = this.getClock().currentTimeMillis();
        AnalyticsPreferences prefs = this.appIdResolver;
        prefs.checkInitialized();
        prefs.checkOnWorkerThread();
        long offset = prefs.midnightOffset.getCachedValue();
        if (offset == 0L) {
            // random per-install offset of up to one day, created once
            offset = (long)(prefs.delegate.getEventSubsystem().getRandom().nextInt(86400000) + 1);
            prefs.midnightOffset.setCachedValue(offset);
        }

        return (currentDayIndex + offset) / 1000L / 60L / 60L / 24L;
    }

    /**
     * Merges the app's default params into the event and applies the param limit. For "_cmp"
     * events from "referrer API v2" carrying a gclid, it records "_lgclid". The event then goes to
     * processEventWithConditions.
     */
    @WorkerThread
    public final void uploadEvent(zzas event, zzp appMetadata) {
        Preconditions3.checkNotEmpty(appMetadata.OooooOo);
        SignalKeyConstants wrapper = SignalKeyConstants.fromEvent(event);
        EventHelper eventUtils = this.getBundleFactory();
        Bundle params = wrapper.params;
        requireInitialized(this.database);
        eventUtils.mergeDefaultParams(params, this.database.getDefaultEventParams(appMetadata.OooooOo));
        this.getBundleFactory().applyParamLimit(wrapper, this.getConsentSettings().getMaxUserPropertyNameLength(appMetadata.OooooOo));
        zzas processed = wrapper.toEvent();
        if (this.getConsentSettings().getBooleanValue((String)null, Flags.REFERRER_GCLID) && "_cmp".equals(processed.OooooOo)) {
            String campaignSource = processed.Oooooo0.Oooo000("_cis");
            if ("referrer API v2".equals(campaignSource)) {
                String gclid = processed.Oooooo0.Oooo000("gclid");
                if (!TextUtils.isEmpty(gclid)) {
                    this.setUserProperty(new zzkq("_lgclid", processed.OoooooO, gclid, "auto"), appMetadata);
                }
            }
        }

        this.processEventWithConditions(processed, appMetadata);
    }

    /**
     * Processes an event together with conditional properties in one transaction. Timed-out ones
     * fire their timeout event and are deleted. Expired ones lose their user attribute and fire
     * their expiry event. Ones triggered by this event name are set. The event itself is processed
     * before the triggered events.
     */
    @WorkerThread
    public final void processEventWithConditions(zzas event, zzp appMetadata) {
        Preconditions3.checkNotNull(appMetadata);
        Preconditions3.checkNotEmpty(appMetadata.OooooOo);
        this.getTaskExecutor().checkOnWorkerThread();
        this.ensureInitialized();
        String appId = appMetadata.OooooOo;
        long timestamp = event.OoooooO;
        requireInitialized(this.eventHelper);
        if (BitSetCodec.canProcessEvent(event, appMetadata)) {
            if (!appMetadata.o00O0O) {
                this.updateAppMetadata(appMetadata);
            } else {
                // A non-null safelist in o0Oo0oo drops other event names; allowed events get
                // ga_safelisted 1 in a rebuilt event.
                List<String> eventsToSend = appMetadata.o0Oo0oo;
                if (eventsToSend != null) {
                    if (!eventsToSend.contains(event.OooooOo)) {
                        this.getLogger().info().logWith3("Dropping non-safelisted event. appId, event name, origin", appId, event.OooooOo, event.Oooooo);
                        return;
                    }

                    Bundle params = event.Oooooo0.Oooo0o();
                    params.putLong("ga_safelisted", 1L);
                    event = new zzas(event.OooooOo, new zzaq(params), event.Oooooo, event.OoooooO);
                }

                requireInitialized(this.database);
                this.database.beginTransaction();

                try {
                    EventDatabase timedOutDb = this.database;
                    requireInitialized(timedOutDb);
                    Preconditions3.checkNotEmpty(appId);
                    timedOutDb.checkOnWorkerThread();
                    timedOutDb.checkInitialized();
                    List<zzaa> timedOutProperties;
                    // A negative timestamp skips all three queries. Example: a property created at
                    // 1,000 with trigger_timeout 500 times out on an event at 1,600 (600 > 500),
                    // while an event at 1,400 can still trigger it.
                    if (timestamp < 0L) {
                        timedOutDb.delegate.getLogger().warn().logWith2("Invalid time querying timed out conditional properties", FilterContext.sanitize(appId), timestamp);
                        timedOutProperties = Collections.emptyList();
                    } else {
                        timedOutProperties = timedOutDb.queryConditionalProperties("active=0 and app_id=? and abs(? - creation_timestamp) > trigger_timeout", new String[]{appId, String.valueOf(timestamp)});
                    }

                    for (zzaa property : timedOutProperties) {
                        if (property != null) {
                            this.getLogger().verbose().logWith3("User property timed out", property.OooooOo, this.appContext.getLogFormatter().formatUserPropertyName(property.Oooooo.Oooooo0), property.Oooooo.OooOo0O());
                            zzas timedOutEvent = property.ooOO;
                            if (timedOutEvent != null) {
                                this.processEvent(new zzas(timedOutEvent, timestamp), appMetadata);
                            }

                            requireInitialized(this.database);
                            // A timed-out property is deleted after its timeout event has been
                            // processed.
                            this.database.deleteConditionalProperty(appId, property.Oooooo.Oooooo0);
                        }
                    }

                    EventDatabase expiredDb = this.database;
                    requireInitialized(expiredDb);
                    Preconditions3.checkNotEmpty(appId);
                    expiredDb.checkOnWorkerThread();
                    expiredDb.checkInitialized();
                    List<zzaa> expiredProperties;
                    if (timestamp < 0L) {
                        expiredDb.delegate.getLogger().warn().logWith2("Invalid time querying expired conditional properties", FilterContext.sanitize(appId), timestamp);
                        expiredProperties = Collections.emptyList();
                    } else {
                        expiredProperties = expiredDb.queryConditionalProperties("active<>0 and app_id=? and abs(? - triggered_timestamp) > time_to_live", new String[]{appId, String.valueOf(timestamp)});
                    }

                    List<zzas> expiredEvents = new ArrayList<>(expiredProperties.size());
                    for (zzaa property : expiredProperties) {
                        if (property != null) {
                            this.getLogger().verbose().logWith3("User property expired", property.OooooOo, this.appContext.getLogFormatter().formatUserPropertyName(property.Oooooo.Oooooo0), property.Oooooo.OooOo0O());
                            requireInitialized(this.database);
                            this.database.deleteUserProperty(appId, property.Oooooo.Oooooo0);
                            zzas expiredEvent = property.o00o0O;
                            if (expiredEvent != null) {
                                expiredEvents.add(expiredEvent);
                            }

                            requireInitialized(this.database);
                            this.database.deleteConditionalProperty(appId, property.Oooooo.Oooooo0);
                        }
                    }

                    // Expiry events are processed after their properties are deleted.
                    for (zzas expiredEvent : expiredEvents) {
                        this.processEvent(new zzas(expiredEvent, timestamp), appMetadata);
                    }

                    EventDatabase triggeredDb = this.database;
                    requireInitialized(triggeredDb);
                    String name = event.OooooOo;
                    Preconditions3.checkNotEmpty(appId);
                    Preconditions3.checkNotEmpty(name);
                    triggeredDb.checkOnWorkerThread();
                    triggeredDb.checkInitialized();
                    List<zzaa> triggeredProperties;
                    if (timestamp < 0L) {
                        triggeredDb.delegate.getLogger().warn().logWith3("Invalid time querying triggered conditional properties", FilterContext.sanitize(appId), triggeredDb.delegate.getLogFormatter().formatEventName(name), timestamp);
                        triggeredProperties = Collections.emptyList();
                    } else {
                        triggeredProperties = triggeredDb.queryConditionalProperties("active=0 and app_id=? and trigger_event_name=? and abs(? - creation_timestamp) <= trigger_timeout", new String[]{appId, name, String.valueOf(timestamp)});
                    }

                    List<zzas> triggeredEvents = new ArrayList<>(triggeredProperties.size());
                    for (zzaa property : triggeredProperties) {
                        if (property != null) {
                            zzkq userProperty = property.Oooooo;
                            // Triggered properties take this event's timestamp as their set time.
                            UserAttributeRecord attribute = new UserAttributeRecord(Preconditions3.checkNotNull(property.OooooOo), property.Oooooo0, userProperty.Oooooo0, timestamp, Preconditions3.checkNotNull(userProperty.OooOo0O()));
                            requireInitialized(this.database);
                            if (this.database.setUserAttribute(attribute)) {
                                this.getLogger().verbose().logWith3("User property triggered", property.OooooOo, this.appContext.getLogFormatter().formatUserPropertyName(attribute.name), attribute.value);
                            } else {
                                this.getLogger().error().logWith3("Too many active user properties, ignoring", FilterContext.sanitize(property.OooooOo), this.appContext.getLogFormatter().formatUserPropertyName(attribute.name), attribute.value);
                            }

                            zzas triggeredEvent = property.o00Oo0;
                            if (triggeredEvent != null) {
                                triggeredEvents.add(triggeredEvent);
                            }

                            // The property is rewritten with the new value and Ooooooo set to
                            // true.
                            property.Oooooo = new zzkq(attribute);
                            property.Ooooooo = true;
                            requireInitialized(this.database);
                            this.database.insertConditionalProperty(property);
                        }
                    }

                    // The triggering event is stored before the events its properties fire.
                    this.processEvent(event, appMetadata);
                    for (zzas triggeredEvent : triggeredEvents) {
                        this.processEvent(new zzas(triggeredEvent, timestamp), appMetadata);
                    }

                    requireInitialized(this.database);
                    this.database.setTransactionSuccessful();
                } finally {
                    requireInitialized(this.database);
                    this.database.endTransaction();
                }

            }
        }
    }

    public final EventDatabase getDatabase() {
        requireInitialized(this.database);
        return this.database;
    }


    /**
     * Adds value to the engagement property "_se" (session true) or "_lte" (session false) and
     * puts the sum into the bundle, replacing an existing entry. It writes to the database only
     * when value is positive. Stored 30,000 plus 5,000 gives 35,000, and with value 0 the bundle
     * still gets the stored total.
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
        junit.setLongValue( (Long) stored.value );
        UserProperty userProp = (UserProperty) junit.build();
        // findIndex locates an existing user property with this name in the bundle.
        int index = BitSetCodec.findIndex( bundle, propName );

        if ( index >= 0 )
        {
            bundle.setUserProperty( index, userProp );
        }
        else
        {
            bundle.addUserProperty( userProp );
        }
        if ( value > 0L )
        {
            this.requireInitialized( this.database );
            database.setUserAttribute( stored );
            String scope = true == session ? "session-scoped" : "lifetime";
            this.getLogger().info().logWith2(
                "Updated engagement user property. scope, value", scope, stored.value);
        }
    }

    /**
     * When the first event has a positive _et, that value is added to the second event's _et (if
     * that is positive too) and the sum is set on the second event; the first event gets _fr 1. An
     * _e with _et 1,200 and a _vs with _et 300 leave the _vs at 1,500.
     */
    private final void accumulateEventTime( ItemListBuilder event,
        ItemListBuilder eventBundle )
    {
        Preconditions3.checkArgument( "_e".equals( event.getLabel() ) );
        this.requireInitialized( this.eventHelper );
        BundleParam endTimeParam = BitSetCodec.findParam( (BundleEvent) event.build(), "_et" );

        if ( endTimeParam != null && endTimeParam.hasLongValue()
            && endTimeParam.getLongValue() > 0L )
        {
            long durationNs = endTimeParam.getLongValue();
            this.requireInitialized( this.eventHelper );
            endTimeParam = BitSetCodec.findParam( (BundleEvent) eventBundle.build(), "_et" );

            if ( endTimeParam != null && endTimeParam.getLongValue() > 0L )
            {
                durationNs += endTimeParam.getLongValue();
            }
            this.requireInitialized( this.eventHelper );
            BitSetCodec.setParam( eventBundle, "_et", durationNs );
            this.requireInitialized( this.eventHelper );
            BitSetCodec.setParam( event, "_fr", 1L );
        }
    }

    /**
     * Ready when the database reports pending data or names an app to upload.
     */
    private final boolean isReadyToUpload()
    {
        this.getTaskExecutor().checkOnWorkerThread();
        this.ensureInitialized();
        this.requireInitialized( this.database );

        if ( !database.hasPendingData() )
        {
            this.requireInitialized( this.database );

            if ( TextUtils.isEmpty( database.getNextAppIdToUpload() ) )
            {
                return false;
            }
        }
        return true;
    }

    /**
     * Runs the queued callbacks once no config fetch, network request or upload pass is active,
     * then clears the list. When a flag is set, it only logs and returns.
     */
    @WorkerThread
    private final void stopServicesIfIdle()
    {
        this.getTaskExecutor().checkOnWorkerThread();

        if ( fetchInProgress || appOpenFlag || lockHeld )
        {
            this.getLogger().info().logWith3(
                "Not stopping services. fetch, network, upload", fetchInProgress, appOpenFlag, lockHeld);
            return;
        }
        this.getLogger().info().log( "Stopping uploading service(s)" );
        List localList = pendingTasks;

        if ( localList == null )
        {
            return;
        }
        Iterator localIterator = localList.iterator();

        while ( localIterator.hasNext() )
        {
            Runnable localRunnable = (Runnable) localIterator.next();

            localRunnable.run();
        }
        Preconditions3.checkNotNull( pendingTasks ).clear();
    }

    /**
     * Decides the next upload time. A recent delete failure suspends uploads for an hour, and
     * nothing to send cancels. Otherwise, delays from config, the last upload and retry backoff
     * set an alarm when online, or the network receiver when offline.
     */
    @WorkerThread
    private final void scheduleUpload()
    {
        this.getTaskExecutor().checkOnWorkerThread();
        this.ensureInitialized();
        if ( backoffTime > 0L )
        {
            // Uploads stay suspended for an hour after a database error
            long delayMs = 3600000L - Math.abs( this.getClock().elapsedRealtime() - backoffTime );
            // With a suspension stamped at elapsed time 10,000,000 and now at 12,000,000,
            // 1,600,000 ms remain, so the receiver is unregistered and the alarm cancelled.
            if ( delayMs > 0L )
            {
                this.getLogger().info().logWith(
                    "Upload has been suspended. Will update scheduling later in approximately ms", delayMs);
                this.getNetworkReceiver().unregister();
                this.requireInitialized( this.eventComponent );
                eventComponent.cancel();
                return;
            }
            // The suspension is over; clearing it lets later calls skip this check.
            backoffTime = 0L;
        }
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
        long baseDelay = Math.max( 0L, Flags.BASE_DELAY.resolve( null ).longValue() );
        this.requireInitialized( this.database );
        boolean hasAppOpenOrEvent = database.hasAppOpenEvents();

        if ( !hasAppOpenOrEvent )
        {
            this.requireInitialized( this.database );
            hasAppOpenOrEvent = database.hasAnyEvents();
        }
        long fallbackDelay;
        // With app-open or other events pending, fallbackDelay is DEBUG_DELAY when a debug app
        // other than ".none." is named, and DEFAULT_DELAY otherwise. With neither, it is
        // FALLBACK_DELAY.
        if ( hasAppOpenOrEvent )
        {
            String debugApp = this.getConsentSettings().getDebugAnalyticsApp();
            if ( !TextUtils.isEmpty( debugApp ) && !".none.".equals( debugApp ) )
            {
                this.getConsentSettings();
                fallbackDelay = Math.max( 0L, Flags.DEBUG_DELAY.resolve( null ).longValue() );
            }
            else
            {
                this.getConsentSettings();
                fallbackDelay = Math.max( 0L, Flags.DEFAULT_DELAY.resolve( null ).longValue() );
            }
        }
        else
        {
            this.getConsentSettings();
            fallbackDelay = Math.max( 0L, Flags.FALLBACK_DELAY.resolve( null ).longValue() );
        }
        long lastUpload = appIdResolver.lastUploadTime.getCachedValue();
        long storedBackoff = appIdResolver.lastUploadAttemptTime.getCachedValue();
        this.requireInitialized( this.database );
        long prevRegisteredAt = database.getLastBundleTime();
        this.requireInitialized( this.database );
        long lastRealtime = database.getLastEventTime();
        // The later of the last bundle time and the last event time marks the last activity; 0
        // means nothing is recorded and nextUpload stays 0.
        prevRegisteredAt = Math.max( prevRegisteredAt, lastRealtime );
        long nextUpload = 0L;

        if ( prevRegisteredAt != 0L )
        {
            // now - |t - now| equals t for past times and mirrors future times into the past: now
            // 10,000 and t 12,000 give 8,000. The last upload time and the last failed attempt
            // time are treated the same way.
            long lastActivity = nowTime - Math.abs( prevRegisteredAt - nowTime );
            long sinceUpload = Math.abs( lastUpload - nowTime );
            long failureElapsed = nowTime - Math.abs( storedBackoff - nowTime );
            // appOpenTime is the later of the last upload and the last failed attempt.
            long appOpenTime = Math.max( nowTime - sinceUpload, failureElapsed );
            // The base schedule is the last activity plus baseDelay.
            nextUpload = lastActivity + baseDelay;
            // With events pending, the earlier of the last activity and appOpenTime, plus
            // fallbackDelay, replaces it.
            if ( hasAppOpenOrEvent && appOpenTime > 0L )
            {
                long amount = Math.min( lastActivity, appOpenTime );
                nextUpload = amount + fallbackDelay;
            }
            this.requireInitialized( this.eventHelper );
            // When isWithinLimit(appOpenTime, fallbackDelay) is false, the upload time becomes
            // appOpenTime + fallbackDelay.
            if ( !eventHelper.isWithinLimit( appOpenTime, fallbackDelay ) )
            {
                nextUpload = appOpenTime + fallbackDelay;
            }
            // Retry example with RETRY_STEP at 1,000, a failed attempt at 50,000 and a start of
            // 45,000: adding 1,000, 2,000 and 4,000 reaches 52,000 after three steps. With
            // MAX_RETRIES at 2, the limit is hit first and nextUpload becomes 0. The cap of 20
            // keeps the shift in range.
            if ( failureElapsed != 0L && failureElapsed >= lastActivity )
            {
                // Exponential backoff after failed uploads; no upload once the retry limit is reached
                int i = 0;
                int limit;

                while ( true )
                {
                    this.getConsentSettings();
                    limit = Math.min( 20, Math.max( 0, Flags.MAX_RETRIES.resolve( null ).intValue() ) );
                    if ( i >= limit )
                    {
                        nextUpload = 0L;
                        break;
                    }
                    this.getConsentSettings();
                    nextUpload += Math.max( 0L, Flags.RETRY_STEP.resolve( null ).longValue() ) * ( 1L << i );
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
            // Online: the server backoff stamp from 503 or 429 responses, plus BACKOFF_DELAY, can
            // push the time later. lastRealtime, baseDelay and prevRegisteredAt are reused here
            // for the stamp, its delay and the remaining wait.
            if ( appInfoHelper.isNetworkConnected() )
            {
                lastRealtime = appIdResolver.backoffTime.getCachedValue();
                this.getConsentSettings();
                baseDelay = Math.max( 0L, Flags.BACKOFF_DELAY.resolve( null ).longValue() );
                this.requireInitialized( this.eventHelper );
                if ( !eventHelper.isWithinLimit( lastRealtime, baseDelay ) )
                {
                    long backoffDeadline = lastRealtime + baseDelay;
                    nextUpload = Math.max( nextUpload, backoffDeadline );
                }
                this.getNetworkReceiver().unregister();
                prevRegisteredAt = nextUpload - this.getClock().currentTimeMillis();
                // A time already in the past uses NEXT_DELAY instead and stamps lastUploadTime
                // with now.
                if ( prevRegisteredAt <= 0L )
                {
                    this.getConsentSettings();
                    prevRegisteredAt = Math.max( 0L, Flags.NEXT_DELAY.resolve( null ).longValue() );
                    this.appIdResolver.lastUploadTime.setCachedValue( this.getClock().currentTimeMillis() );
                }
                this.getLogger().info().logWith( "Upload scheduled in approximately ms", prevRegisteredAt );
                this.requireInitialized( this.eventComponent );
                eventComponent.scheduleAt( prevRegisteredAt );
                return;
            }
            // Offline: the network receiver is registered and the alarm cancelled, so the wait
            // depends on the receiver rather than an alarm.
            this.getLogger().info().log( "No network" );
            this.getNetworkReceiver().register();
            this.requireInitialized( this.eventComponent );
            eventComponent.cancel();
            return;
        }
        // nextUpload 0 means no upload time, so both the receiver and the alarm are removed.
        this.getLogger().info().log( "Next upload time is 0" );
        this.getNetworkReceiver().unregister();
        this.requireInitialized( this.eventComponent );
        eventComponent.cancel();
    }

    /**
     * Compares the stored version with the installed package. Returns TRUE on a match, FALSE on a
     * mismatch, and null when the package is not found.
     */
    @WorkerThread
    private final Boolean isAppVersionMatching( AppMetadataRecord metadata )
    {
        try
        {
            // Integer.MIN_VALUE in the stored value marks that the version name, compared with the
            // stored app version, is checked instead of the version code.
            if ( metadata.getVersionCode() != -2147483648L )
            {
                int versionCode = PackageManagerProvider.getPackageManagerWrapper( this
                    .appContext.getContext() ).getPackageInfo( metadata.getAppId(), 0 ).versionCode;
                if ( metadata.getVersionCode() == versionCode )
                {
                    return Boolean.TRUE;
                }
            }
            else
            {
                String versionName = PackageManagerProvider.getPackageManagerWrapper
                    ( this.appContext.getContext() ).getPackageInfo( metadata.getAppId(), 0 ).versionName;
                String appName = metadata.getAppVersion();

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
     * Rebuilds a zzp from the stored record for calls that carry only a package name. Returns null
     * when no record or app version is stored, or when the installed version differs; an unknown
     * package still yields metadata.
     */
    @WorkerThread
    private final zzp buildAppMetadata( String packageName )
    {
        this.requireInitialized( this.database );
        AppMetadataRecord metadata = database.getApp( packageName );

        if ( metadata == null || TextUtils.isEmpty( metadata.getAppVersion() ) )
        {
            this.getLogger().warn().logWith( "No app data available; dropping", packageName );
            return null;
        }
        Boolean versionMatches = this.isAppVersionMatching( metadata );
        if ( versionMatches != null && !versionMatches.booleanValue() )
        {
            this.getLogger().error().logWith(
                "App version does not match; dropping. appId", FilterContext.sanitize( packageName ) );
            return null;
        }
        String appInstanceId = metadata.getGmpAppId();
        String appName = metadata.getAppVersion();
        long lastStartedTime = metadata.getVersionCode();
        String firebaseInstanceId = metadata.getAppStore();
        long time1 = metadata.getCertificateHash();
        long time2 = metadata.getAdTrackingFlag();
        boolean enabled = metadata.isMeasurementEnabled();
        String appVersion = metadata.getInstallSource();
        long gmpAppId = metadata.getSdkVersion();
        boolean isMeasurementEnabled = metadata.getPersonalizationFlag();
        String deviceModel = metadata.getAdmobAppId();
        Boolean admobId = metadata.getDataCollectionFlag();
        long longVersionCode = metadata.getInstallTime();
        List<String> eventInterceptor = metadata.getPendingEvents();
        EventFlagUtil.ensureInitialized();
        // Unlike logEventForApp, the second-to-last argument is getAdmobAppId, passed only with
        // AD_ID_ENABLED on.
        String requestId = this.getConsentSettings().getBooleanValue( packageName, Flags.AD_ID_ENABLED )
            ? metadata.getAdmobAppId() : null;
        String interceptedError = this.getConsentState( packageName ).toPolicyString();
        return new zzp( packageName, appInstanceId, appName, lastStartedTime,
            firebaseInstanceId, time1, time2, null, enabled, false, appVersion, gmpAppId, 0L, 0,
            isMeasurementEnabled, false, deviceModel, admobId, longVersionCode, eventInterceptor, requestId, interceptedError );
    }

    /**
     * Throws IllegalStateException for a null component ("Upload Component not created") or for
     * one whose isInitialized is false, naming its class; otherwise it returns the component
     * unchanged.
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
            // 27 is the length of "Component not initialized: ", so the builder is sized for the
            // whole message.
            int length = String.valueOf( simpleName ).length()
                + 27;
            StringBuilder sb = new StringBuilder( length );
            sb.append( "Component not initialized: " ).append( simpleName );
            throw new IllegalStateException( sb.toString() );
        }
        return component;
    }

    /**
     * Registers a callback for stopServicesIfIdle, creating the list on first use; it must be
     * called on the worker thread.
     */
    @WorkerThread
    public final void addUploadCallback( Runnable callback )
    {
        this.getTaskExecutor().checkOnWorkerThread();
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
     * Returns 32 lowercase hex characters from 16 random bytes, or null without analytics storage.
     * BigInteger(1, bytes) reads the bytes as unsigned and %032x pads leading zeros, so bytes
     * starting with 00 still give 32 characters.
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

    /**
     * Handles the upload response for the batch in eventTimes, which must be non-null. A 200 or
     * 204 with no throwable deletes the queued rows in a transaction and then continues uploading
     * or reschedules. Any other result stamps the attempt time, marks the rows for retry and
     * reschedules.
     */
    @Marked
    @WorkerThread
    public final void onUploadFinished( int code,
        Throwable throwable,
        byte[] payload,
        String error )
    {
        this.getTaskExecutor().checkOnWorkerThread();
        this.ensureInitialized();
        try
        {
            if ( payload == null )
            {
                payload = new byte[0];
            }
            // checkNotNull throws when no batch was recorded. The list is taken and cleared before
            // the response is examined.
            List<Long> eventRowIds = Preconditions3.checkNotNull( eventTimes );
            eventTimes = null;

            switch ( code )
            {
                case 200:
                case 204:
                    if ( throwable == null )
                    {
                        try
                        {
                            // Success resets the retry state: the last upload is now and no failed
                            // attempt is recorded.
                            appIdResolver.lastUploadTime.setCachedValue( this.getClock()
                                .currentTimeMillis() );
                            appIdResolver.lastUploadAttemptTime.setCachedValue( 0L );
                            // This scheduling happens before the deletes; a second upload or
                            // scheduling call follows below.
                            this.scheduleUpload();
                            this.getLogger().info().logWith2(
                                "Successful upload. Got network response. code, size", code, payload.length);
                            this.requireInitialized( this.database );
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
                                        database.checkOnWorkerThread();
                                        database.checkInitialized();
                                        SQLiteDatabase sqliteDatabase = database.getWritableDatabase();
                                        String[] whereArgs = { String.valueOf( rowIdValue ) };

                                        try
                                        {
                                            // Each id must delete exactly one row; any other count
                                            // is raised as SQLiteException.
                                            if ( sqliteDatabase.delete( "queue", "rowid=?", whereArgs ) != 1 )
                                            {
                                                throw new SQLiteException( "Deleted fewer rows from queue than expected" );
                                            }
                                        }
                                        catch ( SQLiteException deleteError )
                                        {
                                            database.delegate.getLogger().error().logWith(
                                                "Failed to delete a bundle in a queue table", deleteError );
                                            throw deleteError;
                                        }
                                    }
                                    catch ( SQLiteException sqle )
                                    {
                                        // A failed delete is tolerated only for ids in
                                        // ignorableRowIds, left by resetAppData. Otherwise the
                                        // exception leaves the transaction unmarked and reaches
                                        // the handler that suspends uploads.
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
                            // With network and more data, the next pass starts at once; otherwise
                            // the rowid bound is reset and an upload is scheduled.
                            if ( appInfoHelper.isNetworkConnected() && this.isReadyToUpload() )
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
                            this.getLogger().error().logWith(
                                "Database error while trying to delete uploaded bundles", sqle );
                            // Stamping backoffTime suspends scheduling for an hour in
                            // scheduleUpload.
                            backoffTime = this.getClock().elapsedRealtime();
                            this.getLogger().info().logWith( "Disable upload, time", backoffTime );
                            return;
                        }
                    }
                // A 200 or 204 with a throwable reaches this branch too, because the case block
                // has no break when throwable is non-null.
                default:
                    this.getLogger().info().logWith2( "Network upload failed. Will retry later. code, error", code, throwable );
                    this.appIdResolver.lastUploadAttemptTime.setCachedValue( this.getClock()
                        .currentTimeMillis() );

                    // 503 and 429 also stamp the server backoff, to which scheduleUpload adds
                    // BACKOFF_DELAY.
                    if ( code != 503 && code != 429 )
                    {
                        this.requireInitialized( this.database );
                    }
                    else
                    {
                        this.appIdResolver.backoffTime.setCachedValue( this.getClock()
                            .currentTimeMillis() );
                        this.requireInitialized( this.database );
                    }
                    // The uploaded rows stay queued and are marked for retry.
                    database.markRowsForRetry( eventRowIds );
                    this.scheduleUpload();
            }
        }
        finally
        {
            // Cleared on every path, so stopServicesIfIdle can run callbacks once nothing else is
            // busy.
            this.appOpenFlag = false;
            this.stopServicesIfIdle();
        }
    }

    /**
     * Builds one bundle from the raw events fetchEvents returns, in one transaction, and returns
     * true, or false when nothing is fetched. It drops blacklisted events, marks conversions and
     * realtime events, validates value and currency, merges engagement with screen views, updates
     * engagement properties and applies sampling. It then queues the bundle and deletes the
     * consumed raw rows and unused metadata.
     */
    @WorkerThread
    private boolean bundleAndSendEvents(String appId, long timestamp) {
        EventBatch eventBatch;
        List<BundleEvent> list;
        requireInitialized(database);
        database.beginTransaction();
        try {
            eventBatch = new EventBatch(this, null);
            requireInitialized(database);
            // fetchEvents receives null as the app id, the timestamp bound, and lastUploadTime as
            // the rowid bound.
            database.fetchEvents(null, timestamp, lastUploadTime, eventBatch);
            list = eventBatch.events;
            if (list == null || list.isEmpty()) {
                requireInitialized(database);
                database.setTransactionSuccessful();
                return false;
            }
            // The bundle starts from the stored metadata that the fetched raw events reference.
            BundleBuilder bundle = eventBatch.metadata.toBuilder();
            bundle.startBuild();
            // SKIP_CHECK changes how engagement time is summed and removes engagement events
            // carrying _fr further below.
            boolean skipChecks = getConsentSettings().getBooleanValue(eventBatch.metadata.getAppId(), Flags.SKIP_CHECK);
            ItemListBuilder pendingEngagement = null;
            ItemListBuilder pendingScreenView = null;
            int engagementIndex = -1;
            int screenViewIndex = -1;
            long engagementTime = 0;
            int eventCount = 0;
            boolean hasRealtimeEvent = false;
            for (int eventIndex = 0; eventIndex < eventBatch.events.size(); eventIndex++) {
                ItemListBuilder currentEvent = eventBatch.events.get(eventIndex).toBuilder();
                requireInitialized(appIdCache);
                // Blacklisted events are left out of the bundle; error 11 is reported unless the
                // app is whitelisted or exempt, or the event is "_err".
                if (appIdCache.isBlacklisted(eventBatch.metadata.getAppId(), currentEvent.getLabel())) {
                    getLogger().warn().logWith2("Dropping blacklisted raw event. appId", FilterContext.sanitize(eventBatch.metadata.getAppId()), appContext.getLogFormatter().formatEventName(currentEvent.getLabel()));
                    requireInitialized(appIdCache);
                    if (!appIdCache.isWhitelisted(eventBatch.metadata.getAppId())) {
                        requireInitialized(appIdCache);
                        if (!appIdCache.isExempt(eventBatch.metadata.getAppId())) {
                            if (!"_err".equals(currentEvent.getLabel())) {
                                getBundleFactory().reportError(eventListener2, eventBatch.metadata.getAppId(), 11, "_ev", currentEvent.getLabel(), 0, getConsentSettings().getBooleanValue(null, Flags.ERROR_PARAM_FLAG));
                            }
                        }
                    }
                } else {
                    // An event named with the public form of "_ai" is renamed to "_ai". At warn
                    // level, one specific ad_platform value also logs a possible duplicate.
                    if (currentEvent.getLabel().equals(EventNames.getPublicName("_ai"))) {
                        currentEvent.setLabel("_ai");
                        getLogger().verbose().log("Renaming ad_impression to _ai");
                        if (Log.isLoggable(getLogger().getLogTag(), 5)) {
                            for (int i = 0; i < currentEvent.getItemCount(); i++) {
                                if ("ad_platform".equals(currentEvent.getItem(i).getName())) {
                                    if (!TextUtils.isEmpty(currentEvent.getItem(i).getStringValue())) {
                                        if ("admob".equalsIgnoreCase(currentEvent.getItem(i).getStringValue())) {
                                            getLogger().getDeveloperWarning().log("AdMob ad impression logged from app. Potentially duplicative.");
                                        }
                                    }
                                }
                            }
                        }
                    }
                    requireInitialized(appIdCache);
                    boolean isConversionEvent = appIdCache.isConversion(eventBatch.metadata.getAppId(), currentEvent.getLabel());
                    // "_in", "_ui" and "_ug" get the conversion and real-time markers without being conversions
                    boolean isInternalEvent = false;
                    if (!isConversionEvent) {
                        requireInitialized(eventHelper);
                        String name = currentEvent.getLabel();
                        Preconditions3.checkNotEmpty(name);
                        int i = -1;
                        switch (name.hashCode()) {
                            default:
                                break;
                            case 94660:
                                if (name.equals("_in")) {
                                    i = 0;
                                }
                                break;
                            case 95025:
                                if (name.equals("_ug")) {
                                    i = 2;
                                }
                                break;
                            case 95027:
                                if (name.equals("_ui")) {
                                    i = 1;
                                }
                                break;
                        }
                        // Any name other than "_in", "_ui" or "_ug" leaves i at -1.
                        if (i != 0 && i != 1 && i != 2) {
                            isInternalEvent = false;
                        } else {
                            isInternalEvent = true;
                        }
                    }
                    if (isConversionEvent || isInternalEvent) {
                        boolean markedAsConversion = false;
                        boolean markedAsRealTime = false;
                        // Existing _c and _r params are set to 1 through setTimestamp. Missing
                        // ones are added below, _c only for conversions.
                        for (int i = 0; i < currentEvent.getItemCount(); i++) {
                            if ("_c".equals(currentEvent.getItem(i).getName())) {
                                EventBuilder param2 = currentEvent.getItem(i).toBuilder();
                                param2.setTimestamp(1L);
                                currentEvent.setItemAt(i, (BundleParam) param2.build());
                                markedAsConversion = true;
                            } else if ("_r".equals(currentEvent.getItem(i).getName())) {
                                EventBuilder param2 = currentEvent.getItem(i).toBuilder();
                                param2.setTimestamp(1L);
                                currentEvent.setItemAt(i, (BundleParam) param2.build());
                                markedAsRealTime = true;
                            }
                        }
                        if (!markedAsConversion && isConversionEvent) {
                            getLogger().verbose().logWith("Marking event as conversion", appContext.getLogFormatter().formatEventName(currentEvent.getLabel()));
                            EventBuilder param2 = BundleParam.newBuilder();
                            param2.setUrl("_c");
                            param2.setTimestamp(1L);
                            currentEvent.addItem(param2);
                        }
                        if (!markedAsRealTime) {
                            getLogger().verbose().logWith("Marking event as real-time", appContext.getLogFormatter().formatEventName(currentEvent.getLabel()));
                            EventBuilder param2 = BundleParam.newBuilder();
                            param2.setUrl("_r");
                            param2.setTimestamp(1L);
                            currentEvent.addItem(param2);
                        }
                        requireInitialized(database);
                        // fifthValue is the daily realtime count. Above MAX_REALTIME_EVENTS the
                        // event loses "_r"; otherwise the bundle is queued as realtime.
                        long dailyCount = database.getCount(getCurrentDayIndex(), eventBatch.metadata.getAppId(), false, false, false, false, true).fifthValue;
                        if (dailyCount > getConsentSettings().getIntValue(eventBatch.metadata.getAppId(), Flags.MAX_REALTIME_EVENTS)) {
                            removeEventByName(currentEvent, "_r");
                        } else {
                            hasRealtimeEvent = true;
                        }
                        if (EventHelper.isPublicEventName(currentEvent.getLabel()) && isConversionEvent) {
                            requireInitialized(database);
                            // Past MAX_CONVERSIONS for a public conversion, _c is dropped when an
                            // _err already exists, and is otherwise turned into _err with value
                            // 10.
                            dailyCount = database.getCount(getCurrentDayIndex(), eventBatch.metadata.getAppId(), false, false, true, false, false).thirdValue;
                            if (dailyCount > getConsentSettings().getIntValue(eventBatch.metadata.getAppId(), Flags.MAX_CONVERSIONS)) {
                                getLogger().warn().logWith("Too many conversions. Not logging as conversion. appId", FilterContext.sanitize(eventBatch.metadata.getAppId()));
                                EventBuilder param2 = null;
                                boolean foundError = false;
                                int conversionParamIndex = -1;
                                for (int i = 0; i < currentEvent.getItemCount(); i++) {
                                    BundleParam bundleParam = currentEvent.getItem(i);
                                    if ("_c".equals(bundleParam.getName())) {
                                        param2 = bundleParam.toBuilder();
                                        conversionParamIndex = i;
                                    } else if ("_err".equals(bundleParam.getName())) {
                                        foundError = true;
                                    }
                                }
                                if (foundError && param2 != null) {
                                    currentEvent.removeItem(conversionParamIndex);
                                } else if (param2 != null) {
                                    // The _c param is cloned, renamed to _err and given 10,
                                    // keeping its position in the list.
                                    EventBuilder param3 = (EventBuilder) param2.clone();
                                    param3.setUrl("_err");
                                    param3.setTimestamp(10L);
                                    currentEvent.setItemAt(conversionParamIndex, (BundleParam) param3.build());
                                } else {
                                    getLogger().error().logWith("Did not find conversion parameter. appId", FilterContext.sanitize(eventBatch.metadata.getAppId()));
                                }
                            }
                        }
                    }
                    // A conversion's "value" must be numeric and come with a 3-letter currency.
                    // Otherwise value and _c are removed, and _err 18 ("value") or 19 ("currency")
                    // is added.
                    if (isConversionEvent) {
                        List<BundleParam> params = new ArrayList<>(currentEvent.getItemList());
                        int valueIndex = -1;
                        int currencyIndex = -1;
                        for (int i = 0; i < params.size(); i++) {
                            if ("value".equals(params.get(i).getName())) {
                                valueIndex = i;
                            } else if ("currency".equals(params.get(i).getName())) {
                                currencyIndex = i;
                            }
                        }
                        if (valueIndex != -1) {
                            if (!params.get(valueIndex).hasLongValue() && !params.get(valueIndex).hasDoubleValue()) {
                                getLogger().getDeveloperWarning().log("Value must be specified with a numeric type.");
                                currentEvent.removeItem(valueIndex);
                                removeEventByName(currentEvent, "_c");
                                logError(currentEvent, 18, "value");
                            } else {
                                boolean hasValidCurrency = false;
                                if (currencyIndex != -1) {
                                    String currencyCode = params.get(currencyIndex).getStringValue();
                                    if (currencyCode.length() == 3) {
                                        hasValidCurrency = true;
                                        int j = 0;
                                        int cp;
                                        while (j < currencyCode.length()) {
                                            cp = currencyCode.codePointAt(j);
                                            // Character.isLetter accepts letters of any script, so
                                            // "EUR" passes and "EU1" fails.
                                            if (!Character.isLetter(cp)) {
                                                hasValidCurrency = false;
                                                break;
                                            }
                                            j += Character.charCount(cp);
                                        }
                                    }
                                }
                                if (!hasValidCurrency) {
                                    getLogger().getDeveloperWarning().log("Value parameter discarded. You must also supply a 3-letter ISO_4217 currency code in the currency parameter.");
                                    currentEvent.removeItem(valueIndex);
                                    removeEventByName(currentEvent, "_c");
                                    logError(currentEvent, 19, "currency");
                                }
                            }
                        }
                    }
                    // Pair engagement and screen-view events logged within a second of each other
                    if ("_e".equals(currentEvent.getLabel())) {
                        requireInitialized(eventHelper);
                        // An engagement event without _fr pairs with a pending screen view within
                        // 1,000 ms when matchesConfig succeeds, and the merged screen view
                        // replaces its slot in the bundle. Indices count only events added to the
                        // bundle, not dropped ones.
                        if (BitSetCodec.findParam((BundleEvent) currentEvent.build(), "_fr") == null) {
                            if (pendingScreenView != null && Math.abs(pendingScreenView.getTimestamp() - currentEvent.getTimestamp()) <= 1000L) {
                                ItemListBuilder event2Clone = (ItemListBuilder) pendingScreenView.clone();
                                boolean merged = matchesConfig(currentEvent, event2Clone);
                                if (merged) {
                                    bundle.setEvent(screenViewIndex, event2Clone);
                                    pendingScreenView = null;
                                    pendingEngagement = null;
                                } else {
                                    pendingEngagement = currentEvent;
                                    engagementIndex = eventCount;
                                }
                            } else {
                                pendingEngagement = currentEvent;
                                engagementIndex = eventCount;
                            }
                        }
                    } else if ("_vs".equals(currentEvent.getLabel())) {
                        requireInitialized(eventHelper);
                        // A screen view without _et pairs with a pending engagement the same way,
                        // and the merged engagement is written back to its slot.
                        if (BitSetCodec.findParam((BundleEvent) currentEvent.build(), "_et") == null) {
                            if (pendingEngagement != null && Math.abs(pendingEngagement.getTimestamp() - currentEvent.getTimestamp()) <= 1000L) {
                                ItemListBuilder event2Clone = (ItemListBuilder) pendingEngagement.clone();
                                boolean merged = matchesConfig(event2Clone, currentEvent);
                                if (merged) {
                                    bundle.setEvent(engagementIndex, event2Clone);
                                    pendingScreenView = null;
                                    pendingEngagement = null;
                                } else {
                                    pendingScreenView = currentEvent;
                                    screenViewIndex = eventCount;
                                }
                            } else {
                                pendingScreenView = currentEvent;
                                screenViewIndex = eventCount;
                            }
                        }
                    } else if (getConsentSettings().getBooleanValue(eventBatch.metadata.getAppId(), Flags.AB_TEST)
                            && "_ab".equals(currentEvent.getLabel())) {
                        requireInitialized(eventHelper);
                        // With AB_TEST on, an "_ab" without _et within 4,000 ms of a pending
                        // engagement takes that engagement's _et and copies its _sn, _sc and _si.
                        if ((BitSetCodec.findParam((BundleEvent) currentEvent.build(), "_et") == null) && (pendingEngagement != null) && (Math.abs(pendingEngagement.getTimestamp() - currentEvent.getTimestamp()) <= 4000L)) {
                            ItemListBuilder event2Clone = (ItemListBuilder) pendingEngagement.clone();
                            accumulateEventTime(event2Clone, currentEvent);
                            Preconditions3.checkArgument("_e".equals(event2Clone.getLabel()));
                            requireInitialized(eventHelper);
                            BundleParam screenNameParam = BitSetCodec.findParam((BundleEvent) event2Clone.build(), "_sn");
                            requireInitialized(eventHelper);
                            BundleParam screenClassParam = BitSetCodec.findParam((BundleEvent) event2Clone.build(), "_sc");
                            requireInitialized(eventHelper);
                            BundleParam screenIdParam = BitSetCodec.findParam((BundleEvent) event2Clone.build(), "_si");
                            String screenName = screenNameParam != null ? screenNameParam.getStringValue() : "";
                            if (!TextUtils.isEmpty(screenName)) {
                                requireInitialized(eventHelper);
                                BitSetCodec.setParam(currentEvent, "_sn", screenName);
                            }
                            String screenClass = screenClassParam != null ? screenClassParam.getStringValue() : "";
                            if (!TextUtils.isEmpty(screenClass)) {
                                requireInitialized(eventHelper);
                                BitSetCodec.setParam(currentEvent, "_sc", screenClass);
                            }
                            if (screenIdParam != null) {
                                requireInitialized(eventHelper);
                                BitSetCodec.setParam(currentEvent, "_si", screenIdParam.getLongValue());
                            }
                            bundle.setEvent(engagementIndex, event2Clone);
                            pendingEngagement = null;
                        }
                    }
                    // Without SKIP_CHECK, the _et of each bundled engagement event is summed, with
                    // warnings for a missing param list or duration.
                    if (!skipChecks) {
                        if ("_e".equals(currentEvent.getLabel())) {
                            if (currentEvent.getItemCount() == 0) {
                                getLogger().warn().logWith("Engagement event does not contain any parameters. appId", FilterContext.sanitize(eventBatch.metadata.getAppId()));
                            } else {
                                requireInitialized(eventHelper);
                                Long duration = (Long) BitSetCodec.findValue((BundleEvent) currentEvent.build(), "_et");
                                if (duration == null) {
                                    getLogger().warn().logWith("Engagement event does not include duration. appId", FilterContext.sanitize(eventBatch.metadata.getAppId()));
                                } else {
                                    engagementTime += duration;
                                }
                            }
                        }
                    }
                    eventBatch.events.set(eventIndex, (BundleEvent) currentEvent.build());
                    eventCount++;
                    bundle.addEvent(currentEvent);
                }
            }
            // With SKIP_CHECK, engagement events carrying _fr are removed, and the positive _et of
            // each remaining event is summed. After a removal, k and eventCount step back so no
            // event is skipped. Events A (_et 100), an _e with _fr, and B (_et 50) sum to 150.
            if (skipChecks) {
                for (int k = 0; k < eventCount; k++) {
                    BundleEvent bundleEvent = bundle.getEvent(k);
                    if ("_e".equals(bundleEvent.getLabel())) {
                        requireInitialized(eventHelper);
                        BundleParam removedParam = BitSetCodec.findParam(bundleEvent, "_fr");
                        if (removedParam != null) {
                            bundle.removeEvent(k);
                            k--;
                            eventCount--;
                            continue;
                        }
                    }
                    requireInitialized(eventHelper);
                    BundleParam duration = BitSetCodec.findParam(bundleEvent, "_et");
                    if (duration != null) {
                        Long durationValue = !duration.hasLongValue() ? null : duration.getLongValue();
                        if (durationValue != null && durationValue > 0L) {
                            engagementTime += durationValue;
                        }
                    }
                }
            }
            // The lifetime total "_lte" is updated with this bundle's engagement.
            updateEngagementProperty(bundle, engagementTime, false);
            boolean hasSessionStart = false;
            for (BundleEvent bundleEvent : bundle.getEventList()) {
                if ("_s".equals(bundleEvent.getLabel())) {
                    hasSessionStart = true;
                    break;
                }
            }
            // A session start in this bundle clears the stored "_se" first, so session engagement
            // restarts from this bundle.
            if (hasSessionStart) {
                requireInitialized(database);
                database.deleteUserProperty(bundle.getAppId(), "_se");
            }
            // Session engagement is tracked only when "_sid" is among the bundle's user
            // properties; otherwise a stray "_se" is removed.
            if (BitSetCodec.findIndex(bundle, "_sid") >= 0) {
                updateEngagementProperty(bundle, engagementTime, true);
            } else {
                int index = BitSetCodec.findIndex(bundle, "_se");
                if (index >= 0) {
                    bundle.removeUserProperty(index);
                    getLogger().error().logWith("Session engagement user property is in the bundle without session ID. appId", FilterContext.sanitize(eventBatch.metadata.getAppId()));
                }
            }
            requireInitialized(eventHelper);
            eventHelper.delegate.getLogger().verbose().log("Checking account type status for ad personalization signals");
            requireInitialized(eventHelper.controller.appIdCache);
            // For personalizable apps whose record is account-restricted, "_npa" is forced to 1 in
            // the bundle.
            if (eventHelper.controller.appIdCache.isPersonalizable(bundle.getAppId())) {
                requireInitialized(eventHelper.controller.database);
                AppMetadataRecord appInfoRecord = eventHelper.controller.database.getApp(bundle.getAppId());
                if (appInfoRecord != null && appInfoRecord.isAccountRestricted() && eventHelper.delegate.isEnabled()) {
                    eventHelper.delegate.getLogger().info().log("Turning off ad personalization due to account type");
                    UserPropertyBuilder userPropertyBuilder = UserProperty.newBuilder();
                    userPropertyBuilder.setName("_npa");
                    userPropertyBuilder.setTimestamp(eventHelper.delegate.getClock().currentTimeMillis());
                    userPropertyBuilder.setLongValue(1L);
                    UserProperty userProperty = (UserProperty) userPropertyBuilder.build();
                    boolean found = false;
                    for (int i = 0; i < bundle.getUserPropertyCount(); i++) {
                        if ("_npa".equals(bundle.getUserProperty(i).getName())) {
                            bundle.setUserProperty(i, userProperty);
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        bundle.addUserProperty(userProperty);
                    }
                }
            }
            // The sentinels are replaced by the event extremes; timestamps 500, 200 and 900 give
            // 200 and 900.
            bundle.setMinTimestamp(Long.MAX_VALUE);
            bundle.setMaxTimestamp(Long.MIN_VALUE);
            for (int i = 0; i < bundle.getEventCount(); i++) {
                BundleEvent bundleEvent = bundle.getEvent(i);
                if (bundleEvent.getTimestamp() < bundle.getMinTimestamp()) {
                    bundle.setMinTimestamp(bundleEvent.getTimestamp());
                }
                if (bundleEvent.getTimestamp() > bundle.getMaxTimestamp()) {
                    bundle.setMaxTimestamp(bundleEvent.getTimestamp());
                }
            }
            bundle.sortEvents();
            bundle.finalizeBundle();
            requireInitialized(analyticsService);
            // The signature covers the app id, events, total count and time range, so it is
            // computed after sorting and finalizing.
            bundle.setSignature(
                    analyticsService.computeSignature(
                            bundle.getAppId(),
                            bundle.getEventList(),
                            bundle.getTotalCount(),
                            bundle.getMinTimestamp(),
                            bundle.getMaxTimestamp()
                    )
            );
            // Sampling. "_ep" events copy _sr and _efs from their aggregate. Other events are kept
            // at rate 1 or in debug mode, and otherwise with probability 1/rate. An event that is
            // not chosen is still kept with _efs when its time value differs from the last bundled
            // one. Updated aggregates are stored at the end.
            if (getConsentSettings().isEventSamplingEnabled(eventBatch.metadata.getAppId())) {
                Map<String, ConfigSnapshot> aggregatesMap = new HashMap<>();
                List<BundleEvent> sampledEvents = new ArrayList<>();
                SecureRandom random = getBundleFactory().getRandom();
                for (int i = 0; i < bundle.getEventCount(); i++) {
                    ItemListBuilder event = bundle.getEvent(i).toBuilder();
                    if ("_ep".equals(event.getLabel())) {
                        requireInitialized(eventHelper);
                        String eventName = (String) BitSetCodec.findValue((BundleEvent) event.build(), "_en");
                        ConfigSnapshot aggregate = aggregatesMap.get(eventName);
                        if (aggregate == null) {
                            requireInitialized(database);
                            aggregate = database.getEventAggregate(eventBatch.metadata.getAppId(), Preconditions3.checkNotNull(eventName));
                            if (aggregate != null) aggregatesMap.put(eventName, aggregate);
                        }
                        // An "_ep" event with no aggregate, or whose aggregate holds lastEventId,
                        // is not added to sampledEvents, so it drops out if the list is replaced
                        // below.
                        if (aggregate == null || aggregate.lastEventId != null) {
                            bundle.setEvent(i, event);
                            continue;
                        }
                        Long lastSampleRate = aggregate.lastSampleRate;
                        if (lastSampleRate != null && lastSampleRate > 1L) {
                            requireInitialized(eventHelper);
                            BitSetCodec.setParam(event, "_sr", aggregate.lastSampleRate);
                        }
                        Boolean flag = aggregate.lastEfsFlag;
                        if (flag != null && flag) {
                            requireInitialized(eventHelper);
                            BitSetCodec.setParam(event, "_efs", 1L);
                        }
                        sampledEvents.add((BundleEvent) event.build());
                        bundle.setEvent(i, event);
                        continue;
                    }
                    requireInitialized(appIdCache);
                    String metadataAppId = eventBatch.metadata.getAppId();
                    String timeZoneStr = appIdCache.lookup(metadataAppId,
                            "measurement.account.time_zone_offset_minutes");
                    long timeZoneOffset = 0L;
                    if (!TextUtils.isEmpty(timeZoneStr)) {
                        try {
                            timeZoneOffset = Long.parseLong(timeZoneStr);
                        } catch (NumberFormatException e) {
                            appIdCache.delegate.getLogger().warn().logWith2("Unable to parse timezone offset. appId", FilterContext.sanitize(metadataAppId), e);
                        }
                    }
                    // getTime derives, using the config's time zone offset in minutes, the value
                    // compared below with the aggregate's lastBundledTime.
                    long offsetMillis = getBundleFactory().getTime(event.getTimestamp(), timeZoneOffset);
                    BundleEvent bundleEvent = (BundleEvent) event.build();
                    Long debugValue = 1L;
                    boolean isDebugMode = false;
                    if (!TextUtils.isEmpty("_dbg")) {
                        for (BundleParam param : bundleEvent.getItemsList()) {
                            if ("_dbg".equals(param.getName())) {
                                isDebugMode = debugValue.equals(param.getLongValue());
                                break;
                            }
                        }
                    }
                    int rate;
                    if (isDebugMode) {
                        rate = 1;
                    } else {
                        requireInitialized(appIdCache);
                        rate = appIdCache.getSampleRate(eventBatch.metadata.getAppId(), event.getLabel());
                    }
                    // A non-positive rate is logged and the event is kept unsampled.
                    if (rate <= 0) {
                        getLogger().warn().logWith2("Sample rate must be positive. event, rate", event.getLabel(), rate);
                        sampledEvents.add((BundleEvent) event.build());
                        bundle.setEvent(i, event);
                        continue;
                    }
                    ConfigSnapshot eventAggregate = aggregatesMap.get(event.getLabel());
                    if (eventAggregate == null) {
                        requireInitialized(database);
                        eventAggregate = database.getEventAggregate(eventBatch.metadata.getAppId(), event.getLabel());
                        if (eventAggregate == null) {
                            getLogger().warn().logWith2("Event being bundled has no eventAggregate. appId, eventName", eventBatch.metadata.getAppId(), event.getLabel());
                            eventAggregate = new ConfigSnapshot(eventBatch.metadata.getAppId(), event.getLabel(), 1L, 1L,
                                    1L, event.getTimestamp(), 0L, null, null, null, null);
                        }
                    }
                    requireInitialized(eventHelper);
                    Long eventId = (Long) BitSetCodec.findValue((BundleEvent) event.build(), "_eid");
                    boolean anyEventInEvent = eventId != null;
                    if (rate == 1) {
                        sampledEvents.add((BundleEvent) event.build());
                        if (anyEventInEvent && (eventAggregate.lastEventId != null || eventAggregate.lastSampleRate != null || eventAggregate.lastEfsFlag != null)) {
                            eventAggregate = eventAggregate.withOverrides(null, null, null);
                            aggregatesMap.put(event.getLabel(), eventAggregate);
                        }
                        bundle.setEvent(i, event);
                        continue;
                    }
                    // Kept with probability 1/rate: rate 10 keeps about one event in ten, each
                    // tagged _sr 10.
                    if (random.nextInt(rate) == 0) {
                        requireInitialized(eventHelper);
                        Long rateValue = (long) rate;
                        BitSetCodec.setParam(event, "_sr", rateValue);
                        sampledEvents.add((BundleEvent) event.build());
                        if (anyEventInEvent) {
                            eventAggregate = eventAggregate.withOverrides(null, rateValue, null);
                        }
                        aggregatesMap.put(event.getLabel(), eventAggregate.withRange(event.getTimestamp(), offsetMillis));
                    } else {
                        Long startTime = eventAggregate.lastBundledTime;
                        long firstInstallTime2;
                        if (startTime != null) {
                            firstInstallTime2 = startTime;
                        } else {
                            firstInstallTime2 = getBundleFactory().getTime(event.getDuration(), timeZoneOffset);
                        }
                        // A dropped event whose time value differs from the last bundled one is
                        // kept anyway with _efs 1 and _sr. Otherwise it is dropped, and with _eid
                        // its id is stored in the aggregate.
                        if (firstInstallTime2 != offsetMillis) {
                            requireInitialized(eventHelper);
                            BitSetCodec.setParam(event, "_efs", 1L);
                            requireInitialized(eventHelper);
                            Long rateValue = (long) rate;
                            BitSetCodec.setParam(event, "_sr", rateValue);
                            sampledEvents.add((BundleEvent) event.build());
                            if (anyEventInEvent) {
                                eventAggregate = eventAggregate.withOverrides(null, rateValue, Boolean.TRUE);
                            }
                            aggregatesMap.put(event.getLabel(), eventAggregate.withRange(event.getTimestamp(), offsetMillis));
                        } else if (anyEventInEvent) {
                            aggregatesMap.put(event.getLabel(), eventAggregate.withOverrides(eventId, null, null));
                        }
                    }
                    bundle.setEvent(i, event);
                }
                // The event list is replaced only when sampledEvents is shorter than the bundle's
                // event list.
                if (sampledEvents.size() < bundle.getEventCount()) {
                    bundle.startBuild();
                    bundle.replaceEvents(sampledEvents);
                }
                for (Map.Entry<String, ConfigSnapshot> entry2 : aggregatesMap.entrySet()) {
                    requireInitialized(database);
                    database.storeEventAggregate(entry2.getValue());
                }
            }
            String appId2 = eventBatch.metadata.getAppId();
            requireInitialized(database);
            AppMetadataRecord appInfoRecord = database.getApp(appId2);
            // The app record gets the bundle's index, time range and version; a missing record is
            // only logged.
            if (appInfoRecord == null) {
                getLogger().error().logWith("Bundling raw events w/o app info. appId", FilterContext.sanitize(eventBatch.metadata.getAppId()));
            } else if (bundle.getEventCount() > 0) {
                long appIsInstalledAt = appInfoRecord.getLastCleanupTime();
                if (appIsInstalledAt != 0) {
                    bundle.setLastOpenTime(appIsInstalledAt);
                } else {
                    bundle.clearLastOpenTime();
                }
                long disableTimestamp = appInfoRecord.getLastDisableTime();
                // The install time prefers getLastDisableTime and falls back to
                // getLastCleanupTime; a value of 0 clears the field.
                long firstInstallTime = disableTimestamp != 0 ? disableTimestamp : appIsInstalledAt;
                if (firstInstallTime != 0) {
                    bundle.setInstallTime(firstInstallTime);
                } else {
                    bundle.clearInstallTime();
                }
                // The advanced bundle index becomes the bundle's total count.
                appInfoRecord.advanceBundleIndex();
                bundle.setTotalCount((int) appInfoRecord.getBundleIndex());
                appInfoRecord.setLastBundleStartTime(bundle.getMinTimestamp());
                appInfoRecord.setLastBundleTime(bundle.getMaxTimestamp());
                String appVersion = appInfoRecord.getAppVersion();
                if (appVersion != null) {
                    bundle.setVersion(appVersion);
                } else {
                    bundle.clearVersion();
                }
                requireInitialized(database);
                database.updateApp(appInfoRecord);
            }
            if (bundle.getEventCount() > 0) {
                appContext.getConfig();
                requireInitialized(appIdCache);
                Report configEntry = appIdCache.getAppReport(eventBatch.metadata.getAppId());
                // Without a versioned config report, a bundle whose metadata has no version gets
                // config version -1, while one that has a version only logs a warning.
                if (configEntry == null || !configEntry.hasVersion()) {
                    if (TextUtils.isEmpty(eventBatch.metadata.getVersion())) {
                        bundle.setConfigVersion(-1L);
                    } else {
                        getLogger().warn().logWith("Did not find measurement config or missing version info. appId", FilterContext.sanitize(eventBatch.metadata.getAppId()));
                    }
                } else {
                    bundle.setConfigVersion(configEntry.getVersion());
                }
                requireInitialized(database);
                // The finished bundle goes to the queue with the realtime flag collected above. An
                // empty bundle is not queued, but its raw rows are still deleted below.
                database.setBundle((EventBundle) bundle.build(), hasRealtimeEvent);
            }
            requireInitialized(database);
            List<Long> idsToDelete = eventBatch.rowIds;
            Preconditions3.checkNotNull(idsToDelete);
            database.checkOnWorkerThread();
            database.checkInitialized();
            // Consumed raw rows are deleted by id, for example "rowid in (4,7,9)"; a count
            // mismatch is only logged.
            StringBuilder whereClause = new StringBuilder("rowid in (");
            for (int i3 = 0; i3 < idsToDelete.size(); i3++) {
                if (i3 != 0) {
                    whereClause.append(",");
                }
                whereClause.append(idsToDelete.get(i3).longValue());
            }
            whereClause.append(")");
            int deleted = database.getWritableDatabase().delete("raw_events", whereClause.toString(), null);
            if (deleted != idsToDelete.size()) {
                database.delegate.getLogger().error().logWith2("Deleted fewer rows from raw events table than expected", deleted, idsToDelete.size());
            }
            requireInitialized(database);
            SQLiteDatabase writableDatabase = database.getWritableDatabase();
            try {
                // Metadata rows that no raw event of the app still references are removed; a
                // failure is logged and the transaction is still committed.
                writableDatabase.execSQL("delete from raw_events_metadata where app_id=? and metadata_fingerprint not in (select distinct metadata_fingerprint from raw_events where app_id=?)", new String[]{appId2, appId2});
            } catch (SQLiteException e) {
                database.delegate.getLogger().error().logWith2("Failed to remove unused event metadata. appId", FilterContext.sanitize(appId2), e);
            }
            requireInitialized(database);
            database.setTransactionSuccessful();
            // True tells the loop in uploadEvents to try another round.
            return true;
        } finally {
            requireInitialized(database);
            database.endTransaction();
        }
    }
}
