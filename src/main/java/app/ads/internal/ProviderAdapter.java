/*
 * Exposes the RequestConfig's fetcher as a provider, calling getFetcher anew on each get.
 */
package app.ads.internal;

public final class ProviderAdapter implements Provider2 {
    private final RequestConfig source;

    public ProviderAdapter(RequestConfig source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return this.source.getFetcher();
    }
}
