/*
 * Collects a safe-browsing report for one ad web view and may upload it when destroy runs. The
 * constructor seeds the report builder with the session token, a config value and app info.
 * loadUrl records each distinct resource URL with its level and allowed parameters.
 * evaluateJavascript sets the report title, and attachView may add one PNG screenshot. destroy
 * starts an asynchronous task that merges threat matches, decides from config flags whether to
 * send, and posts the serialized report. The report builder and the resource collections are
 * guarded by lock.
 */
package app.ads.internal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Log;
import android.view.View;

import androidx.annotation.VisibleForTesting;

import ads.compat.AdUtil;
import ads.client.api.loader.ServiceLocator;
import api.common.certs.PlayServicesAvailability;
import app.sdk.play.services.common.instantapp.PackageManagerProvider;
import app.client.events.Preconditions3;
import app.util.core.SdkVersions;

import com.google.android.gms.ads.internal.util.zzbe;
import com.google.android.gms.internal.ads.zzayo;
import com.google.android.gms.internal.ads.zzbbq;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.GuardedBy;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@ParametersAreNonnullByDefault
public final class SafeBrowsingReporter implements WebViewBridge {
    /**
     * Shared by all instances. destroy adds each timed report future here, and getPendingReports
     * hands out this same synchronized list.
     */
    private static final List<Future<Void>> pendingReports = Collections.synchronizedList(new ArrayList());
    public static final int MAX_RESOURCE_COUNT = 0;
    private final Context context;
    private final ClientConstants callbacks;
    private final zzayo config;
    @GuardedBy("lock")
    private final AdConfigMessageBuilder report;
    @GuardedBy("lock")
    private final LinkedHashMap<String, ConfigBuilder2> resourcesByUrl;
    @GuardedBy("lock")
    private final List<String> resourceUrls = new ArrayList();
    @GuardedBy("lock")
    private final List<String> clickUrls = new ArrayList();
    private final Object lock = new Object();
    /**
     * Lower-cased names of request parameters whose values may be copied into a resource entry.
     */
    private HashSet<String> allowedParams = new HashSet();
    /**
     * Set once a screenshot has been captured, so attachView captures at most one.
     */
    private boolean reportSent = false;
    /**
     * Set when any loadUrl call passes type 3. It is one of the send conditions in destroy.
     */
    private boolean sawMatchAction = false;
    @VisibleForTesting
    public boolean hasMatches;

    public SafeBrowsingReporter(Context baseContext, zzbbq requestInfo, zzayo safeBrowsingConfig, String sessionToken, ClientConstants clientCallbacks, byte[] bytes) {
        Preconditions3.checkNotNull(safeBrowsingConfig, "SafeBrowsing config is not present.");
        this.context = baseContext.getApplicationContext() != null ? baseContext.getApplicationContext() : baseContext;
        this.resourcesByUrl = new LinkedHashMap();
        this.callbacks = clientCallbacks;
        this.config = safeBrowsingConfig;
        // Names are lower-cased with Locale.ENGLISH so the lookup in loadUrl ignores case the same
        // way under every default locale.
        for (String allowedParam : safeBrowsingConfig.Ooooooo) {
            this.allowedParams.add(allowedParam.toLowerCase(Locale.ENGLISH));
        }
        // "cookie" is removed even if the config lists it, so cookie values never reach a report.
        this.allowedParams.remove("cookie".toLowerCase(Locale.ENGLISH));
        AdConfigMessageBuilder builder = ServerResponse.newBuilder();
        builder.setAdType(ReportAdType.OCTAGON_AD);
        builder.setSessionToken(sessionToken);
        // The session token fills both the session token and the request id.
        builder.setRequestId(sessionToken);
        StringPayloadBuilder valueBuilder = StringConfigMessage.newBuilder();
        String value = safeBrowsingConfig.OooooOo;
        if (value != null) {
            valueBuilder.setValue(value);
        }
        builder.setDeviceInfo((StringConfigMessage) valueBuilder.build());
        PayloadBuilder payloadBuilder = SignalMessage.newBuilder();
        payloadBuilder.setEnabled(PackageManagerProvider.getPackageManagerWrapper(context).isCallerInstantApp());
        String name = requestInfo.OooooOo;
        if (name != null) {
            payloadBuilder.setName(name);
        }
        long timeMillis = PlayServicesAvailability.getInstance().getApkVersion(context);
        // Only a positive APK version is recorded; 0 or a negative value leaves the field unset.
        if (timeMillis > 0) {
            payloadBuilder.setTimeMillis(timeMillis);
        }
        builder.setAppInfo((SignalMessage) payloadBuilder.build());
        this.report = builder;
    }

    /**
     * Records one resource per distinct URL. A repeated URL changes only when the new type is 3,
     * which raises its level to 3, and its new parameters are ignored. For example, loading a, b,
     * a with types 1, 1, 3 gives a at index 0 with level 3 and b at index 1 with level 1.
     */
    @Override
    public final void loadUrl(String url, Map<String, String> params, int type) {
        synchronized (this.lock) {
            if (type == 3) {
                this.sawMatchAction = true;
            }
            if (this.resourcesByUrl.containsKey(url)) {
                if (type == 3) {
                    ((ConfigBuilder2) this.resourcesByUrl.get(url)).setEntryValue(ConfigLevel.forNumber(3));
                }
            } else {
                ConfigBuilder2 resourceBuilder = AdConfigProto2.newBuilder();
                ConfigLevel entryType = ConfigLevel.forNumber(type);
                // When forNumber has no level for this type, the entry is stored without one.
                if (entryType != null) {
                    resourceBuilder.setEntryValue(entryType);
                }
                resourceBuilder.setIntValue(this.resourcesByUrl.size());
                resourceBuilder.setNameValue(url);
                RewardItemBuilder listBuilder = RewardItemList.newBuilder();
                // Parameters are copied only if some name is allowed. Matching ignores case, but
                // the stored key keeps its original case.
                if (this.allowedParams.size() > 0 && params != null) {
                    for (Map.Entry<String, String> entry : params.entrySet()) {
                        // Null keys and values become empty strings, so a null key is kept only if
                        // "" is an allowed name.
                        String key = entry.getKey() != null ? (String) entry.getKey() : "";
                        String value = entry.getValue() != null ? (String) entry.getValue() : "";
                        if (this.allowedParams.contains(key.toLowerCase(Locale.ENGLISH))) {
                            ConfigBuilder4 entryBuilder = RewardItemEntry.newBuilder();
                            entryBuilder.setSignatureBytes(ByteString2.fromString(key));
                            entryBuilder.setKeyBytes(ByteString2.fromString(value));
                            listBuilder.addItem((RewardItemEntry) entryBuilder.build());
                        }
                    }
                }
                resourceBuilder.setSubValue((RewardItemList) listBuilder.build());
                this.resourcesByUrl.put(url, resourceBuilder);
            }
        }
    }

    /**
     * Captures a screenshot of view at most once, and only while config.Oooooo is true.
     */
    @Override
    public final void attachView(View view) {
        if (this.config.Oooooo) {
            if (this.reportSent) {
                return;
            }
            ServiceLocator.getConfigReader();
            Bitmap bitmap = null;
            if (view != null) {
                Bitmap cachedBitmap = null;
                try {
                    // The cached bitmap is copied before the previous cache setting is restored,
                    // because turning the cache off can release the cached bitmap.
                    boolean drawingCacheEnabled = view.isDrawingCacheEnabled();
                    view.setDrawingCacheEnabled(true);
                    Bitmap drawingCache = view.getDrawingCache();
                    if (drawingCache != null) {
                        cachedBitmap = Bitmap.createBitmap(drawingCache);
                    }
                    view.setDrawingCacheEnabled(drawingCacheEnabled);
                } catch (RuntimeException e) {
                    Logger3.error("Fail to capture the web view", e);
                }
                bitmap = cachedBitmap;
                int width;
                int height;
                // Fallback: draw the view into a new RGB_565 bitmap of its current size. A zero
                // width or height skips drawing and leaves bitmap null.
                if (bitmap == null) {
                    try {
                        width = view.getWidth();
                        height = view.getHeight();
                        if (width == 0 || height == 0) {
                            Logger3.info("Width or height of view is zero");
                        } else {
                            Bitmap drawnBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
                            Canvas canvas = new Canvas(drawnBitmap);
                            view.layout(0, 0, width, height);
                            view.draw(canvas);
                            bitmap = drawnBitmap;
                        }
                    } catch (RuntimeException e2) {
                        Logger3.error("Fail to capture the webview", e2);
                    }
                }
            }
            if (bitmap == null) {
                Logger3.debug("Failed to capture the webview bitmap.");
                return;
            }
            // Marked as sent before encoding starts, so a later attachView returns early even
            // while the PNG is still being written.
            this.reportSent = true;
            final Bitmap captured = bitmap;
            AdUtil.executeRunnable(() -> {
                ByteOutputStream output = ByteString2.newOutputStream();
                // PNG is lossless, so Android ignores the quality argument of 0 here.
                captured.compress(Bitmap.CompressFormat.PNG, 0, output);
                // Only the builder update takes the lock; the encoding above runs without it.
                synchronized (lock) {
                    AdConfigMessageBuilder builder = report;
                    ImageBlobBuilder imageBuilder = ImageData.newBuilder();
                    imageBuilder.setImageBytes(output.toByteString());
                    imageBuilder.setMimeType("image/png");
                    imageBuilder.setImageCode(AdType.TYPE_CREATIVE);
                    builder.setScreenshot(imageBuilder.build());
                }
            });
        }
    }

    @Override
    public final void destroy() {
        synchronized (this.lock) {
            this.resourcesByUrl.keySet();
            // Because the starting map is empty, the per-resource loop below runs zero times on
            // this path and hasMatches keeps its previous value.
            ListenableFuture emptyResult = Futures.immediateFuture(Collections.emptyMap());
            AsyncFunction<Map, Object> reportFunction = map -> {
                try {
                    if (map != null) {
                        for (Iterator iterator1 = map.keySet().iterator(); iterator1.hasNext(); ) {
                            String resourceUrl = (String) iterator1.next();
                            String string = (String) map.get(resourceUrl);
                            JSONArray array = new JSONObject(string).optJSONArray("matches");
                            if (array != null) {
                                synchronized (lock) {
                                    int length = array.length();
                                    ConfigBuilder2 configBuilder;
                                    synchronized (lock) {
                                        configBuilder = resourcesByUrl.get(resourceUrl);
                                    }
                                    if (configBuilder == null) {
                                        String message = String.valueOf(resourceUrl);
                                        Logger3.debug(message.length() != 0 ? "Cannot find the corresponding resource object for ".concat(message) : new String("Cannot find the corresponding resource object for "));
                                        continue;
                                    }
                                    boolean z = false;
                                    // Each match overwrites the resource's string value, so with
                                    // three matches only the third threat_type remains.
                                    for (int i = 0; i < length; i++) {
                                        JSONObject match = array.getJSONObject(i);
                                        configBuilder.setStringValue(match.getString("threat_type"));
                                    }
                                    boolean z1 = hasMatches;
                                    if (length > 0) {
                                        z = true;
                                    }
                                    // Any resource with at least one match sets the flag, and a
                                    // later resource with none cannot clear it.
                                    hasMatches = z | z1;
                                }
                            }
                        }
                    }
                    if (hasMatches) {
                        synchronized (lock) {
                            report.setAdType(ReportAdType.OCTAGON_AD_SB_MATCH);
                        }
                    }
                    boolean shouldReport;
                    boolean z = hasMatches;
                    // The first true rule decides. A report is sent when there were matches and
                    // config.ooOO is set, or a type-3 load was seen and config.o0OoOo0 is set, or
                    // there were no matches and config.OoooooO is set. For example, no matches, no
                    // type-3 load and OoooooO true means a report is sent.
                    if (z && config.ooOO) {
                        shouldReport = true;
                    } else if (sawMatchAction && config.o0OoOo0) {
                        shouldReport = true;
                    } else if (!z && config.OoooooO) {
                        shouldReport = true;
                    } else {
                        shouldReport = false;
                    }
                    ListenableFuture result;
                    if (shouldReport) {
                        synchronized (lock) {
                            // Entries are added in URL insertion order because resourcesByUrl is a
                            // LinkedHashMap.
                            for (GeneratedBuilder resourceBuilder : resourcesByUrl.values()) {
                                AdConfigProto2 protoEntry = (AdConfigProto2) resourceBuilder.build();
                                report.addEntry(protoEntry);
                            }
                            report.addAllTags(resourceUrls);
                            report.addAllHosts(clickUrls);
                            if (Logger3.isLoggable(Log.DEBUG)) {
                                String url = report.getTitle();
                                String clickUrl = report.getClickUrl();
                                // 53 is the combined length of the three fixed labels (25 + 13 +
                                // 15), so the builder starts with room for the labels plus both
                                // values.
                                StringBuilder builder = new StringBuilder(String.valueOf(url).length() + 53 + String.valueOf(clickUrl).length());
                                builder.append("Sending SB report\n  url: ");
                                builder.append(url);
                                builder.append("\n  clickUrl: ");
                                builder.append(clickUrl);
                                builder.append("\n  resources: \n");
                                String string2 = builder.toString();
                                StringBuilder builder2 = new StringBuilder(string2);
                                for (AdConfigProto2 resource : report.getEntryList()) {
                                    builder2.append("    [");
                                    builder2.append(resource.getNamesCount());
                                    builder2.append("] ");
                                    builder2.append(resource.getLabel());
                                }
                                Logger3.debug(builder2.toString());
                            }
                            byte[] bs = ((ServerResponse) report.build()).toByteArray();
                            String reportUrl = config.Oooooo0;
                            Context appContext = context;
                            zzbe requester = new zzbe(appContext);
                            // The serialized report and config.Oooooo0 go to zzbe's request call.
                            // ReportResponseMapper then maps the resulting future on the UI
                            // executor.
                            final ListenableFuture reportFuture = requester.OooO0O0(1, reportUrl, null, bs);
                            if (Logger3.isLoggable(Log.DEBUG)) {
                                reportFuture.addListener(DebugReportRunnable.INSTANCE, ThreadPools.defaultExecutor);
                            }
                            result = Futures.transform(reportFuture, ReportResponseMapper.INSTANCE, ThreadPools.uiExecutor);
                        }
                    } else {
                        // Deciding not to send still completes successfully, with null.
                        result = Futures.immediateFuture(null);
                    }
                    return result;
                } catch (JSONException e) {
                    if (SafeBrowsingFlags.SAFE_BROWSING_DEBUG.get().booleanValue()) {
                        Logger3.warn("Failed to get SafeBrowsing metadata", e);
                    }
                    // One malformed match entry fails the whole report. The cause is logged only
                    // when the debug flag is on.
                    return Futures.immediateFailedFuture(new Exception("Safebrowsing report transmission failed."));
                }
            };
            ListeningExecutor executor = ThreadPools.uiExecutor;
            ListenableFuture reportTask = Futures.transformAsync(emptyResult, reportFunction, executor);
            // The timeout applies to the copy kept in pendingReports. The callback is registered
            // on the untimed task and receives the timed future as an argument.
            ListenableFuture timedReport = Futures.withTimeout(reportTask, 10L, TimeUnit.SECONDS, ThreadPools.scheduledExecutor);
            Futures.addCallback(reportTask, new ReportCompletion(this, timedReport), executor);
            pendingReports.add(timedReport);
        }
    }

    @Override
    public final void evaluateJavascript(String script) {
        synchronized (this.lock) {
            if (script == null) {
                this.report.clearTitle();
            } else {
                this.report.setTitle(script);
            }
        }
    }

    @Override
    public final boolean isDestroyed() {
        // True while a screenshot is still wanted: this needs API 19 or higher, config.Oooooo set,
        // and no screenshot taken yet.
        return SdkVersions.isAtLeastSdk19() && this.config.Oooooo && !this.reportSent;
    }

    public static List getPendingReports() {
        // Returns the live shared list, not a copy.
        return pendingReports;
    }

    @Override
    public final zzayo getWebView() {
        return this.config;
    }
}
