// Stand-in for the JeffMony video downloader, which the Maven registry does not serve: it fetches
// each task's file over HTTP on a background thread, resumes with a Range request, and keeps the
// task list in a JSON file beside the downloads. Only the members that the app calls.
package com.jeffmony.downloader;

import android.content.Context;

import com.jeffmony.downloader.listener.DownloadListener;
import com.jeffmony.downloader.listener.IDownloadInfosCallback;
import com.jeffmony.downloader.model.VideoTaskItem;
import com.jeffmony.downloader.model.VideoTaskState;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class VideoDownloadManager {

    private static final VideoDownloadManager INSTANCE = new VideoDownloadManager();

    /** Each key found in a download address is replaced by its value before the fetch. */
    public Map<String, String> mDownloadReplace = new LinkedHashMap<>();
    private final List<VideoTaskItem> tasks = new ArrayList<>();
    private final Set<String> pausing = ConcurrentHashMap.newKeySet();
    private final Set<IDownloadInfosCallback> infosCallbacks = ConcurrentHashMap.newKeySet();
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private volatile DownloadListener listener;
    private File root;

    public static VideoDownloadManager getInstance() {
        return INSTANCE;
    }

    /** Sets the folder of the downloads and reads the tasks kept there; a running task comes back paused. */
    public synchronized void init(Context context) {
        root = new File(context.getFilesDir(), "downloads");
        root.mkdirs();
        tasks.clear();
        File list = new File(root, "tasks.json");
        if (!list.exists()) {
            return;
        }
        try {
            JSONArray array = new JSONArray(new String(Files.readAllBytes(list.toPath()), StandardCharsets.UTF_8));
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                VideoTaskItem item = new VideoTaskItem(o.getString("url"), o.optString("cover", null), o.optString("name", null));
                item.setFilePath(o.optString("file", null));
                int state = o.getInt("state");
                item.setTaskState(state == VideoTaskState.SUCCESS || state == VideoTaskState.ERROR ? state : VideoTaskState.PAUSE);
                item.setDownloadSize(o.getLong("size"));
                item.setTotalSize(o.getLong("total"));
                item.header = new HashMap<>();
                JSONObject header = o.optJSONObject("header");
                if (header != null) {
                    for (Iterator<String> keys = header.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        item.header.put(key, header.getString(key));
                    }
                }
                tasks.add(item);
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }

    public void setGlobalDownloadListener(DownloadListener downloadListener) {
        listener = downloadListener;
    }

    /** Hands a copy of every task to the callback, unless it is removed before the list is ready. */
    public void fetchDownloadItems(final IDownloadInfosCallback callback) {
        infosCallbacks.add(callback);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                List<VideoTaskItem> items;
                synchronized (VideoDownloadManager.this) {
                    items = new ArrayList<>(tasks);
                }
                if (infosCallbacks.remove(callback)) {
                    callback.onDownloadInfos(items);
                }
            }
        });
    }

    public void removeDownloadInfosCallback(IDownloadInfosCallback callback) {
        infosCallbacks.remove(callback);
    }

    /** Adds the task, or takes up the known task of the same address, and starts it. */
    public void startDownload(VideoTaskItem item) {
        synchronized (this) {
            int index = tasks.indexOf(item);
            if (index >= 0) {
                item = tasks.get(index);
            } else {
                tasks.add(item);
            }
        }
        resumeDownload(item.getUrl(), false, item.header);
    }

    public void resumeDownload(String url, Map<String, String> header) {
        resumeDownload(url, false, header);
    }

    /** Starts a known task that is not running or done; fromStart drops what was fetched. */
    public void resumeDownload(String url, boolean fromStart, Map<String, String> header) {
        final VideoTaskItem item = find(url);
        if (item == null || item.isRunningTask() || item.isCompleted()) {
            return;
        }
        if (header != null) {
            item.header = header;
        }
        if (fromStart) {
            item.setDownloadSize(0);
        }
        pausing.remove(url);
        item.setTaskState(VideoTaskState.PENDING);
        notify(item);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                download(item);
            }
        });
    }

    /** A running task stops after the block it is writing. */
    public void pauseDownloadTask(String url) {
        VideoTaskItem item = find(url);
        if (item != null && item.isRunningTask()) {
            pausing.add(url);
        }
    }

    public void deleteVideoTask(String url, boolean deleteFile) {
        VideoTaskItem item = find(url);
        if (item == null) {
            return;
        }
        pausing.add(url);
        synchronized (this) {
            tasks.remove(item);
            save();
        }
        if (deleteFile && item.getFilePath() != null) {
            new File(item.getFilePath()).delete();
        }
    }

    private synchronized VideoTaskItem find(String url) {
        for (VideoTaskItem item : tasks) {
            if (item.getUrl().equals(url)) {
                return item;
            }
        }
        return null;
    }

    private void download(VideoTaskItem item) {
        String address = item.getUrl();
        for (Map.Entry<String, String> replace : mDownloadReplace.entrySet()) {
            address = address.replace(replace.getKey(), replace.getValue());
        }
        if (item.getFilePath() == null) {
            String name = address.substring(address.lastIndexOf('/') + 1).replaceAll("[^A-Za-z0-9._-]", "_");
            item.setFilePath(new File(root, Integer.toHexString(item.getUrl().hashCode()) + "_" + name).getPath());
        }
        File file = new File(item.getFilePath());
        long done = file.exists() ? Math.min(file.length(), item.getDownloadSize()) : 0;
        item.setTaskState(VideoTaskState.PREPARE);
        notify(item);
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(address).openConnection();
            if (item.header != null) {
                for (Map.Entry<String, String> h : item.header.entrySet()) {
                    connection.setRequestProperty(h.getKey(), h.getValue());
                }
            }
            if (done > 0) {
                connection.setRequestProperty("Range", "bytes=" + done + "-");
            }
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK && code != HttpURLConnection.HTTP_PARTIAL) {
                throw new IOException("HTTP " + code + " for " + address);
            }
            if (code == HttpURLConnection.HTTP_OK) {
                done = 0;
            }
            item.setDownloadSize(done);
            item.setTotalSize(done + connection.getContentLengthLong());
            item.setTaskState(VideoTaskState.START);
            notify(item);
            item.setTaskState(VideoTaskState.DOWNLOADING);
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file, done > 0)) {
                byte[] buffer = new byte[8192];
                long started = System.nanoTime();
                long startSize = done;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (pausing.remove(item.getUrl())) {
                        item.setTaskState(VideoTaskState.PAUSE);
                        save();
                        notify(item);
                        return;
                    }
                    out.write(buffer, 0, read);
                    item.setDownloadSize(item.getDownloadSize() + read);
                    long nanos = Math.max(1, System.nanoTime() - started);
                    item.setSpeed((item.getDownloadSize() - startSize) * 1e9f / nanos);
                    notify(item);
                }
            }
            item.setTotalSize(item.getDownloadSize());
            item.setTaskState(VideoTaskState.SUCCESS);
        } catch (IOException e) {
            e.printStackTrace();
            item.setTaskState(VideoTaskState.ERROR);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        save();
        notify(item);
    }

    /** Tells the listener of the task's state, as the event of that state. */
    private void notify(VideoTaskItem item) {
        DownloadListener l = listener;
        if (l == null || find(item.getUrl()) == null) {
            return;
        }
        switch (item.getTaskState()) {
            case VideoTaskState.PENDING:
                l.onDownloadPending(item);
                break;
            case VideoTaskState.PREPARE:
                l.onDownloadPrepare(item);
                break;
            case VideoTaskState.START:
                l.onDownloadStart(item);
                break;
            case VideoTaskState.DOWNLOADING:
                l.onDownloadProgress(item);
                l.onDownloadSpeed(item);
                break;
            case VideoTaskState.PAUSE:
                l.onDownloadPause(item);
                break;
            case VideoTaskState.ERROR:
                l.onDownloadError(item);
                break;
            case VideoTaskState.SUCCESS:
                l.onDownloadSuccess(item);
                break;
            default:
                l.onDownloadDefault(item);
        }
    }

    private synchronized void save() {
        if (root == null) {
            return;
        }
        JSONArray array = new JSONArray();
        try {
            for (VideoTaskItem item : tasks) {
                array.put(new JSONObject().put("url", item.getUrl()).put("cover", item.getCoverUrl())
                        .put("name", item.mName).put("file", item.getFilePath()).put("state", item.getTaskState())
                        .put("size", item.getDownloadSize()).put("total", item.getTotalSize())
                        .put("header", new JSONObject(item.header == null ? new HashMap<String, String>() : item.header)));
            }
            Files.write(new File(root, "tasks.json").toPath(), array.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }
}
