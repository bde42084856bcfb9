// Stand-in for the consent server (a host program the SDK talks to), on loopback.
package consentserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the consent server (a host program the SDK talks to), on loopback for tests and the
 * example. It answers a consent request from its content: users in the EEA (by debug geography or
 * region) need consent until a consent string is stored; the form it offers writes that string.
 */
public final class ConsentServer {
    private static final Set<String> EEA = new HashSet<>(Arrays.asList(
            "AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR", "DE", "GR", "HU", "IS", "IE", "IT", "LV",
            "LI", "LT", "LU", "MT", "NL", "NO", "PL", "PT", "RO", "SK", "SI", "ES", "SE", "GB", "CH"));
    private static final String CONSENT_KEY = "IABTCF_TCString";

    private final HttpServer server;

    public ConsentServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/consent", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/consent";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] body;
        try {
            body = answer(new JSONObject(read(exchange.getRequestBody()))).toString().getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
        } catch (JSONException e) {
            body = e.getMessage().getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(400, body.length);
        }
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JSONObject answer(JSONObject request) throws JSONException {
        JSONObject response = new JSONObject();
        JSONObject app = request.optJSONObject("app");
        if (app == null || app.optString("package").isEmpty()) {
            return response.put("consent_signal", "CONSENT_SIGNAL_PUBLISHER_MISCONFIGURATION")
                    .put("error_message", "the request names no app");
        }
        String debug = request.optJSONArray("debug_params") == null ? "" : request.getJSONArray("debug_params").toString();
        boolean eea = debug.contains("GEO_OVERRIDE_EEA")
                || (!debug.contains("GEO_OVERRIDE_NON_EEA") && EEA.contains(request.optString("region")));
        JSONArray actions = new JSONArray().put(new JSONObject().put("action_type", "WRITE")
                .put("args_json", new JSONObject().put("IABTCF_gdprApplies", eea ? 1 : 0).toString()));
        response.put("actions", actions).put("request_info_keys", new JSONArray().put(CONSENT_KEY));
        if (!eea) {
            return response.put("consent_signal", "CONSENT_SIGNAL_NOT_REQUIRED");
        }
        JSONObject stored = request.optJSONObject("stored_infos");
        String consent = stored == null ? "" : stored.optString(CONSENT_KEY);
        response.put("consent_form_base_url", url().replace("/consent", "/form/"))
                .put("consent_form_payload", form(app.getString("package")));
        if (consent.startsWith("granted")) {
            return response.put("consent_signal", "CONSENT_SIGNAL_PERSONALIZED_ADS");
        }
        if (consent.startsWith("denied")) {
            return response.put("consent_signal", "CONSENT_SIGNAL_NON_PERSONALIZED_ADS");
        }
        return response.put("consent_signal", "CONSENT_SIGNAL_COLLECT_CONSENT");
    }

    /** A form page whose two buttons store the choice and close the form with status OBTAINED (3). */
    private static String form(String app) {
        String choose = "function choose(v){consent.postMessage('write',JSON.stringify({" + CONSENT_KEY
                + ":v+':" + app + "'}));consent.postMessage('dismiss',JSON.stringify({status:3}));}";
        return "<html><body><p>" + app + " asks for your consent to personalised ads.</p>"
                + "<button onclick=\"choose('granted')\">Consent</button>"
                + "<button onclick=\"choose('denied')\">Do not consent</button>"
                + "<script>" + choose + "</script></body></html>";
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }
}
