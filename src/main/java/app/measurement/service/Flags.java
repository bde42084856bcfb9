/*
 * Declares each setting as a static ConfigFlag through flag(), which appends it to a list, so
 * class initialization builds that list in declaration order. allFlags() exposes the list
 * read-only to ConfigFlag.resolve for its cache refresh. All flags but the three URL flags pass a
 * null supplier and so resolve to their default unless given an override. The URL flags derive
 * their values from the system property through server(). parseExperimentMap turns manifest
 * metadata into a map of strings.
 */
package app.measurement.service;

import android.os.Bundle;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The engine's settings: each a named flag with its default, listed for the cache refresh in
 * ConfigFlag.resolve. The server addresses come from the system property {@value #SERVER_PROPERTY}
 * (a base URL such as http://127.0.0.1:4711), read on the worker thread; while it is unset, they
 * are empty, and no config fetch or upload leaves the device.
 */
public final class Flags {
    public static final String SERVER_PROPERTY = "measurement.server";
    /**
     * Must stay above every flag constant. Static initializers run in textual order, and flag()
     * adding to a list not yet created would throw NullPointerException during class
     * initialization.
     */
    private static final List<ConfigFlag<?>> flags = new ArrayList<>();

    /**
     * Defaults are boxed to the declared type, so Long flags need the L suffix. flag(name, 0,
     * null) assigned to a ConfigFlag<Long> does not compile, because an int cannot box to Long.
     */
    public static final ConfigFlag<Long> RUNTIME_TIME_MS = flag("measurement.runtime_time_ms", 0L, null);
    public static final ConfigFlag<Long> longFlag = flag("measurement.long_flag", 0L, null);
    public static final ConfigFlag<Long> BASE_FLAG = flag("measurement.base_flag", 0L, null);
    public static final ConfigFlag<Long> LONG_FLAG = flag("measurement.long_flag", 0L, null);
    public static final ConfigFlag<Long> configFlag = flag("measurement.config_flag", 0L, null);
    public static final ConfigFlag<Long> REMOTE_CONFIG_FLAG = flag("measurement.remote_config_flag", 0L, null);
    public static final ConfigFlag<Long> PRIMARY_LONG_FLAG = flag("measurement.primary_long_flag", 0L, null);
    // How long a fetched app config stays fresh: events are bundled only for apps with a fresh config.
    public static final ConfigFlag<Long> SECONDARY_LONG_FLAG = flag("measurement.secondary_long_flag", 86400000L, null);
    public static final ConfigFlag<Long> AD_ID_REFRESH = flag("measurement.ad_id_refresh", 3600000L, null);
    public static final ConfigFlag<Long> REFERRER_EXPIRATION = flag("measurement.referrer_expiration", 86400000L, null);
    public static final ConfigFlag<Long> BLACKLIST_REFRESH_AGE = flag("measurement.blacklist_refresh_age", 604800000L, null);
    public static final ConfigFlag<Long> RECONNECT_INTERVAL = flag("measurement.reconnect_interval", 60000L, null);
    public static final ConfigFlag<Long> BASE_DELAY = flag("measurement.base_delay", 3600000L, null);
    public static final ConfigFlag<Long> DEBUG_DELAY = flag("measurement.debug_delay", 1000L, null);
    public static final ConfigFlag<Long> DEFAULT_DELAY = flag("measurement.default_delay", 3600000L, null);
    public static final ConfigFlag<Long> FALLBACK_DELAY = flag("measurement.fallback_delay", 86400000L, null);
    public static final ConfigFlag<Long> RETRY_STEP = flag("measurement.retry_step", 60000L, null);
    public static final ConfigFlag<Long> BACKOFF_DELAY = flag("measurement.backoff_delay", 43200000L, null);
    public static final ConfigFlag<Long> NEXT_DELAY = flag("measurement.next_delay", 10000L, null);
    public static final ConfigFlag<Integer> MAX_RETRIES = flag("measurement.max_retries", 6, null);
    public static final ConfigFlag<Integer> MIN_SERVICE_VERSION = flag("measurement.min_service_version", 0, null);
    public static final ConfigFlag<Integer> MAX_USER_PROPERTY_NAME_LENGTH = flag("measurement.max_user_property_name_length", 100, null);
    public static final ConfigFlag<Integer> MAX_PARAM_COUNT = flag("measurement.max_param_count", 1000, null);
    public static final ConfigFlag<Integer> MAX_TOTAL_SIZE = flag("measurement.max_total_size", 65536, null);
    public static final ConfigFlag<Integer> MAX_BATCH_COUNT = flag("measurement.max_batch_count", 1000, null);
    public static final ConfigFlag<Integer> MAX_PROCESS_ROUNDS = flag("measurement.max_process_rounds", 1, null);
    public static final ConfigFlag<Integer> MAX_BUNDLES_PER_BATCH = flag("measurement.max_bundles_per_batch", 100, null);
    public static final ConfigFlag<Integer> MAX_BATCH_SIZE = flag("measurement.max_batch_size", 65536, null);
    public static final ConfigFlag<Integer> MAX_CURRENCY_PROPERTIES = flag("measurement.max_currency_properties", 25, null);
    public static final ConfigFlag<Integer> MAX_EVENTS_PER_APP = flag("measurement.max_events_per_app", 1000, null);
    public static final ConfigFlag<Integer> MAX_PUBLIC_EVENTS = flag("measurement.max_public_events", 500, null);
    public static final ConfigFlag<Integer> MAX_ERROR_EVENTS = flag("measurement.max_error_events", 1000, null);
    public static final ConfigFlag<Integer> MAX_STORED_EVENTS = flag("measurement.max_stored_events", 100000, null);
    public static final ConfigFlag<Integer> MAX_EXPERIMENTS = flag("measurement.max_experiments", 100, null);
    public static final ConfigFlag<Integer> MAX_EVENT_PARAMS = flag("measurement.max_event_params", 100, null);
    public static final ConfigFlag<Integer> MAX_REALTIME_EVENTS = flag("measurement.max_realtime_events", 10, null);
    public static final ConfigFlag<Integer> MAX_CONVERSIONS = flag("measurement.max_conversions", 10, null);
    public static final ConfigFlag<String> RESULT_FLAG = flag("measurement.result_flag", "", null);
    /**
     * Every Boolean flag defaults to false and, having no supplier, stays false unless resolve is
     * given a non-null override.
     */
    public static final ConfigFlag<Boolean> AB_TEST = flag("measurement.ab_test", false, null);
    public static final ConfigFlag<Boolean> ADD_BUNDLE_CHECKSUM = flag("measurement.add_bundle_checksum", false, null);
    public static final ConfigFlag<Boolean> AD_CONFIG_FLAG = flag("measurement.ad_config_flag", false, null);
    public static final ConfigFlag<Boolean> AD_ID_ENABLED = flag("measurement.ad_id_enabled", false, null);
    public static final ConfigFlag<Boolean> APP_ID_FALLBACK_FLAG = flag("measurement.app_id_fallback_flag", false, null);
    public static final ConfigFlag<Boolean> APP_INSTANCE_ID = flag("measurement.app_instance_id", false, null);
    public static final ConfigFlag<Boolean> BACKGROUND_SESSION_FLAG = flag("measurement.background_session_flag", false, null);
    public static final ConfigFlag<Boolean> CHANNEL_POSITION_RESET_FLAG = flag("measurement.channel_position_reset_flag", false, null);
    public static final ConfigFlag<Boolean> ERROR_FLAG = flag("measurement.error_flag", false, null);
    public static final ConfigFlag<Boolean> ERROR_PARAM_FLAG = flag("measurement.error_param_flag", false, null);
    public static final ConfigFlag<Boolean> EXTENDED_ID_CHECK = flag("measurement.extended_id_check", false, null);
    public static final ConfigFlag<Boolean> EXTRA_APP_ID_ENABLED = flag("measurement.extra_app_id_enabled", false, null);
    public static final ConfigFlag<Boolean> REFERRER_GCLID = flag("measurement.referrer_gclid", false, null);
    public static final ConfigFlag<Boolean> RUNTIME_VERSION_FLAG = flag("measurement.runtime_version_flag", false, null);
    public static final ConfigFlag<Boolean> SCREEN_REPORTING_FLAG = flag("measurement.screen_reporting_flag", false, null);
    public static final ConfigFlag<Boolean> SHUTDOWN_IDLE_THREAD = flag("measurement.shutdown_idle_thread", false, null);
    public static final ConfigFlag<Boolean> SIMPLE_APP_METADATA_UPDATE = flag("measurement.simple_app_metadata_update", false, null);
    public static final ConfigFlag<Boolean> SKIP_AD_TRACKING_FLAG = flag("measurement.skip_ad_tracking_flag", false, null);
    public static final ConfigFlag<Boolean> SKIP_CHECK = flag("measurement.skip_check", false, null);
    public static final ConfigFlag<Boolean> STORAGE_LOCK_FLAG = flag("measurement.storage_lock_flag", false, null);
    public static final ConfigFlag<Boolean> TIMED_SESSION_FLAG = flag("measurement.timed_session_flag", false, null);
    public static final ConfigFlag<Boolean> UNIFORM_TIME_FLAG = flag("measurement.uniform_time_flag", false, null);
    public static final ConfigFlag<Boolean> clearFlag = flag("measurement.clear_flag", false, null);
    public static final ConfigFlag<Boolean> errorEventFlag = flag("measurement.error_event_flag", false, null);
    public static final ConfigFlag<Boolean> firstOpenCountUwaFlag = flag("measurement.first_open_count_uwa_flag", false, null);
    public static final ConfigFlag<Boolean> openAdLoader = flag("measurement.open_ad_loader", false, null);
    public static final ConfigFlag<Boolean> screenFlagTwo = flag("measurement.screen_flag_two", false, null);
    public static final ConfigFlag<Boolean> skipFirstRunEngagement = flag("measurement.skip_first_run_engagement", false, null);
    /**
     * Like the other two URL flags, this one has the default "" and a supplier that calls server()
     * on every resolve that reaches the supplier. getScheme yields the part before the first
     * colon. For a value with no scheme (a relative URI) it is null, and resolve then returns that
     * null instead of "".
     */
    public static final ConfigFlag<String> CONFIG_URL_BASE = flag("measurement.config.url_scheme", "", () -> server().getScheme());
    /**
     * getRawAuthority keeps the host, the port and any user info as written, without
     * percent-decoding. A value with no authority gives null here as well.
     */
    public static final ConfigFlag<String> CONFIG_URL_AUTHORITY = flag("measurement.config.url_authority", "", () -> server().getRawAuthority());
    /**
     * resolve("/upload") keeps the base's scheme and authority, replaces its path with /upload,
     * and drops its query and fragment. A base with the path /v1 and a query therefore still
     * yields just /upload after the authority.
     */
    public static final ConfigFlag<String> UPLOAD_URL = flag("measurement.upload.url", "", () -> server().resolve("/upload").toString());

    private Flags() {
    }

    private static <V> ConfigFlag<V> flag(String name, V defaultValue, FlagSupplier<V> supplier) {
        ConfigFlag<V> flag = new ConfigFlag<>(name, defaultValue, defaultValue, supplier, null);
        flags.add(flag);
        return flag;
    }

    /**
     * Reads the property on every call and keeps nothing, so a value changed with
     * System.setProperty is seen by the next supplier call. An unset property throws
     * IllegalStateException, which ConfigFlag.resolve catches to return the default. A string
     * URI.create cannot parse throws IllegalArgumentException, which resolve does not catch, so it
     * leaves resolve.
     */
    private static URI server() {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null) {
            throw new IllegalStateException("No measurement server set");
        }
        return URI.create(server);
    }

    /**
     * Returns a read-only view, not a copy: it reflects the list built during class
     * initialization, and any add or remove through it throws UnsupportedOperationException.
     * ConfigFlag.resolve casts it to List<ConfigFlag> to iterate.
     */
    public static List<?> allFlags() {
        return Collections.unmodifiableList(flags);
    }

    /** The manifest metadata entries as strings, or null without metadata. */
    public static Map<String, String> parseExperimentMap(Bundle metadata) {
        if (metadata == null) {
            return null;
        }
        // Each value becomes its String.valueOf form: a null entry becomes the text "null", and an
        // int 5 becomes "5". An empty bundle yields an empty map, not null, and the HashMap keeps
        // no key order.
        Map<String, String> map = new HashMap<>();
        for (String key : metadata.keySet()) {
            map.put(key, String.valueOf(metadata.get(key)));
        }
        return map;
    }
}
