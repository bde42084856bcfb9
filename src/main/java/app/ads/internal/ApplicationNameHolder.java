package app.ads.internal;

/** The app module's user-agent string, which the root component turns into its ping Token. */
public final class ApplicationNameHolder implements Provider2<String> {
    private final AppContextHolder appModule;

    public ApplicationNameHolder(AppContextHolder appModule) {
        this.appModule = appModule;
    }

    @Override
    public final String get() {
        String name = appModule.getAdUnitName();
        Checks.checkNotNullProvided(name);
        return name;
    }
}
