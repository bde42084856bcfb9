package ads.mediation.listener;

/**
 * Class enclosing a version number.
 */
public final class VersionInfo {

    /**
     * Major version number.
     */
    private final int major;

    /**
     * Minor version number.
     */
    private final int minor;

    /**
     * Micro version number.
     */
    private final int micro;

    /**
     * Version class information.
     *
     * @param major major version number.
     * @param minor minor version number.
     * @param micro micro version number.
     */
    public VersionInfo(int major, int minor, int micro) {
        // The values are stored without range checks, in constructor order; for example, new
        // VersionInfo(2, 5, 1) gives major 2, minor 5 and micro 1.
        this.major = major;
        this.minor = minor;
        this.micro = micro;
    }

    /**
     * Return major version number.
     * @return major version number.
     */
    public int getMajor() {
        return major;
    }

    /**
     * Get micro version number.
     * @return micro version number.
     */
    public int getMicro() {
        return micro;
    }

    /**
     * Get minor version number.
     * @return minor version number.
     */
    public int getMinor() {
        return minor;
    }
}
