/*
 * Writes its stored string into the Bundle it is given. Any argument that is not a Bundle fails
 * the cast.
 */
package app.ads.internal;

import android.os.Bundle;

public final class StringBundleWriter implements ValueCallback2 {
    private final String value;

    @Override
    public final void onValue(Object bundle) {
        ((Bundle) bundle).putString("", this.value);
    }

    public StringBundleWriter(String value) {
        this.value = value;
    }
}
