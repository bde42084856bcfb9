package app.ads.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbbq;

import java.util.concurrent.Executor;

/**
 * The service ServiceProviderFactory and WorkerFactory build: it holds what it is built with; no member of it is read anywhere.
 */
public final class ServiceImpl {
    private final Context context;
    private final Executor executor;
    private final SignalGenerator signalGenerator;
    private final TimedStateMachine stateMachine;
    private final zzbbq versionInfo;

    public ServiceImpl(Context context, Executor executor, SignalGenerator signalGenerator, TimedStateMachine stateMachine) {
        this.context = context;
        this.executor = executor;
        this.signalGenerator = signalGenerator;
        this.stateMachine = stateMachine;
        this.versionInfo = null;
    }

    public ServiceImpl(ListeningExecutor executor, Context context, zzbbq versionInfo) {
        this.context = context;
        this.executor = executor;
        this.signalGenerator = null;
        this.stateMachine = null;
        this.versionInfo = versionInfo;
    }
}
