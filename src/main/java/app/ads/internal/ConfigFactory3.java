/*
 * Provider that builds a new IdentifierSignal on each get(), reading each of its five injected
 * providers once per call.
 */
package app.ads.internal;

public final class ConfigFactory3 implements Provider2 {
    private final Provider3<AdIdentity> configProvider;
    private final Provider3<AdSignalsCollector> deviceProvider;
    private final Provider3<String> sessionIdProvider;
    private final Provider3<AdAdapter> userProvider;
    private final Provider3<String> appIdProvider;

    @Override
    public final Object get() {
        // The app-id and user providers are cast to concrete types, so other Provider3
        // implementations cause a ClassCastException. The user provider supplies its getAdCore()
        // result rather than get().
        return new IdentifierSignal(((TokenProvider) this.appIdProvider).get(), this.sessionIdProvider.get(), this.configProvider.get(), this.deviceProvider.get(), ((ContextProvider) this.userProvider).getAdCore());
    }

    /**
     * Arguments are positional: the first String provider feeds the first IdentifierSignal
     * argument and the second feeds the second, so swapping them would compile unnoticed.
     */
    public ConfigFactory3(Provider3<String> provider3, Provider3<String> provider32, Provider3<AdIdentity> provider33, Provider3<AdSignalsCollector> provider34, Provider3<AdAdapter> provider35) {
        this.appIdProvider = provider3;
        this.sessionIdProvider = provider32;
        this.configProvider = provider33;
        this.deviceProvider = provider34;
        this.userProvider = provider35;
    }
}
