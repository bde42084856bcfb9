package app.ads.internal;

/** A new AuthProvider over the app module's context and config on each get (AppContextHolder.createLoader). */
public final class ClockFactory implements Provider2<AuthProvider> {
    private final AppContextHolder appModule;

    public ClockFactory(AppContextHolder appModule) {
        this.appModule = appModule;
    }

    @Override
    public final AuthProvider get() {
        return appModule.createLoader();
    }
}
