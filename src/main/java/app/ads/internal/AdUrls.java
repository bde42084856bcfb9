/*
 * Holds the shared ad web view message handlers as static constants, plus two pieces of URL logic.
 * The openable-intents handler parses a JSON request from the "data" entry and builds an intent
 * for each element. It replies through the web view's bridge under the "openableIntents" event
 * with an object that maps each id to whether an activity resolves. resolveUrl lets the web view's
 * config rewrite a URL and then adds the app instance ID. When a config flag is on, it also chains
 * the result through the web view's pending result future on the UI executor.
 */
package app.ads.internal;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.zzfi;

import java.net.URISyntaxException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdUrls {
    public static final MessageHandler<AdWebView2> openableIntentsHandler = OpenableIntentsHandler.INSTANCE;
    public static final MessageHandler<AdWebView2> contentHandler = ContentHandler.INSTANCE;
    // Answers, for each requested intent, whether an activity can handle it.
    public static final MessageHandler<AdWebView2> openableIntentsWriter = (webView, map) -> {
        PackageManager packageManager = webView.getContext().getPackageManager();
        String data = map.get("data");
        JSONObject request;
        try {
            request = new JSONObject(data);
        } catch (JSONException e) {
            ((JsBridgeListener) webView).onEventWithData2("openableIntents", new JSONObject());
            return;
        }
        JSONArray intents;
        try {
            intents = request.getJSONArray("intents");
        } catch (JSONException e) {
            ((JsBridgeListener) webView).onEventWithData2("openableIntents", new JSONObject());
            return;
        }
        JSONObject result = new JSONObject();
        // A bad element is logged and skipped, so it is just absent from the result rather than
        // failing the whole reply.
        for (int i = 0; i < intents.length(); i++) {
            JSONObject intentData;
            try {
                intentData = intents.getJSONObject(i);
            } catch (JSONException e) {
                Logger3.warn("Error parsing the intent data.", e);
                continue;
            }
            String id = intentData.optString("");
            String dataUri = intentData.optString("");
            String action = intentData.optString("");
            String mimeType = intentData.optString("");
            String packageName = intentData.optString("");
            String component = intentData.optString("");
            String intentUrl = intentData.optString("intent_url");
            boolean empty = TextUtils.isEmpty(intentUrl);
            Intent intent = null;
            // intent_url takes precedence: when it parses, the separate fields are ignored, and
            // only a missing or unparsable intent_url falls back to building the intent from them.
            if (!empty) {
                try {
                    intent = Intent.parseUri(intentUrl, 0);
                } catch (URISyntaxException e) {
                    String url = String.valueOf(intentUrl);
                    Logger3.warn(url.length() != 0 ? "Error parsing the url: ".concat(url)
                            : new String("Error parsing the url: "), e);
                }
            }
            boolean openable = true;
            if (intent == null) {
                intent = new Intent();
                if (!TextUtils.isEmpty(dataUri)) {
                    intent.setData(Uri.parse(dataUri));
                }
                if (!TextUtils.isEmpty(action)) {
                    intent.setAction(action);
                }
                if (!TextUtils.isEmpty(mimeType)) {
                    intent.setType(mimeType);
                }
                if (!TextUtils.isEmpty(packageName)) {
                    intent.setPackage(packageName);
                }
                if (!TextUtils.isEmpty(component)) {
                    // Splits at the first slash only, so "pkg/.Main" gives package "pkg" and class
                    // ".Main"; a value without a slash gives one part and sets no component.
                    String[] parts = component.split("/", 2);
                    if (parts.length == 2) {
                        intent.setComponent(new ComponentName(parts[0], parts[1]));
                    }
                }
            }
            // openable starts true and is cleared only when the activity lookup finds nothing for
            // this intent.
            if (packageManager.resolveActivity(intent, 65536) == null) {
                openable = false;
            }
            try {
                // Keyed by id, so a repeated id replaces the earlier entry, because JSONObject.put
                // overwrites an existing key.
                result.put(id, openable);
            } catch (JSONException e) {
                Logger3.warn("Error constructing openable urls response.", e);
            }
        }
        ((JsBridgeListener) webView).onEventWithData2("openableIntents", result);
    };
    public static final MessageHandler<AdWebView2> intentHandler = ClickGmsgHandler.INSTANCE;
    public static final MessageHandler<AdWebView2> listenerHandler = new ListenerHandler();
    public static final MessageHandler<AdWebView2> eventHandler = new PlaybackEventHandler();
    public static final MessageHandler<AdWebView2> pageLoadHandler = HttpTrackHandler.INSTANCE;
    public static final MessageHandler<Object> stringHandler = new LogMessageListener();
    public static final MessageHandler<Object> jHandler = RequestOwner::deliverResult;
    public static final MessageHandler<AdWebView2> rawHandler = new RawHandler();
    public static final MessageHandler<AdWebView2> visibilityHandler = TouchGmsgHandler.INSTANCE;
    public static final MessageHandler<AdWebView2> cookieHandler = new CookieHandler();
    public static final MessageHandler<AdWebView2> sizeHandler = new SizeHandler();
    public static final MessageHandler<Event> eventStateHandler = new EventStateHandler();
    public static final MessageHandler<Event> eventUpdateHandler = new EventUpdateHandler();
    public static final MessageHandler<AdWebView2> webViewActionHandler = new PauseResumeActionHandler();
    public static final DirectHandler directHandler = new DirectHandler();
    public static final MessageHandler<AdWebView2> trackingHandler = new TrackingHandler();
    public static final MessageHandler<AdWebView2> updateHandler = new UpdateHandler();
    public static final MessageHandler<AdWebView2> jsonHandler = new NativeAdSignalsHandler();
    public static final MessageHandler<AdWebView2> callbackHandler = new CallbackHandler();

    /**
     * Returns a future of the final click URL. The config's rewrite is applied only when a config
     * exists and accepts the URI; if the rewrite throws, the failure is logged and the unmodified
     * URI is used. The app instance ID is added in both cases.
     */
    public static ListenableFuture<String> resolveUrl(AdWebView2 adWebView2, String url) {
        Uri uri = Uri.parse(url);
        try {
            AuthProvider appender = adWebView2.getConfig2();
            if (appender != null && appender.shouldAppend(uri)) {
                uri = appender.processUrl(uri, adWebView2.getContext(), adWebView2.getView(),
                        adWebView2.getActivity());
            }
        } catch (zzfi e) {
            Logger3.warn(url.length() != 0 ? "Unable to append parameter to URL: ".concat(url)
                    : new String("Unable to append parameter to URL: "));
        }
        String resolved = UrlUtils.addAppInstanceIdToUri(uri, adWebView2.getContext());
        if (ConfigManager.getInstance().get(ConfigKeys.urlAppend).booleanValue()) {
            FutureWrapper loadFuture = FutureWrapper.of(adWebView2.getPendingResult());
            Class failureType = Throwable.class;
            Transformer fallback = FailureHandler.INSTANCE;
            ListeningExecutor listeningExecutor = ThreadPools.uiExecutor;
            // With the flag on, a failure of the pending result is first caught for any Throwable
            // by the fallback. The result is then mapped by ClickUrlMapper with the resolved
            // string, and any failure in that step is handled by ClickUrlErrorHandler with the
            // same string, all on the UI executor.
            return Futures.catching(
                    Futures.transform(Futures.catching(loadFuture, failureType, fallback, listeningExecutor),
                            new ClickUrlMapper(resolved), listeningExecutor),
                    Throwable.class, new ClickUrlErrorHandler(resolved), listeningExecutor);
        }
        // With the flag off, the future is already complete with the resolved string.
        return Futures.immediateFuture(resolved);
    }
}
