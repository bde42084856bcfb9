/*
 * Supplies the identifier of the AdIdentity from the injected provider, passing it through
 * Checks.checkNotNullProvided before returning it on every get call.
 */
package app.ads.internal;

public final class TokenProvider implements Provider2<String> {
    private final RequestConfig store;
    private final Provider3<AdIdentity> tokenSource;

    @Override
    public final String get() {
        String token = this.tokenSource.get().getIdentifier();
        Checks.checkNotNullProvided(token);
        return token;
    }

    public TokenProvider(RequestConfig requestConfig, Provider3<AdIdentity> provider3) {
        this.store = requestConfig;
        this.tokenSource = provider3;
    }
}
