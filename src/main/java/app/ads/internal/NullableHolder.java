package app.ads.internal;

import androidx.annotation.Nullable;

/** Holds one value that may be null (StringUtils keeps one holding null). */
public final class NullableHolder {
    @Nullable
    private final Object value;

    public NullableHolder(@Nullable Object value) {
        this.value = value;
    }
}
