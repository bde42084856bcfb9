package app.ads.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbbq;

/** Builds the reports' common parameters from the app context and the SDK version info. */
public final class ServiceContextFactory implements Provider2<ParamsLogger> {
    private final Provider3<Context> contextProvider;
    private final Provider3<zzbbq> versionProvider;

    public ServiceContextFactory(Provider3<Context> contextProvider, Provider3<zzbbq> versionProvider) {
        this.contextProvider = contextProvider;
        this.versionProvider = versionProvider;
    }

    @Override
    public final ParamsLogger get() {
        return new ParamsLogger(this.contextProvider.get(), this.versionProvider.get());
    }
}
