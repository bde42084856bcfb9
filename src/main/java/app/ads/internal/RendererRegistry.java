package app.ads.internal;

import androidx.annotation.Nullable;

import java.util.Map;

/**
 * The request component's renderers by name: the render pipeline asks it for the loader named by an ad source of the
 * response. The ad type is not part of the key (the maps are built per format).
 */
public final class RendererRegistry<AdT> implements AdLoader2<AdT> {
    private final Map<String, AdLoaderStrategy<AdT>> renderers;

    public RendererRegistry(Map<String, AdLoaderStrategy<AdT>> renderers) {
        this.renderers = renderers;
    }

    @Override
    @Nullable
    public AdLoaderStrategy<AdT> getLoader(int adType, String name) {
        return this.renderers.get(name);
    }
}
