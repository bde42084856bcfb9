package app.ads.internal;

/**
 * Crash reporting switch read by AdUtil.reportError, a Flag2 as the other flag holders. Key and default are not in the sources:
 * the key is the constant's own name and the default is off (AdUtil treats an unreadable flag as off too).
 */
public final class ErrorReportingFlags {
    public static final Flag2<Boolean> crashReportingEnabled = Flag2.forBoolean("crashReportingEnabled", false);
}
