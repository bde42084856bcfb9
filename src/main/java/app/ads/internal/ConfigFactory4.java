/*
 * Creates a OnceLoader from a network client and a string task dispatcher, resolving both again on
 * each get() call.
 */
package app.ads.internal;

public final class ConfigFactory4 implements Provider2 {
    private final Provider3<NetworkClient> dataProvider;
    private final Provider3<StringTaskDispatcher> signalsProvider;

    @Override
    public final Object get() {
        // The first provider must also implement AdInfoProvider, or the cast throws
        // ClassCastException.
        NetworkClient config = ((AdInfoProvider) dataProvider).getAdInfo();
        StringTaskDispatcher signals = signalsProvider.get();
        return new OnceLoader(config, signals);
    }

    public ConfigFactory4(Provider3<NetworkClient> provider3, Provider3<StringTaskDispatcher> provider32) {
        dataProvider = provider3;
        signalsProvider = provider32;
    }
}
