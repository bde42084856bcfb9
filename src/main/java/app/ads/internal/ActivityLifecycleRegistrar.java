/*
 * Contract for registering an Application activity lifecycle callback with some owner.
 */
package app.ads.internal;

import android.app.Application;

public interface ActivityLifecycleRegistrar {
    void registerLifecycleCallbacks(final Application.ActivityLifecycleCallbacks p0);
}
