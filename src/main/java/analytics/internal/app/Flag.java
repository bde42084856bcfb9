package analytics.internal.app;

/**
 * A named flag of a package. No flag service serves this app, so each flag reads the default it is
 * declared with.
 */
public final class Flag<T> {
    public final PackageRef packageRef;
    public final String name;
    private final T defaultValue;

    public Flag(PackageRef packageRef, String name, T defaultValue) {
        this.packageRef = packageRef;
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public final T get() {
        return this.defaultValue;
    }
}
