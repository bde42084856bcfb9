/*
 * Supplies AdConfigFlags by asking the Credentials provider on every get call.
 * Checks.checkNotNullProvided vets the result before it is returned.
 */
package app.ads.internal;

public final class ModuleProvider implements Provider2<AdConfigFlags> {
    private final AdResponseData module;
    private final Provider3<Credentials> provider;

    @Override
    public final AdConfigFlags get() {
        Credentials credentials = this.provider.get();
        Checks.checkNotNullProvided(credentials);
        return credentials;
    }

    public ModuleProvider(AdResponseData module, Provider3<Credentials> provider) {
        this.module = module;
        this.provider = provider;
    }
}
