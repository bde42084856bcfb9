package app.ads.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbbq;

import java.util.concurrent.Executor;

/**
 * The signal tracker that TrackerFactory2 builds from the context, the version info, the signal
 * generator and the shared executor. Nothing reads a member of it: it only keeps what it is given.
 */
public final class SignalTracker {
    private final Context context;
    private final zzbbq versionInfo;
    private final SignalGenerator signalGenerator;
    private final Executor executor;

    public SignalTracker(Context context, zzbbq versionInfo, SignalGenerator signalGenerator, Executor executor) {
        this.context = context;
        this.versionInfo = versionInfo;
        this.signalGenerator = signalGenerator;
        this.executor = executor;
    }
}
