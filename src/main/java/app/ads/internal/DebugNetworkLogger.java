/*
 * Writes HTTP request and response events as JSON to the log when process-wide debug flags allow
 * it. setDebug, resetDebug and the flag readers share two static booleans under one lock, and
 * network logging runs only while both are true. Each logging call builds a params writer.
 * logEvent wraps that writer with a timestamp, the event name and this instance's components list.
 * logInChunks then prints the result between BEGIN and FINISH markers in 4000-character pieces.
 */
package app.ads.internal;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.JsonWriter;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

import java.io.IOException;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class DebugNetworkLogger {

    /**
     * Guards debugEnabled and debugVerbose, so every reader and writer sees both flags change
     * together.
     */
    private static final Object lock = new Object();

    /**
     * Supplies the timestamp field of every logged event.
     */
    private static final Clock clock = DefaultClock.getInstance();


    /**
     * Set by setDebug and cleared by resetDebug; isDebugEnabled reports this flag alone.
     */
    @GuardedBy("lock")
    private static boolean debugEnabled;

    /**
     * Only matters together with debugEnabled: isDebugActive needs both to be true, so
     * setDebug(false) turns debug on without any network logging.
     */
    @GuardedBy("lock")
    private static boolean debugVerbose;


    /**
     * Holds the header names that writeHeaders skips; the set is built from an empty array, so as
     * written every header is written.
     */
    private static final Set<String> ignoredHeaders = new HashSet(Arrays.asList(new String[0]));
    public static final int DEFAULT_FLAG = 0;


    /**
     * Holds the tags copied into each event's components array; fixed once the instance is built.
     */
    private final List<String> components;


    /**
     * Delegates with a null tag; the tag has no effect on the components list.
     */
    public DebugNetworkLogger() {
        this(null);
    }


    public static boolean isDebugEnabled() {
        synchronized (lock) {
            return debugEnabled;
        }
    }

    public static void resetDebug() {
        synchronized (lock) {
            // Both flags go false together, so isDebugEnabled and isDebugActive both return false
            // until the next setDebug.
            debugEnabled = false;
            debugVerbose = false;
            Logger3.warn("Ad debug logging enablement is out of date.");
        }
    }

    public static void setDebug(boolean verbose) {
        synchronized (lock) {
            debugEnabled = true;
            debugVerbose = verbose;
        }
    }

    public static boolean isDebugActive() {
        synchronized (lock) {
            return debugEnabled && debugVerbose;
        }
    }

    public static boolean isDevelopmentSettingsEnabled(Context ctx) {
        // Settings.Global first appeared in API level 17, so older releases answer false without
        // reading it.
        if (Build.VERSION.SDK_INT < 17) {
            return false;
        }
        // The DebugFlags switch must be on before the system setting is read at all.
        if (!DebugFlags.DEBUG_LOGGING_ENABLED.get().booleanValue()) {
            return false;
        }
        // Any exception while reading the setting falls back to false after a warning.
        try {
            // A missing key reads as the default 0, which counts as off.
            return Settings.Global.getInt(ctx.getContentResolver(), "development_settings_enabled", 0) != 0;
        } catch (Exception x) {
            Logger3.warn("Fail to determine debug setting.", x);
            return false;
        }
    }

    public final void logConnectionRequest(HttpURLConnection conn, @Nullable byte[] data) {
        if (!isDebugActive()) {
            return;
        }
        String str1 = conn.getURL().toString();
        String str2 = conn.getRequestMethod();
        Map<String, List<String>> requestProperties = conn.getRequestProperties();
        // The header map is copied into a HashMap; a null map stays null, and writeHeaders then
        // omits the headers field.
        HashMap hashMap = requestProperties == null ? null : new HashMap(conn.getRequestProperties());
        String str = new String(str1);

        logNetworkRequest(str, new String(str2), hashMap, data);
        return;
    }

    /**
     * Logs the same event as logConnectionRequest for callers that already hold the parts; a
     * header value may be a String or a List of Strings.
     */
    public final void logRequest(String uri, String method, @Nullable Map<String, ?> headers, @Nullable byte[] body) {
        if (isDebugActive()) {
            logNetworkRequest(uri, method, headers, body);
        }
    }

    /**
     * Logs the response event and, for any code outside 200–299, an error event too. Example: a
     * 404 gives onNetworkResponse with code 404, then onNetworkRequestError carrying
     * getResponseMessage().
     */
    public final void logConnectionResponse(HttpURLConnection conn, int statusCode) {
        if (!isDebugActive()) {
            return;
        }
        Map<String, List<String>> headerFields = conn.getHeaderFields();
        Map<String, ?> headers = headerFields == null ? null : new HashMap<>(conn.getHeaderFields());
        logNetworkResponse(headers, statusCode);
        if (statusCode >= 200 && statusCode < 300) {
            return;
        }
        try {
            String responseMessage = conn.getResponseMessage();
            logNetworkRequestError(responseMessage);
            return;
        } catch (IOException x) {
            String valueOf = String.valueOf(x.getMessage());
            Logger3.warn(valueOf.length() != 0 ? "Can not get error message from error HttpURLConnection\n".concat(valueOf) : new String("Can not get error message from error HttpURLConnection\n"));
            logNetworkRequestError(null);
            return;
        }
    }

    /**
     * Works like logConnectionResponse but has no connection to ask, so a non-2xx code always logs
     * the error event with a null message.
     */
    public final void logResponse(@Nullable Map<String, ?> headers, int statusCode) {
        if (!isDebugActive()) {
            return;
        }
        logNetworkResponse(headers, statusCode);
        if (statusCode >= 200 && statusCode < 300) {
            return;
        }
        logNetworkRequestError(null);
    }

    /**
     * Has no isDebugActive check of its own; logBody checks before calling it.
     */
    public final void logResponseBody(byte[] buffer) {
        logEvent("onNetworkResponseBody", new RequestParamsWriter(buffer));
    }


    /**
     * Builds params as {firstline:{uri,verb}, headers:[...], body}; body is the Base64 text of the
     * bytes and is present only when body is non-null.
     */
    private final void logNetworkRequest(String uri, String method, @Nullable Map<String, ?> headers, @Nullable byte[] body) {
        logEvent("onNetworkRequest", writer -> {
            writer.name("params").beginObject();
            writer.name("firstline").beginObject();
            writer.name("uri").value(uri);
            writer.name("verb").value(method);
            writer.endObject();
            writeHeaders(writer, headers);
            if (body != null) {
                writer.name("body").value(Base64Util.encode(body, false));
            }
            writer.endObject();
        });
    }

    /**
     * Uses the same shape as the request event, with firstline holding only the numeric status
     * code.
     */
    private final void logNetworkResponse(@Nullable Map<String, ?> headers, int statusCode) {
        logEvent("onNetworkResponse", writer -> {
            writer.name("params").beginObject();
            writer.name("firstline").beginObject();
            writer.name("code").value(statusCode);
            writer.endObject();
            writeHeaders(writer, headers);
            writer.endObject();
        });
    }

    private final void logNetworkRequestError(@Nullable String message) {
        logEvent("onNetworkRequestError", new ErrorParamsWriter(message));
    }

    public final void logBody(@Nullable String body) {
        if (isDebugActive()) {
            // A null body logs nothing; otherwise the string's bytes in the platform default
            // charset go to logResponseBody.
            if (body == null) {
                return;
            }
            logResponseBody(body.getBytes());
        }
    }

    /**
     * Produces one JSON object holding timestamp, event and the components array, followed by
     * whatever fields params writes. On an IOException the error is logged and the partly written
     * text is still passed to logInChunks.
     */
    private final void logEvent(String event, JsonWritable params) {
        StringWriter writer = new StringWriter();
        JsonWriter jsonWriter = new JsonWriter(writer);
        try {
            jsonWriter.beginObject();
            jsonWriter.name("timestamp").value(clock.currentTimeMillis());
            jsonWriter.name("event").value(event);
            jsonWriter.name("components").beginArray();

            for (String str : components) {
                jsonWriter.value(str);
            }

            jsonWriter.endArray();
            // params must write complete name/value pairs inside this open object and leave it
            // open; the endObject below closes it.
            params.writeJson(jsonWriter);
            jsonWriter.endObject();
            jsonWriter.flush();
            jsonWriter.close();
        } catch (IOException x) {
            Logger3.error("unable to log", x);
        }
        logInChunks(writer.toString());
    }


    /**
     * Writes a headers array of {name,value} objects. A List value yields one object per element,
     * so a header with two values appears twice. A null map writes no headers field at all.
     */
    private static void writeHeaders(JsonWriter writer, @Nullable Map<String, ?> headers) throws IOException {
        if (headers == null) {
            return;
        }

        writer.name("headers").beginArray();
        for (Map.Entry<String, ?> header : headers.entrySet()) {
            String name = header.getKey();
            if (ignoredHeaders.contains(name)) {
                continue;
            }
            if (header.getValue() instanceof List) {

                for (String value : (List<String>) header.getValue()) {
                    writer.beginObject();
                    writer.name("name").value(name);
                    writer.name("value").value(value);
                    writer.endObject();
                }
            } else if (header.getValue() instanceof String) {
                writer.beginObject();
                writer.name("name").value(name);
                writer.name("value").value((String) header.getValue());
                writer.endObject();
            } else {

                // A value that is neither a List nor a String stops the loop. Headers already
                // written stay, later ones are not written, and endArray still closes the array so
                // the JSON stays well formed.
                Logger3.error("Connection headers should be either Map<String, String> or Map<String, List<String>>");
                break;
            }
        }
        writer.endArray();
    }


    // Splits the message into 4000-character pieces for the log
    private static synchronized void logInChunks(String msg) {
        // Being synchronized on the class keeps the chunks of concurrent events from interleaving.
        // Example: a 9,500-character message prints BEGIN, then pieces of 4000, 4000 and 1500
        // characters, then FINISH. An empty message prints only BEGIN and FINISH.
        Logger3.info("GMA Debug BEGIN");

        for (int i = 0; i < msg.length(); i += 4000) {
            String valueOf = String.valueOf(msg.substring(i, Math.min(i + 4000, msg.length())));
            Logger3.info(valueOf.length() != 0 ? "GMA Debug CONTENT ".concat(valueOf) : new String("GMA Debug CONTENT "));
        }

        Logger3.info("GMA Debug FINISH");
    }

    /**
     * If debug is active at construction, the components list holds one entry: network_request_
     * followed by a random UUID, shared by every event this instance logs. Otherwise the list is
     * empty. requestTag is not used.
     */
    public DebugNetworkLogger(@Nullable String requestTag) {
        List<String> _components = isDebugActive() ? Arrays.asList(
                "network_request_" + String.valueOf(UUID.randomUUID().toString())
        ) : new ArrayList<>();
        this.components = _components;
    }
}
