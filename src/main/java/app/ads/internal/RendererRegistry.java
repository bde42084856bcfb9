package app.ads.internal;

import androidx.annotation.Nullable;

import java.util.Map;

/**
 * The renderers of one ad format, by the names the ad response lists for each ad source
 * (RenderConfigFetcher tries them in that order). A component builds one registry per format, so
 * the ad type is not looked at (chosen: no caller shows a per-type split within one registry).
 */
public final class RendererRegistry<AdT> implements AdLoader2<AdT> {
    private final Map<String, ? extends AdLoaderStrategy<AdT>> renderers;

    public RendererRegistry(Map<String, ? extends AdLoaderStrategy<AdT>> renderers) {
        this.renderers = renderers;
    }

    @Override
    @Nullable
    public final AdLoaderStrategy<AdT> getLoader(int adType, String rendererName) {
        return this.renderers.get(rendererName);
    }
}
