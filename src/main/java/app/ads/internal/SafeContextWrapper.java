/*
 * Resolves a Context for later use. For this wrapper it returns the base context; for any other
 * context it returns the application context, or the context itself when that is null. The
 * overridden accessors and startActivity all throw.
 */
package app.ads.internal;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;

public final class SafeContextWrapper extends ContextWrapper {
    protected SafeContextWrapper() {
        super(null);
    }

    public static Context unwrap(Context context) {
        // The type check must come first, because calling getApplicationContext on this wrapper
        // would throw, while getBaseContext is not overridden.
        if (!(context instanceof SafeContextWrapper)) {
            final Context appContext = context.getApplicationContext();
            if (appContext != null) {
                return appContext;
            }
            return context;
        }
        return ((SafeContextWrapper) context).getBaseContext();
    }

    /**
     * Each override below executes throw null, which raises a NullPointerException, so these calls
     * never reach a base context.
     */
    @Override
    public final Context getApplicationContext() {
        throw null;
    }

    @Override
    public final synchronized ApplicationInfo getApplicationInfo() {
        throw null;
    }

    @Override
    public final synchronized String getPackageName() {
        throw null;
    }

    @Override
    public final synchronized String getPackageResourcePath() {
        throw null;
    }

    @Override
    public final synchronized void startActivity(Intent intent) {
        throw null;
    }
}
