/*
 * Builds a new LoaderComponents bundle from freshly created collaborators on every call, passing
 * null as the request processor's second argument and as the last slot; the stored config plays no
 * part in createComponent.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzum;

import ads.client.api.loader.LoaderComponents;

public final class AdComponentFactory2 {
    private final Placeholder4 config;

    public static final LoaderComponents createComponent() {
        final LoaderComponents components = new LoaderComponents(new EmptyMarker(), new AdSizeConfig(), new RequestProcessor(new ClientConstants(), null), new zzum(),
                new ListenerRegistryHolder(), new RenderingContext(), null);
        return components;
    }

    public AdComponentFactory2(Placeholder4 config) {
        this.config = config;
    }
}
