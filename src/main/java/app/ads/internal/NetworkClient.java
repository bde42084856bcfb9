package app.ads.internal;

import android.util.JsonReader;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzaxe;
import com.google.android.gms.internal.ads.zzayo;
import com.google.android.gms.internal.ads.zzyz;

import app.ads.client.loader.compat.JsonReaderUtils;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class NetworkClient {
    public final int adType;
    public final List<String> renderers;
    public final List<String> clickUrls;
    public final List<String> impressionUrls;
    public final List<String> adLoadUrls;
    public final int impressionType;
    public final List<String> videoStartUrls;
    public final List<String> videoRewardUrls;
    public final List<String> videoCompleteUrls;
    public final String transactionId;
    public final String validFromTimestamp;
    @Nullable public final zzaxe rewards;
    public final List<String> fillUrls;
    public final List<String> presentationErrorUrls;
    public final List<String> manualTrackingUrls;
    public final int presentationErrorTimeoutMs;
    public final List<AdSizeRequest> containerSizes;
    @Nullable public final JSONObject adData;
    public final List<String> adapters;
    public final List<AdSizeRequest> adSizes;
    public final String allocationId;
    public final JSONObject data;
    public final String responseId;
    public final String qdata;
    public final String activeView;
    public final zzayo safeBrowsing;
    public final String debugDialogString;
    public final JSONObject debugSignals;
    public final JSONObject extras;
    public final boolean allowPubRenderedAttribution;
    public final boolean allowPubOwnedAdView;
    public final boolean allowCustomClickGesture;
    public final boolean renderTestLabel;
    public final boolean testModeEnabled;
    public final boolean isCustomCloseBlocked;
    public final boolean isClosableAreaDisabled;
    public final int orientation;
    public final int renderTimeoutMs;
    /** The full-screen ad's timeout, handed to its component (AdLoaderFactory2's IntValue). */
    public final int adTimeout;
    public final boolean enableOmid;
    public final String bidResponse;
    public final MediaTypeReader omidSettings;
    public final boolean isAnalyticsLoggingEnabled;
    public final boolean isScrollAware;
    public final int showableImpressionType;
    public final String watermark;
    public final int adCloseTimeMs;
    public final String backendQueryId;
    public final boolean useThirdPartyContainerHeight;
    public final PlayPrewarmOptions playPrewarmOptions;
    public final boolean isCloseButtonEnabled;
    @Nullable public final zzyz adEventValue;
    public final String ruleLineExternalId;
    public final boolean isInterscroller;
    public final boolean hardwareAccelerated;
    public final JSONObject adCover;
    public final String adNetworkClassName;
    // Chosen key "event_name": the render-latency event name EventLogger2.trackFuture logs under (null: not tracked).
    @Nullable public final String eventName;
    public final boolean isOfflineAd;
    public final JSONObject rtbNativeRequiredAssets;
    public final boolean nativeRequiredAssetViewability;
    @Nullable public final String contentUrl;
    // Chosen: the renderers' and overlay launchers' settings below are read under keys named after their
    // callers' field names (the tree names no keys for them); each is absent (null / 0 / false) by default.
    /** AsyncRenderer's view holder settings ("display_mode", "overlay_enabled", "full_width"). */
    public final int displayMode;
    public final boolean overlayEnabled;
    public final boolean fullWidth;
    /** CustomRenderer's custom-rendered ad ("custom_render": "template_id", "ad_unit_id"). */
    @Nullable public final CustomRenderInfo customRender;
    /** AdViewRenderer's page ("request_info": "url", "timeout" in ms). */
    @Nullable public final RequestInfo requestInfo;
    public final boolean useNativeLayout;
    public final boolean useCallback;
    /** Whether the overlay lets the ad draw its own close control ("allow_custom_close"; the launchers' zzj flag 9). */
    public final boolean allowCustomClose;
    /** The launchers' zzj flag 10 ("force_full_screen"; OverlayLauncher's forceFullScreen). */
    public final boolean forceFullScreen;
    @Nullable public final RenderSettings renderSettings;

    /**
     * Consumes exactly one JSON object from the reader, including its opening and closing braces,
     * and leaves the reader just past it. A value of the wrong JSON type makes JsonReader throw,
     * and so does a non-integer where nextInt is used. If a key repeats, the last value wins,
     * because each case simply overwrites its local.
     */
    public NetworkClient(final JsonReader reader) throws IllegalStateException, IOException, JSONException, NumberFormatException {
        int adType = 0;
        List<String> renderers = Collections.emptyList();
        List<String> clickUrls = Collections.emptyList();
        List<String> impUrls = Collections.emptyList();
        List<String> adLoadUrls = Collections.emptyList();
        int impressionType = 0;
        List<String> videoStartUrls = Collections.emptyList();
        List<String> list = Collections.emptyList();
        List<String> videoRewardUrls = Collections.emptyList();
        List<String> videoCompleteUrls = Collections.emptyList();
        zzaxe rewards = null;
        List<String> fillUrls = Collections.emptyList();
        List<String> presentationErrorUrls = Collections.emptyList();
        List<String> manualTrackingUrls = Collections.emptyList();
        int presentationErrorTimeoutMs = 0;
        List<AdSizeRequest> containerSizes = Collections.emptyList();
        JSONObject adData = null;
        List<String> adapters = Collections.emptyList();
        List<AdSizeRequest> adSizes = Collections.emptyList();
        String allocationId = "";
        JSONObject data = new JSONObject();
        String responseId = "";
        String qdata = "";
        String activeView = "";
        zzayo safeBrowsing = null;
        String debugDialogString = "";
        JSONObject debugSignals = new JSONObject();
        JSONObject extras = new JSONObject();
        boolean allowPubRenderedAttribution = false;
        boolean allowPubOwnedAdView = false;
        boolean allowCustomClickGesture = false;
        boolean renderTestLabel = false;
        boolean testModeEnabled = false;
        boolean isCustomCloseBlocked = false;
        boolean isClosableAreaDisabled = false;
        // -1 is also what parseOrientation returns for an unknown name, so an absent key and an
        // unrecognised value end up the same.
        int orientation = -1;
        int renderTimeoutMs = 0;
        int adTimeout = 0;
        boolean enableOmid = false;
        String bidResponse = "";
        JSONObject omidSettingsJson = new JSONObject();
        boolean isAnalyticsLoggingEnabled = false;
        boolean isScrollAware = false;
        int showableImpressionType = 0;
        // -1 keeps an absent key distinct from an explicit 0.
        int adCloseTimeMs = -1;
        String watermark = "";
        String backendQueryId = "";
        boolean useThirdPartyContainerHeight = false;
        PlayPrewarmOptions playPrewarmOptions = null;
        // This is the only flag that defaults to true. A response without the key keeps the close
        // button enabled.
        boolean isCloseButtonEnabled = true;
        zzyz adEventValue = null;
        String ruleLineExternalId = "";
        boolean isInterscroller = false;
        boolean hardwareAccelerated = false;
        JSONObject adCover = new JSONObject();
        String adNetworkClassName = "";
        String eventName = null;
        boolean isOfflineAd = false;
        JSONObject rtbNativeRequiredAssets = new JSONObject();
        boolean nativeRequiredAssetViewability = false;
        // Unlike the other strings, this one stays null when absent, to match the @Nullable field.
        String contentUrl = null;
        int displayMode = 0;
        boolean overlayEnabled = false;
        boolean fullWidth = false;
        CustomRenderInfo customRender = null;
        RequestInfo requestInfo = null;
        boolean useNativeLayout = false;
        boolean useCallback = false;
        boolean allowCustomClose = false;
        boolean forceFullScreen = false;
        String transactionId = "";
        String validFromTs = "";
        reader.beginObject();
        while (reader.hasNext()) {
            final String name = reader.nextName();
            String s;
            // A switch on a null String throws NullPointerException. Mapping null to "" matches no
            // case, so the value falls through to skipValue.
            if (name == null) {
                s = "";
            }
            else {
                s = name;
            }
            switch (s) {
                case "ad_type": {
                    adType = parseAdType(reader.nextString());
                    continue;
                }
                case "adapters": {
                    adapters = JsonReaderUtils.readStringList(reader);
                    continue;
                }
                case "is_analytics_logging_enabled": {
                    isAnalyticsLoggingEnabled = reader.nextBoolean();
                    continue;
                }
                case "use_third_party_container_height": {
                    useThirdPartyContainerHeight = reader.nextBoolean();
                    continue;
                }
                case "renderers": {
                    renderers = JsonReaderUtils.readStringList(reader);
                    continue;
                }
                case "backend_query_id": {
                    backendQueryId = reader.nextString();
                    continue;
                }
                case "is_close_button_enabled": {
                    isCloseButtonEnabled = reader.nextBoolean();
                    continue;
                }
                case "rtb_native_required_assets": {
                    rtbNativeRequiredAssets = JsonReaderUtils.readJsonObject(reader);
                    continue;
                }
                case "presentation_error_urls": {
                    presentationErrorUrls = JsonReaderUtils.readStringList(reader);
                    continue;
                }
                case "test_mode_enabled": {
                    testModeEnabled = reader.nextBoolean();
                    continue;
                }
                case "ad_sizes": {
                    adSizes = AdSizeRequest.readList(reader);
                    continue;
                }
                case "id": {
                    responseId = reader.nextString();
                    continue;
                }
                case "ad_close_time_ms": {
                    adCloseTimeMs = reader.nextInt();
                    continue;
                }
                case "manual_tracking_urls": {
                    manualTrackingUrls = JsonReaderUtils.readStringList(reader);
                    continue;
                }
                case "impression_type": {
                    // Values other than 0 and 1 are collapsed to 0 rather than rejected.
                    impressionType = normalizeImpressionType(reader.nextInt());
                    continue;
                }
                case "bid_response": {
                    bidResponse = reader.nextString();
                    continue;
                }
                case "video_start_urls": {
                    videoStartUrls = JsonReaderUtils.readStringList(reader);
                    continue;
                }
                case "video_reward_urls": {
                    videoRewardUrls = JsonReaderUtils.readStringList(reader);
                    continue;
                }
                // Chosen key: the tree names none for ResultPipeline's acceleration flag.
                case "hardware_accelerated": {
                    hardwareAccelerated = reader.nextBoolean();
                    continue;
                }
                case "is_interscroller": {
                    isInterscroller = reader.nextBoolean();
                    continue;
                }
                case "showable_impression_type": {
                    showableImpressionType = reader.nextInt();
                    continue;
                }
                case "fill_urls": {
                    fillUrls = JsonReaderUtils.readStringList(reader);
                    continue;
                }
                case "rule_line_external_id": {
                    ruleLineExternalId = reader.nextString();
                    continue;
                }
                case "data": {
                    data = JsonReaderUtils.readJsonObject(reader);
                    continue;
                }
                case "valid_from_timestamp": {
                    validFromTs = reader.nextString();
                    continue;
                }
                case "omid_settings": {
                    omidSettingsJson = JsonReaderUtils.readJsonObject(reader);
                    continue;
                }
                case "active_view": {
                    // Kept as serialized JSON text, not as a JSONObject.
                    activeView = JsonReaderUtils.readJsonObject(reader).toString();
                    continue;
                }
                case "extras": {
                    extras = JsonReaderUtils.readJsonObject(reader);
                    continue;
                }
                case "watermark": {
                    watermark = reader.nextString();
                    continue;
                }
                case "qdata": {
                    qdata = reader.nextString();
                    continue;
                }
                // The list is read only to move the reader past it. Its contents are not kept.
                case "reward_granted_urls": {
                    JsonReaderUtils.readStringList(reader);
                    continue;
                }
                case "container_sizes": {
                    containerSizes = AdSizeRequest.readList(reader);
                    continue;
                }
                case "rewards": {
                    // Read as a generic value rather than an object, so the JSON here need not be
                    // an object.
                    rewards = zzaxe.OooOo0O(JsonReaderUtils.readValue(reader));
                    continue;
                }
                case "video_complete_urls": {
                    videoCompleteUrls = JsonReaderUtils.readStringList(reader);
                    continue;
                }
                case "orientation": {
                    orientation = parseOrientation(reader.nextString());
                    continue;
                }
                case "is_offline_ad": {
                    isOfflineAd = reader.nextBoolean();
                    continue;
                }
                case "native_required_asset_viewability": {
                    nativeRequiredAssetViewability = reader.nextBoolean();
                    continue;
                }
                case "debug_dialog_string": {
                    debugDialogString = reader.nextString();
                    continue;
                }
                case "safe_browsing": {
                    safeBrowsing = zzayo.OooOo0O(JsonReaderUtils.readJsonObject(reader));
                    continue;
                }
                case "presentation_error_timeout_ms": {
                    presentationErrorTimeoutMs = reader.nextInt();
                    continue;
                }
                case "click_urls": {
                    clickUrls = JsonReaderUtils.readStringList(reader);
                    continue;
                }
                case "enable_omid": {
                    enableOmid = reader.nextBoolean();
                    continue;
                }
                case "allow_pub_owned_ad_view": {
                    allowPubOwnedAdView = reader.nextBoolean();
                    continue;
                }
                case "allocation_id": {
                    allocationId = reader.nextString();
                    continue;
                }
                case "debug_signals": {
                    debugSignals = JsonReaderUtils.readJsonObject(reader);
                    continue;
                }
                case "ad_event_value": {
                    adEventValue = zzyz.OooOo0O(JsonReaderUtils.readJsonObject(reader));
                    continue;
                }
                case "ad_load_urls": {
                    adLoadUrls = JsonReaderUtils.readStringList(reader);
                    continue;
                }
                case "render_timeout_ms": {
                    renderTimeoutMs = reader.nextInt();
                    continue;
                }
                // Chosen key name: the tree names none for this value.
                case "ad_timeout_ms": {
                    adTimeout = reader.nextInt();
                    continue;
                }
                case "imp_urls": {
                    impUrls = JsonReaderUtils.readStringList(reader);
                    continue;
                }
                case "play_prewarm_options": {
                    playPrewarmOptions = PlayPrewarmOptions.fromJson(JsonReaderUtils.readJsonObject(reader));
                    continue;
                }
                case "transaction_id": {
                    transactionId = reader.nextString();
                    continue;
                }
                case "ad_cover": {
                    adCover = JsonReaderUtils.readJsonObject(reader);
                    continue;
                }
                case "allow_pub_rendered_attribution": {
                    allowPubRenderedAttribution = reader.nextBoolean();
                    continue;
                }
                case "ad": {
                    // The nested object is read whole from the shared reader, so the next
                    // nextName call finds the following key; nothing reads it yet.
                    adData = JsonReaderUtils.readJsonObject(reader);
                    continue;
                }
                case "allow_custom_click_gesture": {
                    allowCustomClickGesture = reader.nextBoolean();
                    continue;
                }
                case "render_test_label": {
                    renderTestLabel = reader.nextBoolean();
                    continue;
                }
                case "is_custom_close_blocked": {
                    isCustomCloseBlocked = reader.nextBoolean();
                    continue;
                }
                case "is_closable_area_disabled": {
                    isClosableAreaDisabled = reader.nextBoolean();
                    continue;
                }
                case "content_url": {
                    contentUrl = reader.nextString();
                    continue;
                }
                case "display_mode": {
                    displayMode = reader.nextInt();
                    continue;
                }
                case "overlay_enabled": {
                    overlayEnabled = reader.nextBoolean();
                    continue;
                }
                case "full_width": {
                    fullWidth = reader.nextBoolean();
                    continue;
                }
                case "custom_render": {
                    JSONObject info = JsonReaderUtils.readJsonObject(reader);
                    customRender = new CustomRenderInfo(info.optString("template_id", null), info.optString("ad_unit_id", null));
                    continue;
                }
                case "request_info": {
                    JSONObject info = JsonReaderUtils.readJsonObject(reader);
                    requestInfo = new RequestInfo(info.optString("url", null), info.optInt("timeout"));
                    continue;
                }
                case "use_native_layout": {
                    useNativeLayout = reader.nextBoolean();
                    continue;
                }
                case "use_callback": {
                    useCallback = reader.nextBoolean();
                    continue;
                }
                case "allow_custom_close": {
                    allowCustomClose = reader.nextBoolean();
                    continue;
                }
                case "force_full_screen": {
                    forceFullScreen = reader.nextBoolean();
                    continue;
                }
                case "is_scroll_aware": {
                    isScrollAware = reader.nextBoolean();
                    continue;
                }
                case "ad_network_class_name": {
                    adNetworkClassName = reader.nextString();
                    continue;
                }
                case "event_name": {
                    eventName = reader.nextString();
                    continue;
                }
                // Unknown keys are skipped so that extra fields in the response do not break
                // parsing. skipValue consumes a nested array or object whole.
                default: {
                    reader.skipValue();
                    continue;
                }
            }
        }
        // Fails unless every member has been consumed and the reader is at the closing brace.
        reader.endObject();
        // Fields are assigned only after the whole object is parsed, so each final field is set
        // exactly once.
        this.renderers = renderers;
        this.adType = adType;
        this.clickUrls = clickUrls;
        this.impressionUrls = impUrls;
        this.adLoadUrls = adLoadUrls;
        this.impressionType = impressionType;
        this.videoStartUrls = videoStartUrls;
        this.videoRewardUrls = videoRewardUrls;
        this.videoCompleteUrls = videoCompleteUrls;
        this.transactionId = transactionId;
        this.validFromTimestamp = validFromTs;
        this.rewards = rewards;
        this.fillUrls = fillUrls;
        this.presentationErrorUrls = presentationErrorUrls;
        this.manualTrackingUrls = manualTrackingUrls;
        this.presentationErrorTimeoutMs = presentationErrorTimeoutMs;
        this.containerSizes = containerSizes;
        this.adData = adData;
        this.adapters = adapters;
        this.adSizes = adSizes;
        this.allocationId = allocationId;
        this.data = data;
        this.responseId = responseId;
        this.qdata = qdata;
        this.activeView = activeView;
        this.safeBrowsing = safeBrowsing;
        this.debugDialogString = debugDialogString;
        this.debugSignals = debugSignals;
        this.extras = extras;
        this.allowPubRenderedAttribution = allowPubRenderedAttribution;
        this.allowPubOwnedAdView = allowPubOwnedAdView;
        this.allowCustomClickGesture = allowCustomClickGesture;
        this.renderTestLabel = renderTestLabel;
        this.testModeEnabled = testModeEnabled;
        this.isCustomCloseBlocked = isCustomCloseBlocked;
        this.isClosableAreaDisabled = isClosableAreaDisabled;
        this.orientation = orientation;
        this.renderTimeoutMs = renderTimeoutMs;
        this.adTimeout = adTimeout;
        this.enableOmid = enableOmid;
        this.bidResponse = bidResponse;
        // Always wraps a JSONObject. With no omid_settings key it wraps an empty object, so
        // omidSettings is never null.
        this.omidSettings = new MediaTypeReader(omidSettingsJson);
        this.isAnalyticsLoggingEnabled = isAnalyticsLoggingEnabled;
        this.isScrollAware = isScrollAware;
        this.showableImpressionType = showableImpressionType;
        this.watermark = watermark;
        this.adCloseTimeMs = adCloseTimeMs;
        this.backendQueryId = backendQueryId;
        this.useThirdPartyContainerHeight = useThirdPartyContainerHeight;
        this.playPrewarmOptions = playPrewarmOptions;
        this.isCloseButtonEnabled = isCloseButtonEnabled;
        this.adEventValue = adEventValue;
        this.ruleLineExternalId = ruleLineExternalId;
        this.isInterscroller = isInterscroller;
        this.hardwareAccelerated = hardwareAccelerated;
        this.adCover = adCover;
        this.adNetworkClassName = adNetworkClassName;
        this.eventName = eventName;
        this.isOfflineAd = isOfflineAd;
        this.rtbNativeRequiredAssets = rtbNativeRequiredAssets;
        this.nativeRequiredAssetViewability = nativeRequiredAssetViewability;
        this.contentUrl = contentUrl;
        this.renderSettings = RenderSettings.fromAdData(adData);
        this.displayMode = displayMode;
        this.overlayEnabled = overlayEnabled;
        this.fullWidth = fullWidth;
        this.customRender = customRender;
        this.requestInfo = requestInfo;
        this.useNativeLayout = useNativeLayout;
        this.useCallback = useCallback;
        this.allowCustomClose = allowCustomClose;
        this.forceFullScreen = forceFullScreen;
    }

    /** The page AdViewRenderer loads in its web view, and how long it may take (ms). */
    public static final class RequestInfo {
        @Nullable public final String url;
        public final int timeout;

        public RequestInfo(@Nullable String url, int timeout) {
            this.url = url;
            this.timeout = timeout;
        }
    }

    // Maps ad-type name to integer ordinal. Unknown names map to 0.
    private static int parseAdType(final String typeName) {
        // Matching is case-sensitive, unlike parseOrientation. For example, "banner" gives 1 and
        // "rewarded" gives 5, while "Banner" or null gives 0.
        return "interstitial".equals(typeName) ? 2 : ("native_express".equals(typeName) ? 3 : ("native".equals(typeName) ? 4 : ("rewarded".equals(typeName) ? 5 : ("app_open_ad".equals(typeName) ? 6 : ("rewarded_interstitial".equals(typeName) ? 7 : ("banner".equals(typeName) ? 1 : 0))))));
    }

    // Maps orientation name to an integer constant. Returns -1 if unrecognized.
    private static final int parseOrientation(final String orientationName) {
        // Case-insensitive: "LANDSCAPE" and "landscape" both give 6. A null name gives -1.
        if ("landscape".equalsIgnoreCase(orientationName)) {
            return 6;
        }
        if ("portrait".equalsIgnoreCase(orientationName)) {
            return 7;
        }
        return -1;
    }

    // Normalizes impression type: accepts 0 and 1 as-is; any other value maps to 0.
    private static int normalizeImpressionType(final int rawValue) {
        int normalized;
        // For example, 1 stays 1, while 2 and -1 both become 0.
        if (rawValue != 0 && rawValue != 1) {
            normalized = 0;
        }
        else {
            normalized = rawValue;
        }
        return normalized;
    }
}
