package app.ads.internal;

import android.content.Context;

/** The application's cache directory path, from the app module's context. */
public final class CacheDirProvider implements Provider2<String> {
    private final AppContextHolder appModule;

    public CacheDirProvider(AppContextHolder appModule) {
        this.appModule = appModule;
    }

    @Override
    public final String get() {
        Context context = appModule.getContext();
        Checks.checkNotNullProvided(context);
        // Chosen: the tree names no directory; the absolute path of Context.getCacheDir().
        return context.getCacheDir().getAbsolutePath();
    }
}
