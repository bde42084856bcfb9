package app.ads.internal;

import android.os.Bundle;

/** The package that installed the app (null when unknown), written into the signal bundle. */
public final class MediumResult implements ValueCallback2 {
    private final String installer;

    public MediumResult(String installer) {
        this.installer = installer;
    }

    @Override
    public final void onValue(Object bundle) {
        if (this.installer != null) {
            // Chosen key name: nothing in the tree names it.
            ((Bundle) bundle).putString("installer", this.installer);
        }
    }
}
