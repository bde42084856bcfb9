package app.ads.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcrv;

public final class ContextBoundProvider implements Provider2<zzcrv> {
    private final Provider3<Context> contextProvider;

    public ContextBoundProvider(Provider3<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Creates a new zzcrv on each call from the provider's current Context.
     */
    @Override
    public final zzcrv get() {
        return new zzcrv(this.contextProvider.get());
    }
}
