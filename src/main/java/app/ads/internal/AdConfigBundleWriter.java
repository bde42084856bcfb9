/*
 * Copies two BrowserSettings flags into the Bundle given to onValue, and leaves the bundle
 * unchanged when settings is null; an argument that is not a Bundle fails the cast.
 */
package app.ads.internal;

import android.os.Bundle;

public final class AdConfigBundleWriter implements ValueCallback2 {

    public final BrowserSettings settings;

    @Override
    public final void onValue(Object var) {
        Bundle bundle = (Bundle) var;
        BrowserSettings current = this.settings;
        if (current != null) {
            bundle.putBoolean("render_in_browser", current.shouldRenderInBrowser());
            bundle.putBoolean("disable_ml", this.settings.isMlDisabled());
        }
    }

    public AdConfigBundleWriter(BrowserSettings settings) {
        this.settings = settings;
    }
}
