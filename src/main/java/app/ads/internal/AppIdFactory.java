package app.ads.internal;

import android.content.Context;

/**
 * The app id of a request: the package name of the request's context (the hand-built request
 * signals put getPackageName() in the slot this provider fills).
 */
public final class AppIdFactory implements Provider2<String> {
    private final Provider3<Context> contextProvider;

    public AppIdFactory(Provider3<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final String get() {
        String packageName = this.contextProvider.get().getPackageName();
        Checks.checkNotNullProvided(packageName);
        return packageName;
    }
}
