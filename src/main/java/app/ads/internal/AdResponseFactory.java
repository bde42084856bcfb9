package app.ads.internal;

import ads.compat.AdStateStore;

public final class AdResponseFactory
    implements Provider2
{

    private final Provider3<AdStateStore> provider;

    public AdResponseFactory(Provider3<AdStateStore> provider3)
    {
        provider = provider3;
    }

    public final Object get()
    {
        // Each call fetches a store and wraps it in a new StoredAdResponse. The provider must be a
        // ModuleProvider3, or the cast throws.
        AdStateStore adstatestore = ((ModuleProvider3)provider).get();
        return new StoredAdResponse(adstatestore);
    }
}
