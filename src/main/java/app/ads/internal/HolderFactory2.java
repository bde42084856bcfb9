/*
 * Wraps the provided AdSessionHandler in a Binding paired with the inline executor, creating a new
 * Binding per get() call.
 */
package app.ads.internal;

public final class HolderFactory2 implements Provider2 {
    private final AdsModule module;
    private final Provider3<AdSessionHandler> contextProvider;

    @Override
    public final Object get() {
        AdSessionHandler handler = contextProvider.get();
        // With the inline executor, the handler's callbacks run on the thread that dispatches
        // them.
        return new Binding<>(handler, ThreadPools.inlineExecutor);
    }

    public HolderFactory2(AdsModule adsModule, Provider3<AdSessionHandler> provider3) {
        module = adsModule;
        contextProvider = provider3;
    }
}
