package app.ads.internal;

import android.os.Bundle;

/**
 * The network signals NetworkInfoProvider collects, written under the keys their readers use:
 * "cnt" and "gnt" (NetworkReporter, AdEventBuilder.putNetworkTypes) and device.network
 * "active_network_state" (NetworkReporter.getNetworkState). The carrier, phone type and metered
 * flag are kept, but no reader names a key for them, so they are not written.
 */
public final class NetworkSnapshot implements ValueCallback2 {
    public final String carrierName;
    public final int activeNetworkType;
    public final int cellularNetworkType;
    public final int phoneType;
    public final boolean metered;
    public final int activeNetworkState;

    public NetworkSnapshot(String carrierName, int activeNetworkType, int cellularNetworkType, int phoneType,
            boolean metered, int activeNetworkState) {
        this.carrierName = carrierName;
        this.activeNetworkType = activeNetworkType;
        this.cellularNetworkType = cellularNetworkType;
        this.phoneType = phoneType;
        this.metered = metered;
        this.activeNetworkState = activeNetworkState;
    }

    @Override
    public final void onValue(Object obj) {
        Bundle bundle = (Bundle) obj;
        bundle.putInt("cnt", this.activeNetworkType);
        bundle.putInt("gnt", this.cellularNetworkType);
        Bundle device = BundleUtils.getOrCreateBundle(bundle, "device");
        Bundle network = BundleUtils.getOrCreateBundle(device, "network");
        network.putInt("active_network_state", this.activeNetworkState);
        device.putBundle("network", network);
        bundle.putBundle("device", device);
    }
}
