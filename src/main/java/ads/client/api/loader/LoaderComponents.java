/*
 * Groups six collaborators into an immutable holder whose public final fields are each set once in
 * the constructor. Field names do not follow their types: requestProcessor holds the EmptyMarker,
 * sessionState the AdSizeConfig, networkClient the RequestProcessor, adSizeConfig the zzum value,
 * signalCollector the ListenerRegistryHolder and listenerRegistry the RenderingContext.
 */
package ads.client.api.loader;

import app.ads.internal.EmptyMarker;
import app.ads.internal.AdSizeConfig;
import app.ads.internal.RequestProcessor;
import app.ads.internal.RenderingContext;
import app.ads.internal.ListenerRegistryHolder;

import com.google.android.gms.internal.ads.zzum;

public final class LoaderComponents {
    public final EmptyMarker requestProcessor;
    public final AdSizeConfig sessionState;
    public final RequestProcessor networkClient;
    public final zzum adSizeConfig;
    public final ListenerRegistryHolder signalCollector;
    public final RenderingContext listenerRegistry;

    public LoaderComponents(EmptyMarker emptyMarker, AdSizeConfig flagUtils, RequestProcessor networkClient, zzum sizeConfig, ListenerRegistryHolder signalCollector, RenderingContext listenerRegistry, byte[] bArr) {
        requestProcessor = emptyMarker;
        sessionState = flagUtils;
        this.networkClient = networkClient;
        adSizeConfig = sizeConfig;
        this.signalCollector = signalCollector;
        this.listenerRegistry = listenerRegistry;
    }
}
