package analytics.internal.app;

/** Declares the flags of one package. */
public final class FlagFactory {
    private final PackageRef packageRef;

    public FlagFactory(PackageRef packageRef) {
        this.packageRef = packageRef;
    }

    public final Flag<Boolean> booleanFlag(String name, boolean defaultValue) {
        return new Flag<>(this.packageRef, name, defaultValue);
    }

    public final Flag<Long> longFlag(String name, long defaultValue) {
        return new Flag<>(this.packageRef, name, defaultValue);
    }
}
