// Stand-in for the ad server (outside this project): a plain HTTP server on loopback that answers the
// SDK's ad requests (as the engine script stand-in, adengine/EngineScript, sends them) from the ad
// units of ads-data.json, answers the app-settings fetch from its apps, and takes the pings (CSI,
// impressions, clicks, offline signals) that the SDK sends.
package adserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * Stand-in for the ad server. An ad request (POST /ad, its body the request signals) is answered in
 * the ad response format that the SDK parses (AdServerResponse: responses[0] with ad_configs and
 * common): the request's ad unit (ad_unit_id) is looked up in ads-data.json, and the builder of the
 * unit's format, when the request asks for that format (ad_formats), makes the unit's ad config for
 * this request; an unknown unit, or one of another format, gets an answer with no ad config (no
 * fill). Formats are added with format(), other paths with route(); every
 * request is kept (received()). Paths that no route serves (pings) get 204.
 */
public final class AdServer {

    /** One request: its method, path, decoded query and body. */
    public static final class Call {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final String body;

        Call(HttpExchange exchange, String body) {
            this.method = exchange.getRequestMethod();
            this.path = exchange.getRequestURI().getPath();
            this.query = fields(exchange.getRequestURI().getRawQuery());
            this.body = body;
        }

        /** The body as JSON, or an empty object when it is none. */
        public JSONObject json() {
            try {
                JSONObject json = JSON.parseObject(body);
                return json == null ? new JSONObject() : json;
            } catch (RuntimeException e) {
                return new JSONObject();
            }
        }
    }

    /** Answers a call: JSON (sent as application/json), a String (HTML) or null (204). */
    public interface Route {
        Object answer(Call call) throws IOException;
    }

    /** Makes the ad config of a unit of one format for one ad request. */
    public interface Format {
        JSONObject adConfig(AdServer server, String unitId, JSONObject unit, JSONObject request);
    }

    public static final String AD_PATH = "/ad";
    public static final String APP_SETTINGS_PATH = "/app_settings";
    public static final String REWARD_MESSAGE = "gmsg://mobileads.google.com/reward";

    private final HttpServer server;
    private final JSONObject units;
    private final JSONObject apps;
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private final Map<String, Format> formats = new ConcurrentHashMap<>();
    private final List<String> received = new ArrayList<>();

    private AdServer(JSONObject data) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "ad-server");
            thread.setDaemon(true);
            return thread;
        }));
        server.createContext("/", this::handle);
        units = data.getJSONObject("units");
        apps = data.getJSONObject("apps");
        route(APP_SETTINGS_PATH, this::appSettings);
        route(AD_PATH, this::adResponse);
        format("interstitial", (s, id, unit, request) -> s.webViewAd(id, unit, request, "interstitial", "FirstPartyRenderer", ""));
        // The banner's renderer loads its page from this server (request_info).
        format("banner", (s, id, unit, request) -> s.webViewAd(id, unit, request, "banner", "FirstPartyRendererBanner", "")
                .fluentPut("ad_sizes", new JSONArray().fluentAdd(new JSONObject().fluentPut("width", unit.getIntValue("width"))
                        .fluentPut("height", unit.getIntValue("height"))))
                .fluentPut("request_info", new JSONObject().fluentPut("timeout", 10000)
                        .fluentPut("url", s.url() + "/creative" + s.ping(id, request.getString("request_id")))));
        route("/creative", call -> units.containsKey(call.query.get("unit")) ? html(call.query.get("unit"),
                units.getJSONObject(call.query.get("unit")), call.query.get("request"), "", "") : null);
        // The rewarded page tells the SDK when the user has earned the reward (its "/reward" message).
        format("rewarded", (s, id, unit, request) -> s.webViewAd(id, unit, request, "rewarded", "FirstPartyRenderer",
                "<script>setTimeout(function(){location.href='" + REWARD_MESSAGE + "';},15000);</script>")
                .fluentPut("rewards", new JSONArray().fluentAdd(new JSONObject()
                        .fluentPut("OooooOo", unit.getJSONObject("reward").getString("type"))
                        .fluentPut("Oooooo0", unit.getJSONObject("reward").getIntValue("amount")))));
        // An app-open ad: a page for the app-open loader's full-screen renderer.
        format("app_open_ad", (s, id, unit, request) -> s.webViewAd(id, unit, request, "app_open_ad", "FirstPartyRendererAppOpenInterstitial", ""));
        // A native ad: its assets as the SDK's first-party native renderer reads them ("ad").
        format("native", (s, id, unit, request) -> new JSONObject().fluentPut("ad_type", "native")
                .fluentPut("renderers", new JSONArray().fluentAdd("FirstPartyRenderer"))
                .fluentPut("id", request.getString("request_id"))
                .fluentPut("ad", new JSONObject(unit.getJSONObject("assets")))
                .fluentPut("imp_urls", new JSONArray().fluentAdd(s.url() + "/imp" + s.ping(id, request.getString("request_id"))))
                .fluentPut("click_urls", new JSONArray().fluentAdd(s.url() + "/click" + s.ping(id, request.getString("request_id"))))
                .fluentPut("render_timeout_ms", 10000));
    }

    /** Starts a server on a free loopback port with the ad units of ads-data.json. */
    public static AdServer start() throws IOException {
        try (InputStream in = AdServer.class.getResourceAsStream("ads-data.json")) {
            AdServer adServer = new AdServer(JSON.parseObject(new String(readAll(in), StandardCharsets.UTF_8)));
            adServer.server.start();
            return adServer;
        }
    }

    /** The base address, such as http://127.0.0.1:40123: the value of the setting ads.server. */
    public String url() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    /** The builder of the ad configs of a format, by the name that units and requests give it. */
    public void format(String name, Format format) {
        formats.put(name, format);
    }

    /** Each request so far, oldest first: method, path and query, and an ad request's unit and formats. */
    public synchronized List<String> received() {
        return new ArrayList<>(received);
    }

    public void stop() {
        server.stop(0);
    }

    private JSONObject adResponse(Call call) {
        JSONObject request = call.json();
        String unitId = request.getString("ad_unit_id");
        JSONObject unit = unitId == null ? null : units.getJSONObject(unitId);
        JSONArray asked = request.getJSONArray("ad_formats");
        JSONArray configs = new JSONArray();
        if (unit != null && asked != null && asked.contains(unit.getString("format"))) {
            Format format = formats.get(unit.getString("format"));
            if (format != null) {
                configs.add(format.adConfig(this, unitId, unit, request));
            }
        }
        JSONObject common = new JSONObject().fluentPut("gws_query_id", request.getString("request_id"));
        if (configs.isEmpty()) {
            common.put("nofill_urls", new JSONArray().fluentAdd(url() + "/nofill?unit=" + encode(unitId)));
        }
        return new JSONObject().fluentPut("responses", new JSONArray().fluentAdd(
                new JSONObject().fluentPut("ad_configs", configs).fluentPut("common", common)));
    }

    /**
     * The app settings of the app a fetch names (GET /app_settings?app=...), from the apps of
     * ads-data.json, as the SDK reads them (isSuccessful, appSettingsJson: the settings as text);
     * an app it does not know gets isSuccessful false.
     */
    private JSONObject appSettings(Call call) {
        JSONObject settings = apps.getJSONObject(String.valueOf(call.query.get("app")));
        JSONObject answer = new JSONObject().fluentPut("isSuccessful", settings != null);
        return settings == null ? answer : answer.fluentPut("appSettingsJson", settings.toJSONString());
    }

    /**
     * The ad config of an HTML ad that a first-party renderer shows in its web view: the unit's
     * title, its format and the request's screen size in the page (with the script given), with its
     * impression and click addresses at this server.
     */
    public JSONObject webViewAd(String unitId, JSONObject unit, JSONObject request, String adType, String renderer,
            String script) {
        String requestId = request.getString("request_id");
        String ping = ping(unitId, requestId);
        String html = html(unitId, unit, requestId, adType + " " + request.getIntValue("sw") + "x" + request.getIntValue("sh"), script);
        return new JSONObject().fluentPut("ad_type", adType)
                .fluentPut("renderers", new JSONArray().fluentAdd(renderer))
                .fluentPut("id", request.getString("request_id"))
                .fluentPut("ad", new JSONObject().fluentPut("html", html).fluentPut("base_url", url() + "/"))
                .fluentPut("imp_urls", new JSONArray().fluentAdd(url() + "/imp" + ping))
                .fluentPut("click_urls", new JSONArray().fluentAdd(url() + "/click" + ping))
                .fluentPut("render_timeout_ms", 10000);
    }

    /** The query of an ad's pings and pages: its unit and the request it answers. */
    public String ping(String unitId, String requestId) {
        return "?unit=" + encode(unitId) + "&request=" + encode(requestId);
    }

    /** An ad's page: the unit's title as the link to its click address, a line of text and the script. */
    public String html(String unitId, JSONObject unit, String requestId, String text, String script) {
        return "<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=device-width\"></head>"
                + "<body style=\"margin:0\"><a href=\"" + url() + "/click" + ping(unitId, requestId)
                + "\" style=\"display:block;padding:8px\">" + unit.getString("title") + "</a><p>" + text + "</p>"
                + script + "</body></html>";
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Call call = new Call(exchange, new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
            JSONObject json = call.json();
            synchronized (this) {
                received.add(call.method + " " + exchange.getRequestURI()
                        + (json.containsKey("ad_unit_id") ? " " + json.getString("ad_unit_id") + " " + json.get("ad_formats") : ""));
            }
            Route route = routes.get(call.path);
            Object answer = route == null ? null : route.answer(call);
            if (answer == null) {
                exchange.sendResponseHeaders(204, -1);
                return;
            }
            boolean isJson = answer instanceof JSONObject;
            byte[] bytes = (isJson ? ((JSONObject) answer).toJSONString() : answer.toString()).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", isJson ? "application/json" : "text/html; charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } finally {
            exchange.close();
        }
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, String> fields(String encoded) {
        Map<String, String> fields = new LinkedHashMap<>();
        if (encoded != null) {
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                try {
                    fields.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                            eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                } catch (IOException | IllegalArgumentException e) {
                    // a malformed field is left out
                }
            }
        }
        return fields;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
