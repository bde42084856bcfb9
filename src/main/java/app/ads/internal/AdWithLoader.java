package app.ads.internal;

/**
 * Pairs an AdRequestHandler with the AdLoadQueue for the same ad type AdT, exposing both as final
 * fields.
 */
public final class AdWithLoader<AdT extends AdRequestContext> {
    public final AdLoadQueue<AdT> adLoader;
    public final AdRequestHandler requestParams;

    public AdWithLoader(AdRequestHandler requestConfig, AdLoadQueue<AdT> adLoader) {
        this.requestParams = requestConfig;
        this.adLoader = adLoader;
    }
}
