/*
 * Callback that stores its constructor value as a string in each Bundle it receives; the argument
 * must be a Bundle or the cast throws.
 */
package app.ads.internal;

import android.os.Bundle;

public final class StringBundleSetter implements ValueCallback2 {
    private final String value;

    public StringBundleSetter(String value) {
        this.value = value;
    }

    @Override
    public final void onValue(Object bundle) {
        ((Bundle) bundle).putString("", this.value);
    }
}
