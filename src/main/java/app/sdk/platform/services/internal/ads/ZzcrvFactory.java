package app.sdk.platform.services.internal.ads;

import android.content.Context;

import app.ads.internal.Provider2;
import app.ads.internal.Provider3;

import com.google.android.gms.internal.ads.zzcrz;

/**
 * A new zzcrz (the remote ad request service connection) over the provided context.
 */
public final class ZzcrvFactory implements Provider2<zzcrz> {
    private final Provider3<Context> contextProvider;

    public ZzcrvFactory(Provider3<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final zzcrz get() {
        return new zzcrz(this.contextProvider.get());
    }
}
