package app.ads.internal;

import android.content.Context;

/**
 * Both accessors return the holder's context and fail through Checks rather than handing
 * out null.
 */
public final class ContextSupplier implements Provider2 {
    private final AppContextHolder provider;

    @Override
    public final Object get() {
        Context context = provider.getContext();
        Checks.checkNotNullProvided(context);
        return context;
    }

    public final Context getContext() {
        Context context = provider.getContext();
        Checks.checkNotNullProvided(context);
        return context;
    }

    public ContextSupplier(AppContextHolder provider) {
        this.provider = provider;
    }
}
