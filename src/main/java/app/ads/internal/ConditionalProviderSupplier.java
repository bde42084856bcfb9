/*
 * Chooses between two providers' values by a boolean flag: when the flag provider yields true, get
 * returns the view bundle loader, and otherwise it returns the error message provider.
 */
package app.ads.internal;

public final class ConditionalProviderSupplier implements Provider2 {
    private final Provider3<Boolean> enabledProvider;
    private final Provider3<ViewBundleLoader> configProvider;
    private final Provider3<ErrorMessageProvider<AdViewContainer, RemoteAdManager, AdListenerProxy>> factoryProvider;
    
    public ConditionalProviderSupplier(Provider3<Boolean> enabledProvider,
                                 Provider3<ViewBundleLoader> configProvider,
                                 Provider3<ErrorMessageProvider<AdViewContainer, RemoteAdManager, AdListenerProxy>> factoryProvider)
    {
        this.enabledProvider = enabledProvider;
        this.configProvider = configProvider;
        this.factoryProvider = factoryProvider;
    }
    
    @Override
    public final Object get() {
        // All three providers are read on every call, including the one whose value is discarded.
        // Each must be the concrete provider class named in its cast, or a ClassCastException
        // follows.
        boolean isEnabled = ((BooleanFlagProvider) enabledProvider).get();
        ViewBundleLoader config = ((ViewBundleLoaderProvider) configProvider).get();
        ErrorMessageProvider factory = ((AdLoaderFactory4) factoryProvider).get();
        return true != isEnabled ? factory : config;
    }
}
