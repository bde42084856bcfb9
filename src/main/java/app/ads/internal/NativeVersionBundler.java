/*
 * Stateless callback that writes native_version = 0 into each bundle it receives; the private
 * constructor makes INSTANCE the only instance.
 */
package app.ads.internal;

import android.os.Bundle;

public final class NativeVersionBundler implements BundleCallbackSource {
    public static final BundleCallbackSource INSTANCE = new NativeVersionBundler();

    private NativeVersionBundler(){}

    @Override
    public final void onValue(Bundle bundle) {
        ((Bundle) bundle).putInt("native_version", 0);
    }
}
