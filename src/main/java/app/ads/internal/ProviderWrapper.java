/*
 * Exposes the request info of an AppModule as a provider; get and getSignals both return
 * source.getRequestInfo() on every call.
 */
package app.ads.internal;

public final class ProviderWrapper implements Provider2 {
    private final AppModule source;

    @Override
    public final Object get() {
        return getSignals();
    }

    public final AdResponse getSignals() {
        return source.getRequestInfo();
    }

    public ProviderWrapper(AppModule appModule) {
        this.source = appModule;
    }
}
