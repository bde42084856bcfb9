package app.ads.internal;

import androidx.annotation.Nullable;

/**
 * The publisher's custom-rendering callback of one request, read from its OptionalHolder (null when the
 * publisher set none): what ContextCacheFactory hands to the CustomRenderer it builds.
 */
public final class CallbackSource implements Provider2<CustomRenderedAdCallback> {
    private final OptionalHolder holder;

    public CallbackSource(OptionalHolder holder) {
        this.holder = holder;
    }

    @Nullable
    public final CustomRenderedAdCallback provide() {
        return this.holder.getValue();
    }

    @Override
    @Nullable
    public final CustomRenderedAdCallback get() {
        return provide();
    }
}
