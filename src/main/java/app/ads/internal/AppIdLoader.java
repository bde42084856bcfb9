package app.ads.internal;

import com.google.android.gms.internal.ads.zzge;

import java.lang.reflect.InvocationTargetException;

public final class AppIdLoader extends SignalTask {

    private static final Object lock = new Object();
    private static volatile Long cachedAppId;

    /**
     * The two string arguments and {@code timeoutMs} are ignored; fixed values are passed to the super class.
     */
    public AppIdLoader(
            zzge contentLoader,
            String firstKey,
            String secondKey,
            EventBuilder3 stateMonitor,
            int latencyMs,
            int timeoutMs) {
        super(contentLoader, "w88K96a81QAqecEx1Be7xBZ71wBzgDzB2ncLUmmSbS5j5T72Nq0PXydpfnGU7CdX", "D/06jgD/PaHvXFBsCuDXMnMk4Ct/q+3vIJfGAQILsjJ=", stateMonitor, latencyMs, 33);
    }

    /**
     * Invokes the reflected method once, caches its result and hands it to the shared provider.
     */
    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {

        // Double-checked locking. The volatile field makes the cached value visible across
        // threads, so the static method is invoked once while it returns non-null. A null result
        // is retried on the next run.
        if (cachedAppId == null) {
            synchronized (lock) {
                if (cachedAppId == null) {
                    cachedAppId = (Long) method.invoke(null);
                }
            }
        }

        // Every run pushes the cached value to the shared provider under the provider's own lock,
        // even when the value was cached earlier.
        synchronized (signalBuilder) {
            signalBuilder.setAppId(cachedAppId);
        }
    }
}
