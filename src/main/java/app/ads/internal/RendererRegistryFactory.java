package app.ads.internal;

import java.util.Map;

/**
 * Builds a RendererRegistry over the renderer map its provider gives; components cache one. Raw, as the
 * tree's other factories: BannerComponent holds the product as an AdLoader2, AdComponent as a RendererRegistry.
 */
public final class RendererRegistryFactory<AdT> implements Provider2 {
    private final Provider3<? extends Map<String, ? extends AdLoaderStrategy<AdT>>> renderersProvider;

    public RendererRegistryFactory(Provider3<? extends Map<String, ? extends AdLoaderStrategy<AdT>>> renderersProvider) {
        this.renderersProvider = renderersProvider;
    }

    @Override
    public final Object get() {
        return new RendererRegistry<>(this.renderersProvider.get());
    }
}
