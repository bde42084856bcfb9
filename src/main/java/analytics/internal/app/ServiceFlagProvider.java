/*
 * Holds one ServiceFlagImpl behind a double-checked constant provider; the static isEnabled reads
 * it through a single instance created when the class loads.
 */
package analytics.internal.app;

public final class ServiceFlagProvider implements Provider<ServiceFlag> {
    private static final ServiceFlagProvider instance = new ServiceFlagProvider();
    private final Provider<ServiceFlag> provider;

    public ServiceFlagProvider() {
        this.provider = ProviderUtils.doubleCheck(ProviderUtils.constant(new ServiceFlagImpl()));
    }

    public static boolean isEnabled() {
        return ((ServiceFlag)ServiceFlagProvider.instance.get()).isEnabled();
    }

    @Override
    public final ServiceFlag get() {
        return (ServiceFlag)this.provider.get();
    }
}
