/*
 * Reads and writes values in the private preferences file "net", storing objects as fastjson JSON
 * strings. Every method returns null or does nothing when the context is null. Writes use commit,
 * so they finish synchronously before returning.
 */
package net.calnovan;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;

public class PreferenceCache {

    public static <E> E getObject(Context context, String key, Class<E> clazz) {
        if (context == null)
            return null;
        SharedPreferences sp = context.getSharedPreferences("net", 0);
        String json = sp.getString(key, null);

        // A missing key and a stored empty string both yield null.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        // Only JSONException is caught, printed and turned into null. Any other failure from
        // parsing propagates to the caller.
        try {
            return JSON.parseObject(json, clazz);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Returns the raw stored string, including JSON written by putObject, without parsing it.
     */
    public static String getString2(Context context, String key) {
        if (context == null)
            return null;
        SharedPreferences sp = context.getSharedPreferences("net", 0);
        return sp.getString(key, null);
    }

    public static <E> void putObject(Context context, String key, E value) {
        if (context == null)
            return;
        SharedPreferences.Editor edit = context.getSharedPreferences("net", 0).edit();
        edit.putString(key, JSON.toJSONString(value));
        edit.commit();
    }

    public static void putString(Context context, String key, String value) {
        if (context == null)
            return;
        SharedPreferences.Editor edit = context.getSharedPreferences("net", 0).edit();
        edit.putString(key, value);
        edit.commit();
    }

}
