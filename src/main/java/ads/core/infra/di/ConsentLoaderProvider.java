/*
 * Factory that produces a zzbe from the activity context wrapper, a Handler and a renderer
 * provider. Each get() pulls one value from each injected provider and passes them to the zzbe
 * constructor in that order.
 */
package ads.core.infra.di;

import android.os.Handler;

import com.google.android.gms.internal.consent_sdk.zzbe;

public final class ConsentLoaderProvider implements Factory {

    private final Provider2<ActivityContextWrapper> activityProvider;
    private final Provider2<Handler> handlerProvider;
    private final Provider2<thirdPartyRendererProvider> loaderProvider;

    public ConsentLoaderProvider(final Provider2<ActivityContextWrapper> activityProvider, final Provider2<Handler> handlerProvider, final Provider2<thirdPartyRendererProvider> loaderProvider) {
        this.activityProvider = activityProvider;
        this.handlerProvider = handlerProvider;
        this.loaderProvider = loaderProvider;
    }

    @Override
    public final Object get() {
        return injectOnce(
                activityProvider.get(),
                handlerProvider.get(),
                loaderProvider.get());
    }

    /**
     * Builds a new zzbe on every call with no caching, so each get() returns a distinct object
     * built from whatever the providers currently supply.
     */
    private static zzbe injectOnce(final ActivityContextWrapper wrapper, final Handler handler, final thirdPartyRendererProvider provider) {
        return new zzbe(wrapper, handler, provider);
    }
}
