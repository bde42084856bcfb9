package app.ads.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbbq;

import java.util.concurrent.Executor;

/**
 * The signal service that ServiceFactory4 builds. Nothing reads a member of it: it only keeps what
 * its factory hands it.
 */
public final class SignalService {
    private final Context context;
    private final zzbbq versionInfo;
    private final AdAdapter adAdapter;
    private final Executor executor;
    private final ComponentFactory6 componentFactory;
    private final Logger2 logger;
    private final ToggleState state;

    public SignalService(Context context, zzbbq versionInfo, AdAdapter adAdapter, Executor executor,
                         ComponentFactory6 componentFactory, Logger2 logger, ToggleState state) {
        this.context = context;
        this.versionInfo = versionInfo;
        this.adAdapter = adAdapter;
        this.executor = executor;
        this.componentFactory = componentFactory;
        this.logger = logger;
        this.state = state;
    }
}
