/*
 * Copies the stored extras into each Bundle passed to onValue, overwriting keys with the same
 * name; a null extras leaves the Bundle untouched.
 */
package app.ads.internal;

import android.os.Bundle;

public final class BundleMerger implements ValueCallback2 {
    private final Bundle extras;

    @Override
    public final void onValue(Object obj) {
        Bundle bundle = (Bundle) obj;
        if (this.extras != null) {
            bundle.putAll(this.extras);
        }
    }

    public BundleMerger(Bundle bundle) {
        this.extras = bundle;
    }
}
