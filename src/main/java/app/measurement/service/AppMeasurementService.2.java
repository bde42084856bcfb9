package app.measurement.service;

import analytics.internal.app.BatchBuilder;
import analytics.internal.app.BundleBuilder;
import analytics.internal.app.EventBundle;
import analytics.internal.app.UploadBatch;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import androidx.annotation.WorkerThread;
import app.client.events.Preconditions3;
import app.util.core.Marked;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.GZIPInputStream;

public final class AppMeasurementService implements MeasurementContext {

    private boolean appOpenFlag;
    @Marked
    public long backoffTime;
    private List<Runnable> pendingTasks;
    private final AppContextHolder appContext;
    private final StringUtils2 eventHelper;
    private final AppInfoHelper appInfoHelper;
    private UploadManager eventComponent;
    private AnalyticsPreferences appIdResolver;
    private EventDatabase database;
    private long lastUploadTime;
    private List<Long> eventTimes;
    private boolean lockHeld;
    private FileLock fileLock;

    @WorkerThread
    public final void uploadEvents() {
        getTaskExecutor().checkOnWorkerThread();
        ensureInitialized();
        // Every return below passes through the finally block, which clears lockHeld and lets
        // stopServicesIfIdle run.
        lockHeld = true;
        try {
            appContext.checkReady();
            Boolean current = appContext.getServiceState().shouldUseService();
            // Null means it is not yet decided whether the service handles uploads; true means it
            // does, so the client must not.
            if (current == null) {
                getLogger().warn().log("Upload data called on the client side before use of service was decided");
                return;
            }
            if (current) {
                getLogger().error().log("Upload called in the client side when service should be used");
                return;
            }
            // A positive backoff defers the upload to a scheduled retry.
            if (backoffTime > 0) {
                scheduleUpload();
                return;
            }

            getTaskExecutor().checkOnWorkerThread();
            // eventTimes is set when an upload is posted below, so a non-null value means a batch
            // is still in flight.
            if (eventTimes != null) {
                getLogger().debug().log("Uploading requested multiple times");
                return;
            }

            AppInfoHelper network = appInfoHelper;
            requireInitialized(network);
            if (!network.isNetworkConnected()) {
                getLogger().debug().log("Network not connected, ignoring upload request");
                // Offline requests are rescheduled rather than dropped.
                scheduleUpload();
                return;
            }

            long now = getClock().currentTimeMillis();
            int maxAttempts = getConsentSettings().getIntValue(null, FlagsEnum.MAX_PROCESS_ROUNDS);
            getConsentSettings();
            long configBefore = now - MeasurementConfig.getDefaultLongFlagTwo();
            // keep processing until nothing is left or the round limit is reached
            for (int i = 0; i < maxAttempts && bundleAndSendEvents(null, configBefore); i++) {
            }
            long last = appIdResolver.lastUploadTime.get();
            // Zero means no earlier attempt was recorded; abs keeps the elapsed value non-negative
            // if the clock moved backwards.
            if (last != 0L) {
                getLogger().verbose().log("Uploading events. Elapsed time since last upload attempt (ms)", Math.abs(now - last));
            }
            EventDatabase db = database;
            requireInitialized(db);
            String app = db.getNextAppIdToUpload();
            if (!TextUtils.isEmpty(app)) {
                // A lastUploadTime of -1 means no raw_events rowid has been captured yet. It stays
                // -1 if the table is empty or the query fails, and is reset to -1 below once no
                // app has queued bundles.
                if (lastUploadTime == -1L) {
                    db = database;
                    requireInitialized(db);
                    long rowId = -1L;
                    Cursor cursor = null;
                    try {
                        cursor = db.getDatabase().rawQuery("select rowid from raw_events order by rowid desc limit 1;", null);
                        if (cursor.moveToFirst()) {
                            rowId = cursor.getLong(0);
                        }
                    } catch (SQLiteException e) {
                        db.runtime.getLogger().error().log("Error querying raw events", e);
                    } finally {
                        if (cursor != null) cursor.close();
                    }
                    lastUploadTime = rowId;
                }
                int limit = getConsentSettings().getIntValue(app, FlagsEnum.MAX_BUNDLES_PER_BATCH);
                // Negative values clamp to 0, which then fails the size check below, as a
                // non-positive limit fails its own check.
                int size = Math.max(0, getConsentSettings().getIntValue(app, FlagsEnum.MAX_BATCH_SIZE));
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
                    cursor = db.getDatabase().query("queue", new String[]{"rowid", "data", "retry_count"}, "app_id=?", new String[]{app}, null, null, "rowid", String.valueOf(limit));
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
                                StringUtils2 helper = db.service.eventHelper;
                                requireInitialized(helper);
                                // queued bundles are stored gzip-compressed
                                try {
                                    ByteArrayInputStream bin = new ByteArrayInputStream(rowBytes);
                                    GZIPInputStream gis = new GZIPInputStream(bin);
                                    ByteArrayOutputStream bout = new ByteArrayOutputStream();
                                    byte[] buffer = new byte[1024];
                                    int read;
                                    while ((read = gis.read(buffer)) > 0) {
                                        bout.write(buffer, 0, read);
                                    }
                                    gis.close();
                                    bin.close();
                                    rowBytes = bout.toByteArray();
                                } catch (IOException e) {
                                    helper.runtime.getLogger().error().log("Failed to ungzip content", e);
                                    // Rethrown so the outer handler logs the app id and drops this
                                    // row from the batch.
                                    throw e;
                                }
                            } catch (IOException e) {
                                // A row that cannot be decompressed or merged is left out, and its
                                // id is not added, so it is not part of this upload.
                                db.runtime.getLogger().error().log("Failed to unzip queued bundle. appId", FilterContext.formatAppId(app), e);
                                rowBytes = null;
                            }
                            if (rowBytes != null) {
                                // The first bundle is always taken, even if it alone exceeds size;
                                // a later one that would push the total past size ends the batch.
                                // With size 1000 and rows of 600 and 500 bytes, only the first is
                                // sent.
                                if (!pairs.isEmpty() && total + rowBytes.length > size) {
                                    break;
                                }
                                try {
                                    BundleBuilder bundleBuilder = StringUtils2.mergeFrom(EventBundle.newBuilder(), rowBytes);
                                    // A null retry_count leaves the bundle's retry count unset.
                                    if (!cursor.isNull(2)) {
                                        int retry = cursor.getInt(2);
                                        bundleBuilder.setRetryCount(retry);
                                    }
                                    total += rowBytes.length;
                                    pairs.add(Pair.create((EventBundle) bundleBuilder.build(), id));
                                } catch (IOException e) {
                                    db.runtime.getLogger().error().log("Failed to merge queued bundle. appId", FilterContext.formatAppId(app), e);
                                }
                            }
                            // Stops at the end of the cursor, or once an oversized first bundle
                            // has already put the total above size.
                            if (!cursor.moveToNext() || total > size) break;
                        }
                    }
                } catch (SQLiteException e) {
                    db.runtime.getLogger().error().log("Error querying bundles. appId", FilterContext.formatAppId(app), e);
                    pairs = Collections.emptyList();
                } finally {
                    if (cursor != null) cursor.close();
                }
                if (!pairs.isEmpty()) {
                    if (getConsentState(app).isAdStorageGranted()) {
                        // only send bundles that share the first non-empty group key
                        String first = null;
                        for (Pair<EventBundle, Long> p : pairs) {
                            if (!TextUtils.isEmpty((p.first).getGroupKey())) {
                                first = (p.first).getGroupKey();
                                break;
                            }
                        }
                        if (first != null) {
                            // Cuts the list at the first bundle whose non-empty group key differs
                            // from the first one; bundles with an empty key stay. Keys "", "a",
                            // "", "b", "a" keep the first three. The cut index is never 0, so at
                            // least one bundle remains.
                            for (int idxX = 0; idxX < pairs.size(); idxX++) {
                                if (!TextUtils.isEmpty((pairs.get(idxX).first).getGroupKey())
                                        && !(pairs.get(idxX).first).getGroupKey().equals(first)) {
                                    pairs = pairs.subList(0, idxX);
                                    break;
                                }
                            }
                        }
                    }
                    BatchBuilder builder = UploadBatch.newBuilder();
                    int bundleCount = pairs.size();
                    List<Long> idList = new ArrayList<>(pairs.size());
                    // The device id survives only with identifier collection enabled and ad
                    // storage granted. Ad id and tracking flag need ad storage, and the app
                    // instance id needs analytics storage.
                    boolean useEvents = getConsentSettings().isIdentifierCollectionEnabled(app) && getConsentState(app).isAdStorageGranted();
                    boolean flagA = getConsentState(app).isAdStorageGranted();
                    boolean flagB = getConsentState(app).isAnalyticsStorageGranted();
                    for (int idx = 0; idx < bundleCount; idx++) {
                        BundleBuilder bb = (pairs.get(idx).first).toBuilder();
                        idList.add(pairs.get(idx).second);
                        getConsentSettings().getVersion();
                        bb.setVersion(42004L);
                        bb.setUploadTime(now);
                        appContext.checkReady();
                        bb.setUploadFlag(false);
                        if (!useEvents) bb.clearDeviceId();
                        if (!flagA) {
                            bb.clearAdId();
                            bb.clearAdTrackingFlag();
                        }
                        if (!flagB) bb.clearAppInstanceId();
                        // The checksum is taken after the consent-based clearing above, so it
                        // covers the fields as they will be sent.
                        if (getConsentSettings().getBoolValue(app, FlagsEnum.ADD_BUNDLE_CHECKSUM)) {
                            byte[] raw = ((EventBundle) bb.build()).toByteArray();
                            StringUtils2 h = eventHelper;
                            requireInitialized(h);
                            bb.setChecksum(h.computeChecksum(raw));
                        }
                        builder.addBundle(bb);
                    }
                    String preview = null;
                    // Level 2 is Log.VERBOSE; the batch is described only when that level is
                    // enabled, otherwise null is logged.
                    if (Log.isLoggable(getLogger().getLogTag(), 2)) {
                        StringUtils2 h = eventHelper;
                        requireInitialized(h);
                        preview = h.describeBatch(builder.build());
                    }
                    StringUtils2 h = eventHelper;
                    requireInitialized(h);
                    byte[] uncompressed = builder.build().toByteArray();
                    getConsentSettings();
                    String uploadUrl = FlagsEnum.UPLOAD_URL.getValue(null);
                    try {
                        URL url = new URL(uploadUrl);
                        Preconditions3.checkArgument(!idList.isEmpty());
                        // Holds the queue row ids of the posted batch; a second batch while one is
                        // pending is logged and the earlier ids are kept.
                        if (eventTimes != null) {
                            getLogger().error().log("Set uploading progress before finishing the previous upload");
                        } else {
                            eventTimes = new ArrayList<>(idList);
                        }
                        appIdResolver.lastUploadAttemptTime.set(now);
                        String id = bundleCount > 0 ? builder.getBundle(0).getAppId() : "?";
                        getLogger().debug().log("Uploading data. app, uncompressed size, data", id, uncompressed.length, preview);
                        appOpenFlag = true;
                        AppInfoHelper sender = appInfoHelper;
                        requireInitialized(sender);
                        AdUrls adUrls = new AdUrls(this, app);
                        sender.checkOnWorkerThread();
                        sender.checkInitialized();
                        Preconditions3.checkNotNull(url);
                        Preconditions3.checkNotNull(uncompressed);
                        Preconditions3.checkNotNull(adUrls);
                        // The upload runs later on the task executor, and this method returns
                        // without waiting for it.
                        sender.runtime.getTaskExecutor().post(new UploadTask(sender, app, url, uncompressed, null, adUrls));
                    } catch (MalformedURLException e) {
                        // A bad URL means no upload; eventTimes stays unset and nothing here
                        // removes the rows, so a later call can retry.
                        getLogger().error().log("Failed to parse upload URL. Not uploading. appId", FilterContext.formatAppId(app), uploadUrl);
                    }
                }
                // Once an app had queued bundles, the config fetch below is skipped for this call.
                return;
            }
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
                // Picks one app that has raw events and a config older than expiry, earliest
                // failed fetch first.
                cursor = db.getDatabase().rawQuery("select app_id from apps where app_id in (select distinct app_id from raw_events) and config_fetched_time < ? order by failed_config_fetch_time limit 1;", new String[]{String.valueOf(expiry)});
                if (cursor.moveToFirst()) {
                    app2 = cursor.getString(0);
                } else {
                    db.runtime.getLogger().debug().log("No expired configs for apps with pending events");
                }
            } catch (SQLiteException e) {
                db.runtime.getLogger().error().log("Error selecting expired configs", e);
            } finally {
                if (cursor != null) cursor.close();
            }
            if (!TextUtils.isEmpty(app2)) {
                db = database;
                requireInitialized(db);
                AppInfoRecord record = db.getAppInfo(app2);
                if (record != null) {
                    fetchRemoteConfig(record);
                }
            }
        } finally {
            lockHeld = false;
            stopServicesIfIdle();
        }
    }
}
