package analytics.internal.app;

/** The package whose flags a FlagFactory declares. */
public final class PackageRef {
    public final String packageName;

    private PackageRef(String packageName) {
        this.packageName = packageName;
    }

    public static PackageRef of(String packageName) {
        return new PackageRef(packageName);
    }
}
