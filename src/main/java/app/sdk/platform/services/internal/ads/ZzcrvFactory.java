package app.sdk.platform.services.internal.ads;

import android.content.Context;

import app.ads.internal.Provider2;
import app.ads.internal.Provider3;

import com.google.android.gms.internal.ads.zzcrv;

/**
 * A new zzcrv over the provided context.
 */
public final class ZzcrvFactory implements Provider2<zzcrv> {
    private final Provider3<Context> contextProvider;

    public ZzcrvFactory(Provider3<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final zzcrv get() {
        return new zzcrv(this.contextProvider.get());
    }
}
