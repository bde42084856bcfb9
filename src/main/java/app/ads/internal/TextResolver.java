package app.ads.internal;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.annotation.Nullable;

/**
 * ServiceLocator's foreground tracker: one ActivityTracker, which initialize registers on the
 * application. Listeners added before that are kept and told once it runs.
 */
public final class TextResolver {

    private final ActivityTracker tracker = new ActivityTracker();

    public final void initialize(Context context) {
        Context appContext = context.getApplicationContext();
        if (appContext instanceof Application) {
            tracker.init((Application) appContext, context);
        }
    }

    /** The current activity, or null. */
    @Nullable
    public final Activity getActivity() {
        return tracker.getActivity();
    }

    /** The application context, or null before initialize. */
    @Nullable
    public final Context getContext() {
        return tracker.getContext();
    }

    public final void addListener(SessionListener3 listener) {
        tracker.addForegroundListener(listener);
    }

    public final void cancel(SessionListener3 listener) {
        tracker.removeForegroundListener(listener);
    }
}
