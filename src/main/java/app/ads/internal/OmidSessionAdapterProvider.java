package app.ads.internal;

import android.content.Context;

/** Builds the custom-template ad (OmidSessionAdapter) over the native ad; its container check is the view binder (AdComponents). */
public final class OmidSessionAdapterProvider implements Provider2<OmidSessionAdapter> {
    private final Provider3<Context> contextProvider;
    private final Provider3<NativeAdDelegateImpl> delegateProvider;
    private final Provider3<AdComponents> viewBinderProvider;
    private final Provider3<NativeAdImpl> nativeAdProvider;

    public OmidSessionAdapterProvider(Provider3<Context> contextProvider, Provider3<NativeAdDelegateImpl> delegateProvider,
            Provider3<AdComponents> viewBinderProvider, Provider3<NativeAdImpl> nativeAdProvider) {
        this.contextProvider = contextProvider;
        this.delegateProvider = delegateProvider;
        this.viewBinderProvider = viewBinderProvider;
        this.nativeAdProvider = nativeAdProvider;
    }

    @Override
    public final OmidSessionAdapter get() {
        return new OmidSessionAdapter(contextProvider.get(), delegateProvider.get(), viewBinderProvider.get(),
                nativeAdProvider.get());
    }
}
