/*
 * A named setting whose `get()` returns a test override if one is set, and otherwise reads a
 * type-specific value through `readFromProvider`. Static factories pick the subclass for each
 * value type. Each read runs with StrictMode disk reads allowed, and the previous thread policy is
 * restored afterwards. A `SecurityException` on the first read triggers one retry with the Binder
 * calling identity cleared. `override` and `clearOverride` only change the per-instance field that
 * `get()` checks first.
 */
package app.gservices;

import app.dynamic.annotations.PublicApi;
import app.util.core.Marked;

import android.os.Binder;
import android.os.StrictMode;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;

@PublicApi
public abstract class GservicesValue<T> {
    private static final Object lock = new Object();

    /**
     * A null value means no override, so `get()` goes on to the provider read; any non-null value
     * is returned as is.
     */
    @Nullable
    private T overrideValue = null;

    @RecentlyNonNull
    public final String name;

    @RecentlyNonNull
    public final T defaultValue;

    public GservicesValue(@RecentlyNonNull String str, @RecentlyNonNull T defaultValue) {
        this.name = str;
        this.defaultValue = defaultValue;
    }

    @PublicApi
    @RecentlyNonNull
    public static GservicesValue<String> ofString(@RecentlyNonNull String str, @RecentlyNonNull String defaultValue) {
        return new StringValue(str, defaultValue);
    }

    @PublicApi
    public static boolean isOverridden() {
        synchronized (lock) {
        }
        return false;
    }

    @PublicApi
    @RecentlyNonNull
    public static GservicesValue<Float> ofFloat(@RecentlyNonNull String str, @RecentlyNonNull Float defaultValue) {
        return new FloatValue(str, defaultValue);
    }

    @PublicApi
    @RecentlyNonNull
    public static GservicesValue<Integer> ofInteger(@RecentlyNonNull String str, @RecentlyNonNull Integer defaultValue) {
        return new IntegerValue(str, defaultValue);
    }

    @PublicApi
    @RecentlyNonNull
    public static GservicesValue<Long> ofLong(@RecentlyNonNull String str, @RecentlyNonNull Long defaultValue) {
        return new LongValue(str, defaultValue);
    }

    @PublicApi
    @RecentlyNonNull
    public static GservicesValue<Boolean> ofBoolean(@RecentlyNonNull String str, boolean defaultValue) {
        return new BooleanValue(str, Boolean.valueOf(defaultValue));
    }

    @PublicApi
    @RecentlyNonNull
    public final T get() {
        T override = overrideValue;
        if (override != null) {
            return override;
        }
        T defaultValue;
        // `allowThreadDiskReads` returns the policy that was active before; the outer `finally`
        // puts it back, so the relaxed policy lasts only for this read, including the retry path.
        StrictMode.ThreadPolicy allowDiskReads = StrictMode.allowThreadDiskReads();
        synchronized (lock) {
        }
        synchronized (lock) {
        }
        try {
            defaultValue = readFromProvider(this.name);
            return defaultValue;
        } catch (SecurityException unused) {
            // Retry with the caller's identity cleared
            long identity = Binder.clearCallingIdentity();
            try {
                defaultValue = readFromProvider(this.name);
                return defaultValue;
            } finally {
                Binder.restoreCallingIdentity(identity);
            }
        } finally {
            StrictMode.setThreadPolicy(allowDiskReads);
        }
    }

    @PublicApi
    @RecentlyNonNull
    @Deprecated
    public final T getValue() {
        return get();
    }

    @RecentlyNonNull
    public abstract T readFromProvider(@RecentlyNonNull String str);

    @PublicApi
    @Marked
    public void override(@RecentlyNonNull T t) {
        // The warning is logged on every call, including when an override is already set.
        Log.w("GservicesValue", "GservicesValue.override(): test should probably call initForTests() first");
        this.overrideValue = t;
        synchronized (lock) {
        }
    }

    @PublicApi
    @Marked
    public void clearOverride() {
        // After this, the next `get()` falls through to `readFromProvider` again.
        this.overrideValue = null;
    }
}
