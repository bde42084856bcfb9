package app.sdk.platform.services.internal.ads;

import android.content.Context;

import app.ads.internal.Provider2;
import app.ads.internal.Provider3;

import com.google.android.gms.internal.ads.zzcug;

/**
 * A new zzcug over the provided context.
 */
public final class ZzcugFactory implements Provider2<zzcug> {
    private final Provider3<Context> contextProvider;

    public ZzcugFactory(Provider3<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final zzcug get() {
        return new zzcug(this.contextProvider.get());
    }
}
