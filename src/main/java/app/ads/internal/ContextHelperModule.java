package app.ads.internal;

/** The module that binds ContextHelper. */
public final class ContextHelperModule {
    private static final ContextHelperFactory FACTORY = new ContextHelperFactory();

    private ContextHelperModule() {
    }

    public static ContextHelperFactory provideFactory() {
        return FACTORY;
    }
}
