/*
 * Supplies the app's ApplicationInfo by asking the wrapped Context provider for a context on each
 * get and passing the result through a not-null check before returning it.
 */
package app.ads.internal;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public final class ApplicationInfoProvider implements Provider2<ApplicationInfo> {
    private final Provider3<Context> contextSource;

    @Override
    public final ApplicationInfo get() {
        ApplicationInfo applicationInfo = this.contextSource.get().getApplicationInfo();
        Checks.checkNotNullProvided(applicationInfo);
        return applicationInfo;
    }

    public ApplicationInfoProvider(Provider3<Context> contextSource) {
        this.contextSource = contextSource;
    }
}
