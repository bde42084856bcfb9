package app.ads.internal;

import android.content.Context;

/** The root's app-open loader (ModuleFactory.openAdLoaderOf), built on the app context; no caller reads a member of it. */
public final class OpenAdLoader {
    private final Context context;

    public OpenAdLoader(Context context) {
        this.context = context;
    }
}
