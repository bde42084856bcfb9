/*
 * Relays pause, resume and destroy events to an optional ad web view and ignores the context
 * argument. With a null view every event does nothing, so the adapter can be registered whether or
 * not a view exists.
 */
package app.ads.internal;

import android.content.Context;

import androidx.annotation.Nullable;

public final class AdViewLifecycleAdapter implements AdLifecycleListener {
    @Nullable
    private final AdWebView2 adView;

    public AdViewLifecycleAdapter(@Nullable AdWebView2 adView) {
        this.adView = adView;
    }

    @Override
    public final void onPause(@Nullable Context context) {
        AdWebView2 adWebView2 = this.adView;
        if (adWebView2 != null) {
            adWebView2.onPause();
        }
    }

    @Override
    public final void onResume(@Nullable Context ctx) {
        AdWebView2 adWebView2 = this.adView;
        if (adWebView2 != null) {
            adWebView2.onResume();
        }
    }

    @Override
    public final void onDestroy(@Nullable Context ctx) {
        AdWebView2 adWebView2 = this.adView;
        if (adWebView2 != null) {
            adWebView2.destroy();
        }
    }
}
