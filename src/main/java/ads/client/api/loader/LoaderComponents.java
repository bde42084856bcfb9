package ads.client.api.loader;

import app.ads.internal.EmptyMarker;
import app.ads.internal.FlagUtils;
import app.ads.internal.NetworkClient;
import app.ads.internal.RenderingContext;
import app.ads.internal.SignalCollector;

import com.google.android.gms.internal.ads.zzum;

/**
 * Holder for loader collaborators. Each public final field is assigned once from the constructor
 * argument in the matching position and never changes afterwards.
 */
public final class LoaderComponents {
    public final EmptyMarker requestProcessor;
    public final FlagUtils sessionState;
    public final NetworkClient networkClient;
    public final zzum adSizeConfig;
    public final SignalCollector signalCollector;
    public final RenderingContext listenerRegistry;

    public LoaderComponents(EmptyMarker emptyMarker, FlagUtils flagUtils, NetworkClient networkClient, zzum sizeConfig, SignalCollector signalCollector, RenderingContext listenerRegistry, byte[] bArr) {
        requestProcessor = emptyMarker;
        sessionState = flagUtils;
        this.networkClient = networkClient;
        adSizeConfig = sizeConfig;
        this.signalCollector = signalCollector;
        this.listenerRegistry = listenerRegistry;
    }
}
