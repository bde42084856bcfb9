/*
 * A single shared BundleCallbackSource whose onValue takes a Bundle and does nothing with it.
 */
package app.ads.internal;

import android.os.Bundle;

public final class NoOpBundleConsumer implements BundleCallbackSource {

    /**
     * The private constructor keeps INSTANCE the only object.
     */
    private NoOpBundleConsumer() {
    }

    public static final BundleCallbackSource INSTANCE = new NoOpBundleConsumer();

    @Override
    public final void onValue(Bundle obj) {
        Bundle bundle = (Bundle) obj;
    }
}
