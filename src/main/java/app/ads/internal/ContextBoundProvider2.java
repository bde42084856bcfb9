package app.ads.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzdkl;

public final class ContextBoundProvider2 implements Provider2 {
    private final Provider3<Context> contextProvider;

    @Override
    public final Object get() {
        // Casts to ContextSupplier, so another Provider3 kind throws ClassCastException; every get
        // builds a new instance.
        Context context = ((ContextSupplier) this.contextProvider).getContext();
        return new zzdkl(context);
    }

    public ContextBoundProvider2(Provider3<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

}
