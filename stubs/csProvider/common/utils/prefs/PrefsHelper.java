// Stand-in for PrefsHelper (csProvider.common.utils.prefs), a preferences library that the Maven
// registry does not serve. Only the members that the app calls: values in one SharedPreferences
// file, objects and lists as JSON text.
package csProvider.common.utils.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.List;

public class PrefsHelper {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("prefs_helper", Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static long getLong(Context context, String key, long defValue) {
        return prefs(context).getLong(key, defValue);
    }

    public static void putLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    /** Null when nothing is stored under the key. */
    public static <T> T getObject(Context context, Class<T> type, String key) {
        String json = getString(context, key, null);
        return TextUtils.isEmpty(json) ? null : JSON.parseObject(json, type);
    }

    public static void putObject(Context context, String key, Object value) {
        putString(context, key, value == null ? null : JSON.toJSONString(value));
    }

    /** Null when nothing is stored under the key. */
    public static <T> List<T> getList(Context context, Class<T> type, String key) {
        String json = getString(context, key, null);
        return TextUtils.isEmpty(json) ? null : JSON.parseArray(json, type);
    }

    public static <T> void putList(Context context, String key, List<T> list) {
        putString(context, key, list == null ? null : JSON.toJSONString(list));
    }
}
