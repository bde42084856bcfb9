// Stand-in for the ads SDK's exception reporter (its server is not rebuilt: it only logs).
package app.ads.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbbq;

import java.util.Random;

/**
 * Stand-in for the ads SDK's exception reporter (it sends caught exceptions to the ads server):
 * that service is not rebuilt here. One reporter per process logs each exception through Logger3;
 * a sampled one is logged with the given probability.
 */
public final class ExceptionReporter implements ErrorLogger {
    private static ExceptionReporter instance;
    private final Random random = new Random();

    private ExceptionReporter() {
    }

    public static synchronized ErrorLogger getInstance(Context context, zzbbq version) {
        if (instance == null) {
            instance = new ExceptionReporter();
        }
        return instance;
    }

    @Override
    public final void logError(Throwable th, String str) {
        Logger3.error(str, th);
    }

    @Override
    public final void logWarning(Throwable th, String str, float rate) {
        if (random.nextFloat() < rate) {
            logError(th, str);
        }
    }
}
