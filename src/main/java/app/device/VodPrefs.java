/*
 * Persists user and app state through the inherited PrefsHelper accessors, always against the
 * application instance from App.getInstance(). Collections and play history are stored as JSON
 * maps written with fastjson; each add reads the whole map, drops the oldest entry once it is over
 * its cap, inserts, and writes the whole map back. Other entries are simple values, lists and
 * objects under fixed keys, and their getters return a default or null when nothing is saved.
 */
package app.device;

import csProvider.common.utils.prefs.PrefsHelper;

import android.text.TextUtils;

import cn.dorrivio.vod.App;
import cn.dorrivio.vod.bean.CollectionBean;
import cn.dorrivio.vod.bean.ConfigBean;
import cn.dorrivio.vod.bean.PlayScoreBean;
import cn.dorrivio.vod.bean.TypeBean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class VodPrefs extends PrefsHelper {
    /**
     * Returns the saved collection map, or null when nothing is stored or the JSON cannot be
     * parsed; parsing into a LinkedHashMap keeps the saved order, so the first key is the earliest
     * added.
     */
    public static LinkedHashMap<String, CollectionBean> getCollections() {
        LinkedHashMap<String, CollectionBean> pasrItems = null;
        String data = getString(App.getInstance(), "collect_list", null);
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        try {
            pasrItems = JSON.parseObject(data, new TypeReference<LinkedHashMap<String, CollectionBean>>() {
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pasrItems;
    }

    public static void addCollection(CollectionBean collectionBean) {
        LinkedHashMap<String, CollectionBean> hashHisList = getCollections();
        if (hashHisList == null) {
            hashHisList = new LinkedHashMap<>();
        }
        // Eviction runs before the insert and only when the map already holds more than 150
        // entries, so a new key leaves at most 151: at 151 one is removed and then one added, at
        // 150 nothing is removed.
        if (hashHisList.size() > 150) {
            // drop the oldest entry
            hashHisList.remove(hashHisList.keySet().iterator().next());
        }
        // Keyed by the item's id as a string; re-adding an existing id replaces its value but
        // keeps its original position, and the eviction above may still have removed the oldest
        // entry.
        hashHisList.put(collectionBean.getData().getId() + "", collectionBean);
        saveCollections(hashHisList);
    }

    public static void addPlayHistory(PlayScoreBean bean) {
        LinkedHashMap<String, PlayScoreBean> hashHisList = getPlayHistory();
        if (hashHisList == null) {
            hashHisList = new LinkedHashMap<>();
        }
        // Same cap rule as collections with a limit of 100, so history holds at most 101 entries
        // after an add.
        if (hashHisList.size() > 100) {
            // drop the oldest entry
            hashHisList.remove(hashHisList.keySet().iterator().next());
        }
        // Keyed by video id; playing the same id again overwrites the entry in place rather than
        // moving it to the newest position.
        hashHisList.put(bean.getVodId() + "", bean);
        savePlayHistory(hashHisList);
    }

    public static String getCookie() {
        // Null until saveCookie has stored a value.
        return getString(App.getInstance(), "cookie", null);
    }

    public static long getLastUserTime() {
        return getLong(App.getInstance(), "last_get_user_time", 0L);
    }
    public static long getLastPraiseTime() {
        return getLong(App.getInstance(), "last_app_praise_time", 0L);
    }
    /**
     * Same contract as getCollections: null when nothing is stored or the JSON cannot be parsed.
     */
    public static LinkedHashMap<String, PlayScoreBean> getPlayHistory() {
        LinkedHashMap<String, PlayScoreBean> pasrItems = null;
        String data = getString(App.getInstance(), "play_history", null);
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        try {
            pasrItems = JSON.parseObject(data, new TypeReference<LinkedHashMap<String, PlayScoreBean>>() {
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pasrItems;
    }
    public static int getPlaySpeedIndex() {
        // Stored speed index, 3 when never saved.
        return getInt(App.getInstance(), "plaer_speed_index", 3);
    }
    public static boolean isPraised() {
        return getBoolean(App.getInstance(), "app_praise", false);
    }
    public static List<String> getSearchHot() {
        return getList(App.getInstance(), String.class, "search_hot");
    }
    public static ConfigBean.NewConfigtBean getSaveConfig() {
        return getObject(App.getInstance(), ConfigBean.NewConfigtBean.class, "save_config");
    }
    public static void saveCollections(LinkedHashMap<String, CollectionBean> mallItems) {
        putString(App.getInstance(), "collect_list", JSON.toJSONString(mallItems));
    }
    public static void saveCookie(String cookie) {
        putString(App.getInstance(), "cookie", cookie);
    }
    public static void saveHomeCache(String value) {
        putString(App.getInstance(), "home_cache", value);
    }
    public static void saveLastPraiseTime(long date) {
        putLong(App.getInstance(), "last_app_praise_time", date);
    }
    public static void saveLastUserTime(long date) {
        putLong(App.getInstance(), "last_get_user_time", date);
    }

    public static void savePlaySpeedIndex(int index) {
        putInt(App.getInstance(), "plaer_speed_index", index);
    }
    public static void savePlayHistory(LinkedHashMap<String, PlayScoreBean> mHistoryList) {
        putString(App.getInstance(), "play_history", JSON.toJSONString(mHistoryList));
    }
    /**
     * Returns null when nothing is stored, but parse errors are not caught here, so malformed
     * stored JSON throws to the caller.
     */
    public static List<TypeBean> getHomeCache() {
        String data = getString(App.getInstance(), "home_cache", null);
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        return JSON.parseObject(data, new TypeReference<ArrayList<TypeBean>>() {
        });
    }
    public static void saveConfig(ConfigBean.NewConfigtBean newConfig) {
        putObject(App.getInstance(), "save_config", newConfig);
    }

    public static void savePraised(boolean isPraised) {
        putBoolean(App.getInstance(), "app_praise", isPraised);
    }

    public static void saveSearchHot(List<String> hot) {
        putList(App.getInstance(), "search_hot", hot);
    }
}
