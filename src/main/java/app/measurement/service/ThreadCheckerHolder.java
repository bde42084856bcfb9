/*
 * Shared zzz slot; while it is null, ConfigFlag.resolve skips suppliers and returns the override
 * or the default.
 */
package app.measurement.service;

import com.google.android.gms.measurement.internal.zzz;

public final class ThreadCheckerHolder {
    public static zzz threadChecker;
}
