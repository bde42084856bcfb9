/*
 * Adds a stored memory-info Bundle under "android_mem_info" inside the "device" sub-bundle of each
 * Bundle passed to onValue.
 */
package app.ads.internal;

import android.os.Bundle;

public final class DeviceInfoAppender implements ValueCallback2 {
    public final Bundle deviceInfo;

    @Override
    public final void onValue(Object obj) {
        Bundle bundle = (Bundle) obj;
        Bundle createOrGetBundle = BundleUtils.getOrCreateBundle(bundle, "device");
        createOrGetBundle.putBundle("android_mem_info", this.deviceInfo);
        // Putting "device" back attaches the sub-bundle even when getOrCreateBundle had to create
        // it.
        bundle.putBundle("device", createOrGetBundle);
    }

    public DeviceInfoAppender(Bundle bundle) {
        this.deviceInfo = bundle;
    }
}
