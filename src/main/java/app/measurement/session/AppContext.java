/*
 * Holds one process-wide Context, storing the application context in place of whatever context is
 * passed, so callers can reach it without keeping an Activity alive.
 */
package app.measurement.session;

import android.annotation.SuppressLint;
import android.content.Context;

public class AppContext  {
    @SuppressLint("StaticFieldLeak")
    private static AppContext instance = new AppContext();

    private AppContext() {

    }

    private Context context;

    public static AppContext getInstance() {
        return instance;
    }
    public void setContext(Context context) {
        // A null argument clears the stored context rather than failing.
        Context applicationContext = context == null ? null: context.getApplicationContext();
        this.context = applicationContext;
    }

    public Context getContext() {
        return context;
    }
}
