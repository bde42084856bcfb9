package app.ads.internal;

/** The ad task's server settings: its AppModule's NetworkClient. */
public final class NetworkClientFactory implements Provider2<NetworkClient> {
    private final AppModule appModule;

    public NetworkClientFactory(AppModule appModule) {
        this.appModule = appModule;
    }

    @Override
    public final NetworkClient get() {
        return this.appModule.getSettings();
    }
}
