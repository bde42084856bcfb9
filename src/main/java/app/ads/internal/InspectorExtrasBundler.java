/*
 * Copies a stored string into a Bundle under "inspector_extras". An empty string is skipped, so no
 * key is written, and a null string would throw on isEmpty.
 */
package app.ads.internal;

import android.os.Bundle;

public final class InspectorExtrasBundler implements ValueCallback2 {
    private final String extras;

    public InspectorExtrasBundler(String str) {
        this.extras = str;
    }

    @Override
    public final void onValue(Object obj) {
        if (!this.extras.isEmpty()) {
            ((Bundle) obj).putString("inspector_extras", this.extras);
        }
    }
}
