package app.ads.internal;

import java.util.Map;

/** Provides a {@link RendererRegistry} over the component's renderer map. */
public final class RendererRegistryFactory<AdT> implements Provider2<AdLoader2<AdT>> {
    private final Provider3<Map<String, AdLoaderStrategy<AdT>>> renderersProvider;

    public RendererRegistryFactory(Provider3<Map<String, AdLoaderStrategy<AdT>>> renderersProvider) {
        this.renderersProvider = renderersProvider;
    }

    @Override
    public AdLoader2<AdT> get() {
        return new RendererRegistry<>(this.renderersProvider.get());
    }
}
