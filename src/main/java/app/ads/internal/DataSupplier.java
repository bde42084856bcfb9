/*
 * Supplies a new AccountStore on every get call, built from the NetworkClient that the wrapped
 * provider returns.
 */
package app.ads.internal;

public final class DataSupplier implements Provider2 {
    private final Provider3<NetworkClient> provider;

    public DataSupplier(Provider3<NetworkClient> osProvider) {
        this.provider = osProvider;
    }

    @Override
    public final Object get() {
        // The provider must be an AdInfoProvider, or this cast throws ClassCastException.
        NetworkClient clientInfo = ((AdInfoProvider) this.provider).getAdInfo();
        return new AccountStore(clientInfo);
    }
}
