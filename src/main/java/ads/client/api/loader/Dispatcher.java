package ads.client.api.loader;

import android.content.Context;

import androidx.annotation.Nullable;

import app.ads.internal.WebViewBridge;

/**
 * The click context that the ad web view's client is initialized with and hands on (PlayerControl.initialize,
 * getSourceFactory): the context and the safe-browsing reporter of the web view. Nothing in the tree calls a
 * member of it yet, so it only carries the two.
 */
public final class Dispatcher {
    public final Context context;
    @Nullable
    public final WebViewBridge reporter;

    // Chosen: the third argument's type (both callers pass null, nothing reads it).
    public Dispatcher(Context context, @Nullable WebViewBridge reporter, @Nullable Object unused) {
        this.context = context;
        this.reporter = reporter;
    }
}
