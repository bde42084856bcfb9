/*
 * Static helpers that write a value into a Bundle only when the caller's condition is true or when
 * the value is non-null.
 */
package app.ads.internal;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class BundleUtils {
    public static Bundle getOrCreateBundle(Bundle bundle, String key) {
        Bundle child = bundle.getBundle(key);
        // A missing key yields a fresh Bundle that is not stored in the parent, so callers must
        // put it back themselves.
        return child == null ? new Bundle() : child;
    }

    public static void putStringIf(Bundle bundle, String key, String value, boolean condition) {
        if(condition) {
            bundle.putString(key, value);
        }
    }

    public static void putIntIf(Bundle bundle, String key, Integer value, boolean condition) {
        if(condition) {
            // Unboxing happens only when the condition is true, so a null value throws
            // NullPointerException only in that case.
            bundle.putInt(key, value);
        }
    }

    public static void putBooleanIf(Bundle bundle, String key, Boolean value, boolean condition) {
        if(condition) {
            bundle.putBoolean(key, value);
        }
    }

    public static void putBundleIfNotNull(Bundle bundle, String key, Bundle value) {
        if(value != null) {
            bundle.putBundle(key, value);
        }
    }

    public static void putStringIfNotNull(Bundle bundle, String key, String value) {
        if(value != null) {
            bundle.putString(key, value);
        }
    }

    public static void putStringListIfNotNull(Bundle bundle, String key, List<String> values) {
        if(values != null) {
            // Copied into a new ArrayList because putStringArrayList accepts only ArrayList; later
            // changes to values do not reach the bundle.
            bundle.putStringArrayList(key, new ArrayList<>(values));
        }
    }
}
