package app.measurement.service;

import analytics.internal.app.BundleEvent;
import analytics.internal.app.BundleParam;
import analytics.internal.app.EventBundle;
import analytics.internal.app.ItemListBuilder;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import androidx.annotation.WorkerThread;
import app.client.events.Preconditions3;
import com.google.android.gms.measurement.internal.zzaa;
import com.google.android.gms.measurement.internal.zzas;
import com.google.android.gms.measurement.internal.zzkq;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.zip.GZIPOutputStream;

/**
 * The engine's SQLite store, google_app_measurement.db. Its tables are the ones the engine's own
 * SQL names. Layouts of its own: queue.data holds a gzip-compressed EventBundle; the events of a
 * conditional property are marshalled zzas parcels; apps.pending_events is a comma-joined list of
 * event names; default_event_params.parameters holds a BundleEvent whose params are the defaults.
 */
public final class EventDatabase extends InitializableState {
    private static final String[] CREATE_TABLES = {
            "create table if not exists apps (app_id text primary key, app_instance_id text, gmp_app_id text,"
                    + " admob_app_id text, ads_id text, md5_advertising_id text, bundle_index integer,"
                    + " app_version text, version_code integer, app_store text, certificate_hash integer,"
                    + " ad_tracking_flag integer, instance_token text, install_source text, sdk_version integer,"
                    + " personalization_flag integer, data_collection_flag integer, install_time integer,"
                    + " firebase_instance_id text, last_cleanup_time integer, last_disable_time integer,"
                    + " install_time_base integer, first_seen_time integer, app_name text, last_start_time integer,"
                    + " last_bundle_start_time integer, last_bundle_time integer, last_measurement_time integer,"
                    + " config_fetched_time integer, failed_config_fetch_time integer, pending_events text,"
                    + " remote_config blob, config_last_modified_time text,"
                    + " last_ad_time integer, last_upload_time integer, measurement_enabled integer,"
                    + " measurement_enabled_setting integer, data_collection_enabled integer,"
                    + " first_open_count integer not null default 0, day integer not null default 0,"
                    + " daily_events_count integer not null default 0, daily_public_events_count integer not null default 0,"
                    + " daily_conversions_count integer not null default 0, daily_error_events_count integer not null default 0,"
                    + " daily_realtime_events_count integer not null default 0);",
            "create table if not exists events (app_id text not null, name text not null, count integer,"
                    + " end_value integer, minimum integer, maximum integer, step integer, last_bundled_time integer,"
                    + " last_event_id integer, last_sample_rate integer, last_efs_flag integer, primary key (app_id, name));",
            "create table if not exists user_attributes (app_id text not null, name text not null, origin text,"
                    + " set_timestamp integer, value blob, primary key (app_id, name));",
            "create table if not exists conditional_properties (app_id text not null, name text not null, origin text,"
                    + " value blob, active integer, trigger_event_name text, trigger_timeout integer, timed_out_event blob,"
                    + " creation_timestamp integer, triggered_event blob, triggered_timestamp integer,"
                    + " time_to_live integer, expired_event blob, primary key (app_id, name));",
            "create table if not exists raw_events (app_id text not null, name text not null, timestamp integer not null,"
                    + " metadata_fingerprint integer not null, data blob not null, realtime integer);",
            "create table if not exists raw_events_metadata (app_id text not null, metadata_fingerprint integer not null,"
                    + " metadata blob not null, primary key (app_id, metadata_fingerprint));",
            "create table if not exists queue (app_id text not null, bundle_end_timestamp integer, data blob not null,"
                    + " retry_count integer, has_realtime integer);",
            "create table if not exists consent_settings (app_id text primary key, consent_state text not null);",
            "create table if not exists default_event_params (app_id text primary key, parameters blob not null);",
            // Only cleared by app id: nothing in the engine fills these.
            "create table if not exists audience_filter_values (app_id text not null);",
            "create table if not exists main_event_params (app_id text not null);",
            "create table if not exists event_filters (app_id text not null);",
            "create table if not exists property_filters (app_id text not null);",
    };
    private static final String[] DAILY_COLUMNS = {"daily_public_events_count", "daily_events_count",
            "daily_conversions_count", "daily_error_events_count", "daily_realtime_events_count"};

    private final OpenHelper openHelper;

    public EventDatabase(AppMeasurementService service) {
        super(service);
        this.openHelper = new OpenHelper(delegate.getContext());
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }

    @WorkerThread
    public final SQLiteDatabase getWritableDatabase() {
        checkOnWorkerThread();
        return openHelper.getWritableDatabase();
    }

    /** Opens the database, creating its tables on first use. */
    @WorkerThread
    public final void ensureCreated() {
        checkInitialized();
        getWritableDatabase();
    }

    public final void beginTransaction() {
        checkInitialized();
        getWritableDatabase().beginTransaction();
    }

    public final void setTransactionSuccessful() {
        checkInitialized();
        getWritableDatabase().setTransactionSuccessful();
    }

    public final void endTransaction() {
        checkInitialized();
        getWritableDatabase().endTransaction();
    }

    private long queryLong(String sql, String[] args, long defaultValue) {
        Cursor cursor = null;
        try {
            cursor = getWritableDatabase().rawQuery(sql, args);
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getLong(0) : defaultValue;
        } catch (SQLiteException e) {
            delegate.getLogger().error().logWith2("Database error", sql, e);
            return defaultValue;
        } finally {
            if (cursor != null) cursor.close();
        }
    }

    private String queryString(String sql, String[] args) {
        Cursor cursor = null;
        try {
            cursor = getWritableDatabase().rawQuery(sql, args);
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } catch (SQLiteException e) {
            delegate.getLogger().error().logWith2("Database error", sql, e);
            return null;
        } finally {
            if (cursor != null) cursor.close();
        }
    }

    // apps

    @WorkerThread
    public final AppMetadataRecord getApp(String appId) {
        Preconditions3.checkNotEmpty(appId);
        checkOnWorkerThread();
        checkInitialized();
        Cursor c = null;
        try {
            c = getWritableDatabase().query("apps", null, "app_id=?", new String[]{appId}, null, null, null);
            if (!c.moveToFirst()) {
                return null;
            }
            AppMetadataRecord app = new AppMetadataRecord(delegate, appId);
            app.setAppInstanceId(string(c, "app_instance_id"));
            app.setGmpAppId(string(c, "gmp_app_id"));
            app.setAdmobAppId(string(c, "admob_app_id"));
            app.setAdsId(string(c, "ads_id"));
            app.setMd5AdvertisingId(string(c, "md5_advertising_id"));
            app.setBundleIndex(number(c, "bundle_index"));
            app.setAppVersion(string(c, "app_version"));
            app.setVersionCode(number(c, "version_code"));
            app.setAppStore(string(c, "app_store"));
            app.setCertificateHash(number(c, "certificate_hash"));
            app.setAdTrackingFlag(number(c, "ad_tracking_flag"));
            app.setInstanceToken(string(c, "instance_token"));
            app.setInstallSource(string(c, "install_source"));
            app.setSdkVersion(number(c, "sdk_version"));
            app.setPersonalizationFlag(number(c, "personalization_flag") != 0);
            app.setDataCollectionFlag(flag(c, "data_collection_flag"));
            app.setInstallTime(number(c, "install_time"));
            app.setFirebaseInstanceId(string(c, "firebase_instance_id"));
            app.setLastCleanupTime(number(c, "last_cleanup_time"));
            app.setLastDisableTime(number(c, "last_disable_time"));
            app.setInstallTimeBase(number(c, "install_time_base"));
            app.setFirstSeenTime(number(c, "first_seen_time"));
            app.setAppName(string(c, "app_name"));
            app.setLastStartTime(number(c, "last_start_time"));
            app.setLastBundleStartTime(number(c, "last_bundle_start_time"));
            app.setLastBundleTime(number(c, "last_bundle_time"));
            app.setLastMeasurementTime(number(c, "last_measurement_time"));
            app.setLastConfigFetchTime(number(c, "config_fetched_time"));
            app.setLastConfigFailureTime(number(c, "failed_config_fetch_time"));
            String pendingEvents = string(c, "pending_events");
            app.setPendingEvents(pendingEvents == null ? null : Arrays.asList(TextUtils.split(pendingEvents, ",")));
            app.setLastAdTime(number(c, "last_ad_time"));
            app.setLastUploadTime(number(c, "last_upload_time"));
            app.setMeasurementEnabled(number(c, "measurement_enabled") != 0);
            app.setMeasurementEnabledSetting(flag(c, "measurement_enabled_setting"));
            app.setDataCollectionEnabled(number(c, "data_collection_enabled") != 0);
            app.clearDirty();
            return app;
        } catch (SQLiteException e) {
            delegate.getLogger().error().logWith2("Error querying app. appId", FilterContext.sanitize(appId), e);
            return null;
        } finally {
            if (c != null) c.close();
        }
    }

    private static String string(Cursor c, String column) {
        int i = c.getColumnIndexOrThrow(column);
        return c.isNull(i) ? null : c.getString(i);
    }

    private static long number(Cursor c, String column) {
        int i = c.getColumnIndexOrThrow(column);
        return c.isNull(i) ? 0L : c.getLong(i);
    }

    private static Boolean flag(Cursor c, String column) {
        int i = c.getColumnIndexOrThrow(column);
        return c.isNull(i) ? null : c.getLong(i) != 0;
    }

    /** Writes the app row; the daily counters and first_open_count keep their stored values. */
    @WorkerThread
    public final void updateApp(AppMetadataRecord app) {
        Preconditions3.checkNotNull(app);
        checkOnWorkerThread();
        checkInitialized();
        ContentValues v = new ContentValues();
        v.put("app_id", app.getAppId());
        v.put("app_instance_id", app.getAppInstanceId());
        v.put("gmp_app_id", app.getGmpAppId());
        v.put("admob_app_id", app.getAdmobAppId());
        v.put("ads_id", app.getAdsId());
        v.put("md5_advertising_id", app.getMd5AdvertisingId());
        v.put("bundle_index", app.getBundleIndex());
        v.put("app_version", app.getAppVersion());
        v.put("version_code", app.getVersionCode());
        v.put("app_store", app.getAppStore());
        v.put("certificate_hash", app.getCertificateHash());
        v.put("ad_tracking_flag", app.getAdTrackingFlag());
        v.put("instance_token", app.getInstanceToken());
        v.put("install_source", app.getInstallSource());
        v.put("sdk_version", app.getSdkVersion());
        v.put("personalization_flag", app.getPersonalizationFlag());
        v.put("data_collection_flag", app.getDataCollectionFlag());
        v.put("install_time", app.getInstallTime());
        v.put("firebase_instance_id", app.getFirebaseInstanceId());
        v.put("last_cleanup_time", app.getLastCleanupTime());
        v.put("last_disable_time", app.getLastDisableTime());
        v.put("install_time_base", app.getInstallTimeBase());
        v.put("first_seen_time", app.getFirstSeenTime());
        v.put("app_name", app.getAppName());
        v.put("last_start_time", app.getLastStartTime());
        v.put("last_bundle_start_time", app.getLastBundleStartTime());
        v.put("last_bundle_time", app.getLastBundleTime());
        v.put("last_measurement_time", app.getLastMeasurementTime());
        v.put("config_fetched_time", app.getLastConfigFetchTime());
        v.put("failed_config_fetch_time", app.getLastConfigFailureTime());
        List<String> pendingEvents = app.getPendingEvents();
        v.put("pending_events", pendingEvents == null ? null : TextUtils.join(",", pendingEvents));
        v.put("last_ad_time", app.getLastAdTime());
        v.put("last_upload_time", app.getLastUploadTime());
        v.put("measurement_enabled", app.isMeasurementEnabled());
        v.put("measurement_enabled_setting", app.getMeasurementEnabledSetting());
        v.put("data_collection_enabled", app.isDataCollectionEnabled());
        try {
            SQLiteDatabase db = getWritableDatabase();
            if (db.update("apps", v, "app_id=?", new String[]{app.getAppId()}) == 0
                    && db.insertWithOnConflict("apps", null, v, SQLiteDatabase.CONFLICT_IGNORE) == -1L) {
                delegate.getLogger().error().logWith("Failed to insert/update app (got -1). appId", FilterContext.sanitize(app.getAppId()));
            }
            app.clearDirty();
        } catch (SQLiteException e) {
            delegate.getLogger().error().logWith2("Error storing app. appId", FilterContext.sanitize(app.getAppId()), e);
        }
    }

    /** The app's stored config message, or null when none was stored. */
    @WorkerThread
    public final byte[] getRemoteConfig(String appId) {
        Preconditions3.checkNotEmpty(appId);
        checkOnWorkerThread();
        checkInitialized();
        Cursor c = null;
        try {
            c = getWritableDatabase().query("apps", new String[]{"remote_config"}, "app_id=?", new String[]{appId},
                    null, null, null);
            return c.moveToFirst() && !c.isNull(0) ? c.getBlob(0) : null;
        } catch (SQLiteException e) {
            delegate.getLogger().error().logWith2("Error querying remote config. appId", FilterContext.sanitize(appId), e);
            return null;
        } finally {
            if (c != null) c.close();
        }
    }

    /** The Last-Modified value the stored config came with. */
    @WorkerThread
    public final String getConfigLastModified(String appId) {
        Preconditions3.checkNotEmpty(appId);
        checkOnWorkerThread();
        checkInitialized();
        return queryString("select config_last_modified_time from apps where app_id=?", new String[]{appId});
    }

    /** Stores the app's config and its Last-Modified value in its row; false when that fails. */
    @WorkerThread
    public final boolean setRemoteConfig(String appId, byte[] config, String lastModified) {
        Preconditions3.checkNotEmpty(appId);
        checkOnWorkerThread();
        checkInitialized();
        ContentValues v = new ContentValues();
        v.put("remote_config", config);
        v.put("config_last_modified_time", lastModified);
        try {
            if (getWritableDatabase().update("apps", v, "app_id=?", new String[]{appId}) == 0) {
                delegate.getLogger().error().logWith("Failed to update remote config (got 0). appId", FilterContext.sanitize(appId));
                return false;
            }
            return true;
        } catch (SQLiteException e) {
            delegate.getLogger().error().logWith2("Error storing remote config. appId", FilterContext.sanitize(appId), e);
            return false;
        }
    }

    /** Reads one numeric column of the app's row; -1 when the app has no row. */
    @WorkerThread
    public final long getAppCounter(String appId, String column) {
        Preconditions3.checkNotEmpty(appId);
        checkOnWorkerThread();
        checkInitialized();
        return queryLong("select " + column + " from apps where app_id=?", new String[]{appId}, -1L);
    }

    /**
     * Adds increment to each chosen daily counter of the app (public, all, conversion, error and
     * realtime events, in LongStats' first to fifth value) and returns today's counts; the
     * counters start again at 0 on a new day.
     */
    @WorkerThread
    public final LongStats recordEvent(long day, String appId, long increment, boolean events, boolean publicEvents,
                                       boolean conversions, boolean errors, boolean realtime) {
        Preconditions3.checkNotEmpty(appId);
        checkOnWorkerThread();
        checkInitialized();
        LongStats stats = new LongStats();
        SQLiteDatabase db = getWritableDatabase();
        Cursor c = null;
        try {
            c = db.query("apps", new String[]{"day", DAILY_COLUMNS[0], DAILY_COLUMNS[1], DAILY_COLUMNS[2],
                    DAILY_COLUMNS[3], DAILY_COLUMNS[4]}, "app_id=?", new String[]{appId}, null, null, null);
            if (!c.moveToFirst()) {
                delegate.getLogger().warn().logWith("Not updating daily counts, app is not known. appId", FilterContext.sanitize(appId));
                return stats;
            }
            if (c.getLong(0) == day) {
                stats.firstValue = c.getLong(1);
                stats.secondValue = c.getLong(2);
                stats.thirdValue = c.getLong(3);
                stats.fourthValue = c.getLong(4);
                stats.fifthValue = c.getLong(5);
            }
            if (publicEvents) stats.firstValue += increment;
            if (events) stats.secondValue += increment;
            if (conversions) stats.thirdValue += increment;
            if (errors) stats.fourthValue += increment;
            if (realtime) stats.fifthValue += increment;
            ContentValues v = new ContentValues();
            v.put("day", day);
            v.put(DAILY_COLUMNS[0], stats.firstValue);
            v.put(DAILY_COLUMNS[1], stats.secondValue);
            v.put(DAILY_COLUMNS[2], stats.thirdValue);
            v.put(DAILY_COLUMNS[3], stats.fourthValue);
            v.put(DAILY_COLUMNS[4], stats.fifthValue);
            db.update("apps", v, "app_id=?", new String[]{appId});
        } catch (SQLiteException e) {
            delegate.getLogger().error().logWith2("Error updating daily counts. appId", FilterContext.sanitize(appId), e);
        } finally {
            if (c != null) c.close();
        }
        return stats;
    }

    /** Counts one more of each chosen kind of event (see recordEvent). */
    @WorkerThread
    public final LongStats getCount(long day, String appId, boolean events, boolean publicEvents,
                                    boolean conversions, boolean errors, boolean realtime) {
        return recordEvent(day, appId, 1L, events, publicEvents, conversions, errors, realtime);
    }

    // events (aggregates per event name)

    @WorkerThread
    public final ConfigSnapshot getEventAggregate(String appId, String name) {
        Preconditions3.checkNotEmpty(appId);
        Preconditions3.checkNotEmpty(name);
        checkOnWorkerThread();
        checkInitialized();
        Cursor c = null;
        try {
            c = getWritableDatabase().query("events", new String[]{"count", "end_value", "minimum", "maximum", "step",
                    "last_bundled_time", "last_event_id", "last_sample_rate", "last_efs_flag"},
                    "app_id=? and name=?", new String[]{appId, name}, null, null, null);
            if (!c.moveToFirst()) {
                return null;
            }
            return new ConfigSnapshot(appId, name, c.getLong(0), c.getLong(1), c.getLong(2), c.getLong(3), c.getLong(4),
                    c.isNull(5) ? null : c.getLong(5), c.isNull(6) ? null : c.getLong(6),
                    c.isNull(7) ? null : c.getLong(7), c.isNull(8) ? null : c.getLong(8) == 1L);
        } catch (SQLiteException e) {
            delegate.getLogger().error().logWith3("Error querying events. appId", FilterContext.sanitize(appId),
                    delegate.getLogFormatter().formatEventName(name), e);
            return null;
        } finally {
            if (c != null) c.close();
        }
    }

    @WorkerThread
    public final void storeEventAggregate(ConfigSnapshot aggregate) {
        Preconditions3.checkNotNull(aggregate);
        checkOnWorkerThread();
        checkInitialized();
        ContentValues v = new ContentValues();
        v.put("app_id", aggregate.name);
        v.put("name", aggregate.label);
        v.put("count", aggregate.count);
        v.put("end_value", aggregate.end);
        v.put("minimum", aggregate.minimum);
        v.put("maximum", aggregate.maximum);
        v.put("step", aggregate.step);
        v.put("last_bundled_time", aggregate.lastBundledTime);
        v.put("last_event_id", aggregate.lastEventId);
        v.put("last_sample_rate", aggregate.lastSampleRate);
        v.put("last_efs_flag", aggregate.lastEfsFlag);
        try {
            if (getWritableDatabase().insertWithOnConflict("events", null, v, SQLiteDatabase.CONFLICT_REPLACE) == -1L) {
                delegate.getLogger().error().logWith("Failed to insert/update event aggregates (got -1). appId", FilterContext.sanitize(aggregate.name));
            }
        } catch (SQLiteException e) {
            delegate.getLogger().error().logWith2("Error storing event aggregates. appId", FilterContext.sanitize(aggregate.name), e);
        }
    }

    /** The number of event names stored for the app. */
    @WorkerThread
    public final long countEventNames(String appId) {
        Preconditions3.checkNotEmpty(appId);
        return queryLong("select count(1) from events where app_id=?", new String[]{appId}, 0L);
    }

    // user_attributes

    @WorkerThread
    public final UserAttributeRecord getUserAttribute(String appId, String name) {
        Preconditions3.checkNotEmpty(appId);
        Preconditions3.checkNotEmpty(name);
        checkOnWorkerThread();
        checkInitialized();
        Cursor c = null;
        try {
            c = getWritableDatabase().query("user_attributes", new String[]{"set_timestamp", "value", "origin"},
                    "app_id=? and name=?", new String[]{appId, name}, null, null, null);
            if (!c.moveToFirst()) {
                return null;
            }
            Object value = readValue(c, 1);
            return value == null ? null : new UserAttributeRecord(appId, c.getString(2), name, c.getLong(0), value);
        } catch (SQLiteException e) {
            delegate.getLogger().error().logWith3("Error querying user property. appId", FilterContext.sanitize(appId),
                    delegate.getLogFormatter().formatUserPropertyName(name), e);
            return null;
        } finally {
            if (c != null) c.close();
        }
    }

    @WorkerThread
    public final List<UserAttributeRecord> getUserProperties(String appId) {
        Preconditions3.checkNotEmpty(appId);
        checkOnWorkerThread();
        checkInitialized();
        List<UserAttributeRecord> list = new ArrayList<>();
        Cursor c = null;
        try {
            c = getWritableDatabase().query("user_attributes", new String[]{"name", "origin", "set_timestamp", "value"},
                    "app_id=?", new String[]{appId}, null, null, "rowid");
            while (c.moveToNext()) {
                Object value = readValue(c, 3);
                if (value != null) {
                    list.add(new UserAttributeRecord(appId, c.getString(1), c.getString(0), c.getLong(2), value));
                }
            }
        } catch (SQLiteException e) {
            delegate.getLogger().error().logWith2("Error querying user properties. appId", FilterContext.sanitize(appId), e);
            return Collections.emptyList();
        } finally {
            if (c != null) c.close();
        }
        return list;
    }

    /**
     * Stores the property; false when it is a new public name and the app already holds the
     * allowed number of public properties.
     */
    @WorkerThread
    public final boolean setUserAttribute(UserAttributeRecord attribute) {
        Preconditions3.checkNotNull(attribute);
        checkOnWorkerThread();
        checkInitialized();
        if (getUserAttribute(attribute.appId, attribute.name) == null && !attribute.name.startsWith("_")
                && queryLong("select count(1) from user_attributes where app_id=? and name not like '!_%' escape '!'",
                new String[]{attribute.appId}, 0L) >= delegate.getConfig().getMaxUserPropertyNameLength(attribute.appId)) {
            return false;
        }
        ContentValues v = new ContentValues();
        v.put("app_id", attribute.appId);
        v.put("origin", attribute.origin);
        v.put("name", attribute.name);
        v.put("set_timestamp", attribute.setTimestamp);
        putValue(v, "value", attribute.value);
        try {
            if (getWritableDatabase().insertWithOnConflict("user_attributes", null, v, SQLiteDatabase.CONFLICT_REPLACE) == -1L) {
                delegate.getLogger().error().logWith("Failed to insert/update user property (got -1). appId", FilterContext.sanitize(attribute.appId));
            }
        } catch (SQLiteException e) {
            delegate.getLogger().error().logWith2("Error storing user property. appId", FilterContext.sanitize(attribute.appId), e);
        }
        return true;
    }

    @WorkerThread
    public final void deleteUserProperty(String appId, String name) {
        Preconditions3.checkNotEmpty(appId);
        Preconditions3.checkNotEmpty(name);
        checkOnWorkerThread();
        checkInitialized();
        try {
            getWritableDatabase().delete("user_attributes", "app_id=? and name=?", new String[]{appId, name});
        } catch (SQLiteException e) {
            delegate.getLogger().error().logWith3("Error deleting user property. appId", FilterContext.sanitize(appId),
                    delegate.getLogFormatter().formatUserPropertyName(name), e);
        }
    }

    private static void putValue(ContentValues v, String column, Object value) {
        if (value instanceof String) {
            v.put(column, (String) value);
        } else if (value instanceof Long) {
            v.put(column, (Long) value);
        } else if (value instanceof Double) {
            v.put(column, (Double) value);
        } else {
            throw new IllegalArgumentException("Invalid value type");
        }
    }

    private Object readValue(Cursor c, int i) {
        switch (c.getType(i)) {
            case Cursor.FIELD_TYPE_INTEGER:
                return c.getLong(i);
            case Cursor.FIELD_TYPE_FLOAT:
                return c.getDouble(i);
            case Cursor.FIELD_TYPE_STRING:
                return c.getString(i);
            default:
                delegate.getLogger().error().logWith("Loaded invalid value type, ignoring it", c.getType(i));
                return null;
        }
    }

    // conditional_properties

    @WorkerThread
    public final zzaa findConditionalProperty(String appId, String name) {
        Preconditions3.checkNotEmpty(appId);
        Preconditions3.checkNotEmpty(name);
        List<zzaa> list = queryConditionalProperties("app_id=? and name=?", new String[]{appId, name});
        return list.isEmpty() ? null : list.get(0);
    }

    /** The app's user properties from origin (any when null) whose names start with namePrefix (any when empty). */
    @WorkerThread
    public final List<zzkq> query(String appId, String origin, String namePrefix) {
        List<zzkq> list = new ArrayList<>();
        for (UserAttributeRecord record : getUserProperties(appId)) {
            if ((origin == null || origin.equals(record.origin)) && (TextUtils.isEmpty(namePrefix) || record.name.startsWith(namePrefix))) {
                list.add(new zzkq(record));
            }
        }
        return list;
    }

    /** The app's conditional user properties from origin (any when null) whose names start with namePrefix (any when empty). */
    @WorkerThread
    public final List<zzaa> queryConditionalUserProperties(String appId, String origin, String namePrefix) {
        List<zzaa> list = new ArrayList<>();
        for (zzaa property : queryConditionalProperties("app_id=?", new String[]{appId})) {
            if ((origin == null || origin.equals(property.Oooooo0)) && (TextUtils.isEmpty(namePrefix) || property.Oooooo.Oooooo0.startsWith(namePrefix))) {
                list.add(property);
            }
        }
        return list;
    }

    @WorkerThread
    public final List<zzaa> queryConditionalProperties(String selection, String[] args) {
        checkOnWorkerThread();
        checkInitialized();
        List<zzaa> list = new ArrayList<>();
        Cursor c = null;
        try {
            c = getWritableDatabase().query("conditional_properties", new String[]{"app_id", "origin", "name", "value",
                    "active", "trigger_event_name", "trigger_timeout", "timed_out_event", "creation_timestamp",
                    "triggered_event", "triggered_timestamp", "time_to_live", "expired_event"},
                    selection, args, null, null, "rowid");
            while (c.moveToNext()) {
                Object value = readValue(c, 3);
                zzkq property = new zzkq(c.getString(2), c.getLong(10), value, c.getString(1));
                list.add(new zzaa(c.getString(0), c.getString(1), property, c.getLong(8), c.getLong(4) != 0,
                        c.getString(5), unmarshall(c.getBlob(7)), c.getLong(6), unmarshall(c.getBlob(9)),
                        c.getLong(11), unmarshall(c.getBlob(12))));
            }
        } catch (SQLiteException e) {
            delegate.getLogger().error().logWith("Error querying conditional user property value", e);
            return Collections.emptyList();
        } finally {
            if (c != null) c.close();
        }
        return list;
    }

    /**
     * Inserts or replaces the property; false when it is a new one and the app already holds the
     * allowed number of conditional properties.
     */
    @WorkerThread
    public final boolean insertConditionalProperty(zzaa property) {
        Preconditions3.checkNotNull(property);
        checkOnWorkerThread();
        checkInitialized();
        String appId = Preconditions3.checkNotNull(property.OooooOo);
        if (findConditionalProperty(appId, property.Oooooo.Oooooo0) == null
                && queryLong("select count(1) from conditional_properties where app_id=?", new String[]{appId}, 0L)
                >= delegate.getConfig().getMaxUserPropertyNameLength(appId)) {
            return false;
        }
        ContentValues v = new ContentValues();
        v.put("app_id", appId);
        v.put("origin", property.Oooooo0);
        v.put("name", property.Oooooo.Oooooo0);
        putValue(v, "value", Preconditions3.checkNotNull(property.Oooooo.OooOo0O()));
        v.put("active", property.Ooooooo);
        v.put("trigger_event_name", property.o0OoOo0);
        v.put("trigger_timeout", property.o00O0O);
        v.put("timed_out_event", marshall(property.ooOO));
        v.put("creation_timestamp", property.OoooooO);
        v.put("triggered_event", marshall(property.o00Oo0));
        v.put("triggered_timestamp", property.Oooooo.Oooooo);
        v.put("time_to_live", property.o00ooo);
        v.put("expired_event", marshall(property.o00o0O));
        try {
            if (getWritableDatabase().insertWithOnConflict("conditional_properties", null, v, SQLiteDatabase.CONFLICT_REPLACE) == -1L) {
                delegate.getLogger().error().logWith("Failed to insert/update conditional user property (got -1)", FilterContext.sanitize(appId));
            }
        } catch (SQLiteException e) {
            delegate.getLogger().error().logWith2("Error storing conditional user property", FilterContext.sanitize(appId), e);
        }
        return true;
    }

    @WorkerThread
    public final void deleteConditionalProperty(String appId, String name) {
        Preconditions3.checkNotEmpty(appId);
        Preconditions3.checkNotEmpty(name);
        checkOnWorkerThread();
        checkInitialized();
        try {
            getWritableDatabase().delete("conditional_properties", "app_id=? and name=?", new String[]{appId, name});
        } catch (SQLiteException e) {
            delegate.getLogger().error().logWith3("Error deleting conditional property", FilterContext.sanitize(appId),
                    delegate.getLogFormatter().formatUserPropertyName(name), e);
        }
    }

    private static byte[] marshall(zzas event) {
        if (event == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            event.writeToParcel(parcel, 0);
            return parcel.marshall();
        } finally {
            parcel.recycle();
        }
    }

    private static zzas unmarshall(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            return zzas.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    // default_event_params

    @WorkerThread
    public final Bundle getDefaultEventParams(String appId) {
        Preconditions3.checkNotEmpty(appId);
        checkOnWorkerThread();
        checkInitialized();
        Cursor c = null;
        try {
            c = getWritableDatabase().query("default_event_params", new String[]{"parameters"}, "app_id=?",
                    new String[]{appId}, null, null, null);
            if (!c.moveToFirst()) {
                return null;
            }
            BundleEvent event = (BundleEvent) BitSetCodec.mergeFrom(BundleEvent.newBuilder(), c.getBlob(0)).build();
            Bundle bundle = new Bundle();
            for (BundleParam param : event.getItemsList()) {
                if (param.hasStringValue()) {
                    bundle.putString(param.getName(), param.getStringValue());
                } else if (param.hasLongValue()) {
                    bundle.putLong(param.getName(), param.getLongValue());
                } else if (param.hasDoubleValue()) {
                    bundle.putDouble(param.getName(), param.getDoubleValue());
                }
            }
            return bundle;
        } catch (SQLiteException | IOException e) {
            delegate.getLogger().error().logWith2("Error selecting default event parameters. appId", FilterContext.sanitize(appId), e);
            return null;
        } finally {
            if (c != null) c.close();
        }
    }

    /** Stores the app's default event parameters in place of earlier ones. */
    @WorkerThread
    public final void setDefaultEventParams(String appId, Bundle params) {
        checkOnWorkerThread();
        checkInitialized();
        ItemListBuilder event = BundleEvent.newBuilder();
        for (String key : params.keySet()) {
            BitSetCodec.setParam(event, key, params.get(key));
        }
        ContentValues v = new ContentValues();
        v.put("app_id", appId);
        v.put("parameters", event.build().toByteArray());
        try {
            getWritableDatabase().insertWithOnConflict("default_event_params", null, v, SQLiteDatabase.CONFLICT_REPLACE);
        } catch (SQLiteException e) {
            delegate.getLogger().error().logWith2("Error storing default event parameters. appId", FilterContext.sanitize(appId), e);
        }
    }

    // raw_events and queue

    /** True when raw events wait to be bundled. */
    @WorkerThread
    public final boolean hasPendingData() {
        return queryLong("select count(1) > 0 from raw_events", null, 0L) != 0L;
    }

    /** True when a realtime raw event waits to be bundled. */
    @WorkerThread
    public final boolean hasAppOpenEvents() {
        return queryLong("select count(1) > 0 from raw_events where realtime = 1", null, 0L) != 0L;
    }

    /** True when a queued bundle holds a realtime event. */
    @WorkerThread
    public final boolean hasAnyEvents() {
        return queryLong("select count(1) > 0 from queue where has_realtime = 1", null, 0L) != 0L;
    }

    @WorkerThread
    public final long getLastBundleTime() {
        return queryLong("select max(bundle_end_timestamp) from queue", null, 0L);
    }

    @WorkerThread
    public final long getLastEventTime() {
        return queryLong("select max(timestamp) from raw_events", null, 0L);
    }

    /** The app whose bundle has waited longest in the queue, or null when the queue is empty. */
    @WorkerThread
    public final String getNextAppIdToUpload() {
        checkOnWorkerThread();
        checkInitialized();
        return queryString("select app_id from queue order by has_realtime desc, rowid asc limit 1;", null);
    }

    /**
     * Fills the batch with the oldest raw events of one app (appId, or else the app with the
     * oldest raw event whose config was fetched at or after configFetchedAfter) that share the
     * first event's metadata, up to row maxRowId when that is not -1.
     */
    @WorkerThread
    public final void fetchEvents(String appId, long configFetchedAfter, long maxRowId, EventBatch batch) {
        Preconditions3.checkNotNull(batch);
        checkOnWorkerThread();
        checkInitialized();
        SQLiteDatabase db = getWritableDatabase();
        String rowLimit = String.valueOf(maxRowId);
        Cursor c = null;
        try {
            if (TextUtils.isEmpty(appId)) {
                appId = queryString("select app_id from raw_events where (cast(? as integer) = -1 or rowid <= ?) and app_id in"
                                + " (select app_id from apps where config_fetched_time >= ?) order by rowid limit 1;",
                        new String[]{rowLimit, rowLimit, String.valueOf(configFetchedAfter)});
                if (TextUtils.isEmpty(appId)) {
                    return;
                }
            }
            String[] appArgs = {appId, rowLimit, rowLimit};
            long fingerprint = queryLong("select metadata_fingerprint from raw_events where app_id = ?"
                    + " and (cast(? as integer) = -1 or rowid <= ?) order by rowid limit 1;", appArgs, -1L);
            c = db.query("raw_events_metadata", new String[]{"metadata"}, "app_id = ? and metadata_fingerprint = ?",
                    new String[]{appId, String.valueOf(fingerprint)}, null, null, "rowid", "2");
            if (!c.moveToFirst()) {
                delegate.getLogger().error().logWith("Raw event metadata record is missing. appId", FilterContext.sanitize(appId));
                return;
            }
            batch.metadata = (EventBundle) BitSetCodec.mergeFrom(EventBundle.newBuilder(), c.getBlob(0)).build();
            c.close();
            c = db.query("raw_events", new String[]{"rowid", "data"},
                    "app_id = ? and metadata_fingerprint = ? and (cast(? as integer) = -1 or rowid <= ?)",
                    new String[]{appId, String.valueOf(fingerprint), rowLimit, rowLimit}, null, null, "rowid");
            while (c.moveToNext()) {
                long rowId = c.getLong(0);
                BundleEvent event;
                try {
                    event = (BundleEvent) BitSetCodec.mergeFrom(BundleEvent.newBuilder(), c.getBlob(1)).build();
                } catch (IOException e) {
                    delegate.getLogger().error().logWith2("Data loss. Failed to merge raw event. appId", FilterContext.sanitize(appId), e);
                    continue;
                }
                if (!batch.tryAdd(rowId, event)) {
                    return;
                }
            }
        } catch (SQLiteException | IOException e) {
            delegate.getLogger().error().logWith2("Data loss. Error selecting raw event. appId", FilterContext.sanitize(appId), e);
        } finally {
            if (c != null) c.close();
        }
    }

    /** Queues the bundle for upload, gzip-compressed. */
    @WorkerThread
    public final void setBundle(EventBundle bundle, boolean hasRealtimeEvent) {
        checkOnWorkerThread();
        checkInitialized();
        Preconditions3.checkNotNull(bundle);
        Preconditions3.checkNotEmpty(bundle.getAppId());
        ContentValues v = new ContentValues();
        v.put("app_id", bundle.getAppId());
        v.put("bundle_end_timestamp", bundle.getMaxTimestamp());
        v.put("has_realtime", hasRealtimeEvent);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            GZIPOutputStream gzip = new GZIPOutputStream(out);
            gzip.write(bundle.toByteArray());
            gzip.close();
            v.put("data", out.toByteArray());
            if (getWritableDatabase().insert("queue", null, v) == -1L) {
                delegate.getLogger().error().logWith("Failed to insert bundle (got -1). appId", FilterContext.sanitize(bundle.getAppId()));
            }
        } catch (IOException | SQLiteException e) {
            delegate.getLogger().error().logWith2("Data loss. Failed to insert bundle. appId", FilterContext.sanitize(bundle.getAppId()), e);
        }
    }

    /** Counts one more upload attempt for each queued bundle. */
    @WorkerThread
    public final void markRowsForRetry(List<Long> rowIds) {
        checkOnWorkerThread();
        checkInitialized();
        Preconditions3.checkNotNull(rowIds);
        if (rowIds.isEmpty()) {
            return;
        }
        String[] args = new String[rowIds.size()];
        StringBuilder where = new StringBuilder("rowid in (");
        for (int i = 0; i < args.length; i++) {
            args[i] = String.valueOf(rowIds.get(i));
            where.append(i == 0 ? "?" : ",?");
        }
        where.append(")");
        try {
            getWritableDatabase().execSQL("update queue set retry_count = ifnull(retry_count, 0) + 1 where " + where, args);
        } catch (SQLiteException e) {
            delegate.getLogger().error().logWith("Error incrementing retry count. error", e);
        }
    }

    private static final class OpenHelper extends SQLiteOpenHelper {
        OpenHelper(Context context) {
            super(context, "google_app_measurement.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            for (String sql : CREATE_TABLES) {
                db.execSQL(sql);
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
