// Stand-in for the film server that the app calls at /api.php/v1.* (its hosts are placeholders that
// reach no server). A small HTTP server on loopback that answers those paths from the films,
// categories, areas, years and rank orders of vod-data.json, computing filters, sort orders,
// pages, ranks and searches from each request. Other paths are added with route().
package vodserver;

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
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class VodServer {

    /** One request: its query and form fields (decoded), its headers, and headers to send back. */
    public static class Call {
        public final Map<String, String> query;
        public final Map<String, String> form;
        public final HttpExchange exchange;

        Call(HttpExchange exchange, Map<String, String> query, Map<String, String> form) {
            this.exchange = exchange;
            this.query = query;
            this.form = form;
        }

        public String param(String name) {
            String value = query.containsKey(name) ? query.get(name) : form.get(name);
            return value == null ? "" : value.trim();
        }

        public int intParam(String name, int defValue) {
            try {
                return Integer.parseInt(param(name));
            } catch (NumberFormatException e) {
                return defValue;
            }
        }

        public String header(String name) {
            String value = exchange.getRequestHeaders().getFirst(name);
            return value == null ? "" : value;
        }
    }

    /**
     * Answers a call: a JSON value (sent as application/json) or bytes (sent as they are), or null
     * when the route has sent its answer itself.
     */
    public interface Route {
        Object answer(Call call) throws IOException;
    }

    private static final String API = "/api.php/";

    private final HttpServer server;
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private final Map<String, JSONObject> sessions = new ConcurrentHashMap<>();
    private final JSONObject data;
    private volatile long lastRequestAt;
    private final Map<String, Integer> requests = new ConcurrentHashMap<>();

    private VodServer(JSONObject data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "vod-server");
            thread.setDaemon(true);
            return thread;
        }));
        server.createContext("/", this::handle);
        route(API + "v1.Auth/Third", this::login);
        route(API + "v1.user/detail", this::userDetail);
        route(API + "v1.main/startup", call -> ok(new JSONObject().fluentPut("search_hot",
                sorted(films(f -> true), "hits").stream().limit(10).map(f -> f.getString("vod_name")).collect(Collectors.toList()))));
        route(API + "v1.newvod/config", call -> ok(data.getJSONObject("config")));
        route(API + "v1.newvod/types", call -> ok(new JSONObject().fluentPut("list", types())));
        route(API + "v1.newvod/type", this::typeCards);
        route(API + "v1.newvod", call -> ok(page(sorted(films(ofType(call.param("type"))
                .and(f -> call.param("area").isEmpty() || call.param("area").equals(f.getString("vod_area")))
                .and(f -> call.param("year").isEmpty() || call.param("year").equals(f.getString("vod_year")))), call.param("by")), call)));
        route(API + "v1.newvod/rank", call -> ok(new JSONObject().fluentPut("type", categories().stream()
                .map(c -> new JSONObject().fluentPut("id", c.getString("id")).fluentPut("title", c.getString("name")))
                .collect(Collectors.toList()))));
        route(API + "v1.vod/vodphb", call -> ok(page(sorted(films(ofType(call.param("type"))), call.param("order_by")), call)));
        route(API + "v1.vod", call -> ok(page(films(f -> f.getString("vod_name").contains(call.param("wd"))), call)));
        PlayRoutes.install(this);
    }

    /** Starts a server on a free loopback port with the films of vod-data.json. */
    public static VodServer start() throws IOException {
        try (InputStream in = VodServer.class.getResourceAsStream("vod-data.json")) {
            VodServer vodServer = new VodServer(JSON.parseObject(new String(readAll(in), StandardCharsets.UTF_8)));
            vodServer.server.start();
            return vodServer;
        }
    }

    /** The base address, such as http://127.0.0.1:40123. */
    public String url() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    /** The content of vod-data.json. */
    public JSONObject data() {
        return data;
    }

    /** When the last request arrived (System.currentTimeMillis), or 0. */
    public long lastRequestAt() {
        return lastRequestAt;
    }

    /** How many requests have come for a path, such as v1.Auth/Third. */
    public int requests(String path) {
        return requests.getOrDefault(API + path, 0);
    }

    public void stop() {
        server.stop(0);
    }

    public static JSONObject ok(Object data) {
        return new JSONObject().fluentPut("code", 1).fluentPut("msg", "ok").fluentPut("data", data);
    }

    public static JSONObject fail(int code, String msg) {
        return new JSONObject().fluentPut("code", code).fluentPut("msg", msg);
    }

    /** The films (as the app reads them) that pass the test, in file order. */
    public List<JSONObject> films(Predicate<JSONObject> test) {
        List<JSONObject> result = new ArrayList<>();
        for (Object o : data.getJSONArray("films")) {
            JSONObject film = vod((JSONObject) o);
            if (test.test(film)) {
                result.add(film);
            }
        }
        return result;
    }

    /** Films of a category or sub-category; "" or "0" means all. */
    public Predicate<JSONObject> ofType(String typeId) {
        return f -> typeId.isEmpty() || "0".equals(typeId) || typeId.equals(f.getString("type_id"))
                || typeId.equals(String.valueOf(parentOf(f.getIntValue("type_id"))));
    }

    private static List<JSONObject> sorted(List<JSONObject> films, String by) {
        String field = by.startsWith("hits") ? "vod_" + by : "score".equals(by) ? "vod_score" : "time".equals(by) ? "vod_time" : null;
        if (field != null) {
            Comparator<JSONObject> order = "vod_time".equals(field) ? Comparator.comparing(f -> f.getString(field))
                    : Comparator.comparingDouble(f -> f.getDoubleValue(field));
            films.sort(order.reversed());
        }
        return films;
    }

    /** The page that the page and limit fields ask for (1-based; limit 10 when absent). */
    private static JSONObject page(List<JSONObject> films, Call call) {
        int page = Math.max(1, call.intParam("page", 1));
        int limit = Math.max(1, call.intParam("limit", 10));
        int from = Math.min(films.size(), (page - 1) * limit);
        return new JSONObject().fluentPut("page", page).fluentPut("total", films.size()).fluentPut("limit", limit)
                .fluentPut("list", films.subList(from, Math.min(films.size(), from + limit)));
    }

    private List<JSONObject> categories() {
        return data.getJSONArray("categories").toJavaList(JSONObject.class);
    }

    private int parentOf(int typeId) {
        for (JSONObject category : categories()) {
            for (Object child : category.getJSONArray("children")) {
                if (((JSONObject) child).getIntValue("id") == typeId) {
                    return category.getIntValue("id");
                }
            }
        }
        return 0;
    }

    private String typeName(int typeId) {
        for (JSONObject category : categories()) {
            if (category.getIntValue("id") == typeId) {
                return category.getString("name");
            }
            for (Object child : category.getJSONArray("children")) {
                if (((JSONObject) child).getIntValue("id") == typeId) {
                    return ((JSONObject) child).getString("name");
                }
            }
        }
        return "";
    }

    /** A film of the data file in the server's field names. */
    private JSONObject vod(JSONObject f) {
        int typeId = f.getIntValue("type_id");
        int top = parentOf(typeId) == 0 ? typeId : parentOf(typeId);
        return new JSONObject(true).fluentPut("vod_id", f.getIntValue("id")).fluentPut("type_id", typeId)
                .fluentPut("vod_name", f.getString("name")).fluentPut("vod_pic", "").fluentPut("vod_pic_thumb", "")
                .fluentPut("vod_pic_slide", "").fluentPut("vod_actor", f.getString("actor"))
                .fluentPut("vod_class", typeName(typeId)).fluentPut("vod_area", f.getString("area"))
                .fluentPut("vod_year", f.getString("year")).fluentPut("vod_score", f.getString("score"))
                .fluentPut("vod_hits", f.getIntValue("hits")).fluentPut("vod_hits_day", f.getIntValue("hits_day"))
                .fluentPut("vod_hits_week", f.getIntValue("hits_week")).fluentPut("vod_hits_month", f.getIntValue("hits_month"))
                .fluentPut("vod_time", f.getString("time")).fluentPut("vod_remarks", f.getString("remarks"))
                .fluentPut("vod_blurb", f.getString("blurb")).fluentPut("vod_levels", f.getIntValue("levels"))
                .fluentPut("vod_custom_tag", f.getString("tag"))
                .fluentPut("type", new JSONObject().fluentPut("type_id", top).fluentPut("type_name", typeName(top)));
    }

    /** The home tabs: 推荐 (all categories, with their sub-categories), then each category. */
    private List<JSONObject> types() {
        List<JSONObject> types = new ArrayList<>();
        JSONArray all = new JSONArray();
        for (JSONObject category : categories()) {
            all.add(extendType(category.getIntValue("id"), category.getString("name"), category.getJSONArray("children")));
        }
        types.add(type(0, "推荐", all));
        for (JSONObject category : categories()) {
            JSONArray children = new JSONArray();
            for (Object child : category.getJSONArray("children")) {
                children.add(extendType(((JSONObject) child).getIntValue("id"), ((JSONObject) child).getString("name"), new JSONArray()));
            }
            types.add(type(category.getIntValue("id"), category.getString("name"), children));
        }
        return types;
    }

    private JSONObject type(int id, String name, JSONArray extendTypes) {
        return new JSONObject(true).fluentPut("type_id", id).fluentPut("type_name", name)
                .fluentPut("type_extend", new JSONObject(true).fluentPut("types", extendTypes)
                        .fluentPut("area", String.join(",", data.getJSONArray("areas").toJavaList(String.class)))
                        .fluentPut("year", String.join(",", data.getJSONArray("years").toJavaList(String.class))));
    }

    private static JSONObject extendType(int id, String title, JSONArray children) {
        JSONArray child = new JSONArray();
        for (Object c : children) {
            child.add(new JSONObject(true).fluentPut("id", ((JSONObject) c).getIntValue("id"))
                    .fluentPut("title", ((JSONObject) c).containsKey("title") ? ((JSONObject) c).getString("title") : ((JSONObject) c).getString("name"))
                    .fluentPut("child", new JSONArray()));
        }
        return new JSONObject(true).fluentPut("id", id).fluentPut("title", title).fluentPut("child", child);
    }

    /** A home tab's cards: its most watched, best rated and newest films, six each. */
    private Object typeCards(Call call) {
        String typeId = call.param("type_id");
        for (JSONObject type : types()) {
            if (type.getString("type_id").equals(typeId)) {
                JSONArray classes = new JSONArray();
                String[][] cards = {{"热播", "hits"}, {"高分", "score"}, {"最新", "time"}};
                for (String[] card : cards) {
                    classes.add(new JSONObject(true).fluentPut("name", type.getString("type_name") + "·" + card[0])
                            .fluentPut("vods", sorted(films(ofType(typeId)), card[1]).stream().limit(6).collect(Collectors.toList())));
                }
                return ok(type.fluentPut("classes", classes));
            }
        }
        return fail(0, "no such type");
    }

    /** Signs in by the device's openid; the session cookie names the user. */
    private Object login(Call call) {
        String openid = call.param("openid");
        if (openid.isEmpty()) {
            return fail(0, "openid missing");
        }
        String session = Integer.toHexString(openid.hashCode());
        JSONObject user = new JSONObject(true).fluentPut("user_id", sessions.size() + 1).fluentPut("user_name", "u" + session);
        sessions.putIfAbsent(session, user);
        call.exchange.getResponseHeaders().add("Set-Cookie", "PHPSESSID=" + session + "; path=/");
        return ok(sessions.get(session));
    }

    private Object userDetail(Call call) {
        for (String part : call.header("cookie").split(";")) {
            String[] pair = part.trim().split("=", 2);
            if (pair.length == 2 && "PHPSESSID".equals(pair[0]) && sessions.containsKey(pair[1])) {
                return ok(sessions.get(pair[1]));
            }
        }
        return fail(-1, "not signed in");
    }

    private void handle(HttpExchange exchange) throws IOException {
        lastRequestAt = System.currentTimeMillis();
        requests.merge(exchange.getRequestURI().getPath(), 1, Integer::sum);
        try {
            Route route = routes.get(exchange.getRequestURI().getPath());
            String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
            Object answer = route == null ? fail(404, "no such path")
                    : route.answer(new Call(exchange, fields(exchange.getRequestURI().getRawQuery()), fields(body)));
            if (answer == null) {
                return;
            }
            byte[] bytes = answer instanceof byte[] ? (byte[]) answer : JSON.toJSONString(answer).getBytes(StandardCharsets.UTF_8);
            if (!(answer instanceof byte[])) {
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            }
            exchange.sendResponseHeaders(route == null ? 404 : 200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } finally {
            exchange.close();
            lastRequestAt = System.currentTimeMillis();
        }
    }

    private static Map<String, String> fields(String encoded) {
        Map<String, String> fields = new HashMap<>();
        if (encoded != null) {
            for (String pair : encoded.split("&")) {
                String[] kv = pair.split("=", 2);
                if (!kv[0].isEmpty()) {
                    fields.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                            kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
                }
            }
        }
        return fields;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
