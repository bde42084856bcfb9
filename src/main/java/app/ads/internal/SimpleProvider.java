/*
 * Each get call fetches the current headers and wraps them in a new holder.
 */
package app.ads.internal;

public final class SimpleProvider implements Provider2 {
    private final Provider3<RequestHeaders> provider;

    public SimpleProvider(Provider3<RequestHeaders> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        RequestHeaders headers = this.provider.get();
        return new RequestHeadersHolder(headers);
    }
}
