/*
 * A SignalTask that writes a single value into the signal builder; the value is computed by the
 * reflected static method and cached process-wide.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzge;

import java.lang.reflect.InvocationTargetException;

public final class NativeKeyLoader extends SignalTask {
    private static volatile String cachedKey = null;
    private static final Object keyLock;

    public NativeKeyLoader(zzge zzge, String str, String str2, EventBuilder3 signalBuilder, int i, int i2) {
        // The two strings and the last argument handed to SignalTask are fixed, so str, str2 and
        // i2 have no effect.
        super(zzge, "v7A3h9QqVCXIbrfyosHIukYh/yZv47yYSEhtQFNg8vHfmWE6VQ1je6L104nqsnjL", "8sE7Kp846pN8ghcm6jpvMxjTA1L8yxDG5/OLZ4fVnxc=", signalBuilder, i, 1);
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        // E is written first, so it remains the signal if the reflective call throws.
        signalBuilder.setSignal("E");
        // Double-checked locking on the volatile cachedKey runs the method once while it returns
        // non-null; a null result leaves the cache empty, so the next call invokes it again.
        if (cachedKey == null) {
            synchronized (keyLock) {
                if (cachedKey == null) {
                    cachedKey = (String) method.invoke(null);
                }
            }
        }
        synchronized (signalBuilder) {
            signalBuilder.setSignal(cachedKey);
        }
    }

    static {
        Object obj = new Object();
        keyLock = obj;
    }
}
