package app.api.config;

/**
 * Build configuration information for the application.
 */
public final class AppBuildInfo {
    /** Application ID */
    public static final String APPLICATION_ID = "manyi.video.movie.tv";

    /** Build type (debug/release) */
    public static final String BUILD_TYPE = "release";

    /** Product flavor */
    public static final String FLAVOR = "manyi";

    /** Version code */
    public static final int VERSION_CODE = 9;

    /** Version name */
    public static final String VERSION_NAME = "1.8";

    /** Debug flag */
    public static final boolean DEBUG = false;
}
