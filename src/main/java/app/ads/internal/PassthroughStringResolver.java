package app.ads.internal;

import androidx.annotation.Nullable;

/**
 * {@link StringJoiner} implementation that ignores the first value and returns the second one.
 */
public final class PassthroughStringResolver extends StringJoiner {

    @Override
    public final String join(@Nullable String suggestedValue, String existingValue) {
        // suggestedValue may be null and is ignored. The result is always existingValue.
        return existingValue;
    }
}
