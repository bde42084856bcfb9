// Part of the film server stand-in (VodServer): the paths of the play screen. A film's detail gets
// its play lines and episodes from the data file (remarks such as "更新至24集" give the episode count,
// a single film has one), comments come from the data file's comments, and each episode's address
// is a small media file on this server, made from the film and episode, which it sends at a steady
// pace and from a byte offset when asked (Range), as a media host does. The YouTube search page that
// the play screen reads its related videos from lists the films whose name, actors or blurb hold
// the query, in the page's shape.
package vodserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class PlayRoutes {

    static final String[] LINES = {"线路一", "线路二"};
    static final int MEDIA_SIZE = 256 * 1024;
    private static final int CHUNK = 8 * 1024;
    private static final long CHUNK_PAUSE_MS = 100;

    private PlayRoutes() {
    }

    static void install(VodServer server) {
        server.route("/api.php/v1.newvod/detail", call -> detail(server, call));
        server.route("/api.php/v1.newvod/comment", call -> comments(server, call));
        server.route("/media", call -> media(call.exchange));
        server.route("/results", call -> youtubeResults(server, call));
    }

    private static Object detail(VodServer server, VodServer.Call call) {
        int id = call.intParam("vod_id", 0);
        List<JSONObject> films = server.films(f -> f.getIntValue("vod_id") == id);
        if (films.isEmpty()) {
            return VodServer.fail(0, "no such film");
        }
        JSONObject film = films.get(0);
        Matcher count = Pattern.compile("(\\d+)集").matcher(film.getString("vod_remarks"));
        int episodes = count.find() ? Integer.parseInt(count.group(1)) : 1;
        String base = "http://" + call.header("Host");
        JSONArray lines = new JSONArray();
        for (int line = 0; line < LINES.length; line++) {
            JSONArray urls = new JSONArray();
            for (int episode = 1; episode <= episodes; episode++) {
                urls.add(new JSONObject(true).fluentPut("name", episodes == 1 ? "正片" : "第" + episode + "集")
                        .fluentPut("url", base + "/media?vod_id=" + id + "&line=" + line + "&ep=" + episode));
            }
            lines.add(new JSONObject(true).fluentPut("player_info", new JSONObject().fluentPut("show", LINES[line]))
                    .fluentPut("urls", urls));
        }
        return VodServer.ok(film.fluentPut("vod_play_list", lines));
    }

    /** A page of the film's comments, newest first. */
    private static Object comments(VodServer server, VodServer.Call call) {
        int id = call.intParam("vod_id", 0);
        List<JSONObject> list = new ArrayList<>();
        for (Object o : server.data().getJSONArray("comments")) {
            JSONObject c = (JSONObject) o;
            if (c.getIntValue("vod_id") == id) {
                list.add(new JSONObject(true).fluentPut("comment_name", c.getString("name"))
                        .fluentPut("comment_content", c.getString("content")).fluentPut("comment_time", c.getLongValue("time"))
                        .fluentPut("user_portrait", c.getString("portrait")));
            }
        }
        list.sort((a, b) -> Long.compare(b.getLongValue("comment_time"), a.getLongValue("comment_time")));
        int page = Math.max(1, call.intParam("page", 1));
        int limit = Math.max(1, call.intParam("limit", 10));
        int from = Math.min(list.size(), (page - 1) * limit);
        return VodServer.ok(new JSONObject(true).fluentPut("page", page).fluentPut("total", list.size())
                .fluentPut("limit", limit).fluentPut("list", list.subList(from, Math.min(list.size(), from + limit))));
    }

    /** The search page: its data object (responseContext first) in a script, ended by ';'. */
    private static Object youtubeResults(VodServer server, VodServer.Call call) {
        String query = call.param("search_query");
        JSONArray videos = new JSONArray();
        for (JSONObject film : server.films(f -> f.getString("vod_name").contains(query)
                || f.getString("vod_actor").contains(query) || f.getString("vod_blurb").contains(query))) {
            String id = "vod" + film.getString("vod_id");
            JSONObject thumbnail = new JSONObject().fluentPut("url", "https://i1.ytimg.com/vi/" + id + "/hqdefault.jpg");
            videos.add(new JSONObject().fluentPut("videoRenderer", new JSONObject(true).fluentPut("videoId", id)
                    .fluentPut("title", new JSONObject().fluentPut("runs", new JSONArray().fluentAdd(new JSONObject().fluentPut("text", film.getString("vod_name")))))
                    .fluentPut("thumbnail", new JSONObject().fluentPut("thumbnails", new JSONArray().fluentAdd(thumbnail)))
                    .fluentPut("navigationEndpoint", new JSONObject().fluentPut("commandMetadata",
                            new JSONObject().fluentPut("webCommandMetadata", new JSONObject().fluentPut("url", "/watch?v=" + id))))));
        }
        JSONObject section = new JSONObject().fluentPut("itemSectionRenderer", new JSONObject().fluentPut("contents", videos));
        JSONObject data = new JSONObject(true).fluentPut("responseContext", new JSONObject())
                .fluentPut("contents", new JSONObject().fluentPut("twoColumnSearchResultsRenderer", new JSONObject().fluentPut("primaryContents",
                        new JSONObject().fluentPut("sectionListRenderer", new JSONObject().fluentPut("contents", new JSONArray().fluentAdd(section))))));
        // The page's reader ends the data at its first ';', so none may stand inside it.
        return ("<html><body><script>var ytInitialData = " + data.toJSONString().replace(";", "\\u003b")
                + ";</script></body></html>").getBytes(StandardCharsets.UTF_8);
    }

    /** Sends the episode's bytes from the asked offset; it answers the exchange itself. */
    private static Object media(HttpExchange exchange) throws IOException {
        byte[] name = exchange.getRequestURI().getRawQuery().getBytes(StandardCharsets.UTF_8);
        String range = exchange.getRequestHeaders().getFirst("Range");
        int from = range != null && range.startsWith("bytes=") ? Integer.parseInt(range.substring(6, range.indexOf('-'))) : 0;
        from = Math.min(from, MEDIA_SIZE);
        exchange.getResponseHeaders().set("Content-Type", "video/mp4");
        if (range != null) {
            exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (MEDIA_SIZE - 1) + "/" + MEDIA_SIZE);
        }
        exchange.sendResponseHeaders(range != null ? 206 : 200, MEDIA_SIZE - from);
        try (OutputStream out = exchange.getResponseBody()) {
            byte[] chunk = new byte[CHUNK];
            for (int at = from; at < MEDIA_SIZE; at += CHUNK) {
                int n = Math.min(CHUNK, MEDIA_SIZE - at);
                for (int i = 0; i < n; i++) {
                    chunk[i] = name[(at + i) % name.length];
                }
                out.write(chunk, 0, n);
                out.flush();
                Thread.sleep(CHUNK_PAUSE_MS);
            }
        } catch (IOException | InterruptedException e) {
            // The client went away (a paused or deleted download).
        }
        return null;
    }
}
