package app.ads.internal;

import android.content.Context;
import android.os.Build;

/** Picks the device's SignalParams; the signal program is fetched and run only where they report it available. */
public final class SignalFactory3 {

    private SignalFactory3() {
    }

    /** The logger is the caller's; no event is reported for the choice. */
    public static SignalParams create(Context context, SignalLogger logger) {
        // Chosen: the program runs from SDK 21 on (the manifest's minSdkVersion); the tree names no level.
        return Build.VERSION.SDK_INT >= 21 ? SignalParams.SUPPORTED : SignalParams.UNSUPPORTED;
    }

    public static boolean isAvailable(SignalParams params) {
        return params == SignalParams.SUPPORTED;
    }
}
