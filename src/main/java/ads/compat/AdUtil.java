/*
 * Gathers helpers that ad code uses to inspect the device, configure HTTP traffic, test URLs
 * against configured filters, open links and turn Bundles and Maps into JSON. Most helpers are
 * static and read live settings from ConfigManager on each call, so a changed flag takes effect on
 * the next call. An instance keeps its own state: cached allow and deny patterns, two
 * receiver-registration guards, a single-thread executor for URI loading and a lazily built user
 * agent. The user agent is built once under userAgentLock. On a background thread that build may
 * hand work to the main thread through mainHandler and wait until userAgent is filled in.
 */
package ads.compat;

import app.ads.internal.ListenableFuture;
import app.ads.internal.DispatchHandler;
import app.ads.internal.AdUtils;
import app.ads.internal.DebugNetworkLogger;
import app.ads.internal.SignalKeys;
import app.ads.internal.SignalKeyConstants;
import app.ads.internal.CustomTabsHelper;
import app.ads.internal.ErrorReportingFlags;
import app.ads.internal.Logger3;
import app.ads.internal.SharedServices;
import app.ads.internal.SafeContextWrapper;
import app.ads.internal.Futures;
import app.ads.internal.ThreadPools;
import app.ads.internal.ConfigManager;
import app.util.core.Marked;
import app.util.core.SdkVersions;
import app.sdk.play.services.common.instantapp.PackageManagerProvider;
import ads.client.api.loader.ServiceLocator;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;

import com.google.android.gms.common.util.CrashUtils;

import com.google.android.gms.ads.impl.R;
import com.google.android.gms.ads.internal.util.zzbe;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import javax.annotation.concurrent.GuardedBy;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdUtil {
    /**
     * Handler bound to the main looper. getUserAgent posts to it when the WebView user agent must
     * be built off the calling thread.
     */
    public static final DispatchHandler mainHandler = new AdMobHandler(Looper.getMainLooper());
    /**
     * Last compiled allow pattern. It is replaced whenever the configured pattern string differs
     * from the cached one.
     */
    private final AtomicReference<Pattern> allowPattern = new AtomicReference<>(null);
    private final AtomicReference<Pattern> denyPattern = new AtomicReference<>(null);
    /**
     * One worker thread, so tasks submitted by fetchQueryParams run one at a time in submission
     * order.
     */
    private final Executor executor = Executors.newSingleThreadExecutor();
    /**
     * Guards against registering the debug-logging receiver more than once per instance.
     */
    private boolean debugLoggingRegistered = false;
    private boolean userPresentRegistered = false;
    /**
     * While false, a view behind a locked keyguard counts as hidden.
     */
    private boolean checkKeyguard = true;
    /**
     * Last connectivity state, read under the class lock by isNetworkAvailable. It starts false
     * until setNetworkConnected writes it.
     */
    @GuardedBy("AdUtil.class")
    private static boolean isNetworkConnected = false;
    @GuardedBy("userAgentLock")
    private String userAgent;
    private final Object userAgentLock = new Object();

    /**
     * Registers at most once per instance and returns true only on the call that registered. The
     * receiver goes on the application context, so it is not tied to the caller's lifetime.
     */
    public final boolean registerDebugLoggingReceiver(Context context) {
        if (debugLoggingRegistered) {
            return false;
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.google.android.ads.intent.DEBUG_LOGGING_ENABLEMENT_CHANGED");
        context.getApplicationContext().registerReceiver(new PackageEventReceiver(this, null), intentFilter);
        debugLoggingRegistered = true;
        return true;
    }

    public final void configureConnection(Context context, String str,
                                          boolean flag, HttpURLConnection httpURLConnection,
                                          boolean otherFlag, int i) {
        // Any value below 5000 ms, including zero or negative, becomes 60000 ms before it is
        // applied to both the connect and read timeouts.
        int timeout = validateHttpTimeout(i);
        Logger3.info(new StringBuilder(39).append("HTTP timeout: ").append(timeout).append(" milliseconds.").toString());
        httpURLConnection.setConnectTimeout(timeout);
        // Redirects are not followed automatically and caches are off, so each request sees the
        // raw server response.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setReadTimeout(timeout);
        httpURLConnection.setRequestProperty("User-Agent", getUserAgent(context, str));
        httpURLConnection.setUseCaches(false);
    }

    /**
     * Returns true when this process is listed but is not in the foreground with the screen on and
     * unlocked. Example: foreground importance but a locked keyguard makes the loop break, giving
     * true. A list that lacks this pid also gives true. Missing managers, a null process list or
     * any thrown error give false.
     */
    public static final boolean isAppBackgrounded(Context context) {
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
            if (!(activityManager == null || keyguardManager == null)) {
                List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
                if (runningAppProcesses != null) {
                    for (ActivityManager.RunningAppProcessInfo processInfo : runningAppProcesses) {
                        // Only the entry for this process's own pid is examined. All others are
                        // skipped.
                        if (android.os.Process.myPid() == processInfo.pid) {
                            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && !keyguardManager.inKeyguardRestrictedInputMode()) {
                                PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
                                if (powerManager != null && powerManager.isScreenOn()) {
                                    return false;
                                }
                            }
                            break;
                        }
                    }
                    return true;
                }
            }
        } catch (Throwable th) {
        }
        return false;
    }

    @Nullable
    public static final WebResourceResponse fetchMraidJavascript(Context context, String str, String url) {
        try {
            Map<String, String> headers = new HashMap<>();
            // The request carries the configured user agent and accepts a cached copy up to 3600
            // seconds stale.
            headers.put("User-Agent", ServiceLocator.getConfigReader().getUserAgent(context, str));
            headers.put("Cache-Control", "max-stale=3600");
            // Blocks the calling thread up to 60 seconds for the future's String result. A
            // timeout, interruption or execution failure is logged and yields null.
            String result = (String) new zzbe(context).OooO0O0(0, url, headers, null).get(60L, TimeUnit.SECONDS);
            if (result != null) {
                // The fetched text is re-encoded as UTF-8 bytes to match the declared encoding of
                // the JavaScript response.
                return new WebResourceResponse("application/javascript", "UTF-8", new ByteArrayInputStream(result.getBytes("UTF-8")));
            }
            return null;
        } catch (IOException | ExecutionException | InterruptedException | TimeoutException e) {
            Logger3.warn("Could not fetch MRAID JS.", e);
            return null;
        }
    }

    public static final String getTestAdString() {
        Resources resources = ServiceLocator.getDateFormatter().getAppResources();
        // Falls back to the literal label when app resources are unavailable.
        return resources != null ? resources.getString(R.string.s7) : "Test Ad";
    }

    /**
     * Loads the class reflectively by name and uses it only if it is an IBinder. A local interface
     * of the expected type is returned directly; otherwise the binder is wrapped in
     * WorkManagerUtilProxy. Instantiation failures are reported and give null.
     */
    public static final IWorkManagerUtil getWorkManagerUtil(Context context) {
        Object instance;
        try {
            instance = context.getClassLoader().loadClass("com.google.android.gms.ads.internal.util.WorkManagerUtil").getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            ServiceLocator.getDateFormatter().reportException(e, "Failed to instantiate WorkManagerUtil");
            return null;
        }
        if (!(instance instanceof IBinder)) {
            Logger3.error("Instantiated WorkManagerUtil not instance of IBinder.");
            return null;
        }
        IBinder iBinder = (IBinder) instance;
        if (iBinder != null) {
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.util.IWorkManagerUtil");
            return queryLocalInterface instanceof IWorkManagerUtil ? (IWorkManagerUtil) queryLocalInterface : new WorkManagerUtilProxy(iBinder);
        } else {
            return null;
        }
    }

    public static final boolean checkPermissionGranted(Context context, String permission) {
        // The permission is checked for the unwrapped context's package. A result of 0 is
        // PackageManager.PERMISSION_GRANTED.
        Context unwrapped = SafeContextWrapper.unwrap(context);
        String packageName = unwrapped.getPackageName();
        return PackageManagerProvider.getPackageManagerWrapper(unwrapped).checkPermission(permission, packageName) == 0;
    }

    /**
     * Same once-only pattern as registerDebugLoggingReceiver, using its own guard, for unlock and
     * screen-off broadcasts.
     */
    public final boolean registerUserPresentReceiver(Context context) {
        if (userPresentRegistered) {
            return false;
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_USER_PRESENT);
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
        context.getApplicationContext().registerReceiver(new ScreenStateReceiver(this, null), intentFilter);
        userPresentRegistered = true;
        return true;
    }

    @TargetApi(16)
    public static final boolean isDeviceLocked(Context context) {
        boolean isKeyguardLocked;
        KeyguardManager keyguardManager;
        // Reports false for a null context, for API levels below 16, or when no KeyguardManager is
        // available.
        if (!(context == null || !SdkVersions.isAtLeastSdk16() || (keyguardManager = getKeyguardManager(context)) == null)) {
            isKeyguardLocked = keyguardManager.isKeyguardLocked();
        } else
            isKeyguardLocked = false;
        return isKeyguardLocked;
    }

    /**
     * Returns false outright unless network debugging is active and the filter flag is on. Both
     * lists are semicolon-separated and compared by exact equality with no trimming. A deny hit
     * wins first, and an empty allow list permits everything else. Example: deny "a;b", allow ""
     * and input "c" gives true; the same input with allow "d" gives false.
     */
    public static final boolean isUrlAllowed(String str) {
        if (!DebugNetworkLogger.isDebugActive()) {
            return false;
        }
        SignalKeys<Boolean> enabledKey = SignalKeyConstants.URL_FILTER_ENABLED;
        if (!ConfigManager.getInstance().get(enabledKey).booleanValue()) {
            return false;
        }
        SignalKeys<String> denyListKey = SignalKeyConstants.URL_DENY_LIST;
        String denyList = ConfigManager.getInstance().get(denyListKey);
        if (!denyList.isEmpty()) {
            for (String denied : denyList.split(";")) {
                if (denied.equals(str)) {
                    return false;
                }
            }
        }
        SignalKeys<String> allowListKey = SignalKeyConstants.URL_ALLOW_LIST;
        String allowList = ConfigManager.getInstance().get(allowListKey);
        if (allowList.isEmpty()) {
            return true;
        }
        for (String allowed : allowList.split(";")) {
            if (allowed.equals(str)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Treats the SDK as lite exactly when the full client class cannot be found. Any other loading
     * error is reported and counts as not lite.
     */
    public static final boolean isLiteSdk(Context context) {
        try {
            context.getClassLoader().loadClass("com.google.android.gms.ads.internal.ClientApi");
            return false;
        } catch (ClassNotFoundException e) {
            return true;
        } catch (Throwable th) {
            Logger3.error("Error loading class.", th);
            ServiceLocator.getDateFormatter().reportException(th, "AdUtil.isLiteSdk");
            return false;
        }
    }

    public static final boolean isNetworkAvailable(Context context) {
        boolean isConnected;
        // Below API 26, or with the callback flag off, connectivity is queried directly. These are
        // the same conditions under which registerNetworkCallback declines to register, so the
        // cached flag is read only where a callback could be registered.
        if (!SdkVersions.isAtLeastSdk26() || !ConfigManager.getInstance().get(SignalKeyConstants.NETWORK_CALLBACK_ENABLED).booleanValue()) {
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            return activeNetworkInfo != null && activeNetworkInfo.isConnected();
        }
        synchronized (AdUtil.class) {
            isConnected = isNetworkConnected;
        }
        return isConnected;
    }

    /**
     * Adds the device name and the comma-joined string values from the flag registry to the
     * caller's bundle, so the bundle is modified in place, before the gmob-apps request is sent
     * with a SignalListener.
     */
    public final void sendGmobAppsRequest(Context context, @Nullable String str, String str2, Bundle bundle, boolean flag) {
        ServiceLocator.getConfigReader();
        bundle.putString("device", getDeviceName());
        bundle.putString("eids", TextUtils.join(",", ConfigManager.getInstance().getFlagRegistry().collectStringValues()));
        SharedServices.getClientInfo();
        AdUtils.sendGmobRequest(context, str, "gmob-apps", bundle, true, new SignalListener(this, context, str));
    }

    /**
     * Full-string regex match of the URL against the configured deny pattern, reusing the cached
     * compiled form while the configured text is unchanged.
     */
    public final boolean matchesDenyPattern(String str) {
        return matchesCachedPattern(str, this.denyPattern, ConfigManager.getInstance().get(SignalKeyConstants.DENY_URL_PATTERN));
    }

    public final boolean matchesAllowPattern(String str) {
        return matchesCachedPattern(str, this.allowPattern, ConfigManager.getInstance().get(SignalKeyConstants.ALLOW_URL_PATTERN));
    }


    /**
     * True only when the manifest has no application ID in a valid format but does name an
     * integration manager. A valid ID therefore takes precedence.
     */
    public static final boolean hasIntegrationManagerMetadata(Context context) {
        Bundle metaData = getPackageMetaData(context);
        String string = metaData != null ? metaData.getString("com.google.android.gms.ads.INTEGRATION_MANAGER") : null;
        return TextUtils.isEmpty(getApplicationId(metaData)) && !TextUtils.isEmpty(string);
    }

    public static final void sendPing(Context context, String source, String pingUrl) {
        // Each URL gets its own PingSender, which is submitted immediately. The list here always
        // holds exactly the one given URL.
        for (String str : Collections.singletonList(pingUrl)) {
            PingSender pingSender = new PingSender(context, source, str);
            pingSender.submit();
        }
    }

    /**
     * Runs the task inline when already off the main thread. On the main thread it is handed to
     * the default pool so the caller does not run it inline.
     */
    public static void executeRunnable(Runnable runnable) {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            runnable.run();
        } else {
            ThreadPools.defaultExecutor.execute(runnable);
        }
    }

    @Marked
    public static final String getWebViewUserAgent(Context context) {
        try {
            // Building a WebView can throw, for instance on a thread without a looper. Any failure
            // falls back to the synthetic default user agent.
            return new WebView(context).getSettings().getUserAgentString();
        } catch (Throwable th) {
            return getDefaultUserAgent();
        }
    }

    /**
     * The first attempt uses the intent as given. If it throws, the intent gains
     * FLAG_ACTIVITY_NEW_TASK, which non-Activity contexts need, and is started again. A second
     * failure propagates to the caller.
     */
    public static final void startActivitySafely(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (Throwable th) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * A null context is ignored. The error is written only when crash reporting is enabled, and a
     * flag that cannot be read yet (IllegalStateException) suppresses reporting quietly.
     */
    public static final void reportError(Context context, Throwable th) {
        if (context != null) {
            try {
                if (!ErrorReportingFlags.crashReportingEnabled.get().booleanValue()) {
                    return;
                }
            } catch (IllegalStateException e) {
                return;
            }
            CrashUtils.addDynamiteErrorToDropBox(context, th);
        }
    }

    /**
     * Counts the activity as visible only when its decor view's global visible rect and the
     * window's visible display frame both have a nonzero bottom and share the same top.
     * Non-Activity contexts and windows without a decor view give false.
     */
    public static final boolean isActivityVisible(Context context) {
        if (!(context instanceof Activity)) {
            return false;
        }
        Window window = ((Activity) context).getWindow();
        if (window == null || window.getDecorView() == null) {
            return false;
        }
        Rect rect = new Rect();
        Rect frameRect = new Rect();
        window.getDecorView().getGlobalVisibleRect(rect, null);
        window.getDecorView().getWindowVisibleDisplayFrame(frameRect);
        return (rect.bottom == 0 || frameRect.bottom == 0 || rect.top != frameRect.top) ? false : true;
    }

    /**
     * Null, empty or non-numeric input all raise NumberFormatException here and are logged, so the
     * caller gets 0 rather than an exception.
     */
    public static final int parseIntOrZero(String str) {
        try {
            return Integer.parseInt(str);
        } catch (NumberFormatException e) {
            Logger3.warn(new StringBuilder(String.valueOf(e).length() + 22).append("Could not parse value:").append(e).toString());
            return 0;
        }
    }

    /**
     * Width and height of the content view in pixels, or {0, 0} when the window or content view is
     * missing, for example before layout.
     */
    public static final int[] getContentSize(Activity activity) {
        Window window = activity.getWindow();
        if (window != null) {
            View contentView = window.findViewById(android.R.id.content);
            if (contentView != null) {
                return new int[]{contentView.getWidth(), contentView.getHeight()};
            }
        }
        return getZeroSize();
    }

    /**
     * Same measurement as getContentSize, with each axis converted separately through toDpCached.
     */
    public static final int[] getContentSizeDips(Activity activity) {
        int[] size = getContentSize(activity);
        return new int[]{SharedServices.getClientInfo().toDpCached(activity, size[0]), SharedServices.getClientInfo().toDpCached(activity, size[1])};
    }

    /**
     * Returns the content view's top and bottom edges, not its size, converted the same way. A
     * missing view gives {0, 0}.
     */
    public static final int[] getContentVerticalBounds(Activity activity) {
        Window window = activity.getWindow();
        View contentView;
        int[] bounds;
        if (window != null && (contentView = window.findViewById(android.R.id.content)) != null) {
            bounds = new int[]{contentView.getTop(), contentView.getBottom()};
        } else {
            bounds = getZeroSize();
        }
        return new int[]{SharedServices.getClientInfo().toDpCached(activity, bounds[0]), SharedServices.getClientInfo().toDpCached(activity, bounds[1])};
    }

    /**
     * Null input yields null rather than an empty map. Parameters with empty names are skipped.
     * For a repeated name, getQueryParameter keeps only its first value.
     */
    public static final Map<String, String> getQueryParameters(Uri uri) {
        if (uri == null) {
            return null;
        }
        HashMap<String, String> parameters = new HashMap<>();
        for (String str : uri.getQueryParameterNames()) {
            if (!TextUtils.isEmpty(str)) {
                parameters.put(str, uri.getQueryParameter(str));
            }
        }
        return parameters;
    }

    /**
     * Builds the response from the connection's content type, status and headers. Example:
     * "text/html; charset=UTF-8" gives mime type "text/html" and encoding "UTF-8". A content type
     * without a charset part leaves the encoding empty.
     */
    public static final WebResourceResponse toWebResourceResponse(HttpURLConnection httpURLConnection) throws IOException {
        ServiceLocator.getConfigReader();
        String contentType = httpURLConnection.getContentType();
        String encoding = "";
        String mimeType = TextUtils.isEmpty(contentType) ? "" : contentType.split(";")[0].trim();
        ServiceLocator.getConfigReader();
        String charsetContentType = httpURLConnection.getContentType();
        if (!TextUtils.isEmpty(charsetContentType)) {
            String[] parts = charsetContentType.split(";");
            if (parts.length != 1) {
                for (int i = 1; i < parts.length; i++) {
                    // Only the first segment whose trimmed text starts with "charset" and has a
                    // value after "=" is used.
                    if (parts[i].trim().startsWith("charset")) {
                        String[] charsetParts = parts[i].trim().split("=");
                        if (charsetParts.length > 1) {
                            encoding = charsetParts[1].trim();
                            break;
                        }
                    }
                }
            }
        }
        Map<String, List<String>> headerFields = httpURLConnection.getHeaderFields();
        Map<String, String> headers = new HashMap<>(headerFields.size());
        for (Map.Entry<String, List<String>> entry : headerFields.entrySet()) {
            // Entries with a null key, such as the HTTP status line, and empty value lists are
            // dropped. Multi-valued headers keep only their first value.
            if (entry.getKey() != null && entry.getValue() != null && entry.getValue().size() > 0) {
                headers.put(entry.getKey(), entry.getValue().get(0));
            }
        }
        return ServiceLocator.getPlatformSupport().createResourceResponse(mimeType, encoding,
                httpURLConnection.getResponseCode(), httpURLConnection.getResponseMessage(), headers,
                httpURLConnection.getInputStream());
    }

    /**
     * Dispatches on the runtime type: Bundles and Maps become JSONObjects and Collections become
     * JSONArrays. Object arrays become nested JSONArrays through recursion, and anything else is
     * stored as is.
     */
    private final void addToJsonArray(JSONArray jSONArray, Object obj) throws JSONException {
        if (obj instanceof Bundle) {
            jSONArray.put(bundleToJson((Bundle) obj));
        } else if (obj instanceof Map) {
            jSONArray.put(mapToJson((Map) obj));
        } else if (obj instanceof Collection) {
            jSONArray.put(toJsonArray((Collection) obj));
        } else if (obj instanceof Object[]) {
            Object[] objArr = (Object[]) obj;
            JSONArray nestedArray = new JSONArray();
            for (Object element : objArr) {
                addToJsonArray(nestedArray, element);
            }
            jSONArray.put(nestedArray);
        } else {
            jSONArray.put(obj);
        }
    }

    private final JSONArray toJsonArray(Collection<?> collection) throws JSONException {
        JSONArray jSONArray = new JSONArray();
        for (Object obj : collection) {
            addToJsonArray(jSONArray, obj);
        }
        return jSONArray;
    }

    /**
     * Timeouts under 5000 ms are replaced by 60000 ms. Example: 3000 logs a warning and returns
     * 60000; 0 or -1 return 60000 without a warning; 5000 is kept.
     */
    public static int validateHttpTimeout(int i) {
        boolean positive = true;
        if (i < 5000) {
            if (i <= 0) {
                positive = false;
            }
            if (positive) {
                Logger3.warn(new StringBuilder(97).append("HTTP timeout too low: ").append(i).append(" milliseconds. Reverting to default timeout: ").append(60000).append(" milliseconds.").toString());
            }
            i = 60000;
        }
        return i;
    }

    @Nullable
    private static KeyguardManager getKeyguardManager(Context context) {
        Object systemService = context.getSystemService(Context.KEYGUARD_SERVICE);
        // Returns null when the service is missing or of an unexpected type, so callers only need
        // a null check.
        return (systemService == null || !(systemService instanceof KeyguardManager)) ? null : (KeyguardManager) systemService;
    }

    /**
     * Mirrors addToJsonArray for object fields. Object arrays are first wrapped with Arrays.asList
     * so they share the Collection path, and only that Collection branch maps a null key to the
     * string "null".
     */
    private final void putJsonValue(JSONObject jSONObject, String str, Object obj) throws JSONException {
        if (obj instanceof Bundle) {
            jSONObject.put(str, bundleToJson((Bundle) obj));
        } else if (obj instanceof Map) {
            jSONObject.put(str, mapToJson((Map) obj));
        } else if (obj instanceof Collection) {
            JSONArray jSONArray = toJsonArray((Collection) obj);
            if (str == null) {
                str = "null";
            }
            jSONObject.put(str, jSONArray);
        } else if (obj instanceof Object[]) {
            jSONObject.put(str, toJsonArray(Arrays.asList((Object[]) obj)));
        } else {
            jSONObject.put(str, obj);
        }
    }

    /**
     * An empty input never matches. The cached Pattern is reused while its source equals the
     * configured text; otherwise the text is compiled and stored. A syntax error gives false on
     * every call until the configured text changes, since nothing is cached for it.
     */
    private static boolean matchesCachedPattern(String s, AtomicReference<Pattern> atomicReference, String str) {
        if (TextUtils.isEmpty(s)) {
            return false;
        }
        try {
            Pattern pattern = atomicReference.get();
            if (pattern == null || !str.equals(pattern.pattern())) {
                Pattern compile = Pattern.compile(str);
                atomicReference.set(compile);
                return compile.matcher(s).matches();
            }
            return pattern.matcher(s).matches();
        } catch (PatternSyntaxException e) {
            return false;
        }
    }

    /**
     * Accepts an ID of "ca-app-pub-", 16 digits, "~" and 10 digits, or one of "/", digits, "~" and
     * any further text. Anything else, or a missing bundle, yields an empty string.
     */
    private static String getApplicationId(Bundle bundle) {
        if (bundle == null) {
            return "";
        }
        String string = bundle.getString("com.google.android.gms.ads.APPLICATION_ID");
        return TextUtils.isEmpty(string) ? "" : (string.matches("^ca-app-pub-[0-9]{16}~[0-9]{10}$") || string.matches("^/\\d+~.+$")) ? string : "";
    }

    /**
     * A ClassCastException raised while converting nested values is turned into a JSONException
     * carrying the original message, so callers handle a single exception type.
     */
    public final JSONObject mapToJson(Map<String, ?> map) throws JSONException {
        try {
            JSONObject jSONObject = new JSONObject();
            for (String str : map.keySet()) {
                putJsonValue(jSONObject, str, map.get(str));
            }
            return jSONObject;
        } catch (ClassCastException e) {
            String valueOf = String.valueOf(e.getMessage());
            throw new JSONException(valueOf.length() != 0 ? "Could not convert map to JSON: ".concat(valueOf) : new String("Could not convert map to JSON: "));
        }
    }

    private static Bundle getPackageMetaData(Context context) {
        try {
            // Flag 128 is PackageManager.GET_META_DATA, which is needed for metaData to be filled
            // in. A missing package or a null in the chain gives null.
            return PackageManagerProvider.getPackageManagerWrapper(context).getApplicationInfo(context.getPackageName(), 128).metaData;
        } catch (PackageManager.NameNotFoundException | NullPointerException e) {
            AdLogger.logVerboseError("Error getting metadata", e);
            return null;
        }
    }

    public final JSONObject bundleToJson(Bundle bundle) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        for (String str : bundle.keySet()) {
            putJsonValue(jSONObject, str, bundle.get(str));
        }
        return jSONObject;
    }

    /**
     * Returns null both for a null bundle and when conversion fails. The failure is logged instead
     * of thrown.
     */
    public final JSONObject bundleToJsonSafe(@Nullable Bundle bundle, JSONObject jSONObject) {
        JSONObject bundleToJson = null;
        if (bundle != null) {
            try {
                bundleToJson = bundleToJson(bundle);
            } catch (JSONException e) {
                Logger3.error("Error converting Bundle to JSON", e);
            }
        }
        return bundleToJson;
    }

    public final ListenableFuture<Map<String, String>> fetchQueryParams(Uri uri) {
        // The URI is processed by UriLoader on this instance's single worker thread, and the
        // result arrives through the returned future.
        return Futures.submit(new UriLoader(uri), this.executor);
    }

    @TargetApi(26)
    public final void registerNetworkCallback(Context context) {
        // Registers a default-network callback only on API 26 and up with the flag enabled,
        // matching the branch in which isNetworkAvailable reads the cached state.
        if (!SdkVersions.isAtLeastSdk26() || !ConfigManager.getInstance().get(SignalKeyConstants.NETWORK_CALLBACK_ENABLED).booleanValue()) {
            return;
        }
        ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).registerDefaultNetworkCallback(new NetworkStateCallback(this));
    }

    public static final void addCustomTabExtras(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        // Existing extras are kept and extended. The session binder is set to null and the
        // caller's package is set as the browser application ID before the extras are written
        // back.
        if (SdkVersions.isAtLeastSdk18()) {
            Bundle extras = intent.getExtras() != null ? intent.getExtras() : new Bundle();
            extras.putBinder("android.support.customtabs.extra.SESSION", null);
            extras.putString("com.android.browser.application_id", context.getPackageName());
            intent.putExtras(extras);
        }
    }

    public static final String getUserAgentMetadata(Context context) {
        // Returns the validated application ID from the manifest, read through the application
        // context when one exists.
        return getApplicationId(getPackageMetaData(context.getApplicationContext() != null ? context.getApplicationContext() : context));
    }

    /**
     * Builds a fallback agent from build properties. Example output: "Mozilla/5.0 (Linux; U;
     * Android 10; en_US; dev Build/abc) AppleWebKit/533 Version/4.0 Safari/533". A null device
     * also omits the build part.
     */
    public static final String getDefaultUserAgent() {
        StringBuilder sb = new StringBuilder(256);
        sb.append("Mozilla/5.0 (Linux; U; Android");
        String release = Build.VERSION.RELEASE;
        if (release != null) {
            sb.append(" ").append(release);
        }
        sb.append("; ").append(Locale.getDefault());
        String device = Build.DEVICE;
        if (device != null) {
            sb.append("; ").append(device);
            String display = Build.DISPLAY;
            if (display != null) {
                sb.append(" Build/").append(display);
            }
        }
        sb.append(") AppleWebKit/533 Version/4.0 Safari/533");
        return sb.toString();
    }

    /**
     * The PowerManager comes from the application context, while the keyguard lookup uses the
     * context as given.
     */
    public static final boolean isViewVisibleToUser(View view, Context context) {
        PowerManager powerManager;
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            powerManager = (PowerManager) applicationContext.getSystemService(Context.POWER_SERVICE);
        } else {
            powerManager = null;
        }
        return isViewVisible(view, powerManager, getKeyguardManager(context));
    }

    public static final String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // Avoids repeating the manufacturer. Example: "Maker" with model "Maker Z1" gives "Maker
        // Z1", while model "Z1" gives "Maker Z1".
        return model.startsWith(manufacturer) ? model : new StringBuilder(String.valueOf(manufacturer).length() + 1 + String.valueOf(model).length()).append(manufacturer).append(" ").append(model).toString();
    }

    public static final boolean isViewVisible(View view, PowerManager powerManager, KeyguardManager keyguardManager) {
        boolean visible = true;
        // A locked keyguard counts against visibility only when the config reader's checkKeyguard
        // is false and the view's window is not marked to show when locked.
        boolean hiddenByKeyguard = !ServiceLocator.getConfigReader().checkKeyguard && keyguardManager != null && keyguardManager.inKeyguardRestrictedInputMode() && !isShowWhenLocked(view);
        // Visibility 0 is View.VISIBLE. A missing PowerManager counts as a screen that is on.
        if (!(view.getVisibility() == 0 && view.isShown() && (powerManager == null || powerManager.isScreenOn())) || hiddenByKeyguard) {
            visible = false;
        } else if (ConfigManager.getInstance().get(SignalKeyConstants.CHECK_LOCAL_VISIBLE_RECT).booleanValue() && !view.getLocalVisibleRect(new Rect()) && !view.getGlobalVisibleRect(new Rect())) {
            visible = false;
        }
        return visible;
    }

    public static final boolean isShowWhenLocked(View view) {
        Window window;
        View rootView = view.getRootView();
        Context context = rootView != null ? rootView.getContext() : null;
        // Reads the window attributes only when the root view belongs to an Activity with a
        // window, then tests a single window flag bit. Any missing link gives false.
        WindowManager.LayoutParams attributes = (!(context instanceof Activity) || (window = ((Activity) context).getWindow()) == null) ? null : window.getAttributes();
        return attributes != null && (attributes.flags & 524288) != 0;
    }

    @TargetApi(18)
    public static final void openInBrowser(Context context, Uri uri) {
        // Only ActivityNotFoundException is caught and logged. Other failures propagate, and the
        // debug log line is written only after a successful start.
        try {
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            Bundle bundle = new Bundle();
            intent.putExtras(bundle);
            addCustomTabExtras(context, intent);
            bundle.putString("com.android.browser.application_id", context.getPackageName());
            context.startActivity(intent);
            String uriString = uri.toString();
            Logger3.debug(new StringBuilder(uriString.length() + 26).append("Opening ").append(uriString).append(" in a new browser.").toString());
        } catch (ActivityNotFoundException e) {
            Logger3.error("No browser is found.", e);
        }
    }

    public static final DisplayMetrics getDisplayMetrics(WindowManager windowManager) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics;
    }

    /**
     * Holding userAgentLock, this returns the cached agent, or the default agent without caching
     * when no product string is given. Otherwise it builds a base agent and appends " (Mobile; " +
     * str, ";aia" for instant apps, then ")". Example: base "UA" and str "p" give "UA (Mobile;
     * p)".
     */
    public final String getUserAgent(Context context, String str) {
        synchronized (userAgentLock) {
            String agent;
            if (userAgent != null) {
                return userAgent;
            }
            if (str == null) {
                return getDefaultUserAgent();
            }
            try {
                // Errors from the platform lookup are swallowed, and an empty result falls through
                // to the WebView-based agent.
                userAgent = ServiceLocator.getPlatformSupport().getUserAgent(context);
            } catch (Exception e) {
            }
            if (TextUtils.isEmpty(userAgent)) {
                SharedServices.getClientInfo();
                if (AdUtils.isMainThread()) {
                    userAgent = getWebViewUserAgent(context);
                } else {
                    userAgent = null;
                    mainHandler.post(new LoaderNotifier(this, context));
                    // wait() releases userAgentLock so the posted LoaderNotifier can take it and
                    // fill in userAgent. The loop guards against spurious wakeups, and an
                    // interrupt ends it by substituting the default agent.
                    while (userAgent == null) {
                        try {
                            userAgentLock.wait();
                        } catch (InterruptedException interrupted) {
                            userAgent = getDefaultUserAgent();
                            agent = String.valueOf(userAgent);
                            Logger3.warn(agent.length() != 0 ? "Interrupted, use default user agent: ".concat(agent) : new String("Interrupted, use default user agent: "));
                        }
                    }
                }
            }
            agent = String.valueOf(userAgent);
            userAgent = agent + " (Mobile; " + str;
            try {
                if (PackageManagerProvider.getPackageManagerWrapper(context).isCallerInstantApp()) {
                    String valueOf = String.valueOf(userAgent);
                    userAgent = valueOf.length() != 0 ? valueOf.concat(";aia") : new String(";aia");
                }
            } catch (Exception instantAppError) {
                // A failed instant-app check is reported and leaves the agent without the ";aia"
                // marker.
                ServiceLocator.getDateFormatter().reportException(instantAppError, "AdUtil.getUserAgent");
            }
            String finalAgent = String.valueOf(userAgent);
            userAgent = finalAgent.length() != 0 ? finalAgent.concat(")") : new String(")");
            return userAgent;
        }
    }

    @TargetApi(18)
    public final int openCustomTab(Context context, Uri uri) {
        int i;
        if (!SdkVersions.isAtLeastSdk18()) {
            i = 1;
            AdLogger.logVerbose("Chrome Custom Tabs can only work with version Jellybean onwards.");
        } else if (context == null) {
            i = 3;
            AdLogger.logVerbose("Trying to open chrome custom tab on a null context");
        } else if (!(context instanceof Activity)) {
            i = 2;
            AdLogger.logVerbose("Chrome Custom Tabs can only work with Activity context.");
        } else if (CustomTabsClient.getPackageName(context, null) == null) {
            i = 4;
            AdLogger.logVerbose("Default browser does not support custom tabs.");
        } else {
            i = 0;
        }
        // When the two custom-tab flags hold the same value, both on or both off, the code becomes
        // 9 regardless of the checks above.
        if (true == ConfigManager.getInstance().get(SignalKeyConstants.CUSTOM_TABS_ENABLED).equals(ConfigManager.getInstance().get(SignalKeyConstants.CUSTOM_TABS_DIRECT_LAUNCH))) {
            i = 9;
        }
        // Code 0 means every precondition passed. The custom tab is opened and 5 is returned.
        // Every other code launches a plain VIEW intent in a new task, when there is a context,
        // and returns that code.
        if (i == 0) {
            // The enabled flag binds a helper whose ready listener launches the tab. The
            // direct-launch flag launches through CustomTabsIntent at once.
            if (ConfigManager.getInstance().get(SignalKeyConstants.CUSTOM_TABS_ENABLED).booleanValue()) {
                CustomTabsHelper customTabsHelper = new CustomTabsHelper();
                customTabsHelper.setReadyListener(new CustomTabsLauncher(this, customTabsHelper, context, uri));
                customTabsHelper.bind((Activity) context);
            }
            if (ConfigManager.getInstance().get(SignalKeyConstants.CUSTOM_TABS_DIRECT_LAUNCH).booleanValue()) {
                new CustomTabsIntent.Builder().build().launchUrl(context, uri);
            }
            return 5;
        }
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (context != null) {
            context.startActivity(intent);
        }
        return i;
    }

    /**
     * Static accessors that write or read instance and class state and return the value passed in,
     * so the result can be used inline.
     */
    public static boolean setCheckKeyguard(AdUtil adUtil, boolean z) {
        adUtil.checkKeyguard = z;
        return z;
    }

    public static Object getUserAgentLock(AdUtil adUtil) {
        return adUtil.userAgentLock;
    }

    public static boolean setNetworkConnected(boolean z) {
        isNetworkConnected = z;
        return z;
    }

    public static String setUserAgent(AdUtil adUtil, String str) {
        adUtil.userAgent = str;
        return str;
    }

    public static final int[] getZeroSize() {
        // A fresh array on each call, so callers may change the result without affecting others.
        return new int[]{0, 0};
    }
}
