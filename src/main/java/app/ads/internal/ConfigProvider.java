/*
 * Supplies a SessionTracker by asking the AppStateManager provider for its broadcaster on every
 * get call, with no caching.
 */
package app.ads.internal;

public final class ConfigProvider implements Provider2<SessionTracker> {
    private final EmptyHolder15 module;
    private final Provider3<AppStateManager> provider;

    public ConfigProvider(EmptyHolder15 config_module, Provider3<AppStateManager> provider) {
        this.module = config_module;
        this.provider = provider;
    }

    @Override
    public final SessionTracker get() {
        return this.provider.get().getBroadcaster();
    }
}
