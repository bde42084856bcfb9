/*
 * Passes every call straight to source.getValue() without caching; get and getValue return the
 * same value, typed as Object and AdLoadFailureCallback.
 */
package app.ads.internal;

import androidx.annotation.Nullable;

public final class ValueProvider2 implements Provider2 {
    private final AdSettingsReaderFactory source;

    @Nullable
    public final AdLoadFailureCallback getValue() {
        return source.getValue();
    }

    @Override
    @Nullable
    public final Object get() {
        return source.getValue();
    }

    public ValueProvider2(AdSettingsReaderFactory source) {
        this.source = source;
    }
}
