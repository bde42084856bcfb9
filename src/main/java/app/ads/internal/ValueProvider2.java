package app.ads.internal;

import androidx.annotation.Nullable;

public final class ValueProvider2 implements Provider2 {
    private final AppEventRelay source;

    @Nullable
    public final AdLoadFailureCallback getValue() {
        return source.getAdListener();
    }

    @Override
    @Nullable
    public final Object get() {
        // Same value as getValue, typed as Object for Provider2; may be null.
        return source.getAdListener();
    }

    public ValueProvider2(AppEventRelay source) {
        this.source = source;
    }
}
