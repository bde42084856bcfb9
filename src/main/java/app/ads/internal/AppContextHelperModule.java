package app.ads.internal;

/** The module that binds AppContextHelper. */
public final class AppContextHelperModule {
    private static final AppContextHelperFactory FACTORY = new AppContextHelperFactory();

    private AppContextHelperModule() {
    }

    public static AppContextHelperFactory provideFactory() {
        return FACTORY;
    }
}
