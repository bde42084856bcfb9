package app.ads.internal;

/** Provides a new AppContextHelper on each call (SignalsRequestProvider's module binding). */
public final class AppContextHelperFactory implements Provider2<AppContextHelper> {
    @Override
    public final AppContextHelper get() {
        return new AppContextHelper();
    }
}
