/*
 * Each get builds a NativeAdWrapper2 from a name, a NativeAdImpl and a NativeAdDelegateImpl drawn
 * from the three injected providers.
 */
package app.ads.internal;

public final class SeProvider implements Provider2 {
    private final Provider3<String> nameProvider;
    private final Provider3<NativeAdImpl> adProvider;
    private final Provider3<NativeAdDelegateImpl> mediaProvider;

    public SeProvider(Provider3<String> nameProvider, Provider3<NativeAdImpl> adProvider, Provider3<NativeAdDelegateImpl> mediaProvider) {
        this.nameProvider = nameProvider;
        this.adProvider = adProvider;
        this.mediaProvider = mediaProvider;
    }

    @Override
    public final Object get() {
        // nameProvider and mediaProvider must at runtime be an EventNameProvider and a
        // ValueSupplier, which are read through getName and getValue; other implementations fail
        // with ClassCastException.
        EventNameProvider names = (EventNameProvider) nameProvider;
        String name = names.getName();
        Provider3<NativeAdImpl> ads = adProvider;
        NativeAdImpl ad = ads.get();
        ValueSupplier delegates = (ValueSupplier) mediaProvider;
        NativeAdDelegateImpl delegate = delegates.getValue();
        return new NativeAdWrapper2(name, ad, delegate);
    }
}
