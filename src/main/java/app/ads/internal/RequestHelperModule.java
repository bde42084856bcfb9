package app.ads.internal;

/** The module that binds RequestHelper. */
public final class RequestHelperModule {
    private static final RequestHelperFactory FACTORY = new RequestHelperFactory();

    private RequestHelperModule() {
    }

    public static RequestHelperFactory provideFactory() {
        return FACTORY;
    }
}
