package app.ads.internal;

import android.os.Build;

/** The OS the app runs on, as the component hands it to EnvironmentSignalSource. */
public final class SignalEnvironment {
    public final String release = Build.VERSION.RELEASE;
    public final int sdkInt = Build.VERSION.SDK_INT;
}
