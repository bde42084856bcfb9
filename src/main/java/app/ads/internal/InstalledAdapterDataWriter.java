/*
 * Callback that adds its stored adapter Bundle to the given Bundle under "installed_adapter_data".
 */
package app.ads.internal;

import android.os.Bundle;

public final class InstalledAdapterDataWriter implements ValueCallback2 {
    private final Bundle adapterData;

    @Override
    public final void onValue(Object bundle) {
        Bundle b = (Bundle)bundle;
        // An empty adapter Bundle is not written, which leaves the key absent.
        if (!this.adapterData.isEmpty()) {
            b.putBundle("installed_adapter_data", this.adapterData);
        }
    }

    public InstalledAdapterDataWriter(Bundle adapterData, ConstructorMarker unused) {
        this.adapterData = adapterData;
    }
}
