/*
 * Provider whose get builds a new Session on each call, so callers never share one instance.
 */
package app.ads.internal;

public final class NewSessionProvider implements Provider2 {
    private final AdComponentFactory2 nativeAdLoader;

    public NewSessionProvider(AdComponentFactory2 adComponentFactory2) {
        this.nativeAdLoader = adComponentFactory2;
    }

    @Override
    public final Object get() {
        return new Session();
    }
}
