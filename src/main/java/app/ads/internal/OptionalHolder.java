/*
 * Immutable wrapper around a CustomRenderedAdCallback that may be null; getValue returns whatever
 * was passed to the constructor.
 */
package app.ads.internal;

import androidx.annotation.Nullable;

/**
 * Holder class for a {@link CustomRenderedAdCallback}.
 *
 */
public final class OptionalHolder {
    @Nullable
    private final CustomRenderedAdCallback value;

    public OptionalHolder(@Nullable CustomRenderedAdCallback adCallback) {
        this.value = adCallback;
    }

    @Nullable
    public final CustomRenderedAdCallback getValue() {
        return this.value;
    }
}
