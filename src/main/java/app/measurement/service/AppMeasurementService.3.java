package app.measurement.service;

import analytics.internal.app.EventFlagUtil;
import app.analytics.internal.Platform;
import analytics.internal.app.Report;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import androidx.annotation.WorkerThread;
import androidx.collection.ArrayMap;
import app.client.events.Preconditions3;
import app.util.core.Marked;
import com.google.android.gms.measurement.internal.zzkq;
import com.google.android.gms.measurement.internal.zzp;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Runs config fetching, the storage lock, the storage version check and per-app resets. Most entry
 * points first assert that the task executor is running.
 */
public final class AppMeasurementService implements AppContext2 {
    private ConsentManager configComponent;
    private final AppContextHolder appContext;
    private final ClientEvents eventListener;
    private UploadManager eventComponent;
    private final AppInfoHelper appInfoHelper;
    private final AppIdCache appIdCache;
    private boolean initialized = false;
    private boolean appOpenFlag;
    private AnalyticsPreferences appIdResolver;
    private List<Long> pendingIds;
    private FileLock fileLock;
    private FileChannel fileChannel;
    private List<Long> pendingIdsCopy;
    private long lastUploadTime;
    private boolean storageVersionChecked;
    private EventDatabase database;
    @Marked
    public long backoffTime;
    private List<Runnable> pendingTasks;
    private boolean fetchInProgress;

    @WorkerThread
    public final void fetchRemoteConfig(AppInfoRecord appInfoRecord) {
        this.getTaskExecutor().assertRunning();
        EventFlagUtil.init();
        MeasurementConfig config = this.getConsentSettings();
        String recordAppId = appInfoRecord.getAppId();
        ConfigFlag<Boolean> adConfigFlag = FlagsEnum.AD_CONFIG_FLAG;
        if (config.getBooleanValue(recordAppId, adConfigFlag)) {
            // With the flag on, any of the three ids allows a fetch. With it off, the admob id is
            // ignored. When no usable id exists, a 204 is reported directly, with no network call,
            // and onConfigFetched handles it as an empty successful config.
            if (TextUtils.isEmpty(appInfoRecord.getGmpAppId()) && TextUtils.isEmpty(appInfoRecord.getAdmobAppId())
                    && TextUtils.isEmpty(appInfoRecord.getAdsId())) {
                onConfigFetched(Preconditions3.checkNotNull(appInfoRecord.getAppId()), 204, null, null, null);
                return;
            }
        } else if (TextUtils.isEmpty(appInfoRecord.getGmpAppId()) && TextUtils.isEmpty(appInfoRecord.getAdsId())) {
            onConfigFetched(Preconditions3.checkNotNull(appInfoRecord.getAppId()), 204, null, null, null);
            return;
        }
        FlagsClient flagsClient = this.eventListener;
        Uri.Builder builder = new Uri.Builder();
        String configAppId = appInfoRecord.getGmpAppId();
        // The id in the path falls back in the same order as the check above: gmp app id, then
        // admob id only under the flag, then ads id.
        if (TextUtils.isEmpty(configAppId)) {
            EventFlagUtil.init();
            if (flagsClient.owner.getConfig().getBooleanValue(appInfoRecord.getAppId(), adConfigFlag)) {
                configAppId = appInfoRecord.getAdmobAppId();
                if (TextUtils.isEmpty(configAppId)) {
                    configAppId = appInfoRecord.getAdsId();
                }
            } else {
                configAppId = appInfoRecord.getAdsId();
            }
        }
        ConfigFlag<String> urlBaseFlag = FlagsEnum.CONFIG_URL_BASE;
        Map<String, String> headers = null;
        Uri.Builder authorityBuilder = builder.scheme(urlBaseFlag.resolve(null))
                .encodedAuthority(FlagsEnum.CONFIG_URL_AUTHORITY.resolve(null));
        String pathAppId = String.valueOf(configAppId);
        Uri.Builder queryBuilder = authorityBuilder
                .path(pathAppId.length() != 0 ? "config/app/".concat(pathAppId) : new String("config/app/"))
                .appendQueryParameter("app_instance_id", appInfoRecord.getAppInstanceId())
                .appendQueryParameter("platform", "android");
        flagsClient.owner.getConfig().refresh();
        queryBuilder.appendQueryParameter("gmp_version", String.valueOf(42004L));
        Platform.init();
        if (flagsClient.owner.getConfig().getBooleanValue(appInfoRecord.getAppId(), FlagsEnum.RUNTIME_VERSION_FLAG)) {
            // builder and queryBuilder are the same object, because Uri.Builder methods return
            // this. The runtime_version parameter therefore lands on the same URL, after
            // gmp_version.
            builder.appendQueryParameter("runtime_version", "0");
        }
        String configUrl = builder.build().toString();
        try {
            String appId = Preconditions3.checkNotNull(appInfoRecord.getAppId());
            URL url = new URL(configUrl);
            this.getLogger().info().logWith("Fetching remote configuration", appId);
            AppIdCache cache = this.appIdCache;
            AppMeasurementService.requireInitialized(cache);
            Report report = cache.getAppReport(appId);
            AppIdCache lastModifiedCache = this.appIdCache;
            AppMeasurementService.requireInitialized(lastModifiedCache);
            String lastModified = lastModifiedCache.getLastModified(appId);
            // If-Modified-Since is sent only when a cached report and its Last-Modified value both
            // exist, so a 304 reply has a config to fall back on.
            if (report != null && !TextUtils.isEmpty(lastModified)) {
                headers = new ArrayMap<>();
                headers.put("If-Modified-Since", lastModified);
            }
            // Set only after the URL parsed, so a malformed URL leaves the flag unchanged.
            // onConfigFetched clears it.
            this.fetchInProgress = true;
            AppInfoHelper networkHelper = this.appInfoHelper;
            AppMeasurementService.requireInitialized(networkHelper);
            MessageHandler handler = new MessageHandler(this);
            networkHelper.beginFetch();
            networkHelper.beginMonitor();
            Preconditions3.checkNotNull(url);
            Preconditions3.checkNotNull(handler);
            // The request runs asynchronously on the task executor, and its outcome goes to
            // handler, which is built on this service.
            networkHelper.owner.getTaskExecutor()
                    .execute(new ConfigFetchTask(networkHelper, appId, url, null, headers, handler));
            return;
        } catch (MalformedURLException e) {
            this.getLogger().warn().logWith("Failed to parse config URL. Not fetching. appId",
                    FilterContext.sanitize(appInfoRecord.getAppId()), configUrl);
            return;
        }
    }

    @Marked
    @WorkerThread
    public final void onConfigFetched(String appId, int responseCode, Throwable throwable, byte[] bs, Map<String, List<String>> map) {
        this.getTaskExecutor().assertRunning();
        this.ensureInitialized();
        Preconditions3.checkNotEmpty(appId);
        try {
            // A null body is treated as empty, so the logged size is 0.
            if (bs == null) {
                bs = new byte[0];
            }
            LogChannel infoChannel = this.getLogger().info();
            Integer responseSize = bs.length;
            infoChannel.logWith("onConfigFetched. Response size", responseSize);
            EventDatabase storageManager = this.database;
            AppMeasurementService.requireInitialized(storageManager);
            storageManager.beginTransaction();
            try {
                EventDatabase appStore = this.database;
                AppMeasurementService.requireInitialized(appStore);
                AppInfoRecord appInfoRecord = appStore.getAppRecord(appId);
                // A 404 is not counted as success, but it still takes the success branch below and
                // is treated as an empty config. Only other failures, or any thrown error, record
                // a failure.
                boolean success = (responseCode == 200 || responseCode == 204 || responseCode == 304) && throwable == null;
                if (appInfoRecord == null) {
                    this.getLogger().error().logWith("App does not exist in onConfigFetched. appId", FilterContext.sanitize(appId));
                } else if (!success && responseCode != 404) {
                    appInfoRecord.setLastConfigFailureTime(this.getClock().currentTimeMillis());
                    EventDatabase failureStore = this.database;
                    AppMeasurementService.requireInitialized(failureStore);
                    failureStore.putAppRecord(appInfoRecord);
                    this.getLogger().info().logWith("Fetching config failed. code, error", responseCode, throwable);
                    AppIdCache cache = this.appIdCache;
                    AppMeasurementService.requireInitialized(cache);
                    cache.invalidate(appId);
                    this.appIdResolver.lastUploadAttemptTime.set(this.getClock().currentTimeMillis());
                    // Only 503 and 429 set the backoff timestamp. Other failure codes update just
                    // the last attempt time before an upload is scheduled.
                    if (responseCode == 503 || responseCode == 429) {
                        this.appIdResolver.backoffTime.set(this.getClock().currentTimeMillis());
                    }
                    this.scheduleUpload();
                } else {
                    List<String> header;
                    if (map != null) {
                        header = map.get("Last-Modified");
                    } else {
                        header = null;
                    }
                    // Only the first Last-Modified value is kept. A missing or empty header stores
                    // null.
                    String lastModified = header != null && header.size() > 0 ? header.get(0) : null;
                    // Without a stored config the transaction is left uncommitted
                    if (responseCode != 404 && responseCode != 304) {
                        AppIdCache cache = this.appIdCache;
                        AppMeasurementService.requireInitialized(cache);
                        if (!cache.storeConfig(appId, bs, lastModified)) {
                            return;
                        }
                    } else {
                        // For 304 and 404 an existing cached report is kept. An empty config is
                        // stored only when nothing is cached yet, so a 404 on first fetch still
                        // yields a config.
                        AppIdCache cache = this.appIdCache;
                        AppMeasurementService.requireInitialized(cache);
                        if (cache.getAppReport(appId) == null) {
                            AppIdCache emptyConfigCache = this.appIdCache;
                            AppMeasurementService.requireInitialized(emptyConfigCache);
                            if (!emptyConfigCache.storeConfig(appId, null, null)) {
                                return;
                            }
                        }
                    }
                    appInfoRecord.setLastConfigFetchTime(this.getClock().currentTimeMillis());
                    EventDatabase successStore = this.database;
                    AppMeasurementService.requireInitialized(successStore);
                    successStore.putAppRecord(appInfoRecord);
                    if (responseCode == 404) {
                        this.getLogger().debug().logWith("Config not found. Using empty config. appId", appId);
                    } else {
                        this.getLogger().info().logWith("Successfully fetched config. Got network response. code, size", responseCode, responseSize);
                    }
                    AppInfoHelper networkHelper = this.appInfoHelper;
                    AppMeasurementService.requireInitialized(networkHelper);
                    // After a successful fetch, events upload at once when both checks pass.
                    // Otherwise an upload is scheduled.
                    if (networkHelper.shouldFetch() && this.isReadyToUpload()) {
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
            // Runs even on the early returns after a failed storeConfig, so the fetch flag never
            // stays set once a response has been handled.
            this.fetchInProgress = false;
            this.stopServicesIfIdle();
        }
    }

    @Marked
    @WorkerThread
    public final void checkStorageVersion() {
        this.getTaskExecutor().assertRunning();
        this.ensureInitialized();
        if (this.storageVersionChecked) {
            return;
        }
        // Set before the lock attempt, so the check runs at most once per instance even when the
        // lock or the read fails.
        this.storageVersionChecked = true;
        if (this.acquireStorageLock()) {
            FileChannel channel = this.fileChannel;
            this.getTaskExecutor().assertRunning();
            int previousVersion = 0;
            if (channel == null || !channel.isOpen()) {
                this.getLogger().warn().log("Bad channel to read from");
            } else {
                ByteBuffer buffer = ByteBuffer.allocate(4);
                try {
                    channel.position(0L);
                    int read = channel.read(buffer);
                    // The stored version is a 4-byte big-endian int. -1 means an empty file, as on
                    // first run, and is not logged. Any short read leaves previousVersion at 0, so
                    // an empty file with current version 7 is upgraded by writing 7.
                    if (read != 4) {
                        if (read != -1) {
                            this.getLogger().error().logWith("Unexpected data length. Bytes read", read);
                        }
                    } else {
                        ((Buffer) buffer).flip();
                        previousVersion = buffer.getInt();
                    }
                }
                catch (IOException iOException) {
                    this.getLogger().warn().logWith("Failed to read from channel", iOException);
                }
            }
            int currentVersion = this.appContext.getPackageInfo().getVersionNumber();
            this.getTaskExecutor().assertRunning();
            // A downgrade leaves the file untouched, so the higher stored version remains.
            if (previousVersion > currentVersion) {
                this.getLogger().warn().logWith("Panic: can't downgrade version. Previous, current version", previousVersion, currentVersion);
                return;
            }
            if (previousVersion < currentVersion) {
                channel = this.fileChannel;
                this.getTaskExecutor().assertRunning();
                if (channel == null || !channel.isOpen()) {
                    this.getLogger().warn().log("Bad channel to read from");
                } else {
                    ByteBuffer buffer = ByteBuffer.allocate(4);
                    buffer.putInt(currentVersion);
                    ((Buffer) buffer).flip();
                    try {
                        // Truncating to 0 also moves the file position back to 0 when it was past
                        // the end. The explicit rewind is applied only under the flag on API level
                        // 19 or lower.
                        channel.truncate(0L);
                        if (this.getConsentSettings().getBooleanValue(null, FlagsEnum.CHANNEL_POSITION_RESET_FLAG) && Build.VERSION.SDK_INT <= 19) {
                            channel.position(0L);
                        }
                        channel.write(buffer);
                        // force(true) flushes content and metadata before the size check, which
                        // expects exactly the 4 written bytes.
                        channel.force(true);
                        if (channel.size() != 4L) {
                            this.getLogger().warn().logWith("Error writing to channel. Bytes written", channel.size());
                        }
                        this.getLogger().info().logWith("Storage version upgraded. Previous, current version", previousVersion, currentVersion);
                        return;
                    }
                    catch (IOException iOException) {
                        this.getLogger().warn().logWith("Failed to write to channel", iOException);
                    }
                }
                this.getLogger().warn().logWith("Storage version upgrade failed. Previous, current version", previousVersion, currentVersion);
            }
        }
    }

    @Marked
    @WorkerThread
    public final boolean acquireStorageLock() {
        this.getTaskExecutor().assertRunning();
        if (this.getConsentSettings().getBooleanValue(null, FlagsEnum.STORAGE_LOCK_FLAG)) {
            // With the flag on, a lock still valid from an earlier call is reused. Otherwise a new
            // channel replaces fileChannel and tryLock runs again.
            FileLock lock = this.fileLock;
            if (lock != null && lock.isValid()) {
                this.getLogger().info().log("Storage concurrent access okay");
                return true;
            }
        }
        this.database.owner.getConfig();
        File filesDir = this.appContext.getContext().getFilesDir();
        File file = new File(filesDir, "google_app_measurement.db");
        try {
            this.fileChannel = new RandomAccessFile(file, "rw").getChannel();
            // tryLock returns null when another process holds the lock. An overlapping lock in
            // this process throws instead and is caught below. The same channel later holds the
            // storage version read by checkStorageVersion.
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

    @Marked
    @WorkerThread
    public final void resetAppData(zzp appMetadata) {
        // The pending ids are snapshotted before the app's rows are deleted.
        if (this.pendingIds != null) {
            this.pendingIdsCopy = new ArrayList<>();
            this.pendingIdsCopy.addAll(this.pendingIds);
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
            // Every table is cleared by app_id. n sums the deleted rows across all ten tables, and
            // a log line appears only when n is above 0.
            int n = sQLiteDatabase.delete("apps", "app_id=?", args);
            n += sQLiteDatabase.delete("events", "app_id=?", args);
            n += sQLiteDatabase.delete("user_attributes", "app_id=?", args);
            n += sQLiteDatabase.delete("conditional_properties", "app_id=?", args);
            n += sQLiteDatabase.delete("raw_events", "app_id=?", args);
            n += sQLiteDatabase.delete("raw_events_metadata", "app_id=?", args);
            n += sQLiteDatabase.delete("queue", "app_id=?", args);
            n += sQLiteDatabase.delete("audience_filter_values", "app_id=?", args);
            n += sQLiteDatabase.delete("main_event_params", "app_id=?", args);
            if ((n += sQLiteDatabase.delete("default_event_params", "app_id=?", args)) > 0) {
                eventDatabase.owner.getLogger().info().logWith("Reset analytics data. app, records", appId, n);
            }
        }
        catch (SQLiteException sQLiteException) {
            eventDatabase.owner.getLogger().warn().logWith("Error resetting analytics data. appId, error", FilterContext.sanitize(appId), sQLiteException);
        }
        // Runs whenever appMetadata.o00O0O is set, including after a caught SQLiteException.
        if (appMetadata.o00O0O) {
            this.handleAppOpen(appMetadata);
        }
    }

    @WorkerThread
    public final void removeUserProperty(zzkq userProperty, zzp appMetadata) {
        this.getTaskExecutor().assertRunning();
        this.ensureInitialized();
        if (!this.shouldUpload(appMetadata)) {
            return;
        }
        // Without appMetadata.o00O0O set, only the metadata is updated and the property stays.
        if (!appMetadata.o00O0O) {
            this.updateAppMetadata(appMetadata);
            return;
        }
        // When appMetadata.o0ooOoO is non-null, _npa is rewritten instead of removed: 1 for true,
        // 0 for false, with origin "auto".
        if ("_npa".equals(userProperty.Oooooo0) && appMetadata.o0ooOoO != null) {
            this.getLogger().verbose().log("Falling back to manifest metadata value for ad personalization");
            zzkq npaProperty = new zzkq("_npa", this.getClock().currentTimeMillis(),
                    Long.valueOf(appMetadata.o0ooOoO.booleanValue() ? 1L : 0L), "auto");
            setUserProperty(npaProperty, appMetadata);
            return;
        }
        this.getLogger().verbose().logWith("Removing user property", this.appContext.getPropertyStore().fetchUserProperty(userProperty.Oooooo0));
        EventDatabase storageManager = this.database;
        AppMeasurementService.requireInitialized(storageManager);
        // The metadata update and the deletion commit together. If either throws, endTransaction
        // rolls both back.
        storageManager.beginTransaction();
        try {
            this.updateAppMetadata(appMetadata);
            EventDatabase deleteStore = this.database;
            AppMeasurementService.requireInitialized(deleteStore);
            deleteStore.deleteUserProperty(Preconditions3.checkNotNull(appMetadata.OooooOo), userProperty.Oooooo0);
            EventDatabase commitStore = this.database;
            AppMeasurementService.requireInitialized(commitStore);
            commitStore.setTransactionSuccessful();
            this.getLogger().verbose().logWith("User property removed", this.appContext.getPropertyStore().fetchUserProperty(userProperty.Oooooo0));
        }
        finally {
            EventDatabase endStore = this.database;
            AppMeasurementService.requireInitialized(endStore);
            endStore.endTransaction();
        }
    }

}
