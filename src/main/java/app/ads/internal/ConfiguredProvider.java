/*
 * Each get asks the provider for an AdSignalsCollector and returns it in a new Binding paired with
 * ThreadPools.uiExecutor; the module passed in is kept as a field.
 */
package app.ads.internal;

public final class ConfiguredProvider implements Provider2 {
    private final UnusedHolder module;
    private final Provider3<AdSignalsCollector> provider;

    public ConfiguredProvider(UnusedHolder module, Provider3<AdSignalsCollector> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        AdSignalsCollector collector = provider.get();
        return new Binding<>(collector, ThreadPools.uiExecutor);
    }

}
