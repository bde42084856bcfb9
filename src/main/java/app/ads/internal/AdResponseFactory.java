/*
 * Builds a new StoredAdResponse on every get call, wrapping the BundleStore obtained by casting
 * the provider to ModuleProvider3.
 */
package app.ads.internal;

import ads.compat.BundleStore;

public final class AdResponseFactory
    implements Provider2
{

    private final Provider3<BundleStore> provider;

    public AdResponseFactory(Provider3<BundleStore> provider3)
    {
        provider = provider3;
    }

    public final Object get()
    {
        BundleStore adstatestore = ((ModuleProvider3)provider).get();
        return new StoredAdResponse(adstatestore);
    }
}
