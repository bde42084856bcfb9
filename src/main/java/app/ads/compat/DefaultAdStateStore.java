package app.ads.compat;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import ads.compat.BundleStore;
import app.mobile.ads.sdk.shared.internal.RequestInfo;
import app.mobile.ads.sdk.shared.internal.SplitterParams;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The process-wide client state (AppStateManager.getClientState), kept in one preferences file once
 * initialize has run, so a session carries over app restarts. Values are held by what the callers
 * use them for: the time the app last went to the background is written by setExpireTime and read
 * by getLastLoadTime; the count of requests in the session is written by setErrorCode and read by
 * getAttempts; the session start is written by setLastLoadTime and read by getExpireTime (see
 * SessionTracker and SessionInfo2). The other members pair by name. Tasks posted before initialize
 * run once it has loaded the values. Single values are volatile; the event map and the load are
 * guarded by one lock.
 */
public final class DefaultAdStateStore implements BundleStore {
    private final Object lock = new Object();
    private final List<Runnable> pendingTasks = new ArrayList<>();
    private final RequestInfo requestInfo = new RequestInfo();
    private final SplitterParams adConfig = new SplitterParams();
    @Nullable
    private volatile SharedPreferences preferences;
    private volatile boolean loaded;
    private volatile boolean enabled;
    private volatile boolean rewarded;
    private volatile long backgroundTime;
    private volatile long sessionStartTime;
    private volatile long loadTime;
    private volatile int requestsInSession = -1;
    private volatile int attempts;
    private volatile int retryCount = -1;
    @Nullable
    private volatile String errorMessage;
    @Nullable
    private volatile String adNetwork;
    @Nullable
    private volatile String sessionId;
    @Nullable
    private volatile String adUnitId;
    @Nullable
    private volatile String adType;
    private JSONObject events = new JSONObject();

    @Override
    public void initialize(Context context) {
        List<Runnable> tasks;
        synchronized (lock) {
            if (preferences != null) {
                return;
            }
            SharedPreferences prefs = context.getSharedPreferences("ads_client_state", Context.MODE_PRIVATE);
            loaded = prefs.getBoolean("loaded", loaded);
            enabled = prefs.getBoolean("enabled", enabled);
            rewarded = prefs.getBoolean("rewarded", rewarded);
            backgroundTime = prefs.getLong("background_time", backgroundTime);
            sessionStartTime = prefs.getLong("session_start_time", sessionStartTime);
            loadTime = prefs.getLong("load_time", loadTime);
            requestsInSession = prefs.getInt("requests_in_session", requestsInSession);
            attempts = prefs.getInt("attempts", attempts);
            retryCount = prefs.getInt("retry_count", retryCount);
            errorMessage = prefs.getString("error_message", errorMessage);
            adNetwork = prefs.getString("ad_network", adNetwork);
            sessionId = prefs.getString("session_id", sessionId);
            adUnitId = prefs.getString("ad_unit_id", adUnitId);
            adType = prefs.getString("ad_type", adType);
            try {
                events = new JSONObject(prefs.getString("events", events.toString()));
            } catch (JSONException e) {
                events = new JSONObject();
            }
            preferences = prefs;
            tasks = new ArrayList<>(pendingTasks);
            pendingTasks.clear();
        }
        for (Runnable task : tasks) {
            task.run();
        }
    }

    @Override
    public void postTask(Runnable task) {
        synchronized (lock) {
            if (preferences == null) {
                pendingTasks.add(task);
                return;
            }
        }
        task.run();
    }

    private void save(String key, @Nullable Object value) {
        SharedPreferences prefs = preferences;
        if (prefs == null) {
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    @Override
    public SplitterParams getAdConfig() {
        return adConfig;
    }

    @Override
    public RequestInfo getRequestInfo() {
        return requestInfo;
    }

    @Override
    public int getAttempts() {
        return requestsInSession;
    }

    @Override
    public void setErrorCode(int errorCode) {
        requestsInSession = errorCode;
        save("requests_in_session", errorCode);
    }

    @Override
    public long getLastLoadTime() {
        return backgroundTime;
    }

    @Override
    public void setExpireTime(long time) {
        backgroundTime = time;
        save("background_time", time);
    }

    @Override
    public long getExpireTime() {
        return sessionStartTime;
    }

    @Override
    public void setLastLoadTime(long time) {
        sessionStartTime = time;
        save("session_start_time", time);
    }

    @Override
    public void setAttempts(int value) {
        attempts = value;
        save("attempts", value);
    }

    @Override
    public long getLoadTime() {
        return loadTime;
    }

    @Override
    public void setLoadTime(long time) {
        loadTime = time;
        save("load_time", time);
    }

    @Override
    public int getRetryCount() {
        return retryCount;
    }

    @Override
    public void setRetryCount(int value) {
        retryCount = value;
        save("retry_count", value);
    }

    @Override
    public boolean isLoaded() {
        return loaded;
    }

    @Override
    public void setLoaded(boolean value) {
        loaded = value;
        save("loaded", value);
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void setEnabled(boolean value) {
        enabled = value;
        save("enabled", value);
    }

    @Override
    public void setRewarded(boolean value) {
        rewarded = value;
        save("rewarded", value);
    }

    @Override
    @Nullable
    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public void setErrorMessage(String value) {
        errorMessage = value;
        save("error_message", value);
    }

    @Override
    public boolean hasError() {
        return getErrorMessage() != null;
    }

    @Override
    public String getAdNetwork() {
        return adNetwork;
    }

    @Override
    public void setAdNetwork(String value) {
        adNetwork = value;
        save("ad_network", value);
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public void setSessionId(@Nullable String value) {
        sessionId = value;
        save("session_id", value);
    }

    @Override
    @Nullable
    public String getAdUnitId() {
        return adUnitId;
    }

    @Override
    public void setAdUnitId(@Nullable String value) {
        adUnitId = value;
        save("ad_unit_id", value);
    }

    @Override
    public void setAdType(String value) {
        adType = value;
        save("ad_type", value);
    }

    // Chosen: "empty" = no event recorded yet (the interface's one notion of content; the tree does not say).
    @Override
    public boolean isEmpty() {
        synchronized (lock) {
            return events.length() == 0;
        }
    }

    @Override
    public void recordEvent(String category, String action, boolean value) {
        synchronized (lock) {
            try {
                JSONObject actions = events.optJSONObject(category);
                if (actions == null) {
                    actions = new JSONObject();
                    events.put(category, actions);
                }
                actions.put(action, value);
            } catch (JSONException e) {
                return;
            }
            save("events", events.toString());
        }
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        synchronized (lock) {
            try {
                json.put("loaded", loaded).put("enabled", enabled).put("rewarded", rewarded)
                        .put("background_time", backgroundTime).put("session_start_time", sessionStartTime)
                        .put("load_time", loadTime).put("requests_in_session", requestsInSession)
                        .put("attempts", attempts).put("retry_count", retryCount)
                        .put("error_message", errorMessage).put("ad_network", adNetwork)
                        .put("session_id", sessionId).put("ad_unit_id", adUnitId).put("ad_type", adType)
                        .put("events", new JSONObject(events.toString()));
            } catch (JSONException e) {
                // Every key above is a plain string, so put does not throw here.
            }
        }
        return json;
    }

    @Override
    public void reset() {
        synchronized (lock) {
            loaded = enabled = rewarded = false;
            backgroundTime = sessionStartTime = loadTime = 0L;
            requestsInSession = retryCount = -1;
            attempts = 0;
            errorMessage = adNetwork = sessionId = adUnitId = adType = null;
            events = new JSONObject();
            if (preferences != null) {
                preferences.edit().clear().apply();
            }
        }
    }
}
