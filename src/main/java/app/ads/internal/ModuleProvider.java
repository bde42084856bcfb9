package app.ads.internal;

public final class ModuleProvider implements Factory<AdConfigFlags> {
    private final AppContext module;
    private final Provider<Credentials> provider;

    @Override
    public final AdConfigFlags get() {
        // The provider is asked again on every call, and the credentials are returned as flags.
        Credentials credentials = this.provider.get();
        Checks.checkNotNullProvided(credentials);
        return credentials;
    }

    public ModuleProvider(AppContext module, Provider<Credentials> provider) {
        this.module = module;
        this.provider = provider;
    }
}
