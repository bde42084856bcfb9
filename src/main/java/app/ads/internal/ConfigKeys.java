package app.ads.internal;

/**
 * More ads flags read through ConfigManager (the keys and defaults are not in the sources). Each flag's
 * key is the constant's own name, and its default leaves the feature at its plainest: false, 0 or empty.
 */
public final class ConfigKeys {
    public static final SignalKeys<Integer> AD_SLOT_COUNT = SignalKeys.createIntegerFlag(1, "AD_SLOT_COUNT", 0);
    public static final SignalKeys<Boolean> adLoaderHolder5 = SignalKeys.createBooleanFlag(1, "adLoaderHolder5", false);
    public static final SignalKeys<Boolean> ADS_FIREBASE_OVERRIDE = SignalKeys.createBooleanFlag(1, "ADS_FIREBASE_OVERRIDE", false);
    public static final Flag2<Boolean> ADSHIELD_ENABLED = Flag2.forBoolean("ADSHIELD_ENABLED", false);
    public static final SignalKeys<Long> adSourceHolder2 = SignalKeys.createLongFlag(1, "adSourceHolder2", 60000L);
    public static final SignalKeys<Boolean> adSourceSet2 = SignalKeys.createBooleanFlag(1, "adSourceSet2", false);
    public static final SignalKeys<Long> adSourceSet3 = SignalKeys.createLongFlag(1, "adSourceSet3", 60000L);
    public static final SignalKeys<Boolean> adSourceSource = SignalKeys.createBooleanFlag(1, "adSourceSource", false);
    public static final SignalKeys<Boolean> adsStub = SignalKeys.createBooleanFlag(1, "adsStub", false);
    public static final SignalKeys<String> APP_ID_PLACEHOLDER = SignalKeys.createStringFlag(1, "APP_ID_PLACEHOLDER", "");
    public static final SignalKeys<Boolean> attestation = SignalKeys.createBooleanFlag(1, "attestation", false);
    public static final SignalKeys<Long> attestationTimeoutMillis = SignalKeys.createLongFlag(1, "attestationTimeoutMillis", 60000L);
    public static final SignalKeys<Boolean> checkRequestIds = SignalKeys.createBooleanFlag(1, "checkRequestIds", false);
    public static final SignalKeys<Integer> closeButtonSize = SignalKeys.createIntegerFlag(1, "closeButtonSize", 0);
    public static final SignalKeys<Boolean> consumeBackFlag = SignalKeys.createBooleanFlag(1, "consumeBackFlag", false);
    public static final SignalKeys<String> CONTENT_TAG = SignalKeys.createStringFlag(1, "CONTENT_TAG", "");
    public static final SignalKeys<String> CSI_PATTERN = SignalKeys.createStringFlag(1, "CSI_PATTERN", "");
    public static final SignalKeys<Boolean> customCloseFlag = SignalKeys.createBooleanFlag(1, "customCloseFlag", false);
    public static final SignalKeys<Boolean> cutoutFlag = SignalKeys.createBooleanFlag(1, "cutoutFlag", false);
    public static final SignalKeys<Boolean> debugLogging = SignalKeys.createBooleanFlag(1, "debugLogging", false);
    public static final SignalKeys<Boolean> delayedShowFlag = SignalKeys.createBooleanFlag(1, "delayedShowFlag", false);
    public static final SignalKeys<Long> delayedShowMillis = SignalKeys.createLongFlag(1, "delayedShowMillis", 0L);
    public static final SignalKeys<Boolean> DYNAMITE_ENABLED = SignalKeys.createBooleanFlag(1, "DYNAMITE_ENABLED", false);
    public static final SignalKeys<Integer> DYNAMITE_MIN_VERSION = SignalKeys.createIntegerFlag(1, "DYNAMITE_MIN_VERSION", 0);
    public static final SignalKeys<Boolean> enableAdLoaderFlag = SignalKeys.createBooleanFlag(1, "enableAdLoaderFlag", false);
    public static final SignalKeys<Boolean> enabledFlag = SignalKeys.createBooleanFlag(1, "enabledFlag", false);
    public static final SignalKeys<Integer> EXECUTOR_THREAD_COUNT = SignalKeys.createIntegerFlag(1, "EXECUTOR_THREAD_COUNT", 1);
    public static final SignalKeys<Boolean> FIREBASE_ANALYTICS_CHECK = SignalKeys.createBooleanFlag(1, "FIREBASE_ANALYTICS_CHECK", false);
    public static final SignalKeys<Long> GMP_TIMEOUT_MS = SignalKeys.createLongFlag(1, "GMP_TIMEOUT_MS", 60000L);
    public static final SignalKeys<Boolean> HIDE_NETWORK_TYPE = SignalKeys.createBooleanFlag(1, "HIDE_NETWORK_TYPE", false);
    public static final SignalKeys<Boolean> IFTS_ENABLED = SignalKeys.createBooleanFlag(1, "IFTS_ENABLED", false);
    public static final SignalKeys<Boolean> IGNORE_FLAG = SignalKeys.createBooleanFlag(1, "IGNORE_FLAG", false);
    public static final SignalKeys<Boolean> immersiveUiFlag = SignalKeys.createBooleanFlag(1, "immersiveUiFlag", false);
    public static final SignalKeys<Boolean> INCLUDE_INVISIBLE = SignalKeys.createBooleanFlag(1, "INCLUDE_INVISIBLE", false);
    public static final SignalKeys<Boolean> interstitialCustomCloseFlag = SignalKeys.createBooleanFlag(1, "interstitialCustomCloseFlag", false);
    public static final SignalKeys<Integer> limitFlag = SignalKeys.createIntegerFlag(1, "limitFlag", 100);
    public static final SignalKeys<Integer> maxSdkVersion = SignalKeys.createIntegerFlag(1, "maxSdkVersion", 0);
    public static final SignalKeys<Integer> maxTargetSdk = SignalKeys.createIntegerFlag(1, "maxTargetSdk", 0);
    public static final SignalKeys<Boolean> MEASUREMENT_ENABLED = SignalKeys.createBooleanFlag(1, "MEASUREMENT_ENABLED", false);
    public static final SignalKeys<Integer> MIN_SDK_VERSION = SignalKeys.createIntegerFlag(1, "MIN_SDK_VERSION", 0);
    public static final SignalKeys<Integer> minSdkVersion = SignalKeys.createIntegerFlag(1, "minSdkVersion", 0);
    public static final SignalKeys<Integer> minTargetSdk = SignalKeys.createIntegerFlag(1, "minTargetSdk", 0);
    public static final SignalKeys<Boolean> OFFLINE_ENABLED = SignalKeys.createBooleanFlag(1, "OFFLINE_ENABLED", false);
    // On: the offline pings go out (AdRequestCollector) when the ads component starts.
    public static final SignalKeys<Boolean> OFFLINE_PING_COLLECTION = SignalKeys.createBooleanFlag(1, "OFFLINE_PING_COLLECTION", true);
    public static final SignalKeys<Boolean> OFFLINE_PING_COLLECTION_BLOCKED = SignalKeys.createBooleanFlag(1, "OFFLINE_PING_COLLECTION_BLOCKED", false);
    public static final SignalKeys<Boolean> OMID_CREATIVE_TYPE_ENABLED = SignalKeys.createBooleanFlag(1, "OMID_CREATIVE_TYPE_ENABLED", false);
    public static final SignalKeys<Boolean> OMID_EXTENDED_SESSION = SignalKeys.createBooleanFlag(1, "OMID_EXTENDED_SESSION", false);
    public static final SignalKeys<Boolean> OMID_SDK_LOADED_EVENT = SignalKeys.createBooleanFlag(1, "OMID_SDK_LOADED_EVENT", false);
    public static final SignalKeys<Boolean> OMID_SDK_LOADED_EVENT_ENABLED = SignalKeys.createBooleanFlag(1, "OMID_SDK_LOADED_EVENT_ENABLED", false);
    public static final SignalKeys<Boolean> pauseWebViewFlag = SignalKeys.createBooleanFlag(1, "pauseWebViewFlag", false);
    public static final SignalKeys<Integer> queueSize = SignalKeys.createIntegerFlag(1, "queueSize", 100);
    public static final SignalKeys<Boolean> RECORD_LOAD_METRICS = SignalKeys.createBooleanFlag(1, "RECORD_LOAD_METRICS", false);
    public static final SignalKeys<Boolean> recursiveRendererProvider = SignalKeys.createBooleanFlag(1, "recursiveRendererProvider", false);
    public static final SignalKeys<Boolean> rendererDataSource = SignalKeys.createBooleanFlag(1, "rendererDataSource", false);
    public static final SignalKeys<Integer> rendererSettings = SignalKeys.createIntegerFlag(1, "rendererSettings", 0);
    public static final SignalKeys<Boolean> REPLACE_APP_ID = SignalKeys.createBooleanFlag(1, "REPLACE_APP_ID", false);
    public static final SignalKeys<Boolean> REPORT_ATTESTATION_ERRORS = SignalKeys.createBooleanFlag(1, "REPORT_ATTESTATION_ERRORS", false);
    public static final SignalKeys<Boolean> reporterBindingEnabled = SignalKeys.createBooleanFlag(1, "reporterBindingEnabled", false);
    public static final SignalKeys<Boolean> requestWindowFeatureFlag = SignalKeys.createBooleanFlag(1, "requestWindowFeatureFlag", false);
    public static final SignalKeys<Boolean> RESPONSE_INFO_ENABLED = SignalKeys.createBooleanFlag(1, "RESPONSE_INFO_ENABLED", false);
    public static final SignalKeys<Boolean> responseInfoFlag = SignalKeys.createBooleanFlag(1, "responseInfoFlag", false);
    public static final SignalKeys<Boolean> SERVICE_ENABLED = SignalKeys.createBooleanFlag(1, "SERVICE_ENABLED", false);
    public static final SignalKeys<String> SIGNAL_NAMES = SignalKeys.createStringFlag(1, "SIGNAL_NAMES", "");
    public static final SignalKeys<Boolean> SIGNALS_ENABLED = SignalKeys.createBooleanFlag(1, "SIGNALS_ENABLED", false);
    public static final SignalKeys<Integer> SIGNALS_MIN_VERSION = SignalKeys.createIntegerFlag(1, "SIGNALS_MIN_VERSION", 0);
    public static final SignalKeys<Integer> SIGNALS_TIMEOUT = SignalKeys.createIntegerFlag(1, "SIGNALS_TIMEOUT", 60);
    public static final SignalKeys<Boolean> SKIP_APP_ID_APPEND = SignalKeys.createBooleanFlag(1, "SKIP_APP_ID_APPEND", false);
    public static final SignalKeys<Boolean> SKIP_TITLE = SignalKeys.createBooleanFlag(1, "SKIP_TITLE", false);
    public static final SignalKeys<String> TAG_RESOURCE_NAME = SignalKeys.createStringFlag(1, "TAG_RESOURCE_NAME", "");
    public static final SignalKeys<Integer> TEXT_LENGTH_THRESHOLD = SignalKeys.createIntegerFlag(1, "TEXT_LENGTH_THRESHOLD", 0);
    public static final SignalKeys<Boolean> textZoomFlag = SignalKeys.createBooleanFlag(1, "textZoomFlag", false);
    public static final SignalKeys<Boolean> urlAppend = SignalKeys.createBooleanFlag(1, "urlAppend", false);
    public static final SignalKeys<Boolean> useActiveViewExecutor = SignalKeys.createBooleanFlag(1, "useActiveViewExecutor", false);
    public static final SignalKeys<Boolean> useAdEventReporter = SignalKeys.createBooleanFlag(1, "useAdEventReporter", false);
    public static final SignalKeys<Boolean> useDefaultExecutor = SignalKeys.createBooleanFlag(1, "useDefaultExecutor", false);
    public static final SignalKeys<Boolean> useLegacyBuilderFlag = SignalKeys.createBooleanFlag(1, "useLegacyBuilderFlag", false);
    public static final SignalKeys<Integer> VIEW_THRESHOLD = SignalKeys.createIntegerFlag(1, "VIEW_THRESHOLD", 0);
    public static final SignalKeys<Integer> WEB_CONTENT_THRESHOLD = SignalKeys.createIntegerFlag(1, "WEB_CONTENT_THRESHOLD", 0);
}
