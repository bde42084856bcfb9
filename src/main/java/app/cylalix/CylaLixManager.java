package app.cylalix;

import android.content.Context;

public final class CylaLixManager {

    /**
     * One controller is shared by every caller, so activation state is process-wide.
     */
    private static CylaLixController controller = new CylaLixController();

    private CylaLixManager() {
    }

    /**
     * Activates the SDK so it will run in this process.
     *
     * @param context Application context
     */
    public static void activate(Context context) {
        // Only the application context is passed on, so subsystems get the process-wide context
        // rather than the caller's.
        controller.activate(context.getApplicationContext());
    }

    /**
     * Returns the current SDK version.
     *
     * @return The SDK version, as String.
     */
    public static String getVersion() {
        return controller.getVersion();
    }

    /**
     * Returns true if the SDK has been activated for this process and false otherwise.
     *
     * @return True if the SDK has been activated or false otherwise
     */
    public static boolean isActive() {
        return controller.isActive();
    }
}
