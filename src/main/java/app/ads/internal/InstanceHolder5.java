package app.ads.internal;

public final class InstanceHolder5 {
    /**
     * Created once at class initialization, and every getInstance call returns this same object.
     */
    private static final AdEventLoggerProvider INSTANCE = new AdEventLoggerProvider();

    public static AdEventLoggerProvider getInstance() {
        return INSTANCE;
    }
}
