/*
 * Scrapes YouTube web pages and the innertube search endpoint to build lists of VideoItem and
 * channel details, and delivers them through callbacks. search fetches a results page, uses
 * regexes to pull the embedded responseContext JSON, a continuation token and INNERTUBE_CONTEXT
 * out of the HTML, and hands them to parseSearchJson. That parser returns the items plus a JSON
 * string holding "continuation" and "context". searchWithApi posts such a JSON body and parses the
 * reply with parseContinuationJson, which rewrites the template with the next token, or returns ""
 * when no page is left. fetchWatchPage does the same for a watch page and reports related videos
 * and, at most once per parsed block, the channel. All network results arrive on OkHttp worker
 * threads.
 */
package app.device;

import app.model.VideoItem;
import app.model.Quad;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import cn.dorrivio.vod.App;
import cn.dorrivio.vod.R;

import com.google.android.youtube.player.YouTubeIntents;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class YoutubeUtils {
    public static final String TAG = "YoutubeUtils";

    /**
     * Receives the items and a second string. The parsers put the next-page request JSON in that
     * string, or "" when there is none or parsing failed. The list is null on failures from the
     * continuation path and searchWithApi, and empty on failures from search.
     */
    public interface ResultCallback {
        void onResult(List<VideoItem> list, String other);
    }

    /**
     * Receives a watch page's channel as a Quad built, in this order, from its web URL path,
     * avatar URL, name and subscriber text.
     */
    public interface ChannelCallback {
        void onChannel(Quad quad);
    }

    /* 第一步：用户搜索youtube资源，获取搜索数据列表 */
    public static void search(String query, ResultCallback callback) {
        // Every request in this class goes through the App::toServer interceptor, and a new client
        // is built for each call.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(App::toServer).build();
        //对query参数使用utf-8的编码方式进行编码。
        try {
            // URL-encodes the query so spaces and symbols fit the search_query parameter; for
            // example, "cat video" becomes "cat+video". If encoding throws, the raw query is used.
            query = URLEncoder.encode(query, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        final String urlString = "https://www.youtube.com/results?search_query=" + query;
        Request request = new Request.Builder()
                .url(urlString)
                .build();
        // enqueue returns at once. Both callback methods run later on an OkHttp worker thread, so
        // ResultCallback code that touches views has to switch to the main thread itself.
        client.newCall(request)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Network failures are printed, and the callback gets an empty list.
                        System.out.println(e.getMessage());
                        callback.onResult(new ArrayList<>(), "");
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // Collects the "continuation" and "context" keys that later serve as the
                        // template for continuation requests; a key that is never found is simply
                        // absent.
                        JSONObject jsonObject = new JSONObject();
                        if (response.isSuccessful()) {
                            // string() reads the whole HTML page into memory and closes the body.
                            String text = response.body().string();

                            String startIgnore = "(\\{\"responseContext\":)(.*?)(\\};)";
                            String endSet = "(ytcfg\\.set\\(\\{\"INNERTUBE_CONTEXT\")(.*?)(;)";
                            Pattern patternFirst = Pattern.compile(startIgnore);/*匹配数据*/
                            Pattern patternSecond = Pattern.compile(endSet);
                            //将html占位文本中通过Pattern.compile匹配到的数据，取出来，responseContext为取出来的字符串
                            Matcher matcherFirst = patternFirst.matcher(text);
                            // Stays "" when nothing matches. parseSearchJson then cannot parse it
                            // and reports an empty list with "".
                            String responseContext = "";
                            // Keeps only the last match. The non-greedy group ends at the first
                            // "};", so semicolons inside string values do not end the match.
                            while (matcherFirst.find()) {
                                responseContext = matcherFirst.group();
                            }

                            // Matches the shortest text from {"token" to the next closing brace,
                            // such as {"token":"abc"}, which parses to the token abc.
                            String regex = "(\\{\"token\")(.*?)(\\})";
                            Pattern pattern = Pattern.compile(regex);/*匹配数据*/
                            //将html占位文本中通过Pattern.compile匹配到的数据，取出来，contiToken为取出来的字符串
                            Matcher matcher = pattern.matcher(text);
                            String contiToken = "";
                            // Each match is tried as JSON. The first one that parses and has a
                            // string token supplies the continuation and ends the loop; fragments
                            // that throw are printed and skipped.
                            while (matcher.find()) {
                                contiToken = matcher.group();
                                JSONObject jsonObject1;
                                try {
                                    jsonObject1 = new JSONObject(contiToken);
                                    contiToken = jsonObject1.getString("token");
                                    jsonObject.put("continuation", contiToken);
                                    break;
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            // Captures "INNERTUBE_CONTEXT": up to the first }}}, after it. The key
                            // prefix is then removed so the rest can be parsed as the context
                            // object.
                            Pattern patternContext = Pattern.compile("(\"INNERTUBE_CONTEXT\":)(.*?)(\\}\\}\\},)");
                            Matcher matcherContext = patternContext.matcher(text);
                            String context = "";
                            // Every parseable match overwrites "context", so the last one wins; a
                            // match that fails to parse keeps the earlier value.
                            while (matcherContext.find()) {
                                context = matcherContext.group();
                                context = context.replace("\"INNERTUBE_CONTEXT\":", "");
                                try {
                                    jsonObject.put("context",  new JSONObject(context));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            // The second argument is the template string, for example
                            // {"continuation":"abc","context":{...}}, which is handed back to the
                            // caller together with the results.
                            parseSearchPage(responseContext, jsonObject.toString(), callback);
                        } else {
                            // On a non-success status the body is closed and the callback is never
                            // called.
                            response.close();
                        }
                    }
                });
    }

    /**
     * This method and the next two forward unchanged to the private parsers below. search,
     * searchWithApi and fetchWatchPage reach the parsers only through them.
     */
    public static void parseSearchPage(String response, String token, ResultCallback callback) {
        parseSearchJson(response, token, callback);
    }

    public static void parseContinuationPage(String response, String token, ResultCallback callback) {
        parseContinuationJson(response, token, callback);
    }

    public static void parseWatchPage(String response, ResultCallback callback, ChannelCallback channelCallback) {
        parseWatchJson(response, callback, channelCallback);
    }

    //解析youtube视频地址
    //参数pathName为资源地址名称
    public static void fetchWatchPage(String pathName, ResultCallback callback, ChannelCallback channelCallback) {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(App::toServer).build();
        // pathName is appended straight to the host, so it has to begin with a slash, for example
        // "/watch?v=abc".
        String urlString = "https://www.youtube.com" + pathName;
        Request request = new Request.Builder()
                .url(urlString)
                .build();
        client.newCall(request)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Failures are only printed; neither callback hears about them.
                        System.out.println(e.getMessage());
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        if (response.isSuccessful()) {
                            String text = response.body().string();
                            String regex = "(\\{\"responseContext\":)(.*?)(\\};)";
                            Pattern pattern = Pattern.compile(regex);/*匹配数据*/
                            //将html占位文本中通过Pattern.compile匹配到的数据取出来
                            Matcher matcher = pattern.matcher(text);
                            // Each responseContext block found is parsed separately, so the
                            // callbacks may fire once per block, or never if the page has none.
                            while (matcher.find()) {
                                parseWatchPage(matcher.group(), callback, channelCallback);
                            }
                        } else {
                            response.close();
                        }
                    }
                });
    }

    /* 解析搜索视频列表 */
    private static void parseSearchJson(String jsonData, String continuationParam, ResultCallback callback) {
        String videoId;
        String videoWebUrl;
        String videoThumbnailUrl;
        String videoTitle;
        boolean isListPage;
        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            // Walks a fixed key path down to the section list. If any level is missing, the code
            // throws and the catch block reports an empty list.
            JSONArray contents = jsonObject.getJSONObject("contents")
                    .getJSONObject("twoColumnSearchResultsRenderer")
                    .getJSONObject("primaryContents")
                    .getJSONObject("sectionListRenderer")
                    .getJSONArray("contents");

            List<VideoItem> videoItems = new ArrayList<>();
            for (int n = 0; n < contents.length(); n++) {
                // Only sections that hold itemSectionRenderer are read; all other sections are
                // passed over.
                if (contents.getJSONObject(n).has("itemSectionRenderer")) {
                    JSONArray lists = contents.getJSONObject(n)
                            .getJSONObject("itemSectionRenderer")
                            .getJSONArray("contents");
                    for (int i = 0; i < lists.length(); i++) {
                        JSONObject list = lists.getJSONObject(i);
                        // Playlist entry: the title comes from simpleText, and the thumbnail is
                        // the first image of the first thumbnail set, or "" when the set list is
                        // missing or empty.
                        if (list.has("playlistRenderer")) {
                            //播放列表
                            isListPage = true;
                            JSONObject playlistRenderer = list.getJSONObject("playlistRenderer");
                            videoTitle = playlistRenderer.getJSONObject("title").getString("simpleText");
                            if (playlistRenderer.has("thumbnails") && playlistRenderer.getJSONArray("thumbnails").length() > 0) {
                                videoThumbnailUrl = playlistRenderer.getJSONArray("thumbnails")
                                        .getJSONObject(0)
                                        .getJSONArray("thumbnails")
                                        .getJSONObject(0)
                                        .getString("url");
                            } else {
                                videoThumbnailUrl = "";
                            }
                            if (playlistRenderer.has("navigationEndpoint")){
                                JSONObject navigationEndpoint = playlistRenderer.getJSONObject("navigationEndpoint");
                                videoId = "";
                                if (navigationEndpoint.has("commandMetadata")){
                                    videoWebUrl = navigationEndpoint.getJSONObject("commandMetadata")
                                            .getJSONObject("webCommandMetadata")
                                            .getString("url");
                                    // Takes the text between an '=' and the next '&'; for example,
                                    // "/watch?v=abc&list=xyz" gives "abc". When there are several
                                    // matches the last is kept, and a URL without any '&' yields
                                    // none.
                                    String regex = "(=)(.*?)(&)";
                                    Pattern compile = Pattern.compile(regex);
                                    Matcher matcher = compile.matcher(videoWebUrl);
                                    while (matcher.find()) {
                                        videoId = matcher.group();
                                        // Drops the leading '=' and the trailing '&' that group()
                                        // keeps.
                                        videoId = videoId.substring(1, videoId.length() -1);
                                    }
                                }else {
                                    videoWebUrl = "";
                                }
                                // When the URL gave no id, the watchEndpoint videoId is used; if
                                // that is also absent, the id stays "".
                                if (TextUtils.isEmpty(videoId)){
                                    if (navigationEndpoint.has("watchEndpoint")){
                                        JSONObject watchEndpoint = navigationEndpoint.getJSONObject("watchEndpoint");
                                        videoId = watchEndpoint.getString("videoId");
                                    }
                                }
                            }else {
                                // Without navigationEndpoint the playlist item has neither a URL
                                // nor an id.
                                videoWebUrl = "";
                                videoId = "";
                            }
                            Log.e("xxxxxx", videoTitle + "-----" + videoThumbnailUrl);
                        }else if (list.has("videoRenderer")) {
                            // Video entry: the title is the first run's text or "", and the
                            // thumbnail is the last image in the list, whereas playlists use the
                            // first. videoId and the web URL path are required; if either is
                            // missing, the whole page is discarded.
                            isListPage = false;
                            JSONObject videoRenderer = list.getJSONObject("videoRenderer");
                            videoId = videoRenderer.getString("videoId");
                            JSONArray runs = videoRenderer.getJSONObject("title").getJSONArray("runs");
                            videoTitle = runs.length() > 0 ? runs.getJSONObject(0).getString("text") : "";
                            JSONArray thumbnails = videoRenderer.getJSONObject("thumbnail").getJSONArray("thumbnails");
                            videoThumbnailUrl = thumbnails.length() > 0 ? thumbnails.getJSONObject(thumbnails.length() - 1).getString("url") : "";
                            videoWebUrl = videoRenderer
                                    .getJSONObject("navigationEndpoint")
                                    .getJSONObject("commandMetadata")
                                    .getJSONObject("webCommandMetadata")
                                    .getString("url");
                        } else {
                            // Entries with neither renderer produce no item.
                            continue;
                        }

                        VideoItem videoItem = new VideoItem();
                        videoItem.thumbnailUrl = videoThumbnailUrl;
                        videoItem.title = videoTitle;
                        videoItem.videoId = videoId;
                        videoItem.isPlaylist = isListPage;
                        videoItem.webUrl = videoWebUrl;
                        videoItems.add(videoItem);
                    }
                }
            }
            // Reached only when the whole page parses. A JSONException in any item discards the
            // page, and the callback gets an empty list and "".
            callback.onResult(videoItems, continuationParam);

        } catch (JSONException e) {
            e.printStackTrace();
            callback.onResult(new ArrayList<>(), "");
        }
    }

    /**
     * Parses an innertube continuation reply. continuationParam has to be a JSON object string
     * with a context.clickTracking object whenever the reply holds a continuationItemRenderer,
     * because it is copied and updated into the next request.
     */
    private static void parseContinuationJson(String jsonData, String continuationParam, ResultCallback callback) {
        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            JSONArray array = jsonObject.getJSONArray("onResponseReceivedCommands");
            JSONObject object;
            // Only the first command is read. An empty command list reports null and "", the same
            // as a parse error.
            if (array.length() > 0) {
                object = array.getJSONObject(0)
                        .getJSONObject("appendContinuationItemsAction");
            } else {
                callback.onResult(null, "");
                return;
            }
            JSONArray continuationItems = object.getJSONArray("continuationItems");

            String videoId;
            String videoWebUrl;
            String videoThumbnailUrl;
            String videoTitle;

            JSONObject continuationRequest = null;
            boolean isContinuation = false;
            List<VideoItem> videoItems = new ArrayList<>();
            for (int n = 0; n < continuationItems.length(); n++) {
                JSONObject item = continuationItems.getJSONObject(n);
                if (item.has("itemSectionRenderer")) {
                    JSONArray contents = item.getJSONObject("itemSectionRenderer")
                            .getJSONArray("contents");
                    for (int i = 0; i < contents.length(); i++) {
                        // Video entries need at least one title run and one thumbnail. The last
                        // thumbnail is chosen: with three images, thumb.length() - 1 is 2. An
                        // empty array fails the lookup, and the whole page then reports null.
                        if (contents.getJSONObject(i).has("videoRenderer")) {
                            JSONObject videoRender = contents.getJSONObject(i).getJSONObject("videoRenderer");
                            videoId = videoRender.getString("videoId");
                            videoTitle = videoRender.getJSONObject("title").getJSONArray("runs").getJSONObject(0).getString("text");
                            JSONArray thumb = videoRender.getJSONObject("thumbnail").getJSONArray("thumbnails");
                            videoThumbnailUrl = thumb.getJSONObject(thumb.length() - 1).getString("url");
                            videoWebUrl = videoRender
                                    .getJSONObject("navigationEndpoint")
                                    .getJSONObject("commandMetadata")
                                    .getJSONObject("webCommandMetadata")
                                    .getString("url");
                            VideoItem videoItem = new VideoItem();
                            videoItem.videoId = videoId;
                            videoItem.title = videoTitle;
                            videoItem.thumbnailUrl = videoThumbnailUrl;
                            videoItem.webUrl = videoWebUrl;
                            videoItems.add(videoItem);
                        } else if (contents.getJSONObject(i).has("playlistRenderer")) {
                            JSONObject playlistRender = contents.getJSONObject(i).getJSONObject("playlistRenderer");
                            videoWebUrl = playlistRender.getString("playlistId");
                            JSONArray videos = playlistRender.getJSONArray("videos");
                            JSONObject content = videos.getJSONObject(0).getJSONObject("childVideoRenderer");
                            videoId = content.getString("videoId");
                            videoTitle = playlistRender.getJSONObject("title").getString("simpleText");
                            JSONArray thumb = playlistRender.getJSONArray("thumbnails").getJSONObject(0).getJSONArray("thumbnails");
                            videoThumbnailUrl = thumb.getJSONObject(thumb.length() - 1).getString("url");
                            //播放列表条目不加入结果列表
                            VideoItem videoItem = new VideoItem();
                            videoItem.webUrl = videoWebUrl;
                            videoItem.videoId = videoId;
                            videoItem.title = videoTitle;
                            videoItem.thumbnailUrl = videoThumbnailUrl;
                        }
                    }

                } else if (item.has("continuationItemRenderer")) {
                    // Builds the next request from a fresh parse of the template: the new token
                    // replaces "continuation", and its clickTrackingParams go into
                    // context.clickTracking. If several such renderers appear, the last one wins.
                    JSONObject continuationItemRenderer = item.getJSONObject("continuationItemRenderer");
                    continuationRequest = new JSONObject(continuationParam);
                    String continuation = continuationItemRenderer
                            .getJSONObject("continuationEndpoint")
                            .getJSONObject("continuationCommand")
                            .getString("token");
                    continuationRequest.put("continuation", continuation);
                    continuationRequest.getJSONObject("context")
                            .getJSONObject("clickTracking")
                            .put("clickTrackingParams", continuationItemRenderer
                                    .getJSONObject("continuationEndpoint")
                                    .getString("clickTrackingParams"));
                    isContinuation = true;
                }
            }
            // "" tells the caller that no further page exists. Otherwise the string is the
            // rewritten template, in the same form that searchWithApi posts as its body.
            continuationParam = isContinuation ? continuationRequest.toString() : "";
            callback.onResult(videoItems, continuationParam);
        } catch (JSONException e) {
            e.printStackTrace();
            // Any parse error, including a template without context.clickTracking, reports null
            // and "".
            callback.onResult(null, "");
        }
    }

    /* 解析视频详情页的相关推荐视频列表和频道信息 */
    private static void parseWatchJson(String jsonData, ResultCallback callback, ChannelCallback callback1) {
        String videoId;
        String videoThumbnailUrl;
        String videoTitle;
        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            JSONObject contents = jsonObject.getJSONObject("contents")
                    .getJSONObject("twoColumnWatchNextResults");
            List<VideoItem> videoItems = new ArrayList<>();
            // Playlist panel: every entry has to hold a playlistPanelVideoRenderer and a non-empty
            // thumbnail list, otherwise the first pass fails.
            if (contents.has("playlist")) {//playlist
                JSONArray autoplayContents = contents.getJSONObject("playlist")
                        .getJSONObject("playlist")
                        .getJSONArray("contents");
                for (int n = 0; n < autoplayContents.length(); n++) {
                    JSONObject JSONNode = autoplayContents.getJSONObject(n);
                    JSONObject videoRenderer = JSONNode.getJSONObject("playlistPanelVideoRenderer");
                    videoTitle = videoRenderer.getJSONObject("title").getString("simpleText");
                    JSONArray thumbnails = videoRenderer.getJSONObject("thumbnail").getJSONArray("thumbnails");
                    videoThumbnailUrl = thumbnails.getJSONObject(thumbnails.length() - 1).getString("url");
                    String videoWebUrl = videoRenderer
                            .getJSONObject("navigationEndpoint")
                            .getJSONObject("commandMetadata")
                            .getJSONObject("webCommandMetadata")
                            .getString("url");
                    videoId = videoRenderer.getString("videoId");

                    VideoItem videoItem = new VideoItem();
                    videoItem.thumbnailUrl = videoThumbnailUrl;
                    videoItem.title = videoTitle;
                    videoItem.videoId = videoId;
                    videoItems.add(videoItem);
                }
            } else if (contents.has("secondaryResults")) {//secondaryResults
                JSONArray rcmdRrray = contents.getJSONObject("secondaryResults")
                        .getJSONObject("secondaryResults")
                        .getJSONArray("results");
                for (int n = 0; n < rcmdRrray.length(); n++) {
                    JSONObject JSONNode = rcmdRrray.getJSONObject(n);
                    JSONObject videoRenderer;
                    // An autoplay block contributes only the first video of its contents; other
                    // result types are skipped.
                    if (JSONNode.has("compactAutoplayRenderer")) {
                        videoRenderer = JSONNode.getJSONObject("compactAutoplayRenderer").getJSONArray("contents").getJSONObject(0).getJSONObject("compactVideoRenderer");
                        videoId = videoRenderer.getString("videoId");
                        videoTitle = videoRenderer.getJSONObject("title").getString("simpleText");
                        JSONArray thumbnails = videoRenderer.getJSONObject("thumbnail").getJSONArray("thumbnails");
                        videoThumbnailUrl = thumbnails.getJSONObject(thumbnails.length() - 1).getString("url");
                    } else if (JSONNode.has("compactVideoRenderer")) {
                        videoRenderer = JSONNode.getJSONObject("compactVideoRenderer");
                        videoId = videoRenderer.getString("videoId");
                        videoTitle = videoRenderer.getJSONObject("title").getString("simpleText");
                        JSONArray thumbnails = videoRenderer.getJSONObject("thumbnail").getJSONArray("thumbnails");
                        videoThumbnailUrl = thumbnails.getJSONObject(thumbnails.length() - 1).getString("url");
                    } else {
                        continue;
                    }
                    VideoItem videoItem = new VideoItem();
                    videoItem.thumbnailUrl = videoThumbnailUrl;
                    videoItem.title = videoTitle;
                    videoItem.videoId = videoId;
                    videoItems.add(videoItem);
                }
            } else {//playerOverlays->endScreen
                // Used only when contents has neither list. This path starts at the top-level
                // playerOverlays object, not under contents.
                JSONArray endScreenResults = jsonObject.getJSONObject("playerOverlays")
                        .getJSONObject("playerOverlayRenderer")
                        .getJSONObject("endScreen")
                        .getJSONObject("watchNextEndScreenRenderer")
                        .getJSONArray("results");
                for (int n = 0; n < endScreenResults.length(); n++) {
                    // Each end-screen result has to be an endScreenVideoRenderer; any other kind
                    // makes the first pass fail.
                    JSONObject videoRenderer = endScreenResults.getJSONObject(n).getJSONObject("endScreenVideoRenderer");
                    videoId = videoRenderer.getString("videoId");
                    videoTitle = videoRenderer.getJSONObject("title").getString("simpleText");
                    JSONArray thumbnails = videoRenderer.getJSONObject("thumbnail").getJSONArray("thumbnails");
                    videoThumbnailUrl = thumbnails.getJSONObject(thumbnails.length() - 1).getString("url");
                    VideoItem videoItem = new VideoItem();
                    videoItem.thumbnailUrl = videoThumbnailUrl;
                    videoItem.title = videoTitle;
                    videoItem.videoId = videoId;
                    videoItems.add(videoItem);
                }
            }
            //results->results->contents
            if (contents.has("results")) {
                JSONArray resultsArray = contents.getJSONObject("results").getJSONObject("results").getJSONArray("contents");
                for (int n = 0; n < resultsArray.length(); n++) {
                    JSONObject results = resultsArray.getJSONObject(n);
                    if (results.has("videoSecondaryInfoRenderer")) {
                        JSONObject videoOwnerRenderer = results.getJSONObject("videoSecondaryInfoRenderer").getJSONObject("owner").getJSONObject("videoOwnerRenderer");
                        JSONArray thumbnails = videoOwnerRenderer.getJSONObject("thumbnail").getJSONArray("thumbnails");
                        String thumbnail = thumbnails.getJSONObject(thumbnails.length() - 1).getString("url");

                        String name = videoOwnerRenderer.getJSONObject("title").getJSONArray("runs").getJSONObject(0).getString("text");
                        // id holds the channel's web URL path, taken from the owner's first title
                        // run.
                        String id = videoOwnerRenderer
                                .getJSONObject("title")
                                .getJSONArray("runs").getJSONObject(0)
                                .getJSONObject("navigationEndpoint")
                                .getJSONObject("commandMetadata")
                                .getJSONObject("webCommandMetadata")
                                .getString("url");
                        String sub = "";
                        // Subscriber text takes one of three forms: when it is absent the value is
                        // "", when it has runs the first run's text is used, and otherwise
                        // simpleText is used.
                        if (!videoOwnerRenderer.has("subscriberCountText")) {
                            sub = "";
                        } else if (videoOwnerRenderer.getJSONObject("subscriberCountText").has("runs")) {
                            JSONArray subCountText = videoOwnerRenderer.getJSONObject("subscriberCountText").getJSONArray("runs");
                            sub = subCountText.getJSONObject(0).getString("text");
                        } else {
                            sub = videoOwnerRenderer.getJSONObject("subscriberCountText").getString("simpleText");
                        }
                        Quad quad = new Quad(id, thumbnail, name, sub);
                        callback1.onChannel(quad);
                        break;
                    }

                }
            }
            // The list is reported only when every step above parsed. The second argument is
            // always "" for watch pages.
            callback.onResult(videoItems, "");
        } catch (JSONException e) {
            e.printStackTrace();
            //解析失败时只尝试获取频道信息
            try {
                // Reparses the same text to find the channel only. The list callback is not called
                // on this path.
                JSONObject jsonObject = new JSONObject(jsonData);
                JSONObject contents = jsonObject.getJSONObject("contents")
                        .getJSONObject("twoColumnWatchNextResults");
                if (contents.has("results")) {
                    JSONArray resultsArray = contents.getJSONObject("results").getJSONObject("results").getJSONArray("contents");
                    for (int n = 0; n < resultsArray.length(); n++) {
                        JSONObject results = resultsArray.getJSONObject(n);
                        if (results.has("videoSecondaryInfoRenderer")) {
                            JSONObject videoOwnerRenderer = results.getJSONObject("videoSecondaryInfoRenderer").getJSONObject("owner").getJSONObject("videoOwnerRenderer");
                            JSONArray thumbnails = videoOwnerRenderer.getJSONObject("thumbnail").getJSONArray("thumbnails");
                            String thumbnail = thumbnails.getJSONObject(thumbnails.length() - 1).getString("url");

                            String name = videoOwnerRenderer.getJSONObject("title").getJSONArray("runs").getJSONObject(0).getString("text");
                            String id = videoOwnerRenderer
                                    .getJSONObject("title")
                                    .getJSONArray("runs").getJSONObject(0)
                                    .getJSONObject("navigationEndpoint")
                                    .getJSONObject("commandMetadata")
                                    .getJSONObject("webCommandMetadata")
                                    .getString("url");
                            String sub = "";
                            // On this path subscriberCountText has to carry runs; a
                            // simpleText-only value throws, and no channel is reported.
                            if (videoOwnerRenderer.has("subscriberCountText")) {
                                JSONArray subCountText = videoOwnerRenderer.getJSONObject("subscriberCountText").getJSONArray("runs");
                                sub = subCountText.getJSONObject(0).getString("text");
                            }
                            Quad quad = new Quad(id, thumbnail, name, sub);
                            callback1.onChannel(quad);
                            break;
                        }

                    }
                }
            } catch (JSONException e1) {
                // If the channel also fails to parse, neither callback is called for this block.
                e1.printStackTrace();
            }
        }
    }


    /* 使用innertube的api接口获取接口数据 */
    public static void searchWithApi(String query, ResultCallback callback) {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(App::toServer).build();
        final String urlString = "https://www.youtube.com/youtubei/v1/search?key=YOUR_API_KEY";
        RequestBody requestBody = RequestBody.create(MediaType.parse(
                "application/json; charset=utf-8"
        ), query);
        Request request = new Request.Builder()
                .url(urlString)
                .post(requestBody)
                .build();
        client.newCall(request)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        callback.onResult(null, "");
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // The body is read whatever the status code. A body without
                        // onResponseReceivedCommands reports null and "".
                        String response1 = response.body().string();
                        parseContinuationPage(response1, query, new ResultCallback() {
                            @Override
                            public void onResult(List<VideoItem> urls, String data) {
                                callback.onResult(urls, data);
                            }
                        });
                    }
                });
    }

    /**
     * When isVideo is true, code is played as a video id; when it is false, code is opened as a
     * playlist id. No activity is started when the YouTube app is missing.
     */
    public static void openYoutubeApp(boolean isVideo, String code) {
        if (YouTubeIntents.isYouTubeInstalled(App.getContext())) {
            if (!isVideo) {
                Intent intent = YouTubeIntents.createOpenPlaylistIntent(App.getContext(), code);
                // NEW_TASK lets startActivity run from a context that is not an Activity, which
                // App.getContext() may be.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                App.getContext().startActivity(intent);
            } else {
                Intent intent = YouTubeIntents.createPlayVideoIntent(App.getContext(), code);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                App.getContext().startActivity(intent);
            }
        } else {
            App.getContext().getString(R.string.youtube_not_install);
        }
    }
}
