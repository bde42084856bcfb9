package app.sdk.platform.services.internal.ads;

import android.content.Context;

import app.ads.internal.Provider2;
import app.ads.internal.Provider3;

import com.google.android.gms.ads.internal.util.zzbe;

/**
 * A new zzbe over the provided context.
 */
public final class ZzbeFactory implements Provider2<zzbe> {
    private final Provider3<Context> contextProvider;

    public ZzbeFactory(Provider3<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final zzbe get() {
        return new zzbe(this.contextProvider.get());
    }
}
