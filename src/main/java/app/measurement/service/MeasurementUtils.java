/*
 * Static helpers that resolve the google_app_id string resource with a fallback, deep-copy an
 * object through Java serialization, and look up a value in two parallel arrays.
 */
package app.measurement.service;

import android.content.Context;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import app.client.events.Preconditions3;

public final class MeasurementUtils {
    public static String getGoogleAppId(Context context, String resourceName, String defaultValue) {
        Preconditions3.checkNotNull(context);

        // The fallback is the package name when defaultValue is null or empty; otherwise it is
        // defaultValue itself.
        return StringResourceReader.getString("google_app_id", context.getResources(),
                TextUtils.isEmpty(defaultValue) ? PackageNameResolver.getPackageName(context) : defaultValue);
    }

    // Copies the object by serializing and deserializing it; returns null when that fails.
    public static Object deepCopy(Object source) {
        if (source == null) {
            return null;
        }
        try {
            ObjectOutputStream out = null;
            ObjectInputStream in = null;
            Object result;
            try {
                ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
                out = new ObjectOutputStream(byteOut);
                // A source that is not Serializable fails here with an IOException, which ends in
                // a null return.
                out.writeObject(source);
                out.flush();
                in = new ObjectInputStream(new ByteArrayInputStream(byteOut.toByteArray()));
                result = in.readObject();
            } catch (Throwable e) {
                if (out != null) {
                    out.close();
                }
                if (in != null) {
                    in.close();
                }
                throw e;
            }
            out.close();
            in.close();
            return result;
        } catch (IOException | ClassNotFoundException e) {
            return null;
        }
    }

    public static String findMappedValue(String key, String[] defaults, String[] overrides) {
        Preconditions3.checkNotNull(defaults);
        Preconditions3.checkNotNull(overrides);

        // Scans only up to the length of the shorter array and returns the override at the first
        // matching index; a null key matches a null default. Example: key "b", defaults {"a","b"},
        // overrides {"x","y"} gives "y".
        for (int i = 0, length = Math.min(defaults.length, overrides.length); i < length; ++i) {
            if ((key == null && defaults[i] == null) || (key != null && key.equals(defaults[i]))) {
                return overrides[i];
            }
        }

        // Also reached when either array is empty.
        return null;
    }
}
