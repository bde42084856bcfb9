// Stand-in for the ads engine script: outside code that the SDK loads into its hidden engine web view
// (RequestOwner, from the address StaticFlags.serviceFlag names) and calls by message. The host's
// web view runs it for a page whose script is engine.js.
package adengine;

import android.net.Uri;
import android.util.Base64;

import adserver.AdServer;
import app.ads.internal.AdServerAddress;

import java.nio.charset.StandardCharsets;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the ads engine script. Loaded, it reports "/jsLoaded"; it answers the calls that the
 * SDK sends as AFMA_ReceiveMessage(name, message) with a "/result" message (the call's id and its
 * answer as args, or fail):
 * - AFMA_getAdDictionary: the HTTP request for an ad request, from the request signals it is handed:
 *   url at the ad server (the system property ads.server), the signals as the JSON body with its
 *   content type, and a cache key computed from the body;
 * - google.afma.response.normalize: the ad server's JSON answer handed on, its HTTP status as the
 *   common response code where the answer names none;
 * - google.afma.request.getSignals: the query info for bidding, the request signals it is handed as
 *   one base64url string (params).
 * Messages go out as the page's gmsg navigations, through the consumer that the host hands in.
 */
public final class EngineScript {
    /** The script's file: a page whose script source ends with it runs this stand-in. */
    public static final String FILE = "/engine.js";
    private static final Pattern CALL = Pattern.compile(
            "AFMA_ReceiveMessage.*?\\(\\s*['\"]([^'\"]+)['\"]\\s*,(.*)\\);?\\s*$", Pattern.DOTALL);

    private final Consumer<String> navigate;

    public EngineScript(Consumer<String> navigate) {
        this.navigate = navigate;
        navigate.accept("gmsg://mobileads.google.com/jsLoaded");
    }

    /** Runs a script that the SDK evaluates in the engine page; only message calls do anything. */
    public void evaluate(String script) {
        Matcher call = CALL.matcher(script.trim());
        if (!call.find()) {
            return;
        }
        Uri.Builder result = Uri.parse("gmsg://mobileads.google.com/result").buildUpon();
        try {
            JSONObject message = new JSONObject(call.group(2));
            result.appendQueryParameter("id", message.optString("id"));
            message.remove("id");
            switch (call.group(1)) {
                case "AFMA_getAdDictionary":
                    result.appendQueryParameter("args", adDictionary(message).toString());
                    break;
                case "google.afma.response.normalize":
                    result.appendQueryParameter("args", normalize(message).toString());
                    break;
                case "google.afma.request.getSignals":
                    result.appendQueryParameter("args", querySignals(message).toString());
                    break;
                default:
                    result.appendQueryParameter("fail", "Unknown function: " + call.group(1));
            }
        } catch (JSONException e) {
            result.appendQueryParameter("fail", e.getMessage());
        }
        navigate.accept(result.build().toString());
    }

    private static JSONObject adDictionary(JSONObject signals) throws JSONException {
        String body = signals.toString();
        JSONObject headers = new JSONObject().put("Content-Type", "application/json");
        return new JSONObject().put("url", AdServerAddress.of("https://ads.example" + AdServer.AD_PATH)).put("body", body).put("headers", headers)
                .put("cache_key", Integer.toHexString(body.hashCode()));
    }

    /** The query info of a request: its signals, base64url-encoded, as the query string ("params") the app hands on. */
    private static JSONObject querySignals(JSONObject signals) throws JSONException {
        byte[] json = signals.toString().getBytes(StandardCharsets.UTF_8);
        return new JSONObject().put("params", Base64.encodeToString(json, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING));
    }

    private static JSONObject normalize(JSONObject payload) throws JSONException {
        JSONObject response = payload.getJSONObject("response");
        String body = response.optString("body", "");
        JSONObject answer = body.trim().startsWith("{") ? new JSONObject(body) : new JSONObject();
        if (!answer.has("responses")) {
            answer.put("responses", new org.json.JSONArray().put(new JSONObject()));
        }
        JSONObject first = answer.getJSONArray("responses").getJSONObject(0);
        JSONObject common = first.optJSONObject("common");
        if (common == null) {
            first.put("common", common = new JSONObject());
        }
        if (!common.has("response_code")) {
            common.put("response_code", response.optInt("status_code"));
        }
        return answer;
    }
}
