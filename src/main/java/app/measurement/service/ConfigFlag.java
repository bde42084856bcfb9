/*
 * A typed setting with a default and an optional supplier. resolve picks the value, and on the
 * path that reads suppliers it first refreshes cachedValue of every flag in Flags.allFlags() under
 * the shared static lock.
 */
package app.measurement.service;

import androidx.annotation.GuardedBy;

import app.util.core.Marked;
import com.google.android.gms.measurement.internal.zzz;

import java.util.List;

@Marked
public final class ConfigFlag<V> {
    private final V defaultValue;
    private final V debugValue;
    private final FlagSupplier<V> supplier;
    private final String name;

    @GuardedBy("cachingLock")
    private volatile V cachedValue;

    @GuardedBy("overrideLock")
    private volatile V overrideValue;

    /**
     * Guards the cached values of all flags.
     */
    private static final Object lock = new Object();

    private final Object overrideLock = new Object();

    public ConfigFlag(
            String name, Object defaultValue, Object debugValue, FlagSupplier supplier, FlagConstructorMarker marker) {
        this.overrideValue = null;
        this.cachedValue = null;
        this.name = name;
        this.defaultValue = (V) defaultValue;
        this.debugValue = (V) debugValue;
        this.supplier = supplier;
    }

    /**
     * The order is: a non-null argument wins; without ThreadCheckerHolder.threadChecker the
     * default is returned; when zzz.OooO00o() is true, the cached value or the default is
     * returned. Otherwise all caches are refreshed and this flag's supplier is called once more
     * for the result, which may be null.
     */
    public final V resolve(V override) {
        V overrideVal;
        synchronized (overrideLock) {
            overrideVal = override;
        }
        if (overrideVal != null)
            return overrideVal;
        else {
            if (ThreadCheckerHolder.threadChecker == null)
                return defaultValue;
        }

        synchronized (lock) {
            if (zzz.OooO00o())
                return (cachedValue == null) ? defaultValue : cachedValue;
        }

        // Refresh the cached values of all flags before reading this one
        try {
            for (ConfigFlag flag : (List<ConfigFlag>) Flags.allFlags()) {
                V value = null;

                if (zzz.OooO00o())
                    throw new IllegalStateException(
                            "Refreshing flag cache must be done on a worker thread."
                    );

                // An IllegalStateException from a supplier, such as the Flags URL suppliers throw
                // while measurement.server is unset, leaves that flag's cache null. A
                // SecurityException ends the whole refresh.
                try {
                    FlagSupplier<V> flagSupplier = flag.supplier;
                    value = (flagSupplier != null) ? flagSupplier.get() : null;
                } catch (IllegalStateException ignored) {}

                synchronized (lock) {
                    flag.cachedValue = value;
                }
            }
        } catch (SecurityException ignored) {}

        // A flag without a supplier, or whose supplier throws either exception, resolves to its
        // default.
        if (supplier == null)
            return defaultValue;

        try {
            return supplier.get();
        } catch (SecurityException ignored) {
            return defaultValue;
        } catch (IllegalStateException e) {}

        return defaultValue;
    }

    public final String getName() {
        return name;
    }

}
