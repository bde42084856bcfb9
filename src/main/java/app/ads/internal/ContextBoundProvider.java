package app.ads.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcrz;

public final class ContextBoundProvider implements Provider2<zzcrz> {
    private final Provider3<Context> contextProvider;

    public ContextBoundProvider(Provider3<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Creates a new zzcrz on each call from the provider's current Context.
     */
    @Override
    public final zzcrz get() {
        return new zzcrz(this.contextProvider.get());
    }
}
