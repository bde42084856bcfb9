package app.sdk.platform.services.internal.ads;

import app.ads.internal.Provider2;

/**
 * Builds a new RequestTimer on each get(); ModuleHolder caches one per component.
 */
public final class RequestTimerFactory implements Provider2<RequestTimer> {
    private static final RequestTimerFactory INSTANCE = new RequestTimerFactory();

    public static RequestTimerFactory create() {
        return INSTANCE;
    }

    @Override
    public RequestTimer get() {
        return new RequestTimer();
    }
}
